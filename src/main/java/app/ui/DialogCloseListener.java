/*
 * Dialog button listener that calls AppLauncher.fetchConfig for the stored activity when clicked.
 */
package app.ui;

import android.content.DialogInterface;

import allafen.formcpe.newmaps.MainActivity;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DialogCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is not checked, so every button wired to this listener starts the same fetch.
        AppLauncher.fetchConfig(activity);
    }
}
