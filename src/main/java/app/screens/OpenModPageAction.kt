/*
 * Handles a tap on a mod row. It records the collection index and mod index both in memory
 * (BundleUtils and SelectionState) and in shared preferences, then navigates to the mod page and
 * shows an ad.
 */
package app.screens

import android.content.Context
import android.content.SharedPreferences

import app.state.SelectionState
import bundles.BundleUtils

import allafen.formcpe.newmaps.MainActivity

class OpenModPageAction(
    private val activity: MainActivity,
    private val collectionIndex: Int,
    private val modIndex: Int,
) : () -> Unit {

    override fun invoke() {
        BundleUtils.currentIndex = collectionIndex
        val collectionPrefs: SharedPreferences = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        val collectionEditor = collectionPrefs.edit()
        collectionEditor.putInt("qjjzjqqjjzjqTHIS_COLLECTION_INDEX", BundleUtils.currentIndex)
        // commit writes synchronously, so both stored indices are in place before the navigate
        // call at the end runs.
        collectionEditor.commit()

        SelectionState.modIndex = modIndex
        val modPrefs: SharedPreferences = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        val modEditor = modPrefs.edit()
        modEditor.putInt("qjjzjqqjjzjqTHIS_MOD_INDEX", SelectionState.modIndex)
        modEditor.commit()

        activity.navController.navigate("ModPqjjzjq")
        activity.showAd()
    }
}
