package app.ui;

/**
 * Callback that writes the received Integer into the state; the scope argument is ignored.
 */
public final class IntStateSetter implements wg.l_2 {
    public final androidx.compose.runtime.x1_2 $state;

    public IntStateSetter(androidx.compose.runtime.v0_2 scope, androidx.compose.runtime.x1_2 state) {
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer value = (Integer) obj;
        // Unboxing throws on null, so a null value never reaches the state.
        value.intValue();
        this.$state.setValue(value);
        return jg.e0_2.a;
    }
}
