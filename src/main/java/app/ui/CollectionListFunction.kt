/*
 * Fills a lazy list with a fixed info item, then one item per entry of FeatureFlags.gameData.more,
 * then a trailing spacer item. Each entry is keyed through IndexedItemMapper and drawn by
 * MapItemContent with the activity. The entry count is read when the list content is built, so an
 * empty list yields only the two fixed items.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.jsonmodel.JsonModelMore

class CollectionListFunction(val activity: MainActivity) : (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? {
        val listScope = scope as LazyListScope
        listScope.item(ItemLambdaHolder.moreInfoItem)

        run {
            val items: ArrayList<JsonModelMore> = FeatureFlags.gameData.more
            val size = items.size
            val keyLambda = IndexedItemMapper(NullResultFunction.nullLambda, items)
            val itemContent = MapItemContent(items, activity)
            listScope.items(size, keyLambda, composableLambdaInstance(-632812321, true, itemContent))
        }

        listScope.item(ItemLambdaHolder.spacerItem)

        return Unit
    }
}
