/*
 * Runs one of three static actions that take two stored arguments, picked by kind. Both arguments
 * must have the types that the chosen case casts them to.
 */
package c;

import androidx.activity.ComponentActivity;

import com.inmobi.media.v6_2;
import com.yandex.mobile.ads.impl.gk1;
import com.yandex.mobile.ads.impl.vn0;

public final class PairRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRunnable(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ComponentActivity.a((ComponentActivity) this.first, (FullyDrawnReporter) this.second);
                return;
            case 1:
                v6_2.c((v6_2) this.first, (String) this.second);
                return;
            // Every kind other than 0 and 1 ends up here.
            default:
                gk1.b((gk1) this.first, (vn0) this.second);
                return;
        }
    }
}
