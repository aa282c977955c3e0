/*
 * Forwards each lifecycle event and its owner to ComponentActivity.e, together with the activity
 * and FullyDrawnReporter captured at construction.
 */
package c;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityStateObserver implements LifecycleEventObserver {
    public final FullyDrawnReporter callback;
    public final ComponentActivity activity;

    public ActivityStateObserver(ComponentActivity componentActivity, FullyDrawnReporter fullyDrawnReporter) {
        this.callback = fullyDrawnReporter;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ComponentActivity.e(this.callback, this.activity, owner, event);
    }
}
