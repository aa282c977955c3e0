// These are the obfuscated names of the Compose runtime's composable lambdas (ComposableLambda, composableLambdaInstance) that the app uses under package q0, handed on to their real API.
package q0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias g_2 = ComposableLambda

/** ComposableLambdaImpl(key, tracked, block), argument order as R8 left it */
fun g_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
