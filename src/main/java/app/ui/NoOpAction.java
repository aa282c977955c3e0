package app.ui;

/**
 * Action that does nothing, for places where a callback is required.
 */
public final class NoOpAction implements wg.a_2 {
    @Override
    public final Object invoke() {
        return jg.e0_2.a;
    }
}
