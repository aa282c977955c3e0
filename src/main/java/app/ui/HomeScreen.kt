/*
 * Renders the home screen with direct composer calls, in the same shape as DataScreen. It emits a
 * background and a loading indicator, then a full-size column holding MainTabs, a weighted lazy
 * list whose content is remembered once, and MainContent. A lifecycle effect follows, rebuilt per
 * activity and owner. After each pass, render registers HomeComposeBlock as its restart lambda,
 * and ObserverDisposable unregisters a HelpPageObserver when the effect is disposed.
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
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.MainTabs
import allafen.formcpe.newmaps.MainActivity

/**
 * Home screen displaying tabs and content.
 */
object HomeScreen {

    /**
     * The changed flags are kept as passed so the update scope can re-invoke render with the same
     * value.
     */
    fun render(activity: MainActivity, parentComposer: Composer, changed: Int) {
        val composer = parentComposer.startRestartGroup(1309223206)
        // An unchanged activity gives dirty = 2, which lets shouldExecute skip; a changed one
        // gives 4, which forces the body to run.
        val dirty = changed or (if (composer.changedInstance(activity)) 4 else 2)

        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            Background(0, composer)
            LoadingIndicator(0, composer)

            val fillModifier = Modifier.fillMaxSize()
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(fillModifier)
            val nodeFactory = ComposeUiNode.Constructor

            // Creates the column node on insertion and reuses it otherwise; every child emitted
            // before endNode belongs to it.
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
            // copy.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

            // Combines the activity's bits 1-3 with 48, which sets bits 4 and 5 for the second
            // argument, the literal 3. With dirty = 4, the result is 52.
            val mainTabsFlags = (dirty and 14) or 48
            MainTabs(activity, 3, composer, mainTabsFlags)

            // Weight 1 with fill gives the list the column height left over after MainTabs and
            // MainContent.
            val listModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).then(LayoutWeightElement(1.0f, true))

            val rememberedContent = composer.rememberedValue()
            // The list content is remembered once and reused on later recompositions, so
            // LazyColumn sees a stable instance.
            val contentMissing = rememberedContent == Composer.Empty
            val listContent = if (contentMissing) {
                 LazyListLambda(0)
            } else {
                rememberedContent
            }
            // Stored only on the first pass, so every later pass reads back the same instance.
            if (contentMissing) {
                composer.updateRememberedValue(listContent)
            }
            LazyColumn(listModifier, null, null, null, null, null, false, null, listContent as Function1<Any?, Any?>, composer, 805306368)

            // Emitted below the list, still inside the column node that endNode closes.
            MainContent(activity, composer, dirty and 14)

            composer.endNode()
            // The effect object is rebuilt only when the activity or lifecycle owner changes, or
            // when nothing is remembered yet.
            val lifecycleOwner = composer.consume(LocalLifecycleOwner)
            val effectActivityChanged = composer.changedInstance(activity)
            val effectOwnerChanged = composer.changedInstance(lifecycleOwner)
            val rememberedEffect = composer.rememberedValue()
            val effectMissing = rememberedEffect == Composer.Empty

            val effect = if (effectActivityChanged || effectOwnerChanged || effectMissing) {
                    val newEffect = DisposableLifecycleEffect(lifecycleOwner, activity)
                    composer.updateRememberedValue(newEffect)
                    newEffect
                } else {
                    rememberedEffect
                }
            DisposableEffect(lifecycleOwner, effect as Function1<Any?, Any?>, composer)
        } else {
            // Nothing changed, so the previous output of this group is kept.
            composer.skipToGroupEnd()
        }
        // A non-null scope means the group can be invalidated, and HomeComposeBlock then re-runs
        // render.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(HomeComposeBlock(activity, changed) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Disposable effect for lifecycle observer cleanup.
     */
    class ObserverDisposable(
        private val lifecycleOwner: LifecycleOwner,
        private val observer: HelpPageObserver
    ) : DisposableEffectResult {
        /**
         * Removes observer from the owner's lifecycle so it receives no events after disposal.
         */
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
