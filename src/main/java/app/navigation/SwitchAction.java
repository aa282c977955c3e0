package app.navigation;

import app.ui.ReloadCallback;

import kotlin.Unit;

/**
 * The kind only decides how delegate is cast. Both branches call it, discard its result and return
 * Unit.INSTANCE. Kind 0 needs a ReloadCallback.
 */
public final class SwitchAction implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;

    public final kotlin.jvm.functions.Function0 delegate;

    public SwitchAction(int kind, kotlin.jvm.functions.Function0 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ReloadCallback reloadCallback = (ReloadCallback) delegate;
                reloadCallback.invoke();
                return Unit.INSTANCE;
            default:
                delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
