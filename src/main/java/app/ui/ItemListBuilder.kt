/*
 * Fills a lazy list for one collection with a leading spacer item, one item per entry in
 * source.mods and a trailing placeholder item. Keys come from DataScreen.ItemKeyLambda, which
 * always returns null. Content comes from CollectionScreen.ItemContentLambda, which also receives
 * selected.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.model.CollectionModel
import allafen.formcpe.newmaps.MainActivity

/**
 * LazyColumn content listing the mods of a collection.
 */
class ItemListBuilder(
    private val source: CollectionModel,
    private val activity: MainActivity,
    private val selected: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(scope: Any?): Any? {
        val listScope = scope as LazyListScope
        listScope.item(ComposableLambdas.mediumSpacerItem)

        val list = source.mods
        val size = list.size
        val keyLambda = DataScreen.ItemKeyLambda(list)
        val contentLambda = CollectionScreen.ItemContentLambda(list, activity, selected)

        // composableLambdaInstance wraps the content lambda under a fixed key with tracking on, so
        // the composer can recompose the items.
        listScope.items(size, keyLambda, composableLambdaInstance(-1091073711, true, contentLambda))

        listScope.item(ComposableLambdas.placeholderItem)
        return Unit
    }
}
