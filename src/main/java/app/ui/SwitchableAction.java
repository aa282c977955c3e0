package app.ui;

import allafen.formcpe.newmaps.MainActivity;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * One action class whose behaviour is chosen by the type passed at construction; the target object
 * must match the cast used by that branch.
 */
public final class SwitchableAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int type;

    public SwitchableAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                ((MainActivity) this.target).getNavController().navigate("AboutAppPqjjzjq");
                return Unit.INSTANCE;
            /* library branches (R8-merged), out of the build:
            // Returns the largest value among the entries as a float, or 0 when the list is empty.
            case 1: {
                e2.j_2 holder = (e2.j_2) this.target;
                ArrayList items = holder.e;

                // Entry with the largest value, or null for an empty list
                Object best;
                if (items.isEmpty()) {
                    best = null;
                } else {
                    best = items.get(0);
                    float maxValue = ((e2.n_2) best).a.i.c();
                    int lastItemIndex = kg.o_2.i(items);

                    int i = 1;
                    if (1 <= lastItemIndex) {
                        while (true) {
                            Object nextItem = items.get(i);
                            float nextValue = ((e2.n_2) nextItem).a.i.c();

                            // Strict comparison keeps the first entry on ties, so values 2, 5, 5
                            // select the entry at index 1.
                            if (Float.compare(maxValue, nextValue) < 0) {
                                best = nextItem;
                                maxValue = nextValue;
                            }

                            if (i == lastItemIndex) break;
                            i++;
                        }
                    }
                }

                e2.n_2 bestMatch = (e2.n_2) best;
                return bestMatch != null ? bestMatch.a.i.c() : 0.0F;
            }
            // Any type other than 0 or 1 takes this branch; returns null when no pair is held.
            default: {
                l6.r_2 holder = (l6.r_2) this.target;
                jg.n_2 pair = (jg.n_2) ((jg.j_2) holder.h).getValue();

                return pair != null ? (String) pair.c : null;
            }
            */
            default:
                return null;
        }
    }
}
