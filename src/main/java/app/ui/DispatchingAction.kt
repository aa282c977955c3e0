package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import allafen.formcpe.newmaps.MainActivity

/**
 * One callable that acts by actionType; target must be of the type that branch casts it to, or a
 * ClassCastException is thrown.
 */
class DispatchingAction(
    private val target: Any,
    private val actionType: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // 0 navigates, 1 returns an iterator, 2 resolves a ViewModel, any other value calls the
        // first element of an ArrayList.
        when (actionType) {
            0 -> {
                (target as MainActivity).navController.navigate("Onboarding2Pqjjzjq")
                return Unit
            }
            1 -> {
                return (target as Iterable<*>).iterator()
            }
            /* library branches (R8-merged), out of the build:
            2 -> {
                val backStackEntry = (target as l6.g_2).i
                // Both checks must pass before the ViewModelProvider is built, so a saved state is
                // never touched outside the entry's live range.
                check(backStackEntry.i) {
                    "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)."
                }
                check(backStackEntry.j.c != Lifecycle.State.DESTROYED) {
                    "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed."
                }
                val viewModelProvider = ViewModelProvider.create(backStackEntry.a, backStackEntry.m.value)
                val modelClass = o6.d_2.a_2::class
                val canonicalName = modelClass.qualifiedName
                if (canonicalName != null) {
                    // The key prefix matches ViewModelProvider's default key, so this returns the
                    // same instance as a plain get of that class.
                    return (viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass)).b
                }
                // qualifiedName is null only for local or anonymous classes, which cannot serve as
                // ViewModel keys.
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }
            else -> {
                // An empty list throws IndexOutOfBoundsException here.
                return ((target as ArrayList<*>)[0] as dh.l_2).c()
            }
            */
            else -> return null
        }
    }
}
