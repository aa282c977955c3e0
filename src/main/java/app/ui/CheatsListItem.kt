/*
 * Renders one section of the cheats list as a lazy list item. The section at the given index shows
 * its title in the device language. Each of its cheats then shows a subtitle and body text,
 * separated by fixed spacers. The loop sits in a nested replace group because the number of cheats
 * can differ between compositions.
 */
package app.ui

import app.navigation.ActivityUtils
import app.screens.VerticalSpacer
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.jsonmodel.CheatsListJsonModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import java.util.ArrayList

class CheatsListItem(
    val list: ArrayList<*>,
    val activity: MainActivity,
) : kotlin.jvm.internal.Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scopeArg as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        // When the caller left the scope flags unset (changed and 6 is 0), they are computed here:
        // 4 if the scope changed, 2 if not.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // 147 keeps the scope bits, the index bits, bit 128 and bit 1. Example: changed 128 with
        // the scope and index unchanged gives 128|2|16 = 146, which matches 146, so the previous
        // output may be kept.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // The list must hold a CheatsListJsonModel at this index, otherwise the lookup or the
            // cast throws.
            val section = list[index] as CheatsListJsonModel
            composer.startReplaceGroup(1826302751)
            var title = section.title
            // ru, pt and es pick the matching translated field; any other language, such as de,
            // keeps section.title.
            if (ActivityUtils.getDeviceLanguage(activity).equals("ru")) {
                title = section.titleRu
            } else if (ActivityUtils.getDeviceLanguage(activity).equals("pt")) {
                title = section.titlePt
            } else if (ActivityUtils.getDeviceLanguage(activity).equals("es")) {
                title = section.titleEs
            }
            Heading(title, composer, 0)
            VerticalSpacer(12f, composer, 6)
            val cheats = section.cheats
            // Opens a group for the loop so the number of cheats can vary between compositions;
            // closed by the first endReplaceGroup() below.
            composer.startReplaceGroup(197477564)
            val iterator = cheats.iterator()
            while (iterator.hasNext()) {
                val cheat = iterator.next()
                var text = cheat.text
                if (ActivityUtils.getDeviceLanguage(activity).equals("ru")) {
                    text = cheat.textRu
                } else if (ActivityUtils.getDeviceLanguage(activity).equals("pt")) {
                    text = cheat.textPt
                } else if (ActivityUtils.getDeviceLanguage(activity).equals("es")) {
                    text = cheat.textEs
                }
                Subtitle(cheat.title, 0, composer, 0, 2)
                VerticalSpacer(4f, composer, 6)
                BodyText(text, 0, composer, 0, 2)
                VerticalSpacer(8f, composer, 6)
            }
            composer.endReplaceGroup()
            VerticalSpacer(16f, composer, 6)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
