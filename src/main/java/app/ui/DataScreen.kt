/*
 * Renders the mod list screen with direct composer calls. render loads and caches the app data,
 * emits a background and a loading indicator, and then emits a full-size column node. The column's
 * children are a top bar, a weighted lazy list of the first collection's mods and the main
 * content, and after the column a lifecycle effect is attached. The nested classes supply that
 * list's per-item content and key callbacks and the effect's cleanup. Remembered values and node
 * updates must be read and written in the same order on every pass, because the composer matches
 * remembered slots by position.
 */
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

    fun render(activity: MainActivity, parentComposer: Composer, changed: Int) {
        // Opens a restart group so this call can later be re-run on its own; the endRestartGroup
        // at the end closes it on both the execute and the skip path.
        val composer = parentComposer.startRestartGroup(-65262264)
        // Puts the activity's change state into bits 1-3: 4 if the instance differs from the last
        // composition, 2 if it is the same. With changed = 0 and the same activity, dirty = 2.
        val dirty = changed or (if (composer.changedInstance(activity)) 4 else 2)

        // The body is skipped only when the activity is known to be unchanged. dirty = 2 gives (2
        // and 3) == 2, so the first argument is false, while dirty = 4 gives 0 != 2, so the body
        // runs.
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // The stored JSON is parsed only while DataCache.appData is null; after that, renders
            // reuse the cached object.
            if (DataCache.appData == null) {
                val prefs = activity.getSharedPreferences("", 0)
                val dataJson = prefs.getString("qjjzjqqjjzjqDATA", "")
                DataCache.appData = Gson().fromJson(dataJson, AppData::class.java)
            }

            // Throws if parsing left appData null.
            val dataModel = DataCache.appData!!
            // Only the first collection is shown, and an empty collections list throws here.
            val collection = dataModel.collections[0]

            // These two are emitted before the column node below, so they are its siblings, not
            // its children.
            Background(0, composer)
            LoadingIndicator(0, composer)

            val fillModifier = Modifier.fillMaxSize()
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(fillModifier)
            val nodeFactory = ComposeUiNode.Constructor

            // Creates a layout node on the first composition and reuses the existing one
            // afterwards. Every set below writes into that node, and everything emitted before
            // endNode becomes its child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)

            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only when inserting or when it differs from the remembered
            // copy, which avoids a redundant apply on each recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

            // Forwards only bits 1-3 of dirty, the activity's change state, since activity is
            // TopBar's first argument.
            TopBar(activity, collection.name, composer, dirty and 14)

            // Weight 1 with fill makes the list take the column height left over after the
            // unweighted TopBar and MainContent.
            val listModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).then(LayoutWeightElement(1.0f, true))

            // The list content is rebuilt only when the collection or activity instance changes or
            // nothing is remembered yet. Otherwise the same instance is passed, so LazyColumn gets
            // a stable callback.
            val collectionChanged = composer.changedInstance(collection)
            val activityChanged = composer.changedInstance(activity)
            val rememberedContent = composer.rememberedValue()
            val contentMissing = rememberedContent == Composer.Empty

            val listContent = if (collectionChanged || activityChanged || contentMissing) {
                    ModListContent(collection, activity).also {
                        composer.updateRememberedValue(it)
                    }
                } else {
                    rememberedContent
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
                listContent as Function1<Any?, Any?>,
                composer,
                0
            )

            // MainContent is emitted below the list inside the same column, and endNode then
            // closes that column.
            MainContent(activity, composer, dirty and 14)
            composer.endNode()

            // The effect object is rebuilt only when the activity or the lifecycle owner changes,
            // or on the first pass, and is handed to DisposableEffect together with the owner.
            val lifecycleOwner = composer.consume(LocalLifecycleOwner)
            val effectActivityChanged = composer.changedInstance(activity)
            val effectOwnerChanged = composer.changedInstance(lifecycleOwner)
            val rememberedEffect = composer.rememberedValue()
            val effectMissing = rememberedEffect == Composer.Empty

            val effect = if (effectActivityChanged || effectOwnerChanged || effectMissing) {
                    val newEffect = ShadersObserverEffect(lifecycleOwner, activity)
                    composer.updateRememberedValue(newEffect)
                    newEffect
                } else {
                    rememberedEffect
                }
            DisposableEffect(lifecycleOwner, effect as Function1<Any?, Any?>, composer)
        } else {
            // Nothing changed, so the composer keeps this group's previous output.
            composer.skipToGroupEnd()
        }

        // A non-null scope means this group can be invalidated; the registered lambda re-runs
        // render for the same activity.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DataScreenLambda(activity, changed) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Item content builder for the mods list.
     */
    class ItemContentLambda(
        private val items: ArrayList<*>,
        private val activity: MainActivity
    ) : Function4<Any?, Any?, Any?, Any?, Any?> {
        /**
         * Called for each list index with the item scope, the index, the composer and the change
         * flags, all typed Any? and cast below.
         */
        override operator fun invoke(
            scopeArg: Any?,
            indexArg: Any?,
            composerArg: Any?,
            changedArg: Any?
        ): Any? {
            val itemScope = scopeArg as LazyItemScope
            val itemIndex = (indexArg as Number).toInt()
            val composer = composerArg as Composer
            var dirty = (changedArg as Number).toInt()

            // If the caller left the scope's bits 1-2 unset, they are computed here: 4 if the
            // scope changed, else 2. The index's bits 4-5 get 32 or 16 the same way.
            if ((dirty and 6) == 0) {
                dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
            }
            if ((dirty and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
            }

            // Mask 0x93 keeps bits 0, 1, 4 and 7, and the body is skipped only when the result is
            // 146. For example, with changedArg = 0 and nothing changed, dirty = 18, and 18 and
            // 0x93 = 18, so the body runs.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // Throws if itemIndex is outside items or the element is not a ModItem.
                val modItem = items[itemIndex] as ModItem
                // The card and the spacer sit in one replace group, so they are replaced together.
                composer.startReplaceGroup(-1492910144)
                // Takes bits 4-6 of dirty, moves them to bits 7-9 and then sets bits 4-5. For
                // dirty = 18: 18 and 0x7e = 18, shl 3 gives 144, and 0x380 gives 128, or 0x30
                // gives 176.
                ModCard(activity, itemIndex, composer, (dirty and 0x7e) shl 3 and 0x380 or 0x30)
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
        /**
         * Reading the element makes an out-of-range index throw. Returning null leaves each item
         * with the lazy list's default position-based key.
         */
        override operator fun invoke(index: Any?): Any? {
            val itemIndex = (index as Number).toInt()
            items[itemIndex]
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
        /**
         * Unregisters observer from the owner's lifecycle, so it receives no further events once
         * the effect is disposed.
         */
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
