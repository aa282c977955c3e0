package app.navigation;

import app.ui.ReloadCallback;

import allafen.formcpe.newmaps.MainActivity;

import kotlin.Unit;

/**
 * The kind only decides how delegate is cast. Both branches call it, discard its result and return
 * Unit.INSTANCE. Kind 0 needs a ReloadCallback.
 */
public final class SwitchAction implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;

    public final kotlin.jvm.functions.Function0 delegate;

    public SwitchAction(int kind, kotlin.jvm.functions.Function0 delegate2) {
        this.kind = kind;
        this.delegate = delegate2;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 delegate2 = this.delegate;
        switch (kind) {
            case 0:
                ReloadCallback reloadCallback = (ReloadCallback) delegate2;
                boolean flag = MainActivity.Companion.getAnalyticsStarted();
                reloadCallback.invoke();
                return Unit.INSTANCE;
            default:
                delegate2.invoke();
                return Unit.INSTANCE;
        }
    }
}
