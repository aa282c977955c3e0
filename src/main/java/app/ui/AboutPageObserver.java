/*
 * Lifecycle observer that runs the activity's AppMetrica setup and then reports an "AboutPage"
 * event when its owner reaches ON_CREATE; all other events are ignored.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import allafen.formcpe.newmaps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class AboutPageObserver implements LifecycleEventObserver {
    public final MainActivity activity;

    public AboutPageObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE -> {
                activity.setupAppMetrica();
                // Any exception from reporting is caught and dropped, so lifecycle dispatch
                // carries on.
                try {
                    AppMetrica.reportEvent("AboutPage");
                } catch (Exception ignored) {}
            }
            default -> { return; }
        }
    }
}
