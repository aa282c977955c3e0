package app.ui

import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.navigation.ActivityUtils
import app.screens.WallpaperItem
import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

/**
 * The skins page (SkinsPqjjzjq): a two-column grid of the catalogue's skins, each shown by its preview with a button
 * that saves the skin to the gallery.
 */
object SkinsScreen {

    @Composable
    fun Content(activity: MainActivity) {
        GridPage(activity, stringResource(R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_btn_skins)) {
            // There is one cell per skin, in catalogue order. The preview uses pathPrev, while
            // saving uses the full path.
            items(FeatureFlags.gameData.skins) { skin ->
                WallpaperItem(activity, skin.pathPrev) { ActivityUtils.saveImageToGallery(activity, skin.path) }
            }
        }

        val owner = LocalLifecycleOwner.current
        // The effect is keyed on the owner, so a new owner gets its own SkinsPageObserver after
        // the old one is removed.
        DisposableEffect(owner) {
            val observer = SkinsPageObserver(activity)
            owner.lifecycle.addObserver(observer)
            ObserverDisposable(owner, observer)
        }
    }
}
