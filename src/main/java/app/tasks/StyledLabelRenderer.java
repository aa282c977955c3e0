/*
 * Draws either a pair of prebuilt StaticLayouts or a bitmap onto a Canvas, using paints and
 * metrics that the constructor sets up once. Callers fill in the public fields, such as the
 * layouts, offsets, colours, effectType, bitmap and bitmapBounds, and then call draw. In text
 * mode, draw translates the canvas, paints an optional background, applies the edge effect chosen
 * by effectType through the shared textPaint, and draws textLayout last. The paints are changed
 * during each draw, so one instance carries mutable state from call to call.
 */
package app.tasks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Draws a text label, with an optional background and edge effect, or a bitmap.
 *
 * <p><b>Not</b> thread safe!</p>
 */
public final class StyledLabelRenderer {
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplierBase;

    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;

    /**
     * Reconfigured by every text draw. Colour and style are set back to fill before textLayout is
     * drawn, and the shadow layer is cleared afterwards.
     */
    public final TextPaint textPaint;

    public final Paint backgroundPaint;

    public final Paint bitmapPaint;

    public Rect bitmapBounds;
    /**
     * Drawn beneath textLayout for effect types 1, 3 and 4. Text mode draws nothing unless both
     * this field and textLayout are non-null.
     */
    public StaticLayout outlineLayout;
    public StaticLayout textLayout;

    public int offsetX;
    public int offsetY;

    public int width;
    public int height;

    public int lineHeight;
    public int lineCount;

    public float ellipsizeWidth;
    public int maxLines;
    @Nullable
    public Layout.Alignment alignment;
    public float spacingMultiplier;

    @Nullable
    public CharSequence text;
    @Nullable
    public Bitmap bitmap;

    public int backgroundPadding;
    public int backgroundColor;

    public int gravity;
    public int padding;

    public int strokeColor;

    public int fillColor;

    public int shadowColor;
    public float shadowRadiusScale;
    public float shadowDx, shadowDy;
    public float letterSpacing;

    /**
     * Selects the edge effect in draw: 1 outline, 2 drop shadow, 3 and 4 the two-shadow variants.
     * Any other value draws plain text.
     */
    public int effectType;

    public float textScale;

    public StyledLabelRenderer(Context context) {
        TypedArray textViewAttr = context.obtainStyledAttributes(null, new int[]{
                android.R.attr.lineSpacingExtra,
                android.R.attr.lineSpacingMultiplier}, 0, 0);
        // Both values come from the context's theme, with defaults of 0 pixels of extra spacing
        // and a multiplier of 1.
        lineSpacingExtra = textViewAttr.getDimensionPixelSize(0, 0);
        lineSpacingMultiplierBase = textViewAttr.getFloat(1, 1);
        textViewAttr.recycle();

        // Two pixels per 160 dpi. At 480 dpi this gives 6.0, so strokeWidth, shadowRadius and
        // shadowOffset are all 6.
        final float strokeScale = context.getResources().getDisplayMetrics().densityDpi * 2f / 160f;
        strokeWidth = Math.round(strokeScale);
        shadowRadius = strokeWidth;
        shadowOffset = shadowRadius;

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    /**
     * Draws image or text/label.
     */
    public void draw(Canvas canvas, boolean isTextRender) {
        final Bitmap bitmap = this.bitmap;
        final Rect bitmapBounds = this.bitmapBounds;
        if (isTextRender) {
            final StaticLayout textLayout = this.textLayout;
            final StaticLayout outlineLayout = this.outlineLayout;
            if (textLayout == null || outlineLayout == null) {
                return;
            }

            // The translation is undone with restoreToCount, so the caller's canvas is left as it
            // was.
            final int save = canvas.save();
            canvas.translate(offsetX, offsetY);

            // The background is painted only when its colour has some alpha. It covers the full
            // layout height and extends backgroundPadding past each side horizontally.
            if (Color.alpha(backgroundColor) > 0) {
                final int actualBackgroundColor = backgroundColor;
                backgroundPaint.setColor(actualBackgroundColor);
                canvas.drawRect(-backgroundPadding, 0,
                        textLayout.getWidth() + backgroundPadding, textLayout.getHeight(),
                        backgroundPaint);
            }

            // Case 1 draws outlineLayout in stroke-and-fill style with shadowColor as the outline.
            // Case 2 only sets a shadow layer, which then applies to the fill draw below.
            switch (effectType) {
                case 1:
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                    textPaint.setStrokeWidth(strokeWidth);
                    textPaint.setColor(shadowColor);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    outlineLayout.draw(canvas);
                    break;
                case 2:
                    final float defaultShadowRadius = shadowRadius;
                    textPaint.setShadowLayer(defaultShadowRadius, shadowOffset, shadowOffset,
                            shadowColor);
                    break;
                case 3:
                case 4:
                    // Type 3 puts white in the top-left shadow and shadowColor in the bottom-right
                    // one; type 4 swaps them. With shadowRadius 6 the spread is 3, so the
                    // outline's shadow sits at (-3,-3) and the fill's shadow at (3,3).
                    final boolean embossFlag = effectType == 3;
                    final int topShadowColor = embossFlag ? Color.WHITE : shadowColor;
                    final int bottomShadowColor = embossFlag ? shadowColor : Color.WHITE;
                    final float twiceShadowRadius = shadowRadius;
                    final float shadowSpread = twiceShadowRadius / 2;

                    textPaint.setColor(fillColor);
                    textPaint.setStyle(Paint.Style.FILL);

                    textPaint.setShadowLayer(twiceShadowRadius, -shadowSpread, -shadowSpread,
                            topShadowColor);
                    outlineLayout.draw(canvas);

                    textPaint.setShadowLayer(twiceShadowRadius, shadowSpread, shadowSpread,
                            bottomShadowColor);
                    break;
                default:
                    // Do nothing
                    break;
            }

            textPaint.setColor(fillColor);
            textPaint.setStyle(Paint.Style.FILL);
            textLayout.draw(canvas);

            // Clears the shadow set by effects 2, 3 and 4, so it does not leak into the next draw.
            textPaint.setShadowLayer(0.f, 0.f, 0.f, Color.TRANSPARENT);

            canvas.restoreToCount(save);
        } else {
            // Bitmap mode needs both the bitmap and its bounds; either one being null throws
            // NullPointerException.
            Objects.requireNonNull(bitmapBounds);
            Objects.requireNonNull(bitmap);
            // With a null source rectangle, the whole bitmap is scaled into bitmapBounds.
            canvas.drawBitmap(bitmap, null, bitmapBounds, bitmapPaint);
        }
    }
}
