// These are the obfuscated names of Compose ui-text styles (TextAlign) that the app uses under package o2, handed on to their real API.
package o2

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End */
fun h_2(value: Int): TextAlign = TextAlign.valueOf(value)
