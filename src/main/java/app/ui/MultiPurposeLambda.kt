package app.ui

import androidx.lifecycle.LifecycleOwner
import c.LifecycleEventHandler
import allafen.formcpe.newmaps.MainActivity

/**
 * kind 0 registers a LifecycleEventHandler and returns its disposable. Any other kind calls first
 * and then second with the same argument.
 */
class MultiPurposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val owner = first as LifecycleOwner
                val activity = second as MainActivity
                val observer = LifecycleEventHandler(activity, 1)
                // The observer stays registered until the returned disposable is run.
                owner.lifecycle.addObserver(observer)
                OnboardingScreen.ObserverDisposable(owner, observer)
            }
            else -> {
                val block1 = first as (Any?) -> Any?
                val block2 = second as (Any?) -> Any?
                block1(p1)
                // block2 runs only after block1 returns; if block1 throws, block2 is not called.
                block2(p1)
                Unit
            }
        }
    }
}
