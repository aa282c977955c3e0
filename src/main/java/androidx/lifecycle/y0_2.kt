package androidx.lifecycle

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import allafen.formcpe.newmaps.R
import app.navigation.ActivityUtils
import app.navigation.FontResources

/**
 * The app's page and section heading text.
 */
object y0_2 {
    @Composable
    fun f(text: String) {
        Text(
            text,
            color = colorResource(R.color.qjjzjqqjjzjq_text_white),
            fontSize = ActivityUtils.convertWithDensity(20f, currentComposer),
            fontWeight = FontWeight.Bold,
            fontFamily = FontResources.robotoFonts,
            textAlign = TextAlign.Start
        )
    }
}
