/*
 * Holds two composable lambdas, each wrapping its own GridSpacerItem, used as the wallpaper grid's
 * header and footer items.
 */
package app.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
val leadingGridSpacer: ComposableLambda = composableLambdaInstance(1036052634, false, GridSpacerItem())

@JvmField
val trailingGridSpacer: ComposableLambda = composableLambdaInstance(2083123011, false, GridSpacerItem())
