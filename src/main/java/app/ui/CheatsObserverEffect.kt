/*
 * Effect body that adds a CheatsPageObserver for the activity to the owner's lifecycle and returns
 * an ObserverDisposable holding both.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import allafen.formcpe.newmaps.MainActivity

class CheatsObserverEffect(val lifecycleOwner: LifecycleOwner, val activity: MainActivity) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val observer = CheatsPageObserver(activity)
        lifecycleOwner.lifecycle.addObserver(observer)
        return ObserverDisposable(lifecycleOwner, observer)
    }
}
