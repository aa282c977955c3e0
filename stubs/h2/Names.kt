// These are the obfuscated names of Compose ui-text fonts (FontWeight) that the app uses under package h2, handed on to their real API.
package h2

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Companion */
object c0_2 {
    val g = FontWeight.Normal
    val i = FontWeight.Bold
}
