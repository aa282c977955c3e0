/*
 * Runs one of several static actions on a stored target, with the action picked by kind. The
 * target must have the type that the kind's case casts it to. Kind 7 expects an Object[]. Any kind
 * above 7 runs the Compose owner's layout and semantics passes.
 */
package c;

import android.os.Trace;

import androidx.activity.ComponentActivity;

import com.inmobi.media.G1;
import com.inmobi.media.W9;
import com.inmobi.media.l9_2;
import com.ironsource.jj;
import com.ironsource.pr;
import com.ironsource.x5_2;

import io.appmetrica.analytics.impl.r1_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ComponentActivity.h((ComponentActivity) obj);
                return;
            case 1:
                G1.a((G1) obj);
                return;
            case 2:
                W9.a((W9) obj);
                return;
            case 3:
                l9_2.c((l9_2) obj);
                return;
            case 4:
                jj.e((jj) obj);
                return;
            case 5:
                pr.h((pr) obj);
                return;
            case 6:
                x5_2.N((x5_2) obj);
                return;
            case 7:
                r1_2.a((Object[]) obj);
                return;
            default:
                // Each call runs inside its own trace section. The try/finally keeps every
                // beginSection paired with endSection even if the call throws. Layout runs before
                // the semantics check, and owner.I is cleared only after both return normally.
                androidx.compose.ui.platform.c_2 owner = (androidx.compose.ui.platform.c_2) obj;
                Trace.beginSection("measureAndLayout");
                try {
                    owner.a_5.a(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    owner.e();
                } finally {
                    Trace.endSection();
                }
                owner.I = false;
                return;
        }
    }
}
