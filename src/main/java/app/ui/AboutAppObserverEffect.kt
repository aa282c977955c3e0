/*
 * Effect body that attaches a new AboutAppPageObserver for the activity to the owner's lifecycle
 * and returns an AboutObserverDisposable holding both.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import allafen.formcpe.newmaps.MainActivity

class AboutAppObserverEffect(
    val lifecycleOwner: LifecycleOwner,
    val activity: MainActivity
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val observer = AboutAppPageObserver(activity)
        lifecycleOwner.lifecycle.addObserver(observer)
        return AboutScreen.AboutObserverDisposable(lifecycleOwner, observer)
    }
}
