package app.ui

import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.jsonmodel.JsonModelMore

/**
 * Fills a lazy list: a header item, one row per JsonModelMore, then a trailing spacer, in that
 * order.
 */
class CollectionListFunction(val activity: MainActivity) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val listScope = o as b0.g0_2
        listScope.d(ItemLambdaHolder.moreInfoItem)

        run {
            // The row count is read once here, so the list shows the size at composition time.
            val items: ArrayList<JsonModelMore> = FeatureFlags.gameData.more
            val size = items.size
            val paramC2 = IndexedItemMapper(NullResultFunction.nullLambda, items)
            val paramC3 = MapItemContent(items, this@CollectionListFunction.activity)
            listScope.b(size, paramC2, q0.g_2(-632812321, paramC3, true))
        }

        listScope.d(ItemLambdaHolder.spacerItem)

        return Unit
    }
}
