/*
 * AdAgent for view-based formats. applyRequest records size and view type before the base call, so
 * loadAd can use them. The screen hooks do nothing, readiness depends on the subclass view, and
 * createView hands the listener to that view.
 */
package com.velvovik.mediation

import android.app.Activity
import android.view.View
import ads.AdSize
import com.velvovik.internal.content.AdContext
import com.velvovik.mediation.api.AdCallback
import com.velvovik.mediation.core.AdRequest
import com.velvovik.mediation.core.RequestParams
import com.velvovik.mediation.core.ViewRenderer
import com.velvovik.sdk.nativead.NativeAdView

abstract class ViewAgent(unitId: String, networkInfo: NetworkInfo) :
    AdAgent(unitId, networkInfo), ViewRenderer {

    var viewType = 0
    var adSize: AdSize? = null

    final override fun applyRequest(request: RequestParams) {
        request as AdContext
        request as AdRequest
        adSize = request.getAdSize()
        viewType = request.getViewType()
        super.applyRequest(request)
    }

    abstract val view: View?

    final override fun showAd(activity: Activity) = Unit
    final override fun notifyDismissed() = Unit
    final override fun trackImpression() = Unit

    open fun onPrepare() = Unit

    final override fun isLoaded(): Boolean {
        // Loaded also requires the view to be attached to a parent.
        return loaded && view?.parent != null
    }

    final override fun isReady(): Boolean {
        return loaded && view != null
    }

    final override fun createView(request: AdRequest, m: AdCallback): View {
        // The listener is also given to the native ad behind the view's renderer, if there is one.
        screenListener = m
        (view as? NativeAdView)?.renderer?.let { renderer ->
            renderer.nativeAd?.apply {
                listener = m
            }
        }
        // Non-bidding ads count an impression as soon as the view is handed out.
        if (!bidding) m.onAdImpression(this)
        // Throws when view is null, so callers need isReady to be true first.
        return view!!
    }
}
