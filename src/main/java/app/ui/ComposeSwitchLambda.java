/*
 * Compose content lambda that chooses a screen by kind: zero renders PaywallScreen, and any other
 * value renders PreLoadContent, both for the stored activity.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import allafen.formcpe.newmaps.MainActivity;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposeSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public final int kind;

    public ComposeSwitchLambda(MainActivity activity, int unused, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // kind never changes after construction, so each instance keeps rendering one screen; both
        // branches pass updateChangedFlags(1) rather than the incoming flags.
        if (kind != 0) {
            PreLoadScreenKt.PreLoadContent(activity, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        } else {
            PaywallScreensKt.PaywallScreen(activity, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
    }
}
