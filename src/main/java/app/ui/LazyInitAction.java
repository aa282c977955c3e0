package app.ui;

import app.navigation.ActivityUtils;

import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

/**
 * Type 0 opens the developer store; any other type applies the holder's action to its stored
 * value.
 */
public final class LazyInitAction implements kotlin.jvm.functions.Function0 {
    public final int type;

    public final Object target;

    public LazyInitAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object target = this.target;

        if (type != 0) {
            /* library branch (R8-merged), out of the build:
            r0.d_2 holder = (r0.d_2) target;
            r0.s_2 action = holder.b;
            Object value = holder.e;
            // The stored value must be set before this runs; a null value throws instead of
            // reaching the action.
            if (value == null) {
                throw new IllegalArgumentException("Value should be initialized");
            }
            return action.a(holder, value);
            */
            return null;
        }
        MainActivity activity = (MainActivity) target;
        ActivityUtils.openDeveloperStore(activity);

        return Unit.INSTANCE;
    }
}
