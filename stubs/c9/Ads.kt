// Stand-in for the ad mediation SDK (CAS, renamed com.velvovik): ad types, consent flow and the content callback of a
// full-screen ad.
package c9

import com.velvovik.internal.content.AdContentInfo

enum class AdType(val index: Int) {
    Banner(0),
    Interstitial(1),
    AppOpen(4),
}

class ConsentFlow

interface AdContentCallback {
    fun onShown(ad: AdContentInfo)
    fun onShowFailed(message: String)
    fun onClicked()
    fun onClosed()
}
