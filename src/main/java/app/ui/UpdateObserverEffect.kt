package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import allafen.formcpe.newmaps.MainActivity

/**
 * This effect registers an UpdatePageObserver while the composable is present; the returned
 * disposable removes it again on leave or on a key change.
 */
class UpdateObserverEffect(
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val activity: MainActivity
) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * The scope argument is not read; only the captured owner and activity are used.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A new observer is made on each run, and it is paired only with the disposable returned
        // here.
        val observer = UpdatePageObserver(activity)
        lifecycleOwner.lifecycle.addObserver(observer)
        // LifecycleDisposable gets the same owner the observer was added to, so removal targets
        // that lifecycle.
        return LifecycleDisposable(lifecycleOwner, observer)
    }
}
