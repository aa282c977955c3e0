/*
 * When the effect starts, adds a HelpPageObserver for the activity to the owner's lifecycle. It
 * returns a HomeScreen.ObserverDisposable built from that same owner and observer, which Compose
 * calls when the effect leaves composition.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import allafen.formcpe.newmaps.MainActivity

class DisposableLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: MainActivity
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val observer = HelpPageObserver(activity)
        lifecycleOwner.lifecycle.addObserver(observer)
        return HomeScreen.ObserverDisposable(lifecycleOwner, observer)
    }
}
