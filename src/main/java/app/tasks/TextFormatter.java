package app.tasks;

import na.TextSource;

/**
 * Formats {@link TextSource} into a string.
 */
public interface TextFormatter {
    /**
     * Returns formatted string from {@link TextSource}.
     *
     * @param textSource Text to process.
     * @return Formatted text.
     */
    String formatText(TextSource textSource);
}
