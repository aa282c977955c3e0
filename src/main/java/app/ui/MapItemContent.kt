/*
 * Item body for a lazy list that renders items[index], cast to JsonModelMore, as a MoreMapContent
 * row followed by an 8dp spacer. It skips the row when the composer reports that nothing changed.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.screens.VerticalSpacer
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.jsonmodel.JsonModelMore

class MapItemContent(
    val items: ArrayList<*>,
    val activity: MainActivity
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scopeArg as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Example: with changed 0 and both scope and index unchanged, dirty is 2|16 = 18. Masked
        // with 0x93 that is still 18, not 146, so the body runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val mapData = items[index] as JsonModelMore
            composer.startReplaceGroup(-330081229)
            MoreMapContent(activity, mapData, composer, 0)
            VerticalSpacer(8f, composer, 6)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
