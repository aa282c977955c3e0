/*
 * Effect result holding an owner and observer; disposing it removes that observer from the owner's
 * lifecycle.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class ModGuideObserverDisposable(val owner: LifecycleOwner, val observer: ModGuidePageObserver) :
    DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
