/*
 * Lifecycle observer that, when its owner reaches ON_CREATE, runs the activity's AppMetrica setup
 * and then reports a "ListPage" event; all other events are ignored.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import allafen.formcpe.newmaps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class ListPageObserver implements LifecycleEventObserver {
    public final MainActivity activity;

    public ListPageObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE -> {
                activity.setupAppMetrica();
                // Reporting failures are caught and dropped so that they stay out of lifecycle
                // dispatch.
                try {
                    AppMetrica.reportEvent("ListPage");
                } catch (Exception ignored) {}
            }
            default -> { return; }
        }
    }
}
