/*
 * Renders a fixed help block inside a lazy list item: four heading-and-body pairs read from string
 * resources, separated by spacers. The gaps follow one pattern: 24 at the top and bottom, 8
 * between each heading and its body, and 16 between sections.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.screens.VerticalSpacer

import allafen.formcpe.newmaps.R

class HelpSectionItem : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The mask 0x11 checks two flag bits. With changed = 16 the test gives 16 != 16, which is
        // false, so the composer may skip. With changed = 0 it gives 0 != 16, so the content is
        // emitted.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val outerSpace = 24f
            VerticalSpacer(outerSpace, composer, 6)
            Heading(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_title, composer), composer, 0)
            val titleGap = 8f
            VerticalSpacer(titleGap, composer, 6)
            BodyText(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_text, composer), 0, composer, 0, 2)
            val sectionGap = 16f
            VerticalSpacer(sectionGap, composer, 6)
            Heading(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_subtitle_mods, composer), composer, 0)
            VerticalSpacer(titleGap, composer, 6)
            BodyText(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_text_mods, composer), 0, composer, 0, 2)
            VerticalSpacer(sectionGap, composer, 6)
            Heading(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_subtitle_maps, composer), composer, 0)
            VerticalSpacer(titleGap, composer, 6)
            BodyText(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_text_maps, composer), 0, composer, 0, 2)
            VerticalSpacer(sectionGap, composer, 6)
            Heading(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_subtitle_shaders, composer), composer, 0)
            VerticalSpacer(titleGap, composer, 6)
            BodyText(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Helpqjjzjq_text_shaders, composer), 0, composer, 0, 2)
            VerticalSpacer(outerSpace, composer, 6)
        } else {
            // When skipped, the group's earlier output is kept unchanged.
            composer.skipToGroupEnd()
        }
    }
}
