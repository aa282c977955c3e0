package app.navigation;

import allafen.formcpe.newmaps.MainActivity;

import graphics.ColorDefaults;

import lang.UnitValue;

import layout.Spacing;

import platform.InsetsSpec;
import platform.InsetsSpec$Defaults;

/**
 * Composable body for the main screen. It places MainActivityContent inside a surface with the
 * default background colour and always returns UnitValue.INSTANCE.
 */
public final class MainScreenContent implements functions.TwoArgFunction {

    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.l_2 composer = (androidx.compose.runtime.l_2) composerArg;
        int intValue = (Integer) changedArg;
        boolean flag = MainActivity.staticFlag;
        // Only the two low change bits are read, and the second argument is false exactly when
        // they equal 2. For example, changed 2 gives false and changed 3 gives true.
        if (composer.p(intValue & 1, (intValue & 3) != 2)) {
            ui.UiModifier modifier = androidx.compose.foundation.layout.c_2.c;
            InsetsSpec$Defaults defaults = InsetsSpec.defaults;
            Spacing spacing = new Spacing(3);
            material.SurfaceContainer.show(modifier.then(new ui.ModifierElement(defaults, spacing)), null, ColorDefaults.background, 0L, 0.0f, composable.LambdaFactory.create(651928383, new MainActivityContent(activity), composer), composer, 1573248);
        } else {
            composer.D();
        }
        return UnitValue.INSTANCE;
    }
}
