package app.ui

import androidx.lifecycle.LifecycleObserver

class LifecycleObserverDisposable(
    val lifecycleOwner: androidx.lifecycle.s_2,
    val observer: LifecycleObserver,
) : androidx.compose.runtime.u0_2 {
    /**
     * Called on disposal; removing the observer stops it from outliving the composition that added
     * it.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
