/*
 * Lifecycle observer that, for an activity running as MainActivity, sets up AppMetrica and reports
 * an onboarding event when the activity is created. Every kind value runs the same branch.
 */
package c;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import allafen.formcpe.newmaps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int kind;
    public final ComponentActivity activity;

    public LifecycleEventHandler(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            /* library branch (R8-merged), out of the build:
            case 0:
                ComponentActivity.i(this.activity, owner, event);
                return;
            */
            default:
                // Any kind reaches this cast, so the activity must be a MainActivity or a
                // ClassCastException is thrown.
                MainActivity mainActivity = (MainActivity) this.activity;
                // Only ON_CREATE acts; setup runs before the report. Any exception from
                // reportEvent is caught and ignored, so lifecycle dispatch carries on.
                if (event == Lifecycle.Event.ON_CREATE) {
                    mainActivity.setupAppMetrica();
                    try {
                        AppMetrica.reportEvent("Onboarding1Page");
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
        }
    }
}
