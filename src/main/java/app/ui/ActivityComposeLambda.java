/*
 * Compose content lambda that renders ActivityScreenKt.ActivityScreen for the stored activity with
 * the composer it is invoked with, then returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import allafen.formcpe.newmaps.MainActivity;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ActivityComposeLambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public ActivityComposeLambda(MainActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The flags argument is not read; updateChangedFlags(1) supplies the changed flags
        // instead.
        ActivityScreenKt.ActivityScreen(activity, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

}
