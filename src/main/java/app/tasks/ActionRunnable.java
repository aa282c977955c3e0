/*
 * Runs one of eight actions on a target, with the action chosen by kind. Kinds 0 to 6 each cast
 * the target to a different type and call into it, and any other kind treats the target as an
 * EventCollector. The kind and the target type must agree, or the cast throws ClassCastException.
 */
package app.tasks;

import android.view.View;
import android.webkit.WebView;

import allafen.formcpe.newmaps.R;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.velvovik.adapters.exchange.rendering.views.browser.AdBrowserActivity;
import com.inmobi.media.q2_2;
import com.ironsource.tv_2;
import com.kpadplayer.sdk.platforms.BaseUnityBridge;

import media.PendingUpdate;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run: values 0 to 6 are separate cases, and every other value falls
     * through to the default.
     */
    public final int kind;

    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((com.google.android.exoplayer2.ui.b_2) this.target).f(false);
                return;
            case 1:
                AppLovinNativeAdImpl.w((AppLovinNativeAdImpl) this.target);
                return;
            case 2:
                com.velvovik.adapters.exchange.rendering.views.browser.f_2 browserControls = (com.velvovik.adapters.exchange.rendering.views.browser.f_2) this.target;
                com.velvovik.adapters.exchange.rendering.views.browser.a_2 eventsListener = browserControls.j;
                // Without the listener there is no browser activity to query, so the method logs
                // and leaves both buttons unchanged.
                if (eventsListener == null) {
                    com.velvovik.adapters.exchange.a_2.a("zr", "updateNavigationButtonsState: Unable to update state. browserControlsEventsListener is null");
                    return;
                }
                WebView webView = ((AdBrowserActivity) eventsListener.a).b;
                // A missing WebView counts as unable to go back, so the back button gets the
                // inactive icon.
                boolean canGoBack = webView != null ? webView.canGoBack() : false;
                View backButton = browserControls.c;
                backButton.setBackgroundResource(canGoBack ? R.drawable.casdsp_ic_back_active : R.drawable.casdsp_ic_back_inactive);
                // This reads browserControls.j again instead of eventsListener, but it is the same
                // field that was checked for null above.
                WebView webView2 = ((AdBrowserActivity) browserControls.j.a).b;
                boolean canGoForward = webView2 != null ? webView2.canGoForward() : false;
                browserControls.d.setBackgroundResource(canGoForward ? R.drawable.casdsp_ic_forth_active : R.drawable.casdsp_ic_forth_inactive);
                return;
            case 3:
                q2_2.a((WebView) this.target);
                return;
            case 4:
                tv_2.b((tv_2) this.target);
                return;
            case 5:
                BaseUnityBridge.d((BaseUnityBridge) this.target);
                return;
            case 6:
                ((PendingUpdate) this.target).apply();
                return;
            default:
                player.EventCollector eventCollector = (player.EventCollector) this.target;
                player.PlayerController.PlayerOptions options = eventCollector.currentOptions();
                // Event 1028 is sent with the current options before the listeners are released,
                // so the listeners still receive it.
                eventCollector.sendEvent(options, 1028, new events.ReleasedListener(options));
                eventCollector.listeners.release();
                return;
        }
    }
}
