package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.MoreMapFooter
import allafen.formcpe.newmaps.MainActivity

class ComposableRouteA0(
  val activity: MainActivity
) : (s.l_2, NavBackStackEntry, Composer, Int) -> Unit {
  /**
   * Renders the more-maps footer; the scope, entry and changed arguments are ignored.
   */
  override fun invoke(scope: s.l_2, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    MoreMapFooter(activity, composer, 0)
  }
}
