/*
 * Fills a lazy list with one item showing MainMenuContent for the given activity and shared state;
 * the argument must be a LazyListScope or the cast throws.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import allafen.formcpe.newmaps.MainActivity

class MainLazyColumnBuilder(
    val activity: MainActivity,
    val state: MutableState<*>,
) : (Any?) -> Any {
    override fun invoke(listScope: Any?): Any {
        listScope as LazyListScope
        listScope.item(composableLambdaInstance(721023793, true, MainMenuContent(activity, state)))
        return Unit
    }
}
