/*
 * Scales a size according to its unit and removes size spans from styled text. scaleByUnit
 * multiplies the size by a factor chosen by unit. resetSizeSpans clears the two size fields on a
 * TextStyleState and strips AbsoluteSizeSpan and RelativeSizeSpan from its text.
 */
package app.tasks;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import qb.ViewConfig.TextStyleState;

public final class SpanSizeUtils {
    /**
     * Unit 0 scales by screenScale, 1 by fontScale and 2 keeps the size; for example unit 1, size
     * 12 and fontScale 2 give 24. The -3.4028235E38F input passes through unchanged, and an
     * unknown unit also yields it.
     */
    public static float scaleByUnit(int unit, float size, int fontScale, int screenScale) {
        if (size == -3.4028235E38F) {
            return -3.4028235E38F;
        }

        switch (unit) {
            case 0:
                return size * screenScale;
            case 1:
                return size * fontScale;
            case 2:
                return size;
            default:
                return -3.4028235E38F;
        }
    }

    public static void resetSizeSpans(TextStyleState state) {
        state.absoluteSize = -3.4028235E38F;
        state.relativeSize = Integer.MIN_VALUE;

        // Plain, unstyled text has no spans to strip, so only the two size fields are reset.
        if (!(state.text instanceof Spanned)) {
            return;
        }
        // A read-only Spanned is copied into a SpannableString so its spans can be removed. The
        // copy is stored back into state.text, so later readers see the stripped text.
        final Spannable spannable = state.text instanceof Spannable
                ? (Spannable) state.text
                : SpannableString.valueOf(state.text);
        state.text = spannable;

        for (Object span : spannable.getSpans(0, spannable.length(), Object.class)) {
            if (span instanceof AbsoluteSizeSpan
                    || span instanceof RelativeSizeSpan) {
                spannable.removeSpan(span);
            }
        }
    }
}
