package app.ui;

import kotlin.Unit;


/**
 * Kind zero runs the wrapped callback; any other kind passes the holder and its k field to
 * ec.t_2.a.
 */
public final class ForwardingCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final Object target;

    public ForwardingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0 -> {
                ((kotlin.jvm.functions.Function0) target).invoke();
                return Unit.INSTANCE;
            }

            default -> {
                /* library branch (R8-merged), out of the build:
                // The cast throws if a non-zero kind is built with any other target type.
                uh.f_2 holder = (uh.f_2) target;
                return ec.t_2.a(holder, holder.k);
                */
                return null;
            }

        }

    }
}
