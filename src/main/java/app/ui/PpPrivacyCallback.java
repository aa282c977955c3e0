package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

/**
 * Kind zero sends the Pp key to the view model; any other kind passes the target array to
 * c3.j_2.g.
 */
public final class PpPrivacyCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final Object target;

    public PpPrivacyCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                ((MainActivity) target).getNavController().navigate("PpPqjjzjq");
                return Unit.INSTANCE;
            }

            default -> {
                /* library branch (R8-merged), out of the build:
                // The target must be an Object array here, or the cast throws.
                return c3.j_2.g((Object[]) target);
                */
                return Unit.INSTANCE;
            }

        }

    }
}
