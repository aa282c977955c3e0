/*
 * Native ad model whose asset fields are filled in by subclasses and drawn by a NativeAdView
 * renderer. The ad serves as its own click listener, and impressions arrive through an
 * ImpressionTracker, onViewImpression or onRenderedInView. loadAdToView renders the ad and copies
 * revenue data from an AdAgent, while showScreen shows it in a dialog.
 */
package com.velvovik.mediation

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.runtime.m4_2
import ads.AdSize
import allafen.formcpe.newmaps.R
import com.applovin.impl.adview.s_2
import com.velvovik.internal.content.nativead.ImpressionTracker
import com.velvovik.internal.content.nativead.NativeAdDialog
import com.velvovik.internal.services.Services
import com.velvovik.mediation.api.AdCallback
import com.velvovik.mediation.core.AdRequest
import com.velvovik.mediation.core.NativeAdBase
import com.velvovik.mediation.core.ResponseHolder
import com.velvovik.mediation.core.ViewRenderer
import com.velvovik.sdk.base.SdkExecutor
import com.velvovik.sdk.nativead.NativeAdView
import com.velvovik.sdk.nativead.NativeAssets
import com.yandex.mobile.ads.nativeads.NativeAdException

abstract class NativeAd2 : NativeAdBase, ViewRenderer, View.OnClickListener, ResponseHolder {

    constructor() : super()

    constructor(network: Int, unitId: String) : super(network, unitId)

    var headline: String? = null
    var body: String? = null
    var callToAction: String? = null
    var icon: Drawable? = null
    var iconUri: Uri? = null
    var starRating: Double? = null
    var advertiser: String? = null
    var store: String? = null
    var price: String? = null
    var reviewCount: String? = null
    var adLabel: String? = "Ad"
    var hasMediaContent = true
    var hasVideoContent = false

    val hasImageContent: Boolean
        get() = hasMediaContent && !hasVideoContent

    var mediaContentAspectRatio = 0f
    var mediaContentHeightRequired = 32
    var mediaImage: Drawable? = null
    var mediaImageUri: Uri? = null

    var impressionTracker: ImpressionTracker? = null

    // Formats the count in thousands or millions, counts below a thousand are not shown
    fun setReviewCount(count: Int) {
        // Division truncates: 1500 gives "1K", 999999 gives "999K" and 2500000 gives "2M".
        reviewCount = if (count < 1000) null
        else if (count < 1000000) "${count / 1000}K"
        else "${count / 1000000}M"
    }

    open fun createAdChoicesContentView(context: Context): View? = null

    open fun createMediaContentView(context: Context): View? {
        // A ready drawable wins over a URI.
        val image = mediaImage
        if (image != null) {
            val view = ImageView(context)
            view.setImageDrawable(image)
            return view
        }
        val uri = mediaImageUri
        if (uri != null) {
            val view = ImageView(context)
            // The view returned at once is still empty; the URI and view go to a job scheduled
            // with zero delay.
            SdkExecutor.mainHandler.schedule(0, s_2(3, uri, view))
            return view
        }
        return null
    }

    open fun onViewImpression(view: View) {
        // The tracker is cleared first, so overrideImpressionHandling can attach a new one.
        impressionTracker = null
        listener?.onAdImpression(this)
    }

    fun overrideImpressionHandling(view: View) {
        // Only one tracker at a time; later calls do nothing until it is cleared.
        if (impressionTracker != null) return
        impressionTracker = ImpressionTracker(view, this)
    }

    fun overrideClickHandling(views: List<View>) {
        for (view in views) {
            // Every view sends clicks to onClick, which reports them to the listener.
            view.setOnClickListener(this)
        }
    }

    fun createAdChoicesContent(context: Context, url: String?): View? {
        // A null or empty URL gives no view.
        if (!url.isNullOrEmpty()) {
            val drawable = context.resources.getDrawable(R.drawable.cas_ad_choices, context.theme)
            if (drawable != null) {
                // 15 dp rounded to pixels: density 2.0 gives 30 px, density 2.75 gives 41 px.
                val size = (15 * context.resources.displayMetrics.density + 0.5f).toInt()
                val view = ImageView(context)
                view.scaleType = ImageView.ScaleType.FIT_CENTER
                view.setImageDrawable(drawable)
                view.tag = "ad_choices"
                // Clicks go to a listener built from the URL.
                view.setOnClickListener(AdChoicesClickListener(url))
                view.layoutParams = FrameLayout.LayoutParams(size, size)
                return view
            }
        }
        return null
    }

    final override fun createView(request: AdRequest, listener: AdCallback): View {
        val view = NativeAdView(request.context)
        view.adTemplateSize = request.getAdSize()
        view.layoutParams = request.getLayoutParams()
        view.renderer.render(view, this, 1)
        return view
    }

    fun insertContainer(container: ViewGroup, toView: NativeAdView) {
        // The content layout is added to the container first, and the container is then put into
        // the view that prepareContainer emptied.
        container.addView(prepareContainer(toView))
        toView.addView(container)
    }

    fun prepareContainer(forView: NativeAdView): ViewGroup {
        val renderer = forView.renderer
        // Children are removed before the content layout is taken, so the view holds nothing when
        // the layout is returned.
        forView.removeAllViewsInLayout()
        val loadingLayout = renderer.contentLayout
        m4_2.D0(loadingLayout)
        return loadingLayout
    }

    fun loadAdToView(agent: AdAgent, size: AdSize): View {
        val contextService = Services.contextService
        val context = contextService.getContext().applicationContext
        // Uses the application context, sized in pixels from the given AdSize.
        val adView = NativeAdView(contextService.getContext().applicationContext)
        adView.adTemplateSize = size
        adView.layoutParams = ViewGroup.LayoutParams(
            size.getWidthPixels(context),
            size.getHeightPixels(context)
        )
        adView.renderer.render(adView, this, 1)
        // The agent is marked loaded, which notifies its request, before its source, price,
        // precision, unit and creative ids are copied to this ad.
        agent.markLoaded()
        sourceId = agent.networkInfo.sourceId
        sourceName = agent.networkInfo.name
        costPerMille = agent.costPerMille
        revenuePrecision = agent.revenuePrecision
        unitId = agent.unitId
        creativeId = agent.creativeId
        return adView
    }

    override fun onClick(view: View) {
        listener?.onAdClicked(this)
    }

    open fun onDetachFromView(
        view: ViewGroup,
        container: ViewGroup,
        assets: NativeAssets
    ) {
        // Pending tracker callbacks are removed from the main handler so no impression fires after
        // detaching.
        impressionTracker?.let { SdkExecutor.mainHandler.removeCallbacks(it) }
        impressionTracker = null
    }

    @Throws(NativeAdException::class)
    open fun onRenderedInView(view: ViewGroup, container: ViewGroup,
                              assets: NativeAssets, listener: AdCallback) {
        // The cast throws if the view is not a NativeAdView. trackView is an empty hook unless
        // overridden, and the impression is reported after it.
        trackView(view as NativeAdView)
        listener.onAdImpression(this)
    }

    open fun trackView(view: NativeAdView) {
    }

    override fun showScreen(listener: AdCallback) {
        // With no activity no dialog is shown.
        listener.getActivity(this)?.let {
            NativeAdDialog(it, this).show()
        }
    }
}
