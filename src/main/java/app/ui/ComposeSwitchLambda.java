package app.ui;

import androidx.compose.runtime.Composer;

import allafen.formcpe.newmaps.MainActivity;

/**
 * Composable body choosing by kind: zero shows the paywall screen, any other value shows the
 * preload content.
 */
public final class ComposeSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public final int kind;

    public ComposeSwitchLambda(MainActivity activity, int unused, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Any non-zero kind reaches the preload branch, not only one.
        if (kind != 0) {
            PreLoadScreenKtKt.PreLoadContent(activity, (Composer) composerObj, androidx.compose.runtime.v2_2.t(1));
            return jg.e0_2.a;
        } else {
            PaywallScreensKt.PaywallScreen(activity, (Composer) composerObj, androidx.compose.runtime.v2_2.t(1));
            return jg.e0_2.a;
        }
    }
}
