package app.ui

/* renamed library imports, out of the build:
import lazylist.ListScope
import navopts.NavOptionsSpec
import navopts.PopUpOptions
import textstyle.LineSpacingStyle
*/
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation option, list header and text style restore lambdas.
 */
class NavigationConfig(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val navOptions = o as NavOptionsBuilder
                val route = "ModLoadPqjjzjq"
                // The route is a constant, so this check can only fail if the literal is changed
                // to a blank string.
                if (route.isBlank()) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                /* the inlined body of popUpTo(route) { inclusive = true } (the builder's fields are private), out of the build:
                navController.popUpToRoute = route
                navController.popUpToId = -1
                navController.inclusive = false
                val popUpToBuilder = PopUpOptions()
                popUpToBuilder.inclusive = true
                // Inclusive is set to false by the route assignment and then overwritten; the
                // final value is true.
                navController.inclusive = true
                // saveState is copied from a fresh PopUpOptions, so it keeps that builder's
                // default.
                val finalPopUpTo = popUpToBuilder.saveState
                navController.saveState = finalPopUpTo
                */
                navOptions.popUpTo(route) { inclusive = true }
                return Unit
            }
            1 -> {
                val scope = o as LazyListScope
                scope.item(ComposableLambdas.mediumSpacerItem)
                return Unit
            }
            /* library branches (R8-merged), out of the build:
            2 -> {
                val list = o as List<Any?>
                // The list must hold at least three non-null entries in this order, or the casts
                // and non-null assertions throw.
                val focusedRect = (list[0] as LineSpacingStyle.Align?)!!.value
                val nextFocusedRect = (list[1] as LineSpacingStyle.Trim?)!!.value
                // the third entry must be present, its value is not used
                (list[2] as LineSpacingStyle.Mode?)!!
                val result = LineSpacingStyle(focusedRect, nextFocusedRect)
                return result
            }
            else -> {
                val initializer = o as NavOptionsSpec
                NavOptionsSpec.applyDefaults(initializer)
                return Unit
            }
            */
            else -> return Unit
        }
    }
}
