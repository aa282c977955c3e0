/*
 * Lets a Compose DisposableEffect attach one of two page observers, chosen by index, to a
 * lifecycle owner. Each call builds a fresh observer for the activity, adds it, and returns an
 * ObserverDisposable holding that owner and observer.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import allafen.formcpe.newmaps.MainActivity

class DisposableEffectFactory(
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val activity: MainActivity,
    @JvmField val index: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Index 0 selects ListPageObserver. Every other value, negatives included, falls to
        // ModPageObserver.
        when (index) {
            0 -> {
                val observer = ListPageObserver(activity)
                lifecycleOwner.lifecycle.addObserver(observer)
                return ObserverDisposable(lifecycleOwner, observer)
            }

            else -> {
                val observer = ModPageObserver(activity)
                lifecycleOwner.lifecycle.addObserver(observer)
                return ObserverDisposable(lifecycleOwner, observer)
            }
        }
    }
}
