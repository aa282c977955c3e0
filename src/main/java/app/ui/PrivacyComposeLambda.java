/*
 * Compose content lambda that renders the privacy policy screen for the stored activity with the
 * composer it is invoked with, then returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import allafen.formcpe.newmaps.MainActivity;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class PrivacyComposeLambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public PrivacyComposeLambda(MainActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The flags argument is not read; updateChangedFlags(1) is passed instead.
        PrivacyScreenKt.PrivacyPolicyScreen(activity, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
