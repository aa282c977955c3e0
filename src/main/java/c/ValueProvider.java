/*
 * Computes a value on demand from the stored source, according to kind. Kind 0 defers to
 * ComponentActivity.j. Kind 1 measures paragraph items. Kind 2 returns the source itself. Any
 * other kind reads a lazily built pair. The source must have the type that the chosen case casts
 * it to.
 */
package c;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import wg.NoArgFunction;

public final class ValueProvider implements NoArgFunction {
    public final int kind;
    public final Object source;

    public ValueProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComponentActivity.j((ComponentActivity) this.source);
            case 1: {
                // Largest width among the items, or 0 when there are none.
                ArrayList items = ((e2.ParagraphGroup) this.source).items;
                Object widestItem;
                if (items.isEmpty()) {
                    widestItem = null;
                } else {
                    widestItem = items.get(0);
                    float maxWidth = ((e2.ParagraphItem) widestItem).measurer.width();
                    int lastIndex = kg.CollectionUtils.lastIndex(items);
                    int index = 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object item = items.get(index);
                            float width = ((e2.ParagraphItem) item).measurer.width();
                            // The strict comparison keeps the first of several equal widths; for
                            // widths 3, 5 and 5 the item at index 1 wins.
                            if (Float.compare(maxWidth, width) < 0) {
                                widestItem = item;
                                maxWidth = width;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                e2.ParagraphItem widest = (e2.ParagraphItem) widestItem;
                // The winner's width is measured again here instead of reusing maxWidth, and the
                // float is returned boxed.
                return widest != null ? widest.measurer.width() : 0.0F;
            }
            case 2:
                return this.source;
            default: {
                // Reading the lazy value builds it on first access. Its second element is returned
                // when the pair and the list both exist.
                jg.Pair value = (jg.Pair) ((jg.Lazy) ((l6.ListHolder) this.source).lazyEntries).getValue();
                List list;
                if (value != null) {
                    list = (List) value.second;
                    if (list != null) {
                        return list;
                    }
                }
                // A new empty list is returned on each such call and is not stored in the holder.
                list = new ArrayList<>();
                return list;
            }
        }
    }
}
