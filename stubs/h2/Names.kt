// These are the obfuscated names of Compose ui-text fonts (FontWeight, Font, FontFamily) that the app uses under package h2, handed on to their real API.
package h2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Companion */
object c0_2 {
    val g = FontWeight.Normal
    val i = FontWeight.Bold
}

typealias n_2 = Font
typealias u_2 = FontFamily

fun u_2(fonts: List<Font>): FontFamily = FontFamily(fonts)
