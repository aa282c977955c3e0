/*
 * Lifecycle observer that starts a mod download when its owner reaches ON_CREATE. It sets up
 * AppMetrica, reports a "ModLoadPage" event, builds an IntStateSetter over the disposable-effect
 * scope and the mutable flag state, sets it to 0, and starts a ModDownloadRunnable on a new thread
 * with the activity, the mod item, the main looper and that setter. Other events do nothing.
 */
package app.ui;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.model.ModItem;

import allafen.formcpe.newmaps.MainActivity;

import app.tasks.ModDownloadRunnable;

import io.appmetrica.analytics.AppMetrica;

public final class ModLoadPageObserver implements LifecycleEventObserver {
    public final MainActivity activity;

    public final app.model.ModItem modLoader;

    public final androidx.compose.runtime.DisposableEffectScope modState;

    public final androidx.compose.runtime.MutableState flagState;

    public ModLoadPageObserver(MainActivity activity, app.model.ModItem modLoader, androidx.compose.runtime.DisposableEffectScope modState, androidx.compose.runtime.MutableState flagState) {
        this.activity = activity;
        this.modLoader = modLoader;
        this.modState = modState;
        this.flagState = flagState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE -> {
                activity.setupAppMetrica();
                try {
                    AppMetrica.reportEvent("ModLoadPage");
                } catch (Exception ignored) {}
                // One setter is shared by this method and the download task, so both act on the
                // same two state objects.
                IntStateSetter loader = new IntStateSetter(modState, flagState);
                Looper mainLooper = Looper.getMainLooper();
                // 0 is set before the thread starts, so it is in place before the task can use the
                // setter; each ON_CREATE starts a fresh thread.
                loader.invoke(0);
                // loading runs on a background thread and reports back through the main looper
                new Thread(new ModDownloadRunnable(activity, modLoader, mainLooper, loader)).start();
            }
            default -> { return; }
        }
    }
}
