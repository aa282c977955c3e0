@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import state.DataCache
import app.model.AppData
import app.model.ModItem
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.ModCard
import app.screens.TopBar
import app.screens.VerticalSpacer
import allafen.formcpe.newmaps.MainActivity
import com.google.gson.Gson
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Main data screen showing mod items list.
 */
object DataScreen {

    fun render(activity: MainActivity, composer: Composer, flags: Int) {
        val newFlags = composer.startRestartGroup(-65262264)
        val effectiveFlags = flags or (if (newFlags.changedInstance(activity)) 4 else 2)

        if (newFlags.shouldExecute((effectiveFlags and 3) != 2, effectiveFlags and 1)) {
            // Data is parsed from preferences only once per process and cached in the store for
            // later renders.
            if (DataCache.appData == null) {
                val prefs = activity.getSharedPreferences("", 0)
                val dataJson = prefs.getString("qjjzjqqjjzjqDATA", "")
                // With no stored value, fromJson gets an empty string and returns null, and the
                // non-null assertion below throws.
                DataCache.appData = Gson().fromJson(dataJson, AppData::class.java)
            }

            val dataModel = DataCache.appData!!
            // Only the first collection is shown; an empty collection list throws here.
            val collection = dataModel.collections[0]

            Background(0, newFlags)
            LoadingIndicator(0, newFlags)

            val fillModifier = Modifier.fillMaxSize()
            val boxAlignment = Arrangement.Top
            val arrangement = Alignment.Start
            val columnPolicy = columnMeasurePolicy(boxAlignment, arrangement, newFlags, 0)
            val currentCompositionLocal = newFlags.compoundKeyHash
            val density = newFlags.currentCompositionLocalMap
            val finalModifier = newFlags.materialize(fillModifier)
            val nodeFactory = ComposeUiNode.Constructor

            newFlags.startReusableNode()
            if (newFlags.inserting) {
                newFlags.createNode(nodeFactory)
            } else {
                newFlags.useNode()
            }

            Updater<ComposeUiNode>(newFlags).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(newFlags).set(density, ComposeUiNode.SetResolvedCompositionLocals)

            val layoutDirection = ComposeUiNode.SetCompositeKeyHash
            if (newFlags.inserting || newFlags.rememberedValue() != currentCompositionLocal) {
                newFlags.updateRememberedValue(currentCompositionLocal)
                newFlags.apply(currentCompositionLocal, layoutDirection)
            }
            Updater<ComposeUiNode>(newFlags).set(finalModifier, ComposeUiNode.SetModifier)

            // Only the activity-change bits (mask 14) are forwarded, so the bar skips when the
            // activity is unchanged.
            TopBar(activity, collection.name, newFlags, effectiveFlags and 14)

            val listModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).then(LayoutWeightElement(1.0f, true))

            val changedCollection = newFlags.changedInstance(collection)
            val changedActivity = newFlags.changedInstance(activity)
            val listContentFactory = newFlags.rememberedValue()
            val isFirstRecompose = listContentFactory == Composer.Empty

            // The list content is rebuilt when the collection or activity instance changed, so the
            // list never shows stale data.
            val finalListContent = if (changedCollection || changedActivity || isFirstRecompose) {
                    SubscriptionListContent(collection, activity).also {
                        newFlags.updateRememberedValue(it)
                    }
                } else {
                    listContentFactory
                }

            LazyColumn(
                listModifier,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                finalListContent as Function1<Any?, Any?>,
                newFlags,
                0
            )

            // MainContent is placed after the weighted list inside the same column, so it keeps
            // its own height below the list.
            MainContent(activity, newFlags, effectiveFlags and 14)
            newFlags.endNode()

            val localLifecycleOwner = newFlags.consume(LocalLifecycleOwner) as LifecycleOwner
            val changedLifecycle = newFlags.changedInstance(activity)
            val changedObserver = newFlags.changedInstance(localLifecycleOwner)
            val observerFactory = newFlags.rememberedValue()
            val isFirstRecomposeObs = observerFactory == Composer.Empty

            val finalObserverFactory = if (changedLifecycle || changedObserver || isFirstRecomposeObs) {
                    val newEffect = AddObserverEffect(localLifecycleOwner, activity)
                    newFlags.updateRememberedValue(newEffect)
                    newEffect
                } else {
                    observerFactory
                }
            DisposableEffect(localLifecycleOwner, finalObserverFactory as Function1<Any?, Any?>, newFlags)
        } else {
            newFlags.skipToGroupEnd()
        }

        val updateScope = newFlags.endRestartGroup()
        if (updateScope != null) {
            // The restart lambda re-renders with fixed flags, not the ones passed here.
            updateScope.updateScope(DataScreenLambda(activity, flags) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Item content builder for the mods list.
     */
    class ItemContentLambda(
        private val items: ArrayList<*>,
        private val activity: MainActivity
    ) : Function4<Any?, Any?, Any?, Any?, Any?> {
        override operator fun invoke(
            itemScope: Any?,
            index: Any?,
            composer: Any?,
            bits: Any?
        ): Any? {
            val scope = itemScope as LazyItemScope
            val i = (index as Number).toInt()
            val composer = composer as Composer
            var flags = (bits as Number).toInt()

            // Bits left at 0 by the caller are computed here: 4 or 2 means scope changed or not,
            // 32 or 16 means index changed or not.
            if ((flags and 6) == 0) {
                flags = flags or (if (composer.changed(scope)) 4 else 2)
            }
            if ((flags and 0x30) == 0) {
                flags = flags or (if (composer.changed(i)) 32 else 16)
            }

            // 0x93 against 146 checks that both inputs are known unchanged; only then may the row
            // be skipped.
            if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                val modItem = items[i] as ModItem
                // The group keeps the row and the spacer that follows it as one unit in
                // composition.
                composer.startReplaceGroup(-1492910144)
                // The index-change bits are shifted into the row's second argument slot, and 0x30
                // marks it static.
                ModCard(activity, i, composer, (flags and 0x7e) shl 3 and 0x380 or 0x30)
                VerticalSpacer(16.0f, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }
    }

    /**
     * Key lambda for mod items; always yields null.
     */
    class ItemKeyLambda(private val items: ArrayList<*>) : Function1<Any?, Any?> {
        override operator fun invoke(index: Any?): Any? {
            val idx = (index as Number).toInt()
            // The lookup still throws for an out-of-range index, even though its result is
            // discarded and null is returned.
            items[idx]
            return null
        }
    }

    /**
     * Disposable effect for lifecycle observer cleanup.
     */
    class ObserverDisposable(
        private val lifecycleOwner: LifecycleOwner,
        private val observer: ShadersPageObserver
    ) : DisposableEffectResult {
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
