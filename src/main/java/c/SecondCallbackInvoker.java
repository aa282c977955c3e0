/*
 * Adapts FullyDrawnReporter.dispatch to a no-argument function that returns Unit.INSTANCE.
 */
package c;

import wg.NoArgFunction;

public final class SecondCallbackInvoker implements NoArgFunction {
    public final FullyDrawnReporter reporter;

    public SecondCallbackInvoker(FullyDrawnReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final Object invoke() {
        this.reporter.dispatch();
        return jg.Unit.INSTANCE;
    }
}
