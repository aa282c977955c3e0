package app.ui;

import allafen.formcpe.newmaps.MainActivity;

/**
 * Kind zero sends the Pp key to the view model; any other kind opens subscriptions.
 */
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
                l6.k_2.b(activity.getNavController(), "PpPqjjzjq");
                return jg.e0_2.a;
            }

            default -> {
                PreLoadScreenKtKt.openSubscriptions(activity);
                return jg.e0_2.a;
            }

        }

    }
}
