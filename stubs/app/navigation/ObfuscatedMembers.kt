// Obfuscated member names that app.navigation calls on library types (R8 outlines), handed on to the real API; they
// sit in package app.navigation because Kotlin sees an extension only in its own package or by import.
package app.navigation

import androidx.compose.runtime.v2_2
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** Array.asList */
fun v2_2.a(fonts: Array<Font>): List<Font> = fonts.asList()

/** Density: Dp.toSp */
fun Density.c(value: Float): TextUnit = value.dp.toSp()
