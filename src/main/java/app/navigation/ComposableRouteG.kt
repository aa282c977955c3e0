package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.screens.ComposeUtils
import app.ui.ActivityScreen
import allafen.formcpe.newmaps.MainActivity

class ComposableRouteG(
  val activity: MainActivity
) : (s.l_2, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: s.l_2, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    // Renders the activity screen; the scope, entry and changed arguments are ignored.
    ComposeUtils.invokeContent(composer) { ActivityScreen(activity) }
  }
}
