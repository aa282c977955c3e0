/*
 * Click listener whose mode chooses between forwarding the click to a NoArgFunction handler and
 * acting as a browser back button. In the back-button case, control runs from the controls object
 * through its events listener to the activity's WebView. A missing link at either step ends the
 * click without navigating.
 */
package app.callbacks;

import android.view.View;
import android.webkit.WebView;

import com.chartboost.sdk.impl.ad_2;
import com.velvovik.adapters.exchange.rendering.views.browser.AdBrowserActivity;
import com.velvovik.adapters.exchange.rendering.views.browser.a_2;
import com.velvovik.adapters.exchange.rendering.views.browser.f_2;

import functions.NoArgFunction;

/* Routes a click to one of several handlers, chosen by mode. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ad_2.a((NoArgFunction) this.target, view);
                break;
            default:
                f_2 browserControls = (f_2) this.target;
                a_2 controlsListener = browserControls.j;
                // With no listener there is nothing to navigate, so the failure is logged under
                // tag "zr" instead of throwing.
                if (controlsListener == null) {
                    com.velvovik.adapters.exchange.a_2.a("zr", "Back button click failed: browserControlsEventsListener is null");
                } else {
                    WebView webView = ((AdBrowserActivity) controlsListener.a).b;
                    // A null WebView field skips the back call silently, unlike the null-listener
                    // case, which logs.
                    if (webView != null) {
                        webView.goBack();
                    }
                }
                break;
        }
    }
}
