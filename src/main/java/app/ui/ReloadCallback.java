/*
 * Callback that opens the main page for the stored activity, passing false to openMainPage;
 * EnableCallback makes the same call with true.
 */
package app.ui;

import app.screens.MainTabsKt;

import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

public final class ReloadCallback implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    public ReloadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
     public Object invoke() {
        MainTabsKt.openMainPage(activity, false);
        return Unit.INSTANCE;
    }
}
