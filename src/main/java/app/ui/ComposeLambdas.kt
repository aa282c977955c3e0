/*
 * Holds one shared composable lambda instance whose body ignores its composer and flags and draws
 * nothing.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeLambdas {
    val lambda: ComposableLambda = composableLambdaInstance(359747519, false) { _: Composer, _: Int -> }
}
