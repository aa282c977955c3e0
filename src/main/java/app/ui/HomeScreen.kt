package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.u0_2
import androidx.compose.runtime.y0_2
import androidx.lifecycle.s_2
import app.lifecycle.LifecycleLocals
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.MainTabs
import allafen.formcpe.newmaps.MainActivity
import layoutpolicy.Arrangements
import layoutpolicy.columnLayoutPolicy
import lazylist.SectionCard
import uicore.Alignments
import uicore.materializeModifier
import uinode.UiNode

/**
 * Home screen displaying tabs and content.
 */
object HomeScreen {

    /**
     * The flags argument is kept unchanged so the update scope can re-invoke render with the same
     * value.
     */
    fun render(activity: MainActivity, composer: l_2, flags: Int) {
        val newFlags = composer.h(1309223206)
        // Bit 4 marks the activity as changed since the last composition and bit 2 as unchanged;
        // both are ORed into the caller's flags.
        val effectiveFlags = flags or (if (newFlags.z(activity)) 4 else 2)

        // When nothing changed and skipping is allowed, the whole body is skipped and the previous
        // output is kept.
        if (newFlags.p(effectiveFlags and 1, (effectiveFlags and 3) != 2)) {
            Background(0, newFlags)
            LoadingIndicator(0, newFlags)

            val fillModifier = c_2.c
            val boxAlignment = Arrangements.top
            val arrangement = Alignments.start
            val columnPolicy = columnLayoutPolicy(boxAlignment, arrangement, newFlags, 0)
            val currentCompositionLocal = newFlags.G()
            val density = newFlags.P()
            val finalModifier = materializeModifier(newFlags, fillModifier)
            val nodeFactory = UiNode.nodeFactory

            // The node is created on first composition and reused afterwards; the setters below
            // must follow in this order before any children.
            newFlags.C()
            if (newFlags.S) {
                newFlags.s(nodeFactory)
            } else {
                newFlags.o()
            }

            i_2.g(newFlags, columnPolicy, UiNode.setMeasurePolicy)
            i_2.g(newFlags, density, UiNode.setCompositionLocals)
            val layoutDirection = UiNode.setCompositeKeyHash
            // The composite key hash is written only for a new node or when it differs from the
            // remembered one.
            if (newFlags.S || newFlags.x() != currentCompositionLocal) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.e(currentCompositionLocal, newFlags, currentCompositionLocal, layoutDirection)
            }
            i_2.g(newFlags, finalModifier, UiNode.setModifier)

            // Only the activity-change bits (mask 14) are forwarded, with 48 added for the
            // constant argument 3.
            val mainTabsFlags = (effectiveFlags and 14) or 48
            MainTabs(activity, 3, newFlags, mainTabsFlags)

            val sectionModifier1 = b_2.d(
                c_2.a, 16f, 0.0f, 2
            ).then(LayoutWeightElement(1.0f, true))

            val cachedState = newFlags.x()
            // The callback is remembered once and reused on later recompositions, so SectionCard
            // sees a stable instance.
            val isFirstRecompose = cachedState == l_2.a_2.a
            val effectCallback = if (isFirstRecompose) {
                 SubscriptionStatusCallback(0)
            } else {
                cachedState
            }
            if (isFirstRecompose) {
                newFlags.q(effectCallback)
            }
            SectionCard(sectionModifier1, null, null, null, null, null, false, null, effectCallback as Function1<Any?, Any?>, newFlags, 805306368)

            val mainContentFlags = effectiveFlags and 14
            MainContent(activity, newFlags, mainContentFlags)

            newFlags.U(true)
            val localLifecycleOwner = newFlags.M(LifecycleLocals.LocalLifecycleOwner) as s_2
            val changedLifecycle = newFlags.z(activity)
            val changedObserver = newFlags.z(localLifecycleOwner)
            val observerFactory = newFlags.x()
            val isFirstRecomposeObs = observerFactory == l_2.a_2.a

            // A new observer is created when the activity or lifecycle owner changed, so the
            // effect re-registers against the current pair.
            val finalObserverFactory = if (changedLifecycle || changedObserver || isFirstRecomposeObs) {
                    val newEffect = HelpPageObserver(localLifecycleOwner, activity)
                    newFlags.q(newEffect)
                    newEffect
                } else {
                    observerFactory
                }
            y0_2.b(localLifecycleOwner, finalObserverFactory as Function1<Any?, Any?>, newFlags)
        } else {
            newFlags.D()
        }
        val scopeUpdate = newFlags.W()
        if (scopeUpdate != null) {
            // The registered lambda lets this screen restart on its own when its scope is
            // invalidated.
            scopeUpdate.d = HomeScreenUpdate(activity, flags)
        }
    }

    /**
     * Disposable effect for lifecycle observer cleanup.
     */
    class ObserverDisposable(
        private val lifecycleOwner: s_2,
        private val observer: HomeScreenObserver
    ) : u0_2 {
        /**
         * Called when the effect leaves composition or its keys change; without it the observer
         * would stay registered on the lifecycle.
         */
        override fun a() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
