/*
 * Compose content lambda that, when the runtime invokes it with a Composer, draws the close button
 * for the held activity through MainPageHelper and returns Unit.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ActivityComposeBlock implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public ActivityComposeBlock(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // The changed mask handed to drawCloseButton is built from the constant 1, so every
        // invocation passes the same mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        MainPageHelper.INSTANCE.drawCloseButton(this.activity, composer, changed);
        return Unit.INSTANCE;
    }
}
