package app.ui;

import allafen.formcpe.newmaps.MainActivity;

/**
 * Action that navigates the activity to the load screen.
 */
public final class ActivityInitAction implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    public ActivityInitAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainPageHelper.INSTANCE.navigateToLoad(this.activity);
        return jg.e0_2.a;
    }
}
