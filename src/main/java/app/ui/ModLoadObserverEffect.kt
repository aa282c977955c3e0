/*
 * Runs as a disposable effect body: it builds a ModLoadPageObserver from the activity, item,
 * effect scope and state, adds it to the owner's lifecycle, and returns a ModObserverDisposable
 * holding both.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import allafen.formcpe.newmaps.MainActivity
import app.model.ModItem

class ModLoadObserverEffect(
    val owner: LifecycleOwner,
    val activity: MainActivity,
    val item: ModItem,
    val state: MutableState<*>
) : (Any?) -> Any? {

    override fun invoke(effectScope: Any?): Any? {
        effectScope as DisposableEffectScope
        val observer = ModLoadPageObserver(activity, item, effectScope, state)
        owner.lifecycle.addObserver(observer)
        // The returned disposable receives the same owner and observer instances that were
        // registered.
        return ModObserverDisposable(
            owner,
            observer
        )
    }
}
