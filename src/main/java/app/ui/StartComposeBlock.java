package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Compose content block that renders the cheats screen content.
 */
public final class StartComposeBlock implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public StartComposeBlock(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Incoming changed flags are discarded in favour of the value derived from 1.
        int $v = RecomposeScopeImplKt.updateChangedFlags(1);
        CheatsScreenKt.Content(this.activity, $composer, $v);
        return Unit.INSTANCE;
    }
}
