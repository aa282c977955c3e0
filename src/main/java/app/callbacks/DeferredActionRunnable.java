/*
 * Runnable carrying one of six deferred actions, chosen by the mode fixed at construction. run()
 * casts target to the type the chosen action expects and calls that action's static handler with
 * it.
 */
package app.callbacks;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.y3_2;
import com.chartboost.sdk.impl.d_2;
import com.inmobi.media.A7;
import com.kpadplayer.sdk.platforms.BaseUnityBridge;

/* Runs one of several deferred actions, chosen by mode. */
public final class DeferredActionRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DeferredActionRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 to 4 each have their own case, and any other value, negatives included, goes to
        // the BaseUnityBridge branch. The target must match the mode or run() throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                d_2.a((d_2) this.target);
                break;
            case 1:
                a_2.l((a_2) this.target);
                break;
            case 2:
                MaxAdViewImpl.k((MaxAdViewImpl) this.target);
                break;
            case 3:
                y3_2.u((y3_2) this.target);
                break;
            case 4:
                A7.a((A7) this.target);
                break;
            default:
                BaseUnityBridge.b((BaseUnityBridge) this.target);
                break;
        }
    }
}
