/*
 * Reports a failed IntentSender launch back through the launcher as a result for the stored
 * request code.
 */
package c;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$g;

public final class IntentSenderFailureRunnable implements Runnable {
    public final IntentSender.SendIntentException exception;
    public final ComponentActivity$g launcher;
    public final int requestCode;

    public IntentSenderFailureRunnable(ComponentActivity$g componentActivity$g, int i, IntentSender.SendIntentException sendIntentException) {
        this.launcher = componentActivity$g;
        this.requestCode = i;
        this.exception = sendIntentException;
    }

    @Override
    public final void run() {
        // The result code is 0. The intent carries the intent-sender request action and the caught
        // exception as an extra, so the receiver can tell this failure apart from an empty result.
        this.launcher.a(this.requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception));
    }
}
