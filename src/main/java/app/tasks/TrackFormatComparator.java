/*
 * Orders entries by field b descending, then by c and d ascending, and uses each later field only
 * when the earlier ones tie.
 */
package app.tasks;

import java.util.Comparator;

public final class TrackFormatComparator implements Comparator {
    public int compare(Object left, Object right) {
        com.google.android.exoplayer2.ui.e_2.b_2 first = (com.google.android.exoplayer2.ui.e_2.b_2) left;
        com.google.android.exoplayer2.ui.e_2.b_2 second = (com.google.android.exoplayer2.ui.e_2.b_2) right;
        // Passing second before first makes a larger b sort first.
        int compare = Integer.compare(second.b, first.b);
        if (compare != 0) {
            return compare;
        }
        int compareTo = first.c.compareTo(second.c);
        return compareTo != 0 ? compareTo : first.d.compareTo(second.d);
    }
}
