/*
 * List item content that is only a 16-unit vertical spacer.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer


class PlaceholderItem : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // With changed = 16, (16 and 17) is 16, so the first argument is false and the composer
        // may skip the body.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            VerticalSpacer(16f, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
