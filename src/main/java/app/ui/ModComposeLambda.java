package app.ui;

import androidx.compose.runtime.Composer;

import allafen.formcpe.newmaps.MainActivity;

/**
 * Composable body that renders the close icon for the captured activity.
 */
public final class ModComposeLambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public ModComposeLambda(MainActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        PrivacyScreenKtKt.CloseIcon(activity, (Composer) composerObj, androidx.compose.runtime.v2_2.t(1));
        return jg.e0_2.a;
    }


}
