package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.DataScreen
import allafen.formcpe.newmaps.MainActivity

class ComposableRouteB0(
  val activity: MainActivity
) : (s.l_2, NavBackStackEntry, Composer, Int) -> Unit {
  /**
   * Renders the data screen; the scope, entry and changed arguments are ignored.
   */
  override fun invoke(scope: s.l_2, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    DataScreen.render(activity, composer, 0)
  }
}
