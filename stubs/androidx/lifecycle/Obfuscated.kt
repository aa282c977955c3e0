// These are the obfuscated names of androidx.lifecycle (LifecycleOwner) that the app's
// Kotlin code uses, and of compose-ui-text's Font(resId, weight) that FontResources uses (R8 left it under t_2 here),
// handed on to their real API.
package androidx.lifecycle

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

typealias s_2 = LifecycleOwner

object t_2 {
    fun a(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
