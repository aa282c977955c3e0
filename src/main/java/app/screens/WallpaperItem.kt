/*
 * Shows one wallpaper cell: an image loaded from the app's assets above an uppercase download
 * button. The button tap is handed to the caller's onClick.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

import coil.compose.rememberAsyncImagePainter

@Composable
fun WallpaperItem(
    activity: MainActivity,
    imgPath: String,
    onClick: () -> Unit
) {

    // aspectRatio sets the height from the width, so the cell is about twice as tall as it is
    // wide. The image takes whatever height the spacer and button leave.
    Column(modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(0.49382716f)) {

        Image(painter = rememberAsyncImagePainter("file:///android_asset/$imgPath"),
            contentDescription = "bg",
            modifier = Modifier.fillMaxWidth().weight(1f))

        VerticalSpacer(4f)

        PrimaryButton(text = stringResource(id = R.string.qjjzjqqjjzjqpqjjzjq_Wallapersqjjzjq_btn_download).uppercase(),
            onClick = {onClick()})
    }

}
