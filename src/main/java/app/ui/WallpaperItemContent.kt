package app.ui

import androidx.compose.runtime.Composer
import app.navigation.ActivityUtils
import app.screens.ComposeUtils
import app.screens.WallpaperItem
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.jsonmodel.JsonModelWallpapers

/**
 * One cell of the wallpapers grid: the wallpaper at the given index, whose button saves it to the gallery.
 */
class WallpaperItemContent(
    private val wallpapers: ArrayList<JsonModelWallpapers>,
    private val activity: MainActivity
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The index arrives untyped and is cast to Int. An index past the list end throws before
     * anything is composed.
     */
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val path = wallpapers[index as Int].path
        ComposeUtils.invokeContent(composer as Composer) {
            WallpaperItem(activity, path) { ActivityUtils.saveImageToGallery(activity, path) }
        }
        return Unit
    }
}
