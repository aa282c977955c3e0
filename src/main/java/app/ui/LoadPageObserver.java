/*
 * Lifecycle observer that, on ON_CREATE, sets up AppMetrica, reports a "LoadPage" event and then
 * starts the config fetch through AppLauncher; every other event is ignored.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import allafen.formcpe.newmaps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class LoadPageObserver implements LifecycleEventObserver {
    public final MainActivity activity;

    public LoadPageObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE -> {
                activity.setupAppMetrica();
                try {
                    AppMetrica.reportEvent("LoadPage");
                } catch (Exception ignored) {}
                // The fetch runs after the report, and it still runs when reporting threw, because
                // the catch above swallows that failure.
                AppLauncher.fetchConfig(activity);
            }
            default -> { return; }
        }
    }
}
