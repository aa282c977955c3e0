/*
 * Wraps a payload in a no-argument function whose behaviour is chosen by kind. Kind 0 casts the
 * payload to ReloadCallback and invokes it. Any other kind returns Unit.INSTANCE without touching
 * the payload.
 */
package app.navigation;

import app.ui.ReloadCallback;

import kotlin.Unit;

public final class DispatchAction implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;

    public final Object payload;

    public DispatchAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // Both branches return Unit.INSTANCE, so callers never get a result back from the reload
        // itself.
        switch (kind) {
            case 0:
                ReloadCallback reloadCallback = (ReloadCallback) payload;
                reloadCallback.invoke();
                return Unit.INSTANCE;
            default:
                /* library branch (R8-merged), out of the build:
                common.Task task = (common.Task) payload2;
                task.execute();
                */
                return Unit.INSTANCE;
        }
    }
}
