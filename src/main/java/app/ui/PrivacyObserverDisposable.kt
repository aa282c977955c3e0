/*
 * Cleanup handle from the privacy screen's effect; it removes that screen's PpPageObserver from
 * the owner's lifecycle when the effect is disposed.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class PrivacyObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: PpPageObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
