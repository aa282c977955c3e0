/*
 * Fills a lazy list with a medium spacer, then one item per entry of collection.mods built by
 * DataScreen.ItemContentLambda with the activity, then a placeholder item. An empty mods list
 * yields only the two fixed items.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import allafen.formcpe.newmaps.MainActivity
import app.model.CollectionModel

class ModListContent(
    private val collection: CollectionModel,
    private val activity: MainActivity
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        listScope.item(ComposableLambdas.mediumSpacerItem)
        val mods = collection.mods
        listScope.items(
            count = mods.size,
            contentType = DataScreen.ItemKeyLambda(mods),
            itemContent = composableLambdaInstance(-1091073711, true, DataScreen.ItemContentLambda(mods, activity))
        )
        listScope.item(ComposableLambdas.placeholderItem)
    }
}
