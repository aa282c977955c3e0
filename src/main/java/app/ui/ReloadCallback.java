package app.ui;

import app.screens.MainTabsKt;

import allafen.formcpe.newmaps.MainActivity;

/**
 * Opens the main page with the flag false; the enable callback passes true.
 */
public final class ReloadCallback implements wg.a_2 {
    public final MainActivity activity;

    public ReloadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
     public Object invoke() {
        MainTabsKt.openMainPage(activity, false);
        return jg.e0_2.a;
    }
}
