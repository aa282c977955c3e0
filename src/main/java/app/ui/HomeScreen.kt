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
     * The flags argument is kept unchanged so the update scope can re-invoke render with the same
     * value.
     */
    fun render(activity: MainActivity, composer: Composer, flags: Int) {
        val newFlags = composer.startRestartGroup(1309223206)
        // Bit 4 marks the activity as changed since the last composition and bit 2 as unchanged;
        // both are ORed into the caller's flags.
        val effectiveFlags = flags or (if (newFlags.changedInstance(activity)) 4 else 2)

        // When nothing changed and skipping is allowed, the whole body is skipped and the previous
        // output is kept.
        if (newFlags.shouldExecute((effectiveFlags and 3) != 2, effectiveFlags and 1)) {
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

            // The node is created on first composition and reused afterwards; the setters below
            // must follow in this order before any children.
            newFlags.startReusableNode()
            if (newFlags.inserting) {
                newFlags.createNode(nodeFactory)
            } else {
                newFlags.useNode()
            }

            Updater<ComposeUiNode>(newFlags).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(newFlags).set(density, ComposeUiNode.SetResolvedCompositionLocals)
            val layoutDirection = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only for a new node or when it differs from the
            // remembered one.
            if (newFlags.inserting || newFlags.rememberedValue() != currentCompositionLocal) {
                newFlags.updateRememberedValue(currentCompositionLocal)
                newFlags.apply(currentCompositionLocal, layoutDirection)
            }
            Updater<ComposeUiNode>(newFlags).set(finalModifier, ComposeUiNode.SetModifier)

            // Only the activity-change bits (mask 14) are forwarded, with 48 added for the
            // constant argument 3.
            val mainTabsFlags = (effectiveFlags and 14) or 48
            MainTabs(activity, 3, newFlags, mainTabsFlags)

            val sectionModifier1 = Modifier.fillMaxWidth().padding(horizontal = 16.dp).then(LayoutWeightElement(1.0f, true))

            val cachedState = newFlags.rememberedValue()
            // The callback is remembered once and reused on later recompositions, so SectionCard
            // sees a stable instance.
            val isFirstRecompose = cachedState == Composer.Empty
            val effectCallback = if (isFirstRecompose) {
                 LazyListLambda(0)
            } else {
                cachedState
            }
            if (isFirstRecompose) {
                newFlags.updateRememberedValue(effectCallback)
            }
            LazyColumn(sectionModifier1, null, null, null, null, null, false, null, effectCallback as Function1<Any?, Any?>, newFlags, 805306368)

            val mainContentFlags = effectiveFlags and 14
            MainContent(activity, newFlags, mainContentFlags)

            newFlags.endNode()
            val localLifecycleOwner = newFlags.consume(LocalLifecycleOwner) as LifecycleOwner
            val changedLifecycle = newFlags.changedInstance(activity)
            val changedObserver = newFlags.changedInstance(localLifecycleOwner)
            val observerFactory = newFlags.rememberedValue()
            val isFirstRecomposeObs = observerFactory == Composer.Empty

            // A new observer is created when the activity or lifecycle owner changed, so the
            // effect re-registers against the current pair.
            val finalObserverFactory = if (changedLifecycle || changedObserver || isFirstRecomposeObs) {
                    val newEffect = DisposableLifecycleEffect(localLifecycleOwner, activity)
                    newFlags.updateRememberedValue(newEffect)
                    newEffect
                } else {
                    observerFactory
                }
            DisposableEffect(localLifecycleOwner, finalObserverFactory as Function1<Any?, Any?>, newFlags)
        } else {
            newFlags.skipToGroupEnd()
        }
        val scopeUpdate = newFlags.endRestartGroup()
        if (scopeUpdate != null) {
            // The registered lambda lets this screen restart on its own when its scope is
            // invalidated.
            scopeUpdate.updateScope(HomeComposeBlock(activity, flags) as (Composer, Int) -> Unit)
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
         * Called when the effect leaves composition or its keys change; without it the observer
         * would stay registered on the lifecycle.
         */
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
