/*
 * Holds a deferred two-argument call keyed by a kind code, and run() casts the arguments and
 * dispatches to the matching callee. Kind 0 reports a video codec error to the player's analytics
 * collector. Kind 2 checks a video view's playback position against a duration limit and records
 * that position on its task object. The other kinds each forward both arguments to one static
 * helper, and any kind past 7 takes the default. Arguments of the wrong type for a kind fail with
 * ClassCastException when run() executes.
 */
package app.dispatch;

import com.applovin.impl.l2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.inmobi.media.Ma;
import com.inmobi.media.nb_2;
import com.inmobi.media.ob_2;
import com.inmobi.media.za_2;
import com.ironsource.ct$a;
import com.ironsource.ns;
import com.ironsource.ts;
import com.yandex.mobile.ads.impl.f41;
import com.yandex.mobile.ads.impl.ix1;

import io.appmetrica.analytics.impl.Eg;
import io.appmetrica.analytics.impl.Og;

import functions.DisposableEffectBlock;

// Runs one of several deferred two-argument calls, selected by kind.
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int kind, Object first, Object second) {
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
                Exception error = (Exception) second;
                androidx.media3.exoplayer.e_2.b_2 inner = holder.listener;
                int value = util.Util.SDK_INT;
                inner.this$0.r.onVideoCodecError(error);
                return;
            }
            case 1: {
                l2_2.n((AppLovinNativeAdEventListener) first, (AppLovinNativeAd) second);
                return;
            }
            case 2: {
                com.velvovik.adapters.exchange.rendering.video.p_2 task = (com.velvovik.adapters.exchange.rendering.video.p_2) first;
                com.velvovik.adapters.exchange.rendering.video.e_2 view = (com.velvovik.adapters.exchange.rendering.video.e_2) second;
                // task.c is read before the try block; it is the fallback position below and the
                // video duration shown in the log message.
                long durationMs = task.c;
                try {
                    com.velvovik.adapters.exchange.rendering.video.g_2 videoPlayerView = view.getVideoPlayerView();
                    // A view with no player yet is skipped, leaving task.a unchanged.
                    if (videoPlayerView != null) {
                        long currentPosition = ((com.velvovik.adapters.exchange.rendering.video.h_2) videoPlayerView).getCurrentPosition();
                        long h = task.h;
                        // A limit of -1 means no limit is set; otherwise reaching it interrupts
                        // playback, e.g. h = 15000 with position 15200 logs and interrupts, while
                        // position 14000 continues.
                        if (h != -1 && currentPosition >= h) {
                            com.velvovik.adapters.exchange.a_2.b(2, com.velvovik.adapters.exchange.rendering.video.e_2.class.getName(), "VAST duration reached, video interrupted. VAST duration:" + task.h + " ms, Video duration: " + durationMs + " ms");
                            com.velvovik.adapters.exchange.rendering.video.h_2 h_ = (com.velvovik.adapters.exchange.rendering.video.h_2) videoPlayerView;
                            h_.n();
                            ((com.velvovik.adapters.exchange.rendering.video.m_2) h_.A).x();
                        }
                        // Runs whether or not playback was interrupted. A position of 0 while
                        // task.a is already positive stores task.c instead, e.g. a = 3000,
                        // position 0, c = 20000 stores 20000, while position 5000 stores 5000.
                        if (currentPosition == 0 && task.a > 0) {
                            task.a = durationMs;
                        } else {
                            task.a = currentPosition;
                        }
                    }
                } catch (Exception e) {
                    // Any exception while querying the view is logged and swallowed, so task.a
                    // keeps its previous value and run() returns normally.
                    com.applovin.impl.sdk.ad.k_2.d(e, new StringBuilder("Getting currentPosition from VideoCreativeView  failed: "), "p");
                }
                return;
            }
            case 3: {
                Ma.a((Ma) first, (za_2) second);
                return;
            }
            case 4: {
                ob_2.a((DisposableEffectBlock) first, (nb_2) second);
                return;
            }
            case 5: {
                ct$a.b((ns) first, (ts) second);
                return;
            }
            case 6: {
                com.ironsource.sdk.controller.v_2.r_2.a((com.ironsource.sdk.controller.v_2.r_2) first, (String) second);
                return;
            }
            case 7: {
                f41.c((f41) first, (ix1) second);
                return;
            }
            // Any kind other than 0 to 7 lands here.
            default: {
                Eg.b((Og) first, (Throwable) second);
                return;
            }
        }
    }
}
