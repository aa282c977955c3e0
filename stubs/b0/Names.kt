// These are the obfuscated names of Compose foundation lazy lists (LazyColumn, LazyListScope, LazyItemScope) that the app uses under package b0, handed on to their real API.
package b0

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier

typealias d_2 = LazyItemScope
typealias g0_2 = LazyListScope

/** LazyDslKt: a = LazyColumn */
object c_2 {
    /** The seven values between modifier and content are R8's placeholders for parameters every caller leaves at their defaults (state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled). */
    fun a(
        modifier: Modifier, p1: Nothing?, p2: Nothing?, p3: Nothing?, p4: Nothing?, p5: Nothing?, p6: Boolean, p7: Nothing?,
        content: (LazyListScope) -> Any?, composer: Composer, changed: Int,
    ) = composer.callComposable { LazyColumn(modifier) { content(this) } }
}
