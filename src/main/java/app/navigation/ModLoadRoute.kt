package app.navigation

import android.graphics.Typeface
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.showModDetailScreen
import allafen.formcpe.newmaps.MainActivity
/* library branch (R8-merged), out of the build:
import h2.p0_2
*/

class ModLoadRoute(
  val target: Any,
  val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any {
  /**
   * kind is fixed at construction; for kind 0, target must be a MainActivity and the arguments the
   * scope, entry, composer and flags.
   */
  override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
    // Kind 0 renders the mod detail screen and returns Unit; any other kind resolves a typeface
    // from the four font arguments.
    when (kind) {
      0 -> {
        // A mismatched argument throws ClassCastException here, before anything is drawn.
        val activity = target as MainActivity
        // These casts only check types; the scope, entry and flag values are never used.
        arg1 as AnimatedContentScope
        arg2 as NavBackStackEntry
        val composer = arg3 as Composer
        arg4 as Int
        showModDetailScreen(activity, composer, 0)
        // The result is Unit for every kind, returned as Any to fit the function type.
        return Unit
      }
      else -> return Unit
      /* library branch (R8-merged), out of the build:
      else -> {
        val intrinsics = target as l2.b_2
        val family = arg1 as h2.o_2
        val weight = arg2 as h2.c0_2
        val style = arg3 as h2.x_2
        val synthesis = arg4 as h2.y_2
        val result: p0_2 = intrinsics.e.a(family, weight, style.a, synthesis.a)
        val typeface: Typeface
        // A result that is not p0_2.b_2 is wrapped in a holder chained to the previous
        // intrinsics.j, which becomes the new head.
        if (result !is p0_2.b_2) {
          val holder = l2.k_2(result, intrinsics.j)
          intrinsics.j = holder
          typeface = holder.c as Typeface
        } else {
          typeface = result.b as Typeface
        }
        return typeface
      }
      */
    }
  }
}
