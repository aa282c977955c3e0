package app.ui

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import allafen.formcpe.newmaps.MainActivity

class ObserverRegistrar(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        if (kind == 0) {
            val lifecycleOwner = first as LifecycleOwner
            val activity = second as MainActivity
            p1 as DisposableEffectScope
            // Kind 0 registers an activity lifecycle observer and returns a disposable that
            // removes it.
            val lifecycleObserver = ModGuidePageObserver(activity)
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            return ModGuideObserverDisposable(lifecycleOwner, lifecycleObserver)
        }
        /* library branch (R8-merged), out of the build:
        // Stores the result for the request when d() holds, otherwise drops the entry
        val event = first as h2.o0_2
        val observer = second as h2.n0_2
        val state = p1 as h2.p0_2
        // Holding the lock keeps the map update consistent with other threads using the same lock.
        synchronized(event.a) {
            if (state.d()) {
                // The result is stored under the requesting observer only while d() holds.
                event.b.put(observer, state)
            } else {
                event.b.remove(observer)
            }
            return Unit
        }
        */
        return Unit
    }
}
