package app.tasks;

import android.os.Handler;
import android.os.Looper;

import allafen.formcpe.newmaps.MainActivity;

import app.ui.PreLoadScreenKt;

/**
 * The preload page's background work: it hands the connection check and routing back to the main
 * looper, where the page's navigation and dialog run.
 */
public final class ConnectionCheckRunnable implements Runnable {
    public final Looper looper;
    public final MainActivity activity;

    public ConnectionCheckRunnable(Looper looper, MainActivity activity) {
        this.looper = looper;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each run makes a new Handler; post returns at once, so run ends before the check, which
        // runs later on the looper's thread.
        new Handler(looper).post(() -> PreLoadScreenKt.checkConnectionAndRoute(activity));
    }
}
