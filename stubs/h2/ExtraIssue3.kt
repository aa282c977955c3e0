// The obfuscated names of compose-ui-text's Font and FontFamily(fonts) that FontResources uses, handed on to the real API.
package h2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

typealias n_2 = Font
typealias u_2 = FontFamily

fun u_2(fonts: List<Font>): FontFamily = FontFamily(fonts)
