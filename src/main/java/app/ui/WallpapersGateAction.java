package app.ui;

import allafen.formcpe.newmaps.FeatureFlags;
import allafen.formcpe.newmaps.MainActivity;

/**
 * With the feature flag on, opens the wallpapers destination; otherwise shows the gating dialog.
 */
public final class WallpapersGateAction implements wg.a_2 {
    public final MainActivity activity;
    public final androidx.compose.runtime.x1_2 $flagState;

    public WallpapersGateAction(MainActivity mainActivity, androidx.compose.runtime.x1_2 flagState) {
        this.activity = mainActivity;
        this.$flagState = flagState;
    }

    @Override
    public final Object invoke() {
        if (FeatureFlags.enabled) {
            l6.k_2.b(this.activity.getContext(), "WallapersPqjjzjq");
        } else {
            // Nothing is opened while the flag is off; only the dialog state is set.
            NavHelper.setDialogVisible(this.$flagState, true);
        }
        return jg.e0_2.a;
    }
}
