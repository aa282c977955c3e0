// Stand-in for the ad mediation SDK (CAS, renamed com.velvovik) under the names the app gives it: its initialization
// listener, and its app-open ad. Loading an app-open ad "shows" it at once by calling the app's callback (shown, then
// closed).
package app.ads

import android.app.Activity
import app.core.InitResult
import com.velvovik.internal.content.AdContentInfo
import com.velvovik.internal.content.screen.FullScreenContent

interface AdInitCallback {
    fun onInitialized(result: InitResult)
}

class AdUnit(val managerId: String) {
    val impl = Impl()

    class Impl {
        val content = FullScreenContent()

        fun show(flags: Int, activity: Activity) {
            val callback = content.contentCallback ?: return
            callback.onShown(AdContentInfo())
            callback.onClosed()
        }
    }
}
