package androidx.lifecycle

import android.view.View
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
 * ViewTreeLifecycleOwner's get (e) and set (g), and the app's page and section heading text (f), which R8 placed in
 * the same class.
 */
object y0_2 {
    fun e(view: View) = view.findViewTreeLifecycleOwner()

    fun g(view: View, owner: LifecycleOwner) = view.setViewTreeLifecycleOwner(owner)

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
