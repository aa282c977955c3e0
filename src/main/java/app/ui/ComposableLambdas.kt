/*
 * Two shared composable lambdas, each created once with a fixed key and tracking disabled,
 * wrapping MediumSpacerItem and PlaceholderItem.
 */
package app.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance


object ComposableLambdas {
    @JvmField
    val mediumSpacerItem: ComposableLambda = composableLambdaInstance(1075874835, false, MediumSpacerItem())

    @JvmField
    val placeholderItem: ComposableLambda = composableLambdaInstance(613075146, false, PlaceholderItem())
}
