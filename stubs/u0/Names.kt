// These are the obfuscated names of Compose ui (Modifier, Alignment, materializeModifier) that the app uses under package u0, handed on to their real API.
package u0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias g_2 = Modifier

/** Alignment: b_2.a_2 = Alignment.Companion */
object b_2 {
    object a_2 {
        val a: Alignment = Alignment.TopStart
        val j: Alignment.Vertical = Alignment.Top
        val k: Alignment.Vertical = Alignment.CenterVertically
        val l: Alignment.Horizontal = Alignment.Start
        val m: Alignment.Horizontal = Alignment.CenterHorizontally
    }
}

/** ComposedModifierKt: b = materializeModifier (Kotlin's Composer.materialize, whose JVM name is materializeModifier) */
object f_2 {
    fun b(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
