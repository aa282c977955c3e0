// Stand-in for the ad mediation SDK (CAS, renamed com.velvovik): the manager builder. Building
// "initializes" at once and reports success to the app's listener on the main looper.
package com.velvovik.internal.mediation

import ads.AdManager
import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ads.AdInitCallback
import app.core.InitResult

class j_2 {
    var a: AdInitCallback? = null
    var b: String = ""
    var c: Int = 0
    var e: c9.j_2? = null

    fun a(activity: Activity): AdManager {
        val manager = AdManager(b)
        val listener = a
        Handler(Looper.getMainLooper()).post { listener?.onInitialized(InitResult(null)) }
        return manager
    }
}
