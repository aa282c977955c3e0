package app.ui;

import allafen.formcpe.newmaps.MainActivity;

/**
 * Compose content block that draws the close button for the activity.
 */
public final class ActivityComposeBlock implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public ActivityComposeBlock(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Changed flags from the caller are ignored; the value derived from 1 is passed on.
        int $v = androidx.compose.runtime.v2_2.t(1);
        MainPageHelper.INSTANCE.drawCloseButton(this.activity, $composer, $v);
        return jg.e0_2.a;
    }
}
