package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Compose block whose content depends on the type: 0 draws the more-map footer, anything else the
 * wallpapers screen.
 */
public final class SwitchComposeBlock implements kotlin.jvm.functions.Function2 {
    public final int $type;
    public final MainActivity activity;

    /**
     * The middle int argument is unused; the third argument selects the content.
     */
    public SwitchComposeBlock(MainActivity mainActivity, int i, int i2) {
        this.$type = i2;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int $type = this.$type;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        ((Number) $changed).intValue();

        if ($type != 0) {
            int $v = RecomposeScopeImplKt.updateChangedFlags(1);
            WallpapersScreen.INSTANCE.WallpapersScreenContent(this.activity, composer, $v);
        } else {
            int $v = RecomposeScopeImplKt.updateChangedFlags(1);
            MoreMapScreensKt.MoreMapFooter(this.activity, composer, $v);
        }

        return Unit.INSTANCE;
    }
}
