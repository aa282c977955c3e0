// These are the obfuscated names of androidx.compose.runtime (Compose runtime) that the app's compiled-Compose code uses, handed on to its real API.
package androidx.compose.runtime

/** t = updateChangedFlags (the runtime's @PublishedApi internal, as compiled code calls it) */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
object v2_2 {
    @JvmStatic fun t(flags: Int): Int = updateChangedFlags(flags)
}

/** Calls a @Composable from a plain function that holds a composer, as compiled code does: a composable lambda is a (Composer, Int) -> T. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.callComposable(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 1)
