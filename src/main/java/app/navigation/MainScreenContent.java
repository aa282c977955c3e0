package app.navigation;

import allafen.formcpe.newmaps.MainActivity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable body for the main screen. It places MainActivityContent, whose surface has the
 * default background colour, and always returns Unit.INSTANCE.
 */
public final class MainScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only the two low change bits are read, and the second argument is false exactly when
        // they equal 2. For example, changed 2 gives false and changed 3 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MainActivityContentKt.MainActivityContent(activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
