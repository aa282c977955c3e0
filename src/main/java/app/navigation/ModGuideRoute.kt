/*
 * Navigation destination content that ignores its scope and back-stack entry and composes
 * ModGuideContent for the activity, passing 0 as the change flags.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.ModGuideContent
import allafen.formcpe.newmaps.MainActivity

class ModGuideRoute(
  val activity: MainActivity
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    ModGuideContent(activity, composer, 0)
  }
}
