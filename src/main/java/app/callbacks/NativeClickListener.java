/*
 * Click listener that passes the clicked view to one of two handlers. Mode 0 uses the j9_2
 * handler, and every other mode treats target as a NativeAd.
 */
package app.callbacks;

import android.view.View;

import com.chartboost.sdk.impl.j9_2;
import com.chartboost.sdk.impl.j9_2$b;
import com.vungle.ads.NativeAd;

/* Routes a click to one of two handlers, chosen by mode. */
public final class NativeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public NativeClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target type must match the mode, or the click throws ClassCastException.
        switch (this.mode) {
            case 0:
                j9_2$b.a((j9_2) this.target, view);
                break;
            default:
                NativeAd.a((NativeAd) this.target, view);
                break;
        }
    }
}
