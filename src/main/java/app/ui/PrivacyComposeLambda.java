package app.ui;

import androidx.compose.runtime.Composer;

import allafen.formcpe.newmaps.MainActivity;

public final class PrivacyComposeLambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public PrivacyComposeLambda(MainActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        PrivacyScreenKtKt.PrivacyPolicyScreen(activity, (Composer) composerObj, androidx.compose.runtime.v2_2.t(1));
        return jg.e0_2.a;
    }
}
