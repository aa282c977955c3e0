// These are the obfuscated names of Compose ui (string resources) and ui-unit (TextUnit) that the app uses under package kg, handed on to their real API.
package kg

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object i0_2 {
    /** stringResource(id) */
    fun m(id: Int, composer: Composer): String = composer.callComposable { stringResource(id) }
    /** TextUnit pack(unitType, value): 0x1_0000_0000 = Sp, 0x2_0000_0000 = Em */
    fun h(unitType: Long, value: Float): TextUnit = TextUnit(value, if (unitType == 0x200000000L) TextUnitType.Em else TextUnitType.Sp)
}
