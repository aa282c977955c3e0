/*
 * Used as a click callback: it navigates to the HelpPqjjzjq route, then shows an ad.
 */
package app.screens

import allafen.formcpe.newmaps.MainActivity

class HelpClickAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.navController.navigate("HelpPqjjzjq") { }
        activity.showAd()
    }
}
