package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.showOnboardingStep3
import allafen.formcpe.newmaps.MainActivity

class ComposableRouteI(
  val activity: MainActivity
) : (s.l_2, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: s.l_2, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    // Renders onboarding step 3; the scope, entry and changed arguments are ignored.
    showOnboardingStep3(activity, composer, 0)
  }
}
