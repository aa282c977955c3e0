/*
 * Callback that does nothing and returns Unit whenever it is invoked.
 */
package app.ui;

import kotlin.Unit;


public final class NoOpAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
