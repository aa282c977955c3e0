package app.ui;

import allafen.formcpe.newmaps.MainActivity;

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
        int $v = androidx.compose.runtime.v2_2.t(1);
        CheatsScreenKt.Content(this.activity, $composer, $v);
        return jg.e0_2.a;
    }
}
