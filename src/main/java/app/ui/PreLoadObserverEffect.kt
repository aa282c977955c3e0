/*
 * Effect body that adds a PreLoadPageObserver for the activity to the owner's lifecycle and
 * returns an ObserverRemover holding both.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import allafen.formcpe.newmaps.MainActivity

class PreLoadObserverEffect(val lifecycleOwner: LifecycleOwner, val activity: MainActivity) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val observer = PreLoadPageObserver(activity)
        lifecycleOwner.lifecycle.addObserver(observer)
        return ObserverRemover(lifecycleOwner, observer)
    }
}
