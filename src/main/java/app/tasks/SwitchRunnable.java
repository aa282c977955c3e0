/*
 * Runs one of seven actions on a target, with the action chosen by kind. Most kinds cast the
 * target and call a single method. Kind 2 makes a close control visible on an interstitial view,
 * and it logs any exception rather than letting it escape run. The default kind sets an
 * AtomicBoolean to true.
 */
package app.tasks;

import android.view.View;

import com.applovin.impl.y3_2;
import com.inmobi.media.d0_2;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsSynchronizer;
import com.yandex.mobile.ads.impl.i62;

import functions.NoArgFunction;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((com.google.android.exoplayer2.ui.c_2) this.target).j();
                return;
            case 1:
                y3_2.n((y3_2) this.target);
                return;
            case 2:
                com.velvovik.adapters.exchange.rendering.views.interstitial.d_2 closeTask = (com.velvovik.adapters.exchange.rendering.views.interstitial.d_2) this.target;
                try {
                    com.velvovik.adapters.exchange.rendering.views.interstitial.e_2 interstitialView = closeTask.b;
                    // When w is set, view k is shown. Otherwise the optional view l is shown, and
                    // if l is absent, s is set to 0. Passing 0 to setVisibility means
                    // View.VISIBLE.
                    if (interstitialView.w) {
                        interstitialView.k.setVisibility(0);
                        return;
                    } else {
                        View view = interstitialView.l;
                        if (view != null) {
                            view.setVisibility(0);
                            return;
                        } else {
                            interstitialView.s = 0;
                            return;
                        }
                    }
                } catch (Exception e) {
                    // The static field H is read but its value is not used. The exception is
                    // logged under the tag "zr" with a fixed message prefix.
                    int ignored = com.velvovik.adapters.exchange.rendering.views.interstitial.e_2.H;
                    com.applovin.impl.sdk.ad.k_2.d(e, new StringBuilder("Failed to render custom close icon: "), "zr");
                    return;
                }
            case 3:
                d0_2.a((d0_2) this.target);
                return;
            case 4:
                DiagnosticsSynchronizer.a((NoArgFunction) this.target);
                return;
            case 5:
                i62.b((i62) this.target);
                return;
            default:
                ((AtomicBoolean) this.target).set(true);
                return;
        }
    }
}
