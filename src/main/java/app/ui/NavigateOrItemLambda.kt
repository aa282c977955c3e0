/*
 * Serves as a one-argument lambda whose kind selects the work: kind 0 accepts a navigation options
 * builder, and any other kind yields a grid span.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class NavigateOrItemLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // The options of this navigation are left at their defaults.
                o as androidx.navigation.NavOptionsBuilder
                return Unit
            }
            else -> {
                val spanScope = o as LazyGridItemSpanScope
                // Spanning maxLineSpan makes the item fill a whole grid row.
                return GridItemSpan(spanScope.maxLineSpan)
            }
        }
    }
}
