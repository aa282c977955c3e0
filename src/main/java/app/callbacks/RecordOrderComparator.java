/*
 * Comparator whose mode chooses between a file comparison and ordering download records by
 * ascending sortKey.
 */
package app.callbacks;

import com.chartboost.sdk.impl.s6_2;

import common.RuntimeInfo;

import downloads.DownloadRecord;

import java.io.File;
import java.util.Comparator;

/* Compares either files or download records, chosen by mode. */
public final class RecordOrderComparator implements Comparator {
    public final int mode;

    public RecordOrderComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return s6_2.a((File) obj, (File) obj2);
            default:
                DownloadRecord first = (DownloadRecord) obj;
                long firstKey = first.sortKey;
                long secondKey = ((DownloadRecord) obj2).sortKey;
                int level = RuntimeInfo.level;
                // Explicit comparisons avoid the overflow that subtracting the keys could cause.
                // For keys 5 and 9 this returns -1, and equal keys return 0.
                if (firstKey < secondKey) {
                    return -1;
                }
                return firstKey == secondKey ? 0 : 1;
        }
    }
}
