package app.ui;

import allafen.formcpe.newmaps.MainActivity;

/**
 * Action that opens the mod load destination and then loads the mod.
 */
public final class ModLoadAction implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    public ModLoadAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        // Navigation is requested before loading starts.
        l6.k_2.b(mainActivity.getNavController(), "ModLoadPqjjzjq");
        mainActivity.showAd();
        return jg.e0_2.a;
    }
}
