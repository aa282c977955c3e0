/*
 * Third onboarding destination. When it is composed, it ignores the animation scope and back-stack
 * entry and calls showOnboardingStep3 with the activity.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.showOnboardingStep3
import allafen.formcpe.newmaps.MainActivity

class Onboarding3Route(
  val activity: MainActivity
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    showOnboardingStep3(activity, composer, 0)
  }
}
