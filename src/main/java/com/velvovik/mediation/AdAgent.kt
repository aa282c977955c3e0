/*
 * Base for one network ad. applyRequest fixes format, price and precision from the request and
 * then calls loadAd. The subclass reports the outcome through markLoaded or reportError, which go
 * to the stored contentRequest. showScreen records screenListener before showAd, so later errors
 * become show failures and impressions reach that listener.
 */
package com.velvovik.mediation

import android.app.Activity
import android.util.Log
import ads.AdError
import ads.AdType
import com.velvovik.internal.ListenerRef
import com.velvovik.internal.content.AdContext
import com.velvovik.internal.services.Services
import com.velvovik.mediation.api.AdCallback
import com.velvovik.mediation.core.AdExtras
import com.velvovik.mediation.core.Destroyable
import com.velvovik.mediation.core.RequestParams
import com.velvovik.mediation.core.ResponseHolder
import com.velvovik.mediation.core.RevenueInfo
import com.velvovik.mediation.core.ScreenAd
import java.lang.ref.WeakReference

abstract class AdAgent(
    unitId: String,
    networkInfo: NetworkInfo
) : ResponseHolder, ScreenAd, Destroyable, RevenueInfo, AdInstance {

    // The unit id is fixed at construction, assignments are ignored
    final override var unitId: String = unitId
        set(value) {}

    /**
     * The callback is held weakly, so the getter returns null once nothing else references it.
     */
    private val listenerHolder = ListenerRef<AdCallback>(null)
    final override var listener: AdCallback?
        get() = listenerHolder.reference?.get()
        set(value) {
            listenerHolder.reference = if (value != null) WeakReference(value) else null
        }

    var networkInfo: NetworkInfo = networkInfo
    var screenListener: AdCallback? = null
    var contentRequest: AdContext? = null
    var adFormat = AdType.None

    /**
     * Identity comes from networkInfo, so replacing networkInfo in applyRequest changes sourceId
     * and sourceName; their setters do nothing.
     */
    final override var sourceId: Int
        get() = networkInfo.sourceId
        set(value) {}

    final override var sourceName: String?
        get() = networkInfo.name
        set(value) {}
    final override var extras: AdExtras? = null
    final override var creativeId: String? = null
    final override var revenuePrecision = 0
    final override var costPerMille = 0.0
    var bidding = false
    var loaded = false

    override fun applyRequest(request: RequestParams) {
        // The cast throws ClassCastException for any request that is not an AdContext.
        request as AdContext
        contentRequest = request
        request.mediationContext?.let { networkInfo = it }
        // Example: format values 0, 5 and 6 all give Banner, and an unlisted value gives None.
        adFormat = when (request.format.value) {
            0, 5, 6 -> AdType.Banner
            1 -> AdType.Interstitial
            2 -> AdType.Rewarded
            3 -> AdType.AppOpen
            4 -> AdType.Native
            else -> AdType.None
        }
        costPerMille = request.getCpm()
        revenuePrecision = if (request.bidResponse != null) {
            1
        } else {
            2
        }
        // loadAd runs last, so the subclass sees the request, format and price already set.
        loadAd()
    }

    abstract fun loadAd()

    final override fun isExpired(): Boolean {
        // Subclasses that override isReady change expiry as well.
        return !isReady()
    }

    override fun isLoaded(): Boolean {
        return loaded
    }

    final override fun destroy() {
        if (Services.verboseLogging) {
            Log.println(Log.VERBOSE, "CAS.AI", "${getLogTag()}: Destroy Ad Agent")
        }
        loaded = false
        // reset leaves screenListener, extras, costPerMille and networkInfo as they were.
        reset()
    }

    open fun reset() {
        listener = null
        creativeId = null
        revenuePrecision = 0
        contentRequest = null
    }

    open fun isReady(): Boolean {
        return loaded
    }

    open fun notifyDismissed() {
        screenListener?.onAdDismissed(this)
    }

    final override fun showScreen(m: AdCallback) {
        // With no activity nothing is shown, screenListener stays unchanged and no callback fires.
        m.getActivity(this)?.let { activity ->
            screenListener = m
            showAd(activity)
        }
    }

    /**
     * Called when ad needs to be shown.
     */
    abstract fun showAd(activity: Activity)

    fun reportError(code: Int, message: String) {
        // Once a screen listener exists, errors count as show failures. Before that they go to the
        // request as load failures, and with neither a warning is logged.
        screenListener?.let {
            it.onShowFailed(this, AdError(code, message))
            return
        }
        val error = AdError(code, message)
        contentRequest?.let {
            it.onLoadFailed(error)
            return
        }
        Log.println(Log.WARN, "CAS.AI", "${getLogTag()}: Response Listener not set")
    }

    fun markLoaded() {
        // The loaded flag is set even when no request is attached to notify.
        loaded = true
        contentRequest?.let {
            it.onLoaded(null, this)
            return
        }
        Log.println(Log.WARN, "CAS.AI", "${getLogTag()}: Response Listener not set")
    }

    open fun trackImpression() {
        screenListener?.let {
            // A bidding ad reports onAdShown, any other reports onAdImpression; without a screen
            // listener nothing happens.
            if (bidding) {
                it.onAdShown(this)
            } else {
                it.onAdImpression(this)
            }
        }
    }

    final override fun getLogTag(): String {
        // Example: with no request and format Banner the tag reads "Banner > " followed by the
        // network identifier.
        return "${contentRequest?.logTag
            ?: adFormat.name} > ${networkInfo.identifier}"
    }
}
