// These are the obfuscated names of Compose animation (AnimatedContentScope) that the app uses under package s, handed on to their real API.
package s

import androidx.compose.animation.AnimatedContentScope

typealias l_2 = AnimatedContentScope
