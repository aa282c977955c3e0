/*
 * Stores a deferred call as three untyped arguments and a kind code, and run() casts them and
 * dispatches to the callee for that kind. Kind 0 reports a new video input format and its decoder
 * reuse evaluation to the player's analytics collector. Kinds 1 and 2 forward all three arguments
 * to static helpers. Every other kind goes to a static helper taking an error-details object and a
 * string. Unlike the two-argument runnables, the constructor takes the kind last.
 */
package app.dispatch;

import com.android.billingclient.api.BillingClient;
import com.revenuecat.purchases.PurchasesOrchestrator$Companion$canMakePayments$2$1;
import com.revenuecat.purchases.interfaces.Callback;
import com.yandex.mobile.ads.impl.du0;
import com.yandex.mobile.ads.impl.ou0;

import io.appmetrica.analytics.impl.I0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several deferred three-argument calls, selected by kind.
public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Any value other than 0, 1 or 2 selects the default case.
     */
    public final int kind;

    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                VideoEventDispatcher holder = (VideoEventDispatcher) first;
                androidx.media3.common.a_2 format = (androidx.media3.common.a_2) second;
                decoder.DecoderReuseEvaluation extra = (decoder.DecoderReuseEvaluation) third;
                androidx.media3.exoplayer.e_2.b_2 inner = holder.listener;
                int value = util.Util.SDK_INT;
                inner.this$0.r.onVideoInputFormatChanged(format, extra);
                return;
            }
            case 1: {
                // First is the billing client, second an AtomicBoolean flag and third the
                // callback; the cast order must match this or run() throws ClassCastException.
                PurchasesOrchestrator$Companion$canMakePayments$2$1.b((BillingClient) first, (AtomicBoolean) second, (Callback) third);
                return;
            }
            case 2: {
                ou0.a_2.c((ou0.a_2) first, (ou0) second, (du0) third);
                return;
            }
            default: {
                I0.a((I0) first, (PluginErrorDetails) second, (String) third);
                return;
            }
        }
    }
}
