/*
 * Works as a DisposableEffect body: each call registers a new PpPageObserver for the activity on
 * the owner's lifecycle, then returns a PrivacyObserverDisposable holding that owner and observer.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import allafen.formcpe.newmaps.MainActivity

class PrivacyObserverEffect(
    val lifecycleOwner: LifecycleOwner,
    val activity: MainActivity,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = PpPageObserver(activity)
        lifecycleOwner.lifecycle.addObserver(observer)
        return PrivacyObserverDisposable(lifecycleOwner, observer)
    }
}
