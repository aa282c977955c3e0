/*
 * Navigation content that draws DataScreen.render for the activity, ignoring the scope and entry
 * that the nav host supplies.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.DataScreen
import allafen.formcpe.newmaps.MainActivity

class ShadersRoute(
  val activity: MainActivity
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    DataScreen.render(activity, composer, 0)
  }
}
