// The obfuscated name of androidx.savedstate's ViewTreeSavedStateRegistryOwner (get/set) that MainActivity uses,
// handed on to the real API.
package state

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

object SelectionState {
    fun find(view: View) = view.findViewTreeSavedStateRegistryOwner()
    fun attach(view: View, owner: SavedStateRegistryOwner) = view.setViewTreeSavedStateRegistryOwner(owner)
}
