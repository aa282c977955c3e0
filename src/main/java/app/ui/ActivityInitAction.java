/*
 * No-argument callback that sends the held activity to the load destination through
 * MainPageHelper.navigateToLoad each time it is invoked.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

public final class ActivityInitAction implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    public ActivityInitAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainPageHelper.INSTANCE.navigateToLoad(this.activity);
        return Unit.INSTANCE;
    }
}
