// The obfuscated name of the Compose runtime's ComposableLambdaImpl(key, block, tracked) that MainActivity uses,
// handed on to composableLambdaInstance as the @Composable () -> Unit it stands for in compiled code.
package composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
fun ContentLambda(key: Int, block: Any, tracked: Boolean) = composableLambdaInstance(key, tracked, block) as @Composable () -> Unit
