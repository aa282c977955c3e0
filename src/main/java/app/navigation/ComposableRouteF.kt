package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.OnboardingScreen
import allafen.formcpe.newmaps.MainActivity

class ComposableRouteF(
  val activity: MainActivity
) : (s.l_2, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: s.l_2, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    // Renders the onboarding screen; the scope, entry and changed arguments are ignored.
    OnboardingScreen.render(activity, composer, 0)
  }
}
