/*
 * Dialog click listener that hands the held activity to PreLoadScreenKt.checkConnectionAndRoute
 * whenever the dialog reports a click.
 */
package app.ui;

import android.content.DialogInterface;

import allafen.formcpe.newmaps.MainActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DialogDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity activity = this.activity;

        // The clicked index i is not consulted, so every button leads to this same call.
        PreLoadScreenKt.checkConnectionAndRoute(activity);
    }
}
