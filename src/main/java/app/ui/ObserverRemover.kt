/*
 * Adapts a lifecycle observer into a Compose disposal result, detaching it from its owner's
 * lifecycle on dispose.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class ObserverRemover(val owner: LifecycleOwner, val observer: PreLoadPageObserver) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
