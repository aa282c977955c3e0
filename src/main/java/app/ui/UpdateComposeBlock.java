package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Compose content block that shows the update screen.
 */
public final class UpdateComposeBlock implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public UpdateComposeBlock(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Incoming changed flags are ignored; the value derived from 1 is forwarded.
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
        UpdateScreenKtKt.showUpdate(this.activity, $composer, $changed1);
        return Unit.INSTANCE;
    }
}
