// The obfuscated name of compose-ui's LocalDensity that ActivityUtils uses, handed on to the real API.
package v1

import androidx.compose.ui.platform.LocalDensity

object n1_2 {
    val h_3 = LocalDensity
}
