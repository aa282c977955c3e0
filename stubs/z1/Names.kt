// These are the obfuscated names of Compose ui (color resources) that the app uses under package z1, handed on to their real API.
package z1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

object a_2 {
    /** colorResource(id) */
    fun a(id: Int, composer: Composer): Color = composer.callComposable { colorResource(id) }
}
