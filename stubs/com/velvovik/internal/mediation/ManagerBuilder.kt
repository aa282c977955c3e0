// Stand-in for the ad mediation SDK (CAS, renamed com.velvovik): the manager builder. Building
// "initializes" at once and reports success to the app's listener on the main looper.
package com.velvovik.internal.mediation

import ads.AdManager
import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ads.AdInitCallback
import app.core.InitResult

class ManagerBuilder {
    var initListener: AdInitCallback? = null
    var managerId: String = ""
    var adTypes: Int = 0
    var consentFlow: c9.ConsentFlow? = null

    /**
     * Only managerId and initListener are used, and activity, adTypes and consentFlow change
     * nothing, unlike CAS, where they choose the ad formats and the consent step.
     */
    fun build(activity: Activity): AdManager {
        val manager = AdManager(managerId)
        val listener = initListener
        Handler(Looper.getMainLooper()).post { listener?.onInitialized(InitResult(null)) }
        return manager
    }
}
