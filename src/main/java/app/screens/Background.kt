/*
 * Fills all the space it is given with the bg drawable, cropped to cover that space without being
 * stretched.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import allafen.formcpe.newmaps.R

@Composable
fun Background() {
    Image(painterResource(R.drawable.bg), null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
}
