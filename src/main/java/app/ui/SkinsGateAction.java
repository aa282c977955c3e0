package app.ui;

import allafen.formcpe.newmaps.FeatureFlags;
import allafen.formcpe.newmaps.MainActivity;

/**
 * With the feature flag on, opens the skins destination; otherwise shows the gating dialog.
 */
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
            l6.k_2.b(this.activity.getNavController(), "SkinsPqjjzjq");
        } else {
            // Nothing is opened while the flag is off; only the dialog state is set.
            PaywallScreensKt.setDialogVisible(this.$flagState, true);
        }
        return jg.e0_2.a;
    }
}
