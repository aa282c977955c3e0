/*
 * Compose content lambda that, when the runtime invokes it with a Composer, renders
 * CheatsScreenKt.Content for the held activity and returns Unit.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class StartComposeBlock implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public StartComposeBlock(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // The changed mask handed to Content is built from the constant 1, so every invocation
        // passes the same mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CheatsScreenKt.Content(this.activity, composer, changed);
        return Unit.INSTANCE;
    }
}
