/*
 * Dialog button listener that pops the activity's navigation back stack whichever button was
 * pressed, since which is never checked.
 */
package app.ui;

import android.content.DialogInterface;

import allafen.formcpe.newmaps.MainActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getNavController().popBackStack();
    }
}
