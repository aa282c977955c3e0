// Stand-in for the ad mediation SDK (CAS, renamed com.velvovik): ad types, consent flow, the
// app-open ad and its content callback. Loading an app-open ad "shows" it at once by calling the
// app's callback (shown, then closed).
package c9

import android.app.Activity
import com.velvovik.internal.content.d_2
import com.velvovik.internal.content.screen.f_2

enum class g_2(val b: Int) {
    Banner(0),
    Interstitial(1),
    AppOpen(4),
}

class j_2

interface a_2 {
    fun a(ad: d_2)
    fun b(message: String)
    fun c()
    fun onClosed()
}

class i_2(val managerId: String) {
    val impl = Impl()

    class Impl {
        val c = f_2()

        fun q(flags: Int, activity: Activity) {
            val callback = c.o ?: return
            callback.a(d_2())
            callback.onClosed()
        }
    }
}
