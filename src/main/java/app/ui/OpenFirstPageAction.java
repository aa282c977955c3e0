/*
 * Callback that passes the held activity and the fixed index 1 to
 * PaywallScreensKt.saveCollectionIndex each time it is invoked, with no feature-flag check.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

public final class OpenFirstPageAction implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    public OpenFirstPageAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        PaywallScreensKt.saveCollectionIndex(this.activity, 1);
        return Unit.INSTANCE;
    }
}
