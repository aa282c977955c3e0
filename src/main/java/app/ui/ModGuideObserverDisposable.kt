package app.ui

import androidx.lifecycle.LifecycleOwner

class ModGuideObserverDisposable(val owner: LifecycleOwner, val observer: ModGuidePageObserver) :
    androidx.compose.runtime.u0_2 {
    /**
     * Unregisters the guide observer from the same owner it was added to.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
