/*
 * Compose content lambda that chooses between two screens by kind: zero renders CollectionScreen's
 * content, and any other value renders ModSelectScreen, both for the stored activity.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import allafen.formcpe.newmaps.MainActivity;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public final int kind;

    public ComposeContentLambda(MainActivity activity, int unused, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // kind is fixed at construction, so a given instance always renders the same screen; in
        // both branches the incoming flags are ignored and updateChangedFlags(1) is passed.
        if (kind != 0) {
            ModSelectScreenKt.ModSelectScreen(activity, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        } else {
            CollectionScreen.INSTANCE.CollectionScreenContent(activity, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
    }
}
