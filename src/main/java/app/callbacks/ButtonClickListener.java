/*
 * Click listener that passes each click, with the clicked view, to one of two handlers, chosen by
 * the mode fixed at construction.
 */
package app.callbacks;

import android.view.View;

import com.applovin.impl.mediation.debugger.ui.testmode.a_2;
import com.chartboost.sdk.impl.tk;

import functions.NoArgFunction;

/* Routes a click to one of several handlers, chosen by mode. */
public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ButtonClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only mode 0 is special. Every other value, negatives included, takes the default branch
        // and needs target to be an a_2.
        switch (this.mode) {
            case 0:
                tk.a((NoArgFunction) this.target, view);
                break;
            default:
                a_2.d((a_2) this.target, view);
                break;
        }
    }
}
