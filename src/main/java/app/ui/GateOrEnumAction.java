package app.ui;

import allafen.formcpe.newmaps.FeatureFlags;
import allafen.formcpe.newmaps.MainActivity;
import kotlin.Unit;

/**
 * Type 0 gates navigation to collection index 3 behind the feature flag; any other type returns a
 * cached descriptor or builds one from enum names.
 */
public final class GateOrEnumAction implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final Object target;
    public final Object extra;

    public GateOrEnumAction(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0:
                // For type 0, target must be the activity and extra the dialog state.
                MainActivity activity = (MainActivity) target;
                androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) extra;

                if (FeatureFlags.Companion.getLoaded()) {
                    PaywallScreensKt.saveCollectionIndex(activity, 3);
                } else {
                    PaywallScreensKt.setDialogVisible(flagState, true);
                    activity.getClass();
                }
                return Unit.INSTANCE;

            /* library branch (R8-merged), out of the build:
            default:
                // For other types, target is the enum source and extra the key string.
                wh.e0_2 source = (wh.e0_2) target;
                String key = (String) extra;
                wh.v1_2 cached = source.b;
                // A cached descriptor takes precedence and nothing new is built.
                if (cached != null) {
                    return cached;
                }
                // Built from the enum constant names when nothing is cached
                Enum[] values = source.a;
                // Sized to the number of constants; each name is added in declaration order with
                // false as the second argument.
                wh.d0_2 result = new wh.d0_2(key, values.length);
                for (Enum value : values) {
                    result.j(value.name(), false);
                }

                return result;
            */
            default:
                return null;
        }
    }
}
