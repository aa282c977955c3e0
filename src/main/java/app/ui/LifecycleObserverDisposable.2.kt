package app.ui

import androidx.lifecycle.LifecycleOwner

/**
 * Removes observer from owner's lifecycle when the effect leaves composition.
 */
class LifecycleObserverDisposable(
    val owner: LifecycleOwner,
    val observer: MoreLifecycleObserver
) : androidx.compose.runtime.u0_2 {
    override fun a() {
        owner.lifecycle.removeObserver(observer)
    }
}
