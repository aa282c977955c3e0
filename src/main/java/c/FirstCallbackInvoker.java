/*
 * Adapts FullyDrawnReporter.refresh to a no-argument function that returns Unit.INSTANCE.
 */
package c;

import wg.NoArgFunction;

public final class FirstCallbackInvoker implements NoArgFunction {
    public final FullyDrawnReporter fullyDrawnReporter;

    public FirstCallbackInvoker(FullyDrawnReporter fullyDrawnReporter) {
        this.fullyDrawnReporter = fullyDrawnReporter;
    }

    @Override
    public final Object invoke() {
        this.fullyDrawnReporter.refresh();
        return jg.Unit.INSTANCE;
    }
}
