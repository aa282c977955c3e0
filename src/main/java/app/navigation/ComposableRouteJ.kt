package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.screens.ComposeUtils
import app.ui.showUpdate
import allafen.formcpe.newmaps.MainActivity

class ComposableRouteJ(
  val activity: MainActivity
) : (s.l_2, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: s.l_2, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    // Renders the update screen; the scope, entry and changed arguments are ignored.
    ComposeUtils.invokeContent(composer) { showUpdate(activity) }
  }
}
