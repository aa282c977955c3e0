/*
 * Lifecycle observer that, when its owner reaches ON_CREATE, runs the activity's AppMetrica setup
 * and then reports an "Onboarding3Page" event; all other events are ignored.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import allafen.formcpe.newmaps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class Onboarding3PageObserver implements LifecycleEventObserver {
    public final MainActivity activity;

    public Onboarding3PageObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE -> {
                activity.setupAppMetrica();
                // Reporting failures are caught and dropped, so they never reach lifecycle
                // dispatch.
                try {
                    AppMetrica.reportEvent("Onboarding3Page");
                } catch (Exception ignored) {}
            }
            default -> { return; }
        }
    }
}
