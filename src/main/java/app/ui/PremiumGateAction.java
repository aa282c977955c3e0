package app.ui;

import allafen.formcpe.newmaps.FeatureFlags;
import allafen.formcpe.newmaps.MainActivity;

/**
 * When the feature flag is on, stores collection index 2; otherwise shows the gating dialog
 * through the given state.
 */
public final class PremiumGateAction implements wg.a_2 {
    public final MainActivity activity;
    public final androidx.compose.runtime.x1_2 $flagState;

    public PremiumGateAction(MainActivity mainActivity, androidx.compose.runtime.x1_2 flagState) {
        this.activity = mainActivity;
        this.$flagState = flagState;
    }

    @Override
    public final Object invoke() {
        if (FeatureFlags.enabled) {
            NavHelper.saveCollectionIndex(this.activity, 2);
        } else {
            MainActivity mainActivity = this.activity;
            // Only the dialog state changes here; no navigation happens while the flag is off.
            NavHelper.setDialogVisible(this.$flagState, true);
            mainActivity.getClass();
        }
        return jg.e0_2.a;
    }
}
