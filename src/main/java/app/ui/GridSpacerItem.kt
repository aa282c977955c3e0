/*
 * Grid item content that emits an 8-unit vertical spacer unless the change flags allow skipping.
 */
package app.ui

import app.screens.VerticalSpacer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

class GridSpacerItem : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as LazyGridItemScope
        val composer = p2 as Composer
        val changed = p3 as Int

        // Mask 0x11 keeps bits 0 and 4, and only a result of 16 skips. changed = 16 skips, while
        // changed = 0 runs the body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            VerticalSpacer(8f, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
