/*
 * Callback that does nothing and returns Kotlin's Unit singleton.
 */
package app.ui;

import kotlin.Unit;


public final class EmptyUnitCallback implements kotlin.jvm.functions.Function0 {
    @Override
     public Object invoke() {
        return Unit.INSTANCE;
    }
}
