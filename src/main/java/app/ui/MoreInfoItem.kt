/*
 * Draws the more-info block of a lazy list: a heading, body text and a subtitle from string
 * resources. A spacer of 24 comes before the heading, and spacers of 8, 16 and 8 follow it.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.screens.VerticalSpacer
import allafen.formcpe.newmaps.R

class MoreInfoItem : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // 0x11 keeps bits 1 and 16. Example: changed 16 masks to 16, so the block may be skipped,
        // while changed 17 makes it run.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            VerticalSpacer(24f, composer, 6)
            Heading(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_MorePqjjzjq_title, composer), composer, 0)
            VerticalSpacer(8.0f, composer, 6)
            val text = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_MorePqjjzjq_text, composer)
            BodyText(text, 0, composer, 0, 2)
            VerticalSpacer(16f, composer, 6)
            val subtitle = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_MorePqjjzjq_subtitle, composer)
            Subtitle(subtitle, 0, composer, 0, 2)
            VerticalSpacer(8.0f, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
