package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

/**
 * Type 0 opens the cheats destination; any other type wraps the held string, or returns null when
 * it is absent.
 */
public final class CheatsAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final Object target;

    public CheatsAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object target = this.target;

        if (type != 0) {
            /* library branch (R8-merged), out of the build:
            l6.r_2 holder = (l6.r_2) target;
            String value = (String) ((jg.j_2) holder.j).getValue();

            if (value != null) {
                // Only built when the string is non-null, so callers receive null rather than an
                // empty wrapper.
                return new fh.k_2(value, 0);
            } else {
                return null;
            }
            */
            return null;
        }
        ((MainActivity) target).getNavController().navigate("CheatsPqjjzjq");
        return Unit.INSTANCE;
    }
}
