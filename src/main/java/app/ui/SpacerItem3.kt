package app.ui

import app.screens.VerticalSpacer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

class SpacerItem3 : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(scope: Any?, index: Any?, composer: Any?): Any? {
        val itemScope = scope as LazyGridItemScope
        val innerComposer = index as Composer
        val flags = composer as Int

        // Mask 0x11 compares against 16: the spacer is skipped only when nothing changed and
        // skipping is allowed.
        if (innerComposer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val i = 8f
            // Passing 6 tells the callee its argument is static.
            VerticalSpacer(i, innerComposer, 6)
        } else {
            innerComposer.skipToGroupEnd()
        }
        return Unit
    }
}
