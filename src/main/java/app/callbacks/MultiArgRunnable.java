/*
 * Runnable carrying four arguments and a mode; run() passes all four, cast to what the chosen
 * action needs, to one of two static handlers. Mode 0 expects a y3_2, two Strings and a
 * StartCallback. Any other mode expects a ts, a Context, a vs and a Context, in that order.
 */
package app.callbacks;

import android.content.Context;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.impl.y3_2;
import com.ironsource.bt;
import com.ironsource.ts;
import com.ironsource.vs;

/* Runs one of two four-argument actions, chosen by mode. */
public final class MultiArgRunnable implements Runnable {
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public MultiArgRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Casting happens only here, so wrong argument types surface when run() executes, not at
        // construction.
        switch (this.mode) {
            case 0:
                y3_2.a((y3_2) this.arg1, (String) this.arg2, (String) this.arg3, (StartCallback) this.arg4);
                break;
            default:
                bt.h((ts) this.arg1, (Context) this.arg2, (vs) this.arg3, (Context) this.arg4);
                break;
        }
    }
}
