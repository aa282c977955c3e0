/*
 * Holds the help page body as one composable lambda that wraps HelpContentFunction.
 */
package app.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance


object HelpComposables {
    val helpContent: ComposableLambda = composableLambdaInstance(-1213809711, false, HelpContentFunction())
}
