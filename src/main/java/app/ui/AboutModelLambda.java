/*
 * Compose content lambda that, on each invocation, renders AboutScreen's AboutSection for the
 * stored activity and about model, using the composer it is given and returning Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import allafen.formcpe.newmaps.MainActivity;
import allafen.formcpe.newmaps.jsonmodel.AboutJsonModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class AboutModelLambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public final allafen.formcpe.newmaps.jsonmodel.AboutJsonModel aboutModel;

    public AboutModelLambda(MainActivity activity, allafen.formcpe.newmaps.jsonmodel.AboutJsonModel aboutModel, int unused) {
        this.activity = activity;
        this.aboutModel = aboutModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The flags argument is never read; the changed-flags value passed on is computed by
        // updateChangedFlags from the constant 1.
        AboutScreen.INSTANCE.AboutSection(activity, aboutModel, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
