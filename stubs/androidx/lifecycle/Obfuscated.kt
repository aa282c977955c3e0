// These are the obfuscated names of androidx.lifecycle (LifecycleOwner, ViewTreeViewModelStoreOwner get/set) that the app's
// Kotlin code uses, and of compose-ui-text's Font(resId, weight) that FontResources uses (R8 left it under t_2 here),
// handed on to their real API.
package androidx.lifecycle

import android.view.View
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

typealias s_2 = LifecycleOwner

object z0_2 {
    fun d(view: View) = view.findViewTreeViewModelStoreOwner()
    fun f(view: View, owner: ViewModelStoreOwner) = view.setViewTreeViewModelStoreOwner(owner)
}

object t_2 {
    fun a(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
