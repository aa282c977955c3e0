package app.ui;

/**
 * Action that does nothing, for places where a callback is required.
 */
public final class NoOpAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return jg.e0_2.a;
    }
}
