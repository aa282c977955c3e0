// Stand-in for the ad mediation SDK (CAS, renamed com.velvovik): a full-screen ad's callback slots.
package com.velvovik.internal.content.screen

class FullScreenContent {
    var contentCallback: c9.AdContentCallback? = null
    var adCallbacks: Any? = null
}
