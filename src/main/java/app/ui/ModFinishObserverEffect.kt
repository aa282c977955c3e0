package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import allafen.formcpe.newmaps.MainActivity

/**
 * Mod finish page effect: registers a ModFinishPageObserver on the lifecycle; the returned
 * LifecycleObserverDisposable removes it when the effect leaves composition.
 */
class ModFinishObserverEffect(
    val lifecycleOwner: LifecycleOwner,
    val activity: MainActivity
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A fresh observer per run. The returned disposable keeps both owner and observer, and
        // removal needs both.
        val observer = ModFinishPageObserver(activity)
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}
