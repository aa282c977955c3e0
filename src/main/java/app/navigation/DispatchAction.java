package app.navigation;

import app.ui.ReloadCallback;

import allafen.formcpe.newmaps.MainActivity;

import kotlin.Unit;

/**
 * Kind 0 needs a ReloadCallback payload, and every other kind needs a common.Task. A mismatched
 * payload throws ClassCastException.
 */
public final class DispatchAction implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;

    public final Object payload;

    /**
     * The payload comes before kind in this constructor.
     */
    public DispatchAction(Object payload2, int kind) {
        this.kind = kind;
        this.payload = payload2;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Object payload2 = this.payload;
        switch (kind) {
            case 0:
                ReloadCallback reloadCallback = (ReloadCallback) payload2;
                boolean flag = MainActivity.Companion.getAnalyticsStarted();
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
