// Stand-in for the ad mediation SDK (CAS, renamed com.velvovik): no ad network. The manager the
// builder returns; showing an interstitial only counts it.
package ads

import android.app.Activity

class AdManager(private val id: String) {
    var shown = 0

    fun managerId(): String = id

    fun show(activity: Activity) {
        shown++
    }
}
