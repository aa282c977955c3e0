package app.navigation

import androidx.compose.runtime.Composable
import androidx.core.view.ViewCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import allafen.formcpe.newmaps.MainActivity

@Composable
fun MainActivityContent(activity: MainActivity) {
    // The controller is stored on the activity so that code outside this composable can navigate.
    activity.navController = rememberNavController()

    // Light system bar appearance (dark icons)
    val controller = ViewCompat.getWindowInsetsController(activity.window.decorView)
    controller?.isAppearanceLightStatusBars = true
    controller?.isAppearanceLightNavigationBars = true

    // The start destination has to be one of the routes registered in NavGraphSetup.
    NavHost(activity.navController, "PreLoadPqjjzjq") {
        NavGraphSetup(activity, this)
    }
}
