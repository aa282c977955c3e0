/*
 * Compose content lambda that renders one of two screens for the held activity, chosen by the type
 * fixed at construction: 0 draws MoreMapScreensKt.MoreMapPage, and any other value draws
 * WallpapersScreen content.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SwitchComposeBlock implements kotlin.jvm.functions.Function2 {
    public final int type;
    public final MainActivity activity;

    /**
     * The third argument is the selector, for example 0 for the more-maps page and 1 for
     * wallpapers.
     */
    public SwitchComposeBlock(MainActivity mainActivity, int i, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int type = this.type;
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();

        if (type != 0) {
            // Both branches build the changed mask from the same constant 1, so the chosen screen
            // receives the same mask on every call.
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            WallpapersScreen.INSTANCE.WallpapersScreenContent(this.activity, composer, changed);
        } else {
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            MoreMapScreensKt.MoreMapPage(this.activity, composer, changed);
        }

        return Unit.INSTANCE;
    }
}
