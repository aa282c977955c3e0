package app.ui;

import androidx.compose.runtime.Composer;

import allafen.formcpe.newmaps.MainActivity;

/**
 * Composable body that always renders the activity screen for the captured activity, ignoring the
 * incoming flags argument.
 */
public final class ActivityComposeLambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public ActivityComposeLambda(MainActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        ActivityScreenKt.ActivityScreen(activity, (Composer) composerObj, androidx.compose.runtime.v2_2.t(1));
        return jg.e0_2.a;
    }

}
