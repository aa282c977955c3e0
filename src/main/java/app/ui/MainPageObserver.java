/*
 * Lifecycle observer for the main page: on ON_CREATE it sets up AppMetrica and reports a
 * "MainPage" event, and on ON_RESUME it only reads the shared dialog state.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import allafen.formcpe.newmaps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class MainPageObserver implements LifecycleEventObserver {
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState dialogState;

    public MainPageObserver(MainActivity activity, androidx.compose.runtime.MutableState dialogState) {
        this.activity = activity;
        this.dialogState = dialogState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE -> {
                activity.setupAppMetrica();
                // Reporting failures are swallowed so they stay out of lifecycle dispatch.
                try {
                    AppMetrica.reportEvent("MainPage");
                } catch (Exception ignored) {}
            }
            // The value read here is discarded; events other than ON_CREATE and ON_RESUME match no
            // case and do nothing.
            case ON_RESUME -> { dialogState.getValue(); return; }
        }
    }
}
