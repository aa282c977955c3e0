/*
 * Lifecycle observer that, once its owner reaches ON_CREATE, first runs the activity's AppMetrica
 * setup and then reports an "AboutAppPage" event; every other lifecycle event is ignored.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import allafen.formcpe.newmaps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class AboutAppPageObserver implements LifecycleEventObserver {
    public final MainActivity activity;

    public AboutAppPageObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE -> {
                activity.setupAppMetrica();
                // A failure while reporting is swallowed so that it cannot escape into lifecycle
                // dispatch.
                try {
                    AppMetrica.reportEvent("AboutAppPage");
                } catch (Exception ignored) {}
            }
            default -> { return; }
        }
    }
}
