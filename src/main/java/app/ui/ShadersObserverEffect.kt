/*
 * Effect body that attaches a new ShadersPageObserver for the activity to the owner's lifecycle
 * and returns a DataScreen.ObserverDisposable holding both.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import allafen.formcpe.newmaps.MainActivity

class ShadersObserverEffect(
    val lifecycleOwner: LifecycleOwner,
    val activity: MainActivity
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val observer = ShadersPageObserver(activity)
        lifecycleOwner.lifecycle.addObserver(observer)
        return DataScreen.ObserverDisposable(lifecycleOwner, observer)
    }
}
