package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.jsonmodel.JsonModelWallpapers
import allafen.formcpe.newmaps.FeatureFlags

/**
 * Builds the wallpaper grid: a header item, then one item per wallpaper, then a footer, in that
 * order.
 */
class WallpaperGridContent(@JvmField val activity: MainActivity) : (LazyGridScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyGridScope: LazyGridScope) {
        // The header is added first, so wallpaper indexes passed to the item content start at 0
        // within items.
        lazyGridScope.item(span = NavigateOrItemLambda(1) as LazyGridItemSpanScope.() -> GridItemSpan, content = erased(leadingGridSpacer))
        val wallpapers: ArrayList<JsonModelWallpapers> = FeatureFlags.gameData.wallpapers
        val size = wallpapers.size
        // The content type and the item content read the same list, so its size must not change
        // between them and the count taken above.
        val contentType = IndexedItemFunction(NullResultFunction.nullLambda, wallpapers)
        val itemContent = WallpaperItemContent(wallpapers, activity)
        lazyGridScope.items(
            count = size,
            contentType = contentType,
            itemContent = erased(composableLambdaInstance(699646206, true, itemContent))
        )
        // The footer comes after all wallpaper items; its span comes from NavigateOrItemLambda(1), as the header's does.
        lazyGridScope.item(span = NavigateOrItemLambda(1) as LazyGridItemSpanScope.() -> GridItemSpan, content = erased(trailingGridSpacer))
    }
}

/**
 * A composable lambda handed on as the grid's item content type. Kotlin's own cast to a function type checks the
 * arity against the first FunctionN the object implements (Function2 for a ComposableLambda), so the cast goes
 * through an erased type parameter.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: Any): T = lambda as T
