/*
 * One Function0 class serves two callers: the constructor stores an untyped target along with a
 * kind, and invoke casts the target according to that kind, so each pair must match.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

/**
 * Kind zero pops the activity's back stack; any other kind runs the wrapped callback.
 */
public final class PopBackStackCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final Object target;

    public PopBackStackCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The target must be a MainActivity here, or the cast throws ClassCastException.
            case 0 -> {
                ((MainActivity) target).getNavController().popBackStack();
                return Unit.INSTANCE;
            }

            // Any non-zero kind needs a Function0 target; its return value is dropped and Unit is
            // returned.
            default -> {
                ((kotlin.jvm.functions.Function0) target).invoke();
                return Unit.INSTANCE;
            }

        }

    }
}
