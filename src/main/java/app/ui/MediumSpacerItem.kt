/*
 * Composable body drawing a 16dp vertical spacer; change flags of 16 mask to 16 under 0x11 and
 * allow skipping, while 17 draws.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.screens.VerticalSpacer

class MediumSpacerItem : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            VerticalSpacer(16f, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
