/*
 * Groups small Compose helpers: trace-section wrappers, an untyped call into a composable lambda
 * and an HTTP method check. It also holds three Roboto text styles that differ in color, size,
 * weight and line limit.
 */
package app.screens

import android.os.Trace
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import allafen.formcpe.newmaps.R
import app.navigation.ActivityUtils
import app.navigation.FontResources.robotoFonts

class ComposeUtils {

    /**
     * Each beginTrace must be matched by an endTrace on the same thread, because Trace sections
     * nest and close in reverse order.
     */
    fun beginTrace(label: String) {
        Trace.beginSection(label)
    }

    fun endTrace() {
        Trace.endSection()
    }

    companion object {
        /**
         * Relies on content also being a Function2 of Composer and Int, and passes 1 as the Int.
         * The cast throws if content has another shape.
         */
        fun invokeContent(composer: Composer, content: @Composable () -> Unit) {
            @Suppress("UNCHECKED_CAST")
            val function = content as Function2<Composer, Int, Unit>
            function(composer, 1)
        }

        /**
         * The check is case-sensitive, so "get" or any other method such as "OPTIONS" returns
         * true.
         */
        fun isMutatingMethod(method: String): Boolean = method != "GET" && method != "HEAD"

        @Composable
        fun BodyText(text: String, maxLines: Int = Int.MAX_VALUE) {
            // Body text uses 14 scaled through convertWithDensity, against 20 for Heading and 16
            // for Subtitle. maxLines defaults to no limit.
            Text(
                text,
                color = colorResource(R.color.qjjzjqqjjzjq_text_light_grey),
                fontSize = ActivityUtils.convertWithDensity(14f, currentComposer),
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFonts,
                textAlign = TextAlign.Start,
                maxLines = maxLines
            )
        }

        /** The app's page and section heading text. */
        @Composable
        fun Heading(text: String) {
            Text(
                text,
                color = colorResource(R.color.qjjzjqqjjzjq_text_white),
                fontSize = ActivityUtils.convertWithDensity(20f, currentComposer),
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFonts,
                textAlign = TextAlign.Start
            )
        }

        @Composable
        fun Subtitle(text: String, maxLines: Int = Int.MAX_VALUE) {
            Text(
                text,
                color = colorResource(R.color.qjjzjqqjjzjq_text_white),
                fontSize = ActivityUtils.convertWithDensity(16f, currentComposer),
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFonts,
                textAlign = TextAlign.Start,
                maxLines = maxLines
            )
        }

    }

}
