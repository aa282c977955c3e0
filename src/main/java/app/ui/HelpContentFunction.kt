/*
 * Composes the help page body from string resources: a title with intro text, then three sections,
 * each a heading followed by body text. Spacer values are 24 at the top, 8 between each heading
 * and its text, 16 between sections and 26 at the end. The body runs only when the change flags or
 * the composer require it.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.screens.ComposeUtils
import app.screens.VerticalSpacer
import allafen.formcpe.newmaps.R

class HelpContentFunction : (Any?, Any?, Any?) -> Any? {
    /**
     * changedArg carries the change flags. When the composer reports nothing to redraw,
     * composition is skipped through skipToGroupEnd().
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // 0x11 keeps bit 0, the force bit, and bit 4. With changed 16 the mask gives 16, so the
        // body may be skipped; with changed 17 it gives 17 and the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            VerticalSpacer(24f, composer, 6)
            val title = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_title, composer)
            Heading(title, composer, 0)
            // The 8 and 16 values are shared by all three sections, so changing them here restyles
            // every section.
            val smallSpace = 8f
            VerticalSpacer(smallSpace, composer, 6)
            ComposeUtils.BodyText(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_text, composer), 0, composer, 0, 2)
            val largeSpace = 16f
            VerticalSpacer(largeSpace, composer, 6)
            Heading(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_subtitle_mods, composer), composer, 0)
            VerticalSpacer(smallSpace, composer, 6)
            ComposeUtils.BodyText(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_text_mods, composer), 0, composer, 0, 2)
            VerticalSpacer(largeSpace, composer, 6)
            Heading(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_subtitle_maps, composer), composer, 0)
            VerticalSpacer(smallSpace, composer, 6)
            ComposeUtils.BodyText(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_text_maps, composer), 0, composer, 0, 2)
            VerticalSpacer(largeSpace, composer, 6)
            Heading(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_subtitle_shaders, composer), composer, 0)
            VerticalSpacer(smallSpace, composer, 6)
            ComposeUtils.BodyText(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_text_shaders, composer), 0, composer, 0, 2)
            VerticalSpacer(26f, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
