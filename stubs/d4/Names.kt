// These are the obfuscated names of lifecycle-runtime-compose (LocalLifecycleOwner) that the app uses under package d4, handed on to their real API.
package d4

import androidx.lifecycle.compose.LocalLifecycleOwner

object b_2 {
    val a = LocalLifecycleOwner
}
