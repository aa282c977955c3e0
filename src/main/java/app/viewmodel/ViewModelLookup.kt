/*
 * Returns the view model stored under a key, or creates one with the factory and stores it when
 * the entry is missing or of another class. Calls on one instance run under a single lock, so
 * concurrent callers with the same key get one model.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Companion.VIEW_MODEL_KEY
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

internal class ViewModelLookup(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras,
) {
    private val lock = Any()

    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String,
    ): T {
        synchronized(lock) {
            val viewModel = store[key]

            // isInstance is false for null, so both a missing entry and a wrong-class entry fall
            // through to creation. onRequery lets the factory see each reuse.
            if (modelClass.isInstance(viewModel)) {
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    factory.onRequery(viewModel!!)
                }
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
            val extras = MutableCreationExtras(defaultExtras)
            // The key goes into the extras so the factory can read which key the model is being
            // made for.
            extras[VIEW_MODEL_KEY] = key

            // Fall back to the older create overloads when the factory does not implement the newer one.
            val newViewModel = try {
                factory.create(modelClass, extras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.create(modelClass.java, extras)
                } catch (e: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }

            // Replaces any previous model under this key and clears it.
            store.put(key, newViewModel)

            return newViewModel
        }
    }
}
