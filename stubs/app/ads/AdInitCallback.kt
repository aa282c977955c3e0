// Stand-in for the ad mediation SDK (CAS, renamed com.velvovik) under the names the app gives it:
// its initialization listener, and its app-open ad (c9.i_2).
package app.ads

import app.core.InitResult

interface AdInitCallback {
    fun onInitialized(resultError: InitResult)
}

typealias AdUnit = c9.i_2
