/*
 * Callback that opens the main page for the stored activity, passing true to openMainPage;
 * ReloadCallback makes the same call with false.
 */
package app.ui;

import app.screens.MainTabsKt;

import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

public final class EnableCallback implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    public EnableCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainTabsKt.openMainPage(activity, true);
        return Unit.INSTANCE;
    }
}
