/*
 * Cleanup handle for a DisposableEffect; it detaches the given observer from the owner's lifecycle
 * when the effect ends or restarts.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposable(private val lifecycleOwner: LifecycleOwner, private val observer: LifecycleObserver) :
    DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
