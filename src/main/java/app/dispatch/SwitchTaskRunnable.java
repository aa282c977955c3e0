/*
 * Holds a deferred call as a kind code and two untyped arguments, and run() casts them and
 * forwards them to the callee that kind selects. Kind 0 tells the player's analytics collector
 * that video was enabled, passing the decoder counters. Kinds 1 to 4 and the default case each
 * pass both arguments to one static helper. Casting happens only in run(), so a kind paired with
 * arguments of the wrong types fails there with ClassCastException.
 */
package app.dispatch;

import com.applovin.impl.s3_2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.inmobi.media.ob_2;
import com.inmobi.media.ub_2;
import com.inmobi.media.we_2;
import com.ironsource.ml;
import com.unity3d.mediation.LevelPlayAdError;

import java.util.Map;

import functions.DisposableEffectBlock;

// Runs one of several deferred two-argument calls, selected by kind.
public final class SwitchTaskRunnable implements Runnable {
    /**
     * Any kind outside 0 to 4 selects the default case, so an unexpected code calls that helper
     * instead of failing.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                VideoEventDispatcher holder = (VideoEventDispatcher) first;
                decoder.DecoderCounters result = (decoder.DecoderCounters) second;
                androidx.media3.exoplayer.e_2.b_2 inner = holder.listener;
                int value = util.Util.SDK_INT;
                inner.this$0.r.onVideoEnabled(result);
                return;
            }
            case 1: {
                s3_2.f((s3_2) first, (String) second);
                return;
            }
            case 2: {
                com.applovin.impl.sdk.l_2.a((com.applovin.impl.sdk.l_2) first, (AppLovinBidTokenCollectionListener) second);
                return;
            }
            case 3: {
                // Same helper name as MultiTaskRunnable's kind 4 but a different second-argument
                // type, so the cast chooses the overload at compile time.
                ob_2.a((DisposableEffectBlock) first, (ub_2) second);
                return;
            }
            case 4: {
                we_2.a((we_2) first, (Map) second);
                return;
            }
            default: {
                ml.b((LevelPlayAdError) first, (ml) second);
                return;
            }
        }
    }
}
