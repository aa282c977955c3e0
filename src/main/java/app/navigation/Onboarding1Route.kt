/*
 * Destination content for the first onboarding step. It ignores the scope and back-stack entry and
 * calls OnboardingScreen.render with the activity and zero change flags.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.OnboardingScreen
import allafen.formcpe.newmaps.MainActivity

class Onboarding1Route(
  val activity: MainActivity
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    OnboardingScreen.render(activity, composer, 0)
  }
}
