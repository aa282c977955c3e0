package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.jsonmodel.JsonModelMore

/**
 * Fills a lazy list: a header item, one row per JsonModelMore, then a trailing spacer, in that
 * order.
 */
class CollectionListFunction(val activity: MainActivity) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val listScope = o as LazyListScope
        listScope.item(ItemLambdaHolder.moreInfoItem)

        run {
            // The row count is read once here, so the list shows the size at composition time.
            val items: ArrayList<JsonModelMore> = FeatureFlags.gameData.more
            val size = items.size
            val paramC2 = IndexedItemMapper(NullResultFunction.nullLambda, items)
            val paramC3 = MapItemContent(items, this@CollectionListFunction.activity)
            listScope.items(size, paramC2, composableLambdaInstance(-632812321, true, paramC3))
        }

        listScope.item(ItemLambdaHolder.spacerItem)

        return Unit
    }
}
