package app.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.rememberAsyncImagePainter

/**
 * An image loaded from a URL or an asset path ("file:///android_asset/..."), without a content
 * description.
 */
@Composable
fun AppImage(url: String, modifier: Modifier) {
    // rememberAsyncImagePainter keeps the painter across recompositions and starts a new load only
    // when url changes.
    Image(painter = rememberAsyncImagePainter(url), contentDescription = null, modifier = modifier)
}
