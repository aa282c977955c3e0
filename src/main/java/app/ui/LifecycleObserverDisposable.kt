package app.ui

class LifecycleObserverDisposable(
    val lifecycleOwner: androidx.lifecycle.s_2,
    val observer: ModFinishPageObserver,
) : androidx.compose.runtime.u0_2 {
    /**
     * Called on disposal; removing the observer stops it from outliving the composition that added
     * it.
     */
    override fun a() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
