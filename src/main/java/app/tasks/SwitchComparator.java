/*
 * Compares two objects with a strategy picked by kind. Kind 0 orders entries by fields a, then c,
 * then d, all descending. Kind 1 and any other kind delegate to static comparison helpers. The
 * kind fixes the element types, so mixing types throws ClassCastException.
 */
package app.tasks;

import com.applovin.impl.o7_2;
import com.applovin.impl.p7_2;
import com.yandex.mobile.ads.impl.hm;
import com.yandex.mobile.ads.impl.ip0;

import java.util.Comparator;

public final class SwitchComparator implements Comparator {

    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                com.google.android.exoplayer2.ui.e_2.b_2 first = (com.google.android.exoplayer2.ui.e_2.b_2) left;
                com.google.android.exoplayer2.ui.e_2.b_2 second = (com.google.android.exoplayer2.ui.e_2.b_2) right;
                // Each step passes second before first, so a larger a sorts first, and ties fall
                // through to c and then to d.
                int compare = Integer.compare(second.a, first.a);
                if (compare == 0) {
                    compare = second.c.compareTo(first.c);
                    if (compare == 0) {
                        return second.d.compareTo(first.d);
                    }
                }
                return compare;
            case 1:
                return o7_2.b((p7_2) left, (p7_2) right);
            default:
                return ip0.b((hm) left, (hm) right);
        }
    }
}
