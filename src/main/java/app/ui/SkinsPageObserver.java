/*
 * Lifecycle observer that, when its owner reaches ON_CREATE, runs the activity's AppMetrica setup
 * and then reports a "SkinsPage" event; all other events are ignored.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import allafen.formcpe.newmaps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class SkinsPageObserver implements LifecycleEventObserver {
    public final MainActivity activity;

    public SkinsPageObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE -> {
                activity.setupAppMetrica();
                // Reporting failures are caught and dropped so that lifecycle dispatch continues.
                try {
                    AppMetrica.reportEvent("SkinsPage");
                } catch (Exception ignored) {}
            }
            default -> { return; }
        }
    }
}
