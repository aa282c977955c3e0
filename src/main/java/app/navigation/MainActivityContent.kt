/*
 * Builds the activity's root Compose content: a remembered navigation controller stored on the
 * activity, dark system bar icons, and a full-screen surface hosting the navigation graph.
 */
package app.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import allafen.formcpe.newmaps.MainActivity

@Composable
fun MainActivityContent(activity: MainActivity) {
    // rememberNavController keeps one controller across recompositions, so the activity always
    // holds the one the NavHost uses.
    activity.navController = rememberNavController()

    // Light system bar appearance (dark icons)
    val controller = ViewCompat.getWindowInsetsController(activity.window.decorView)
    // The safe calls skip both settings when no controller is returned.
    controller?.isAppearanceLightStatusBars = true
    controller?.isAppearanceLightNavigationBars = true

    // The surface fills the screen inside the safe insets, in the default background colour.
    Surface(Modifier.fillMaxSize().safeDrawingPadding(), color = MaterialTheme.colorScheme.background) {
        // The start route must match one registered in NavGraphSetup.
        NavHost(activity.navController, "PreLoadPqjjzjq") {
            NavGraphSetup(activity, this)
        }
    }
}
