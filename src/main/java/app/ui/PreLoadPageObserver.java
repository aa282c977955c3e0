/*
 * Lifecycle observer for the pre-load page: on ON_CREATE it prepares AppMetrica, logs a
 * PreLoadPage event and starts a background thread running ConnectionCheckRunnable with the main
 * looper and the activity. Other lifecycle events are ignored.
 */
package app.ui;

import android.os.Looper;

import allafen.formcpe.newmaps.MainActivity;

import app.tasks.ConnectionCheckRunnable;

import io.appmetrica.analytics.AppMetrica;

public final class PreLoadPageObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final MainActivity activity;

    public PreLoadPageObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                MainActivity mainActivity = this.activity;
                mainActivity.setupAppMetrica();

                try {
                    AppMetrica.reportEvent("PreLoadPage");
                } catch (Exception e) {
                }

                // Background work that reports back on the main looper
                Looper mainLooper = Looper.getMainLooper();
                // A fresh thread is started on each ON_CREATE, after the event report, so the
                // check runs off the main thread while the runnable still holds the main looper.
                new Thread(new ConnectionCheckRunnable(mainLooper, mainActivity)).start();
                break;
            default:
                break;
        }
    }
}
