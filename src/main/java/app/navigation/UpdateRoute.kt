/*
 * Update destination content. It discards the scope and back-stack entry and passes the composer
 * to ComposeUtils.invokeContent with a lambda calling showUpdate for the activity.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.screens.ComposeUtils
import app.ui.showUpdate
import allafen.formcpe.newmaps.MainActivity

class UpdateRoute(
  val activity: MainActivity
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    ComposeUtils.invokeContent(composer) { showUpdate(activity) }
  }
}
