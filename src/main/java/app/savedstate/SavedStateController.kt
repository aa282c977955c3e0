/*
 * Controls when a saved-state registry is attached to its owner's lifecycle. attachToLifecycle may
 * succeed only once, and only while the owner is still INITIALIZED; it runs the attach callback,
 * then registers a lifecycle observer that wraps this controller and marks it attached.
 */
package app.savedstate

import android.os.Bundle
import a1.i_2
import androidx.lifecycle.Lifecycle
import z6.c_2
import z6.e_2

class SavedStateController(
  val owner: e_2,
  val onAttach: c_2
) {
  val lock: i_2 = i_2()
  val entries: LinkedHashMap<String?, Any?> = LinkedHashMap()
  var enabled: Boolean = true
  var attached: Boolean = false
  var savedBundle: Bundle? = null
  var stateFlag: Boolean = false

  fun attachToLifecycle() {
    val lifecycleOwner = owner
    // Both checks run before the callback, so a late or repeated call throws without side effects.
    if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
      throw IllegalStateException("Restarter must be created only during owner's initialization stage")
    }
    if (attached) {
      throw IllegalStateException("SavedStateRegistry was already attached.")
    }
    onAttach.invoke()
    lifecycleOwner.lifecycle.addObserver(EscapableWrapper0(this))
    attached = true
  }
}
