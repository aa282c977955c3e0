// These are the obfuscated names of androidx.compose.runtime (Compose runtime) that the app's compiled-Compose code uses, handed on to its real API.
package androidx.compose.runtime

typealias l_2 = Composer
typealias u0_2 = DisposableEffectResult
typealias v0_2 = DisposableEffectScope
typealias x1_2 = MutableState<*>

/** Updater: g = Updater.set; f = invalidApplier (the runtime's @PublishedApi internal, as compiled code calls it) */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
object i_2 {
    fun <T, V> g(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
    fun f() = invalidApplier()
}

/** t = updateChangedFlags (the runtime's @PublishedApi internal, as compiled code calls it) */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
object v2_2 {
    @JvmStatic fun t(flags: Int): Int = updateChangedFlags(flags)
}

/** b = DisposableEffect(key1, effect). */
object y0_2 {
    fun b(key1: Any?, effect: (DisposableEffectScope) -> Any?, composer: Composer) =
        composer.callComposable { DisposableEffect(key1) { effect(this) as DisposableEffectResult } }
}

/** Calls a @Composable from a plain function that holds a composer, as compiled code does: a composable lambda is a (Composer, Int) -> T. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.callComposable(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 1)
