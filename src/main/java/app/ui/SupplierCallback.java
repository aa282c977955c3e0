package app.ui;

import android.graphics.Shader;

import allafen.formcpe.newmaps.MainActivity;

import java.util.List;
import kotlin.Unit;

/**
 * Kind chooses the target type: zero is an activity, one is n2.d_2, anything else a list.
 */
public final class SupplierCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final Object target;

    public SupplierCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                MainActivity activity = (MainActivity) target;
                // Navigates to the mod guide, then shows an ad.
                activity.getNavController().navigate("ModGuidePqjjzjq");
                activity.showAd();
                return Unit.INSTANCE;
            }

            /* library branches (R8-merged), out of the build:
            case 1 -> {
                // Returns a shader from the brush, or null when the stored size has no usable
                // value.
                n2.d_2 brushHolder = (n2.d_2) target;
                androidx.compose.runtime.x1_2 sizeState = brushHolder.d;
                Shader shader;
                // no shader while the size is unspecified (packed NaN value) or otherwise unusable
                if (((a1.h_2) ((androidx.compose.runtime.b4_2) sizeState).getValue()).a == 9205357640488583168L
                        || a1.h_2.e(((a1.h_2) ((androidx.compose.runtime.b4_2) sizeState).getValue()).a)) {
                    shader = null;
                } else {
                    b1.y1_2 brush = brushHolder.b;
                    long packedSize = ((a1.h_2) ((androidx.compose.runtime.b4_2) sizeState).getValue()).a;
                    shader = brush.E0();
                }
                return shader;
            }

            default -> {
                // Uses only the first list element and throws on an empty list.
                return ((dh.l_2) ((List) target).get(0)).c();
            }
            */
            default -> {
                return null;
            }

        }

    }
}
