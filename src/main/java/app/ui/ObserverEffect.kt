/*
 * Runs each time a disposable effect enters composition or its keys change. The effect scope is
 * ignored, and only the owner, activity and observed state feed the registration. The returned
 * LifecycleObserverDisposable undoes that registration.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import allafen.formcpe.newmaps.MainActivity
import androidx.compose.runtime.MutableState

/**
 * Effect body that attaches a MainPageObserver bound to the observed state and returns its cleanup
 * handle.
 */
class ObserverEffect(
    private val owner: LifecycleOwner,
    private val activity: MainActivity,
    private val observedState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = MainPageObserver(activity, observedState)
        owner.lifecycle.addObserver(observer)
        // Every invocation registers a separate observer, so the previous handle must be disposed
        // before the next run to avoid two active observers.
        return LifecycleObserverDisposable(owner, observer)
    }
}
