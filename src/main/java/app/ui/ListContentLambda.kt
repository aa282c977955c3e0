/*
 * Acts as a function object whose behaviour depends on kind. Kind 0 fills a lazy list with an
 * empty leading item and one CheatsListItem row per cheat entry. Any other kind tests whether the
 * captured collection contains the argument.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.FeatureFlags

class ListContentLambda(
    private val captured: Any,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                // Kind 0 requires a MainActivity capture and a LazyListScope argument; anything
                // else throws ClassCastException at these casts.
                val activity = captured as MainActivity
                val scope = p1 as LazyListScope
                scope.item { }
                val items = FeatureFlags.gameData.cheatsList
                // Each row gets the whole list plus its index, so a row can look up its own entry
                // by position.
                scope.items(items.size) { index -> CheatsListItem(items, activity)(this, index, currentComposer, 0) }
                Unit
            }
            else -> {
                (captured as Collection<*>).contains(p1)
            }
        }
    }
}
