/*
 * Gated callback: when FeatureFlags reports loaded, it saves collection index 2 for the activity;
 * otherwise it sets the shared dialog state to true through PaywallScreensKt.setDialogVisible.
 */
package app.ui;

import allafen.formcpe.newmaps.FeatureFlags;
import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

public final class PremiumGateAction implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;
    /**
     * Compose state supplied by the caller; this class only ever writes true into it.
     */
    public final androidx.compose.runtime.MutableState $flagState;

    public PremiumGateAction(MainActivity mainActivity, androidx.compose.runtime.MutableState flagState) {
        this.activity = mainActivity;
        this.$flagState = flagState;
    }

    @Override
    public final Object invoke() {
        if (FeatureFlags.Companion.getLoaded()) {
            PaywallScreensKt.saveCollectionIndex(this.activity, 2);
        } else {
            MainActivity mainActivity = this.activity;
            PaywallScreensKt.setDialogVisible(this.$flagState, true);
            mainActivity.getClass();
        }
        return Unit.INSTANCE;
    }
}
