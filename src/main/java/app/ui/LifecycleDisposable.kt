/*
 * Ends a Compose disposable effect by detaching its UpdatePageObserver from the lifecycle owner it
 * holds.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable(
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val observer: UpdatePageObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
