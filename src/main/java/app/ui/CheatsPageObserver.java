/*
 * Lifecycle observer for the cheats page: on ON_CREATE it prepares AppMetrica on the activity and
 * then logs a CheatsPage event, and it ignores every other lifecycle event.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class CheatsPageObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final MainActivity activity;

    public CheatsPageObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                // setupAppMetrica runs before reportEvent, so the event is sent after the
                // activity's analytics setup; an exception from reporting is caught and dropped,
                // so page creation continues.
                MainActivity mainActivity = this.activity;
                mainActivity.setupAppMetrica();

                try {
                    AppMetrica.reportEvent("CheatsPage");
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }
}
