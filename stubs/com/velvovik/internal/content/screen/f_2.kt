// Stand-in for the ad mediation SDK (CAS, renamed com.velvovik): a full-screen ad's callback slots.
package com.velvovik.internal.content.screen

class f_2 {
    var o: c9.a_2? = null
    var p: Any? = null
}
