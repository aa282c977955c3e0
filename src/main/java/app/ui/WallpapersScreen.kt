/*
 * Builds the wallpapers page on the shared GridPage layout, which the skins page also uses. The
 * cells come from WallpaperGridContent, applied to the LazyGridScope that GridPage's grid passes
 * in. Each page supplies its own title and lifecycle effect, while GridPage fixes the two-column
 * layout and the order of the page's parts.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.TopBar
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

/**
 * The wallpapers page (WallapersPqjjzjq): a two-column grid of the catalogue's wallpapers, each with its download
 * button.
 */
object WallpapersScreen {

    @Composable
    fun WallpapersScreenContent(activity: MainActivity) {
        GridPage(activity, stringResource(R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_btn_wallpapers)) {
            // WallpaperGridContent is a function object; calling it with this grid scope adds the
            // cells.
            WallpaperGridContent(activity)(this)
        }

        val owner = LocalLifecycleOwner.current
        // The effect is keyed on the owner, so it is disposed and created again if the lifecycle
        // owner changes. The cast gives DisposableEffect the result type it requires.
        DisposableEffect(owner) { LifecycleEffectHandler(owner, activity, 1)(this) as DisposableEffectResult }
    }
}

/**
 * A page of two-column picture cells (wallpapers, skins): background, top bar with the title, the grid over the free
 * height, then the main content.
 */
@Composable
fun GridPage(activity: MainActivity, title: String, cells: LazyGridScope.() -> Unit) {
    // Both are emitted before the Column and outside it, so they take no part in its vertical
    // layout.
    Background()
    LoadingIndicator()

    Column(Modifier.fillMaxSize()) {
        TopBar(activity, title)
        // weight(1f) gives the grid the height left over after the top bar and MainContent.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = cells
        )
        // MainContent sits below the grid at the bottom of the column.
        MainContent(activity)
    }
}
