package app.callbacks;

import android.graphics.text.LineBreakConfig;

/**
 * Returns a fresh LineBreakConfig.Builder on each call, leaving all configuration to the caller.
 */
public final class LineBreakConfigFactory {
    public static LineBreakConfig.Builder createBuilder() {
        return new LineBreakConfig.Builder();
    }
}
