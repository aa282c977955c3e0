package app.ui

import app.navigation.ActivityUtils
import app.screens.VerticalSpacer
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.jsonmodel.CheatsListJsonModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import java.util.ArrayList

/**
 * Renders one cheats section: a localized heading followed by each cheat's title and localized
 * text.
 */
class CheatsListItem(
    val list: ArrayList<*>,
    val activity: MainActivity,
) : kotlin.jvm.internal.Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        var changed: Int
        val item = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val state = (p4 as Number).toInt()
        changed = state
        // When the caller gives no change info for the item or index, it is computed here from the
        // composer.
        if ((state and 6) == 0) {
            changed = changed or if (composer.changed(item)) 4 else 2
        }
        if ((state and 48) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // Masks 147/146 check the item, index and force bits; drawing is skipped when nothing
        // changed.
        if (composer.shouldExecute((changed and 147) != 146, changed and 1)) {
            val type = list[index] as CheatsListJsonModel
            composer.startReplaceGroup(1826302751)
            val context = activity
            var fromJson = type.title
            // Russian, Portuguese and Spanish get their own title; every other language falls back
            // to the default title.
            if (ActivityUtils.getDeviceLanguage(context).equals("ru")) {
                fromJson = type.titleRu
            } else if (ActivityUtils.getDeviceLanguage(context).equals("pt")) {
                fromJson = type.titlePt
            } else if (ActivityUtils.getDeviceLanguage(context).equals("es")) {
                fromJson = type.titleEs
            }
            androidx.lifecycle.y0_2.f(fromJson, composer, 0)
            VerticalSpacer(12f, composer, 6)
            val cheats = type.cheats
            // Opens a group for the loop so the number of cheats can vary between compositions;
            // closed by the first F() below.
            composer.startReplaceGroup(197477564)
            val iterator = cheats.iterator()
            while (iterator.hasNext()) {
                val cheatsJsonModel = iterator.next()
                val context2 = activity
                var fromJson2 = cheatsJsonModel.text
                // Same language choice as the heading, applied to each cheat's text; the cheat
                // title itself is never localized.
                if (ActivityUtils.getDeviceLanguage(context2).equals("ru")) {
                    fromJson2 = cheatsJsonModel.textRu
                } else if (ActivityUtils.getDeviceLanguage(context2).equals("pt")) {
                    fromJson2 = cheatsJsonModel.textPt
                } else if (ActivityUtils.getDeviceLanguage(context2).equals("es")) {
                    fromJson2 = cheatsJsonModel.textEs
                }
                Subtitle(cheatsJsonModel.title, 0, composer, 0, 2)
                VerticalSpacer(4f, composer, 6)
                BodyText(fromJson2, 0, composer, 0, 2)
                VerticalSpacer(8f, composer, 6)
            }
            composer.endReplaceGroup()
            VerticalSpacer(16f, composer, 6)
            // Closes the outer group opened before the heading.
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
