/*
 * When the navigation host composes this destination, it draws MoreMapPage for the activity,
 * ignoring the scope and back-stack entry it receives.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.MoreMapPage
import allafen.formcpe.newmaps.MainActivity

class MoreRoute(
  val activity: MainActivity
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    MoreMapPage(activity, composer, 0)
  }
}
