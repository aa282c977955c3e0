/*
 * Holds two shared composable lambdas, one composing ItemContent and one composing a new
 * PlaceholderItem.
 */
package app.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance


/** Lambda that composes [ItemContent]. */
val placeholderLambda: ComposableLambda =
    composableLambdaInstance(1422470865, false, ItemContent)

val emptyStateLambda: ComposableLambda =
    composableLambdaInstance(-235863864, false, PlaceholderItem())
