package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Compose content block that renders the mod guide content for the activity.
 */
public final class WallpaperComposeBlock implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public WallpaperComposeBlock(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();

        // The caller's changed flags are discarded; the value derived from 1 is passed instead.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
        ModGuideScreensKt.ModGuideContent(this.activity, $composer, $dirty);

        return Unit.INSTANCE;
    }
}
