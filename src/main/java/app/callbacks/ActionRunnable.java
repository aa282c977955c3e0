/*
 * Wraps a target object and an integer mode so that one Runnable type can carry any of nine
 * deferred actions. run() picks the action from the mode and casts target to the type that action
 * expects. Both fields are final and set once in the constructor, so the choice is fixed for the
 * object's lifetime. Any mode outside 0 to 7, negative values included, falls to the default
 * branch, which treats target as a NoArgFunction.
 */
package app.callbacks;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.applovin.impl.c1_2;
import com.applovin.impl.v1_2;
import com.chartboost.sdk.impl.xj;
import com.inmobi.media.v6_2;
import com.ironsource.bt;
import com.ironsource.ps;
import com.ironsource.x5_2;
import com.yandex.div.internal.util.UiThreadHandler;

import functions.NoArgFunction;

import io.appmetrica.analytics.impl.r1_2;

/* Runs one of several actions, chosen by mode. */
public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If the target's type does not match the mode, run() throws ClassCastException when it
        // executes, not when the object is built.
        switch (this.mode) {
            case 0:
                xj.a((xj) this.target);
                break;
            case 1:
                // The pending runnable in field c is cleared only after it completes, so a repeat
                // run() of this object is a no-op.
                ComponentActivity.f_2 pendingRunner = (ComponentActivity.f_2) this.target;
                Runnable runnable = pendingRunner.c;
                if (runnable != null) {
                    runnable.run();
                    pendingRunner.c = null;
                }
                break;
            case 2:
                c1_2.c((Context) this.target);
                break;
            case 3:
                v1_2.G((v1_2) this.target);
                break;
            case 4:
                v6_2.a((v6_2) this.target);
                break;
            case 5:
                bt.i((ps) this.target);
                break;
            case 6:
                x5_2.J((x5_2) this.target);
                break;
            case 7:
                ((r1_2) this.target).e();
                break;
            default:
                UiThreadHandler.a((NoArgFunction) this.target);
                break;
        }
    }
}
