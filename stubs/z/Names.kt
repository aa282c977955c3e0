// These are the obfuscated names of Compose foundation-layout (Column, Row, Box measure policies, Arrangement) that the app uses under package z, handed on to their real API.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** ColumnKt: a = columnMeasurePolicy (foundation-layout's @PublishedApi internal, as compiled code calls it) */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
object l_2 {
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.callComposable { androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

/** RowKt: a = rowMeasurePolicy (@PublishedApi internal) */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
object f0_2 {
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.callComposable { androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

/** BoxKt: d = maybeCachedBoxMeasurePolicy (@PublishedApi internal) */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
object f_2 {
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Arrangement */
object b_2 {
    val a: Arrangement.Horizontal = Arrangement.Start
    val c: Arrangement.Vertical = Arrangement.Top
    val d: Arrangement.HorizontalOrVertical = Arrangement.Center
}
