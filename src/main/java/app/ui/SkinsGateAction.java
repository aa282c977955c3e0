/*
 * Gated callback: when FeatureFlags reports loaded, it navigates the activity to the SkinsPqjjzjq
 * route; otherwise it sets the shared dialog state to true and does not navigate.
 */
package app.ui;

import allafen.formcpe.newmaps.FeatureFlags;
import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

public final class SkinsGateAction implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState $flagState;

    public SkinsGateAction(MainActivity mainActivity, androidx.compose.runtime.MutableState flagState) {
        this.activity = mainActivity;
        this.$flagState = flagState;
    }

    @Override
    public final Object invoke() {
        if (FeatureFlags.Companion.getLoaded()) {
            this.activity.getNavController().navigate("SkinsPqjjzjq");
        } else {
            PaywallScreensKt.setDialogVisible(this.$flagState, true);
        }
        return Unit.INSTANCE;
    }
}
