/*
 * Compose content lambda that renders MoreMapScreensKt.MoreMapContent for the activity and the
 * JsonModelMore fixed at construction, so every invocation draws the same model.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import allafen.formcpe.newmaps.jsonmodel.JsonModelMore;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class JsonModelComposeBlock implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;
    public final JsonModelMore jsonModel;

    public JsonModelComposeBlock(MainActivity mainActivity, JsonModelMore jsonModel, int i) {
        this.activity = mainActivity;
        this.jsonModel = jsonModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // The changed mask handed to MoreMapContent is built from the constant 1, so every
        // invocation passes the same mask regardless of the flags the runtime supplies.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        MoreMapScreensKt.MoreMapContent(this.activity, this.jsonModel, composer, changed);
        return Unit.INSTANCE;
    }
}
