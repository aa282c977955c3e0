package app.ui

import allafen.formcpe.newmaps.MainActivity
import app.model.ModItem

/**
 * Effect body that registers a ModLoadPageObserver on the owner's lifecycle for the given item.
 */
class LifecycleObserverEffect2(
    val owner: androidx.lifecycle.s_2,
    val activity: MainActivity,
    val item: ModItem,
    val state: androidx.compose.runtime.x1_2
) : wg.l_2 {

    override fun invoke(effectScope: Any?): Any? {
        effectScope as androidx.compose.runtime.v0_2
        val mLifecycleObserver = ModLoadPageObserver(activity, item, effectScope, state)
        val owner = this.owner
        owner.lifecycle.addObserver(mLifecycleObserver)
        // The returned disposable holds both owner and observer, so the observer can be removed
        // when the effect leaves composition.
        return ModObserverDisposable(
            owner,
            mLifecycleObserver
        )
    }
}
