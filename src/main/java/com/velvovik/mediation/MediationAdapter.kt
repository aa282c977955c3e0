/*
 * Completes an AdapterBase with fixed values: no minimum version, an empty SDK version, its own
 * class as activity class and a constant bidding value. Initialization reports success at once.
 */
package com.velvovik.mediation

import androidx.compose.runtime.m4_2
import com.velvovik.internal.content.InitContext
import com.velvovik.mediation.core.AdapterBase
import com.velvovik.mediation.core.InitRequest

abstract class MediationAdapter : AdapterBase() {

    final override val minSDKVersion: String?
        get() = null

    final override val sdkVersion: String
        get() = ""

    final override fun migrateToMediation(network: Int) {
        super.migrateToMediation(network)
        m4_2.N(network).d()
    }

    final override fun onUserPrivacyChanged(privacy: UserPrivacy) {
        privacy as PrivacyInfo
    }

    final override fun initAds(request: InitRequest) {
        (initRequest as InitContext).onSuccess()
    }

    final override val activityClass: Class<*>
        get() = MediationAdapter::class.java

    final override fun supportBidding(): Int {
        return 1063
    }
}
