/*
 * Runs one of several static actions on a stored target, with the action picked by kind. Each case
 * casts target to the type that case expects, so kind and target must match when constructed, or
 * run throws ClassCastException. Any kind above 5 takes the side-sheet branch.
 */
package c;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.l9_2;
import com.ironsource.bw;
import com.ironsource.kw;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import t3.BottomSheetCallbackState;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActionTarget.execute((ActionTarget) obj);
                return;
            case 1:
                l9_2.a((l9_2) obj);
                return;
            case 2:
                bw.h((bw) obj);
                return;
            case 3:
                kw.d((kw) obj);
                return;
            case 4:
                com.ironsource.z_2.j((com.ironsource.z_2) obj);
                return;
            case 5:
                MRAIDPresenter.e((MRAIDPresenter) obj);
                return;
            default:
                // Clears the tracker's flag b. If the behaviour's callback state j is settling,
                // the tracker re-applies its value a. Otherwise, when the behaviour's i equals 2,
                // the behaviour itself is handed a.
                SideSheetBehavior.c_2 stateTracker = (SideSheetBehavior.c_2) obj;
                stateTracker.b = false;
                SideSheetBehavior behavior = stateTracker.this$0;
                BottomSheetCallbackState callbackState = behavior.j;
                if (callbackState != null && callbackState.isSettling()) {
                    stateTracker.a(stateTracker.a);
                } else if (behavior.i == 2) {
                    behavior.a(stateTracker.a);
                }
                return;
        }
    }
}
