/*
 * Holds a deferred call as a kind code plus two untyped arguments, and run() casts the arguments
 * and forwards them to the callee that kind selects. Kind 0 reports decoder counters to the
 * player's analytics collector as video-disabled. Kinds 1 to 5 each pass both arguments to one
 * static helper. Any other kind hands an event's result to each listener in a list. The
 * constructor only stores values, so the caller must pair each kind with arguments of the types
 * that case casts to, or run() throws ClassCastException.
 */
package app.dispatch;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.we_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.internal.util.ImageLoader;
import com.yandex.mobile.ads.impl.hy0;

import io.appmetrica.analytics.impl.I0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.List;
import java.util.Map;

import functions.TwoArgFunction;

// Runs one of several deferred two-argument calls, selected by kind.
public final class CallbackDispatchRunnable implements Runnable {
    /**
     * Selects the case in run(); any value outside 0 to 5 falls to the list-of-listeners case
     * rather than failing.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackDispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VideoEventDispatcher holder = (VideoEventDispatcher) this.first;
                decoder.DecoderCounters result;
                // The counters object is also the monitor for the synchronized block below, so
                // this thread waits until no other thread holds that monitor before the counters
                // are reported.
                decoder.DecoderCounters lock = result = (decoder.DecoderCounters) this.second;
                synchronized (result) {
                }
                androidx.media3.exoplayer.e_2.b_2 inner = holder.listener;
                int value = util.Util.SDK_INT;
                // Reaches the enclosing player through the listener's outer reference and reports
                // to that player's analytics collector.
                inner.this$0.r.onVideoDisabled(lock);
                return;
            }
            case 1: {
                we_2.b((we_2) this.first, (InMobiAdRequestStatus) this.second);
                return;
            }
            case 2: {
                ShowOperationState.d((ShowOperationState) this.first, (UnityAds.UnityAdsShowCompletionState) this.second);
                return;
            }
            case 3: {
                ImageLoader.b((String) this.first, (TwoArgFunction) this.second);
                return;
            }
            case 4: {
                hy0.d((hy0) this.first, (Map) this.second);
                return;
            }
            case 5: {
                I0.a((I0) this.first, (PluginErrorDetails) this.second);
                return;
            }
            default: {
                // Here first is a list of result listeners and second is the event whose result
                // each one receives, called in list order on this thread; an empty list does
                // nothing.
                List list = (List) this.first;
                events.ResultEvent event = (events.ResultEvent) this.second;
                for (listeners.ResultListener listener : (List<listeners.ResultListener>) list) {
                    listener.onResult(event.result);
                }
                return;
            }
        }
    }
}
