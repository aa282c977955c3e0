/*
 * Wraps one ModItem as a function that, applied to a LazyListScope, adds exactly one ProductItem
 * entry for it.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

import app.model.ModItem

class LazyListContent(
    private val mod:  ModItem,

    ) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            ProductItem(mod)(this, currentComposer, 0)
        }
    }


}
