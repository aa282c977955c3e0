// These are the obfuscated names of Compose foundation-layout (aspectRatio, padding, fillMax* modifiers) that the app uses, handed on to their real API.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** AspectRatioKt: a = aspectRatio */
object a_2 {
    fun a(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}

/** PaddingKt: d = padding(horizontal, vertical) with its default mask (bit 0 horizontal, bit 1 vertical; default 0.dp) */
object b_2 {
    fun d(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp, vertical = if (defaults and 2 != 0) 0.dp else vertical.dp)
}

/** SizeKt: a = the fillMaxWidth() element, c = the fillMaxSize() element */
object c_2 {
    val a: Modifier = Modifier.fillMaxWidth()
    val c: Modifier = Modifier.fillMaxSize()
}
