package app.ui

import androidx.lifecycle.LifecycleOwner

class ObserverDisposable(
    val lifecycleOwner: LifecycleOwner,
    val observer: CheatsLifecycleObserver
) : androidx.compose.runtime.u0_2 {

    /**
     * Detaches the observer when the effect leaves composition.
     */
    override fun a() = lifecycleOwner.lifecycle.removeObserver(observer)
}
