// These are the obfuscated names of Compose ui (dimension resources) that the app uses under package a1, handed on to their real API.
package a1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.res.dimensionResource

object g_2 {
    /** dimensionResource(id), as the Dp's Float value (compiled code holds a Dp unboxed) */
    fun d(id: Int, composer: Composer): Float = composer.callComposable { dimensionResource(id) }.value
}
