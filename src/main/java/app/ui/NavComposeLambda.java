package app.ui;

import androidx.compose.runtime.Composer;

import allafen.formcpe.newmaps.MainActivity;

/**
 * Composable body that renders the paywall content for the captured activity.
 */
public final class NavComposeLambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public NavComposeLambda(MainActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        PaywallScreensKt.PaywallScreen(activity, (Composer) composerObj, androidx.compose.runtime.v2_2.t(1));
        return jg.e0_2.a;
    }
}
