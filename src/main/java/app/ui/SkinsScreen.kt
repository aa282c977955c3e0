package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.navigation.ActivityUtils
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.TopBar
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
        Background()
        LoadingIndicator()

        Column(Modifier.fillMaxSize()) {
            TopBar(activity, stringResource(R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_btn_skins))
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(FeatureFlags.gameData.skins) { skin ->
                    WallpaperItem(activity, skin.pathPrev) { ActivityUtils.saveImageToGallery(activity, skin.path) }
                }
            }
            MainContent(activity)
        }

        val owner = LocalLifecycleOwner.current
        DisposableEffect(owner) {
            val observer = SkinsPageObserver(activity)
            owner.lifecycle.addObserver(observer)
            ObserverDisposable(owner, observer)
        }
    }
}
