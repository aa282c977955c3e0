package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.navigation.ActivityUtils
import app.navigation.FontResources

// Same-package bridges: the other names and forms under which the pages of app.ui call the app's own
// declarations (the app.screens composables, ActivityUtils.convertWithDensity, FontResources.robotoFonts),
// each handed on to that declaration.

/** A dp size as sp: ActivityUtils.convertWithDensity, as the pages call it under these names. */
@Composable
fun dpToSp(value: Dp): TextUnit = ActivityUtils.convertWithDensity(value.value, currentComposer)

/**
 * The Int is widened to Float, so adaptiveSp(14) and dpToSp(14.dp) give the same result.
 */
@Composable
fun adaptiveSp(value: Int): TextUnit = ActivityUtils.convertWithDensity(value.toFloat(), currentComposer)

/**
 * This is the same conversion written as an extension on ActivityUtils, taking the composer from
 * the current composition.
 */
@Composable
fun ActivityUtils.resolveDpToPx(value: Float): TextUnit = convertWithDensity(value, currentComposer)

/**
 * These two forms take the composer explicitly, for calls made outside a composable.
 */
fun ActivityUtils.resolveDpToPx(value: Float, composer: Composer): TextUnit = convertWithDensity(value, composer)

fun dpToSp(value: Float, composer: Composer): TextUnit = ActivityUtils.convertWithDensity(value, composer)

/** The app's font family: FontResources.robotoFonts. */
val FontResources.appFontFamily: FontFamily get() = robotoFonts

/**
 * This is the top-level twin of the extension above; both read FontResources.robotoFonts on every
 * access.
 */
val appFontFamily: FontFamily get() = FontResources.robotoFonts

/** app.screens.VerticalSpacer with its height given as a Dp. */
@Composable
fun VerticalSpacer(height: Dp) = app.screens.VerticalSpacer(height.value)

// The app.screens composables in the compiled form (explicit composer and changed flags) that the compiled
// pages call them in (the others are in ScreensCompiledForm.kt).

fun SmallSpacer(changed: Int, composer: Composer) = composer.callComposable { app.screens.SmallSpacer() }

/**
 * The changed flags are not read here.
 */
fun WideSpacer(changed: Int, composer: Composer) = composer.callComposable { app.screens.WideSpacer() }
