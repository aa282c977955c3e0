/*
 * When the disposable effect starts, registers a MoreOrWallpapersObserver on the owner's lifecycle
 * and returns a LifecycleObserverDisposable holding the owner and that observer. Kind 0 builds the
 * observer with 0; any other kind builds it with 1.
 */
package app.ui

import allafen.formcpe.newmaps.MainActivity
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class LifecycleEffectHandler(
    val lifecycleOwner: LifecycleOwner,
    val activity: MainActivity,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(scope: Any?): Any {
        scope as DisposableEffectScope
        if (kind == 0) {
            val observer = MoreOrWallpapersObserver(activity, 0)
            lifecycleOwner.lifecycle.addObserver(observer)
            return LifecycleObserverDisposable(lifecycleOwner, observer)
        }
        val observer = MoreOrWallpapersObserver(activity, 1)
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}
