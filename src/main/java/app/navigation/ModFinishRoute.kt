/*
 * Acts as a navigation destination's content. When the host composes the route, the animation
 * scope and back-stack entry are ignored and ModFinishScreen is drawn for the activity.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.ModFinishScreen
import allafen.formcpe.newmaps.MainActivity

class ModFinishRoute(
  val activity: MainActivity
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    ModFinishScreen(activity, composer, 0)
  }
}
