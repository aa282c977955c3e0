/*
 * Draws a 56dp app bar in the green background color, with a square back button on the left and
 * the title filling the rest. Tapping back sends a back press through the activity's
 * OnBackPressedDispatcher. It therefore behaves like the system back key and runs any registered
 * callbacks.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import app.navigation.FontResources.robotoFonts

@Composable
fun TopBar(mainActivity: MainActivity, title: String) {
    Row(modifier = Modifier.fillMaxWidth().height(56.dp).background(colorResource(R.color.qjjzjqqjjzjq_bg_green), RectangleShape)) {
        // A 56dp-wide box spanning the bar's full height gives the 24dp icon a square tap target.
        Box(
            modifier = Modifier.width(56.dp).fillMaxHeight()
                .clickable {
                    // When no callback is enabled, the dispatcher falls back to the activity's
                    // default back handling.
                    mainActivity.onBackPressedDispatcher.onBackPressed()
                },
            contentAlignment = Alignment.Center
        ) {
            Image(painterResource(R.mipmap.qjjzjqqjjzjq_back),
                null,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit)
        }
        // weight(1f) gives this box all the width left after the back button, so long titles are
        // limited to that space.
        Box(
            modifier = Modifier.weight(1f).fillMaxHeight().padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The title is kept to one line and cut with an ellipsis. Its size is the h2
            // dimension's dp number used as sp.
            Text(
                title,
                fontSize = dimensionResource(R.dimen.qjjzjqqjjzjq_text_h2).value.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFonts,
                textAlign = TextAlign.Start,
                color = colorResource(R.color.qjjzjqqjjzjq_text_black),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
