/*
 * Callback that moves the activity's NavController to the ModLoadPqjjzjq route and then calls
 * showAd, so the ad request follows the navigation.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

public final class ModLoadAction implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    public ModLoadAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        mainActivity.getNavController().navigate("ModLoadPqjjzjq");
        mainActivity.showAd();
        return Unit.INSTANCE;
    }
}
