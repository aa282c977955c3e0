/*
 * Callback whose action is chosen by kind: kind 0 navigates the activity's nav controller to the
 * "PpPqjjzjq" route, and any other kind opens subscriptions through PreLoadScreenKt.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

public final class ActivityCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final MainActivity activity;

    public ActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                activity.getNavController().navigate("PpPqjjzjq");
                return Unit.INSTANCE;
            }

            // Every non-zero kind lands here, negative values included.
            default -> {
                PreLoadScreenKt.openSubscriptions(activity);
                return Unit.INSTANCE;
            }

        }

    }
}
