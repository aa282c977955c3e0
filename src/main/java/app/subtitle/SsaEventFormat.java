/*
 * Finds which columns of a subtitle event line hold the start time, end time, style and text by
 * reading the comma-separated header after "Format:". parse() trims and lower-cases each name and
 * records the position of each one it recognizes. It returns null when start, end or text is
 * absent, while style is optional and stays -1. fieldCount records how many columns the header
 * lists.
 */
package app.subtitle;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import strings.Ascii;

/** Column positions parsed from a "Format:" line; -1 marks a missing column. */
public final class SsaEventFormat {

    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    public SsaEventFormat(int startIndex, int endIndex, int styleIndex, int textIndex,
        int fieldCount) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    @Nullable
    public static SsaEventFormat parse(String formatLine) {
        // Precondition: the line must begin with "Format:", or checkArgument throws; the
        // 7-character prefix is then dropped.
        util.Assertions.checkArgument(formatLine.startsWith("Format:"));
        // E.g. "Format: Layer, Start, End, Style, Text" splits into five parts, giving start 1,
        // end 2, style 3, text 4 and fieldCount 5.
        String[] parts = TextUtils.split(formatLine.substring(7), ",");
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < parts.length; i++) {
            // Matching ignores case and surrounding spaces; a repeated name keeps its last
            // position, and unknown names such as Layer are skipped.
            String key = Ascii.toLowerCase(parts[i].trim());
            key.getClass();
            switch (key) {
                case "end":
                    endIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                case "start":
                    startIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                default:
                    break;
            }
        }
        if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
            // fieldCount counts every part, including columns the switch did not recognize.
            return new SsaEventFormat(startIndex, endIndex, styleIndex, textIndex, parts.length);
        }
        return null;
    }
}
