/*
 * Callback that hides a dialog by setting the shared dialog state's visibility to false through
 * PaywallScreensKt, then returns Unit.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

public final class DialogStateCallback implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState dialogState;

    public DialogStateCallback(MainActivity activity, androidx.compose.runtime.MutableState dialogState) {
        this.activity = activity;
        this.dialogState = dialogState;
    }

    @Override
     public Object invoke() {
        PaywallScreensKt.setDialogVisible(dialogState, false);
        // getClass() throws NullPointerException when activity is null; its result is discarded.
        activity.getClass();
        return Unit.INSTANCE;
    }
}
