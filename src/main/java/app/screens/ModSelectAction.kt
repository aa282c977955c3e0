/*
 * Handles a card tap: it saves collection index 0 and the chosen mod index with synchronous
 * commits, navigates to the ModPqjjzjq route, then shows an ad.
 */
package app.screens

import android.content.Context

import app.state.SelectionState

import allafen.formcpe.newmaps.MainActivity

import bundles.BundleUtils

/**
 * Implements () -> Unit, so an instance can be passed directly as onClick.
 */
class ModSelectAction(val activity: MainActivity, val modIndex: Int) : () -> Unit {
    override fun invoke() {
        BundleUtils.currentIndex =0
        val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        with(prefs.edit()) {
            putInt("qjjzjqqjjzjqTHIS_COLLECTION_INDEX", BundleUtils.currentIndex)
            commit()}
        SelectionState.modIndex = modIndex
        val prefs2 = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        with(prefs2.edit()) {
            putInt("qjjzjqqjjzjqTHIS_MOD_INDEX", SelectionState.modIndex)
            commit()}
        activity.navController.navigate("ModPqjjzjq")

        activity.showAd()
    }
}
