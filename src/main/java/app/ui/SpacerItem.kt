/*
 * Draws a spacer of height 8 as a lazy list item and skips its group when the flags allow.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.screens.VerticalSpacer

class SpacerItem : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // Example: changed 16 masks to 16, so drawing may be skipped; changed 17 makes it run.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            VerticalSpacer(8f, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
