package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.ModGuideContent
import allafen.formcpe.newmaps.MainActivity

class ComposableRouteE(
  val activity: MainActivity
) : (s.l_2, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: s.l_2, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    // Renders the mod guide content; the scope, entry and changed arguments are ignored.
    ModGuideContent(activity, composer, 0)
  }
}
