/*
 * Static wrappers: one copies WindowInsets into a new Builder, and the other turns off overlapping
 * rendering on a RenderNode.
 */
package app.tasks;

import android.graphics.RenderNode;
import android.view.WindowInsets;

public class WindowInsetsHelper {
    public static WindowInsets.Builder createBuilder(WindowInsets other) {
        return new WindowInsets.Builder(other);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }
}
