/*
 * Compose content lambda that renders PaywallScreensKt.SubscriptionContent for the held activity,
 * passing along the onClick callback given at construction so the content can invoke it.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class MainComposeBlock implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;
    public final kotlin.jvm.functions.Function0 onClick;

    public MainComposeBlock(MainActivity mainActivity, kotlin.jvm.functions.Function0 onClick, int i) {
        this.activity = mainActivity;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // The changed mask handed to SubscriptionContent is built from the constant 1, so every
        // invocation passes the same mask regardless of the incoming flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PaywallScreensKt.SubscriptionContent(this.activity, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
