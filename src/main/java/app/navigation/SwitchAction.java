package app.navigation;

import app.ui.ReloadCallback;

import allafen.formcpe.newmaps.MainActivity;

import functions.NoArgFunction;

import lang.UnitValue;

/**
 * The kind only decides how delegate is cast. Both branches call it, discard its result and return
 * UnitValue.INSTANCE. Kind 0 needs a ReloadCallback.
 */
public final class SwitchAction implements NoArgFunction {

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
                return UnitValue.INSTANCE;
            default:
                delegate2.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
