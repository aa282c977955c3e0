package app.ui;

import androidx.compose.runtime.Composer;

import allafen.formcpe.newmaps.MainActivity;

/**
 * Composable body that renders the mod detail screen for the captured activity.
 */
public final class ItemComposeLambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public ItemComposeLambda(MainActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        ModDetailScreenKtKt.showModDetailScreen(activity, (Composer) composerObj, androidx.compose.runtime.v2_2.t(1));
        return jg.e0_2.a;
    }
}
