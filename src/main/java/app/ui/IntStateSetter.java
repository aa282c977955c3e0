/*
 * One-argument callback that writes each Integer it receives into a Compose MutableState, so the
 * state always holds the last value passed in.
 */
package app.ui;

import kotlin.Unit;


public final class IntStateSetter implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState state;

    public IntStateSetter(androidx.compose.runtime.DisposableEffectScope scope, androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Integer argument fails this cast, and a null one throws on intValue() before the
        // state is written.
        Integer value = (Integer) obj;
        value.intValue();
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
