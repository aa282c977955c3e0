package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.screens.ComposeUtils
import app.ui.ModSelectScreen
import allafen.formcpe.newmaps.MainActivity

class ComposableRouteC0(
  val activity: MainActivity
) : (s.l_2, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: s.l_2, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    // Renders the mod selection screen; the scope, entry and changed arguments are ignored.
    ComposeUtils.invokeContent(composer) { ModSelectScreen(activity) }
  }
}
