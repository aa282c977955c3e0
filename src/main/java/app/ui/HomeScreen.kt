@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.u0_2
import androidx.compose.runtime.y0_2
import androidx.lifecycle.s_2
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
            val boxAlignment = z.b_2.c
            val arrangement = u0.b_2.a_2.l
            val columnPolicy = z.l_2.a(boxAlignment, arrangement, newFlags, 0)
            val currentCompositionLocal = newFlags.G()
            val density = newFlags.P()
            val finalModifier = u0.f_2.b(newFlags, fillModifier)
            val nodeFactory = u1.g_2.a_2.b_4

            // The node is created on first composition and reused afterwards; the setters below
            // must follow in this order before any children.
            newFlags.C()
            if (newFlags.S) {
                newFlags.s(nodeFactory)
            } else {
                newFlags.o()
            }

            i_2.g(newFlags, columnPolicy, u1.g_2.a_2.e)
            i_2.g(newFlags, density, u1.g_2.a_2.d_4)
            val layoutDirection = u1.g_2.a_2.f
            // The composite key hash is written only for a new node or when it differs from the
            // remembered one.
            if (newFlags.S || newFlags.x() != currentCompositionLocal) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.e(currentCompositionLocal, newFlags, currentCompositionLocal, layoutDirection)
            }
            i_2.g(newFlags, finalModifier, u1.g_2.a_2.c_4)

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
                 LazyListLambda(0)
            } else {
                cachedState
            }
            if (isFirstRecompose) {
                newFlags.q(effectCallback)
            }
            b0.c_2.a(sectionModifier1, null, null, null, null, null, false, null, effectCallback as Function1<Any?, Any?>, newFlags, 805306368)

            val mainContentFlags = effectiveFlags and 14
            MainContent(activity, newFlags, mainContentFlags)

            newFlags.U(true)
            val localLifecycleOwner = newFlags.M(LocalLifecycleOwner) as s_2
            val changedLifecycle = newFlags.z(activity)
            val changedObserver = newFlags.z(localLifecycleOwner)
            val observerFactory = newFlags.x()
            val isFirstRecomposeObs = observerFactory == l_2.a_2.a

            // A new observer is created when the activity or lifecycle owner changed, so the
            // effect re-registers against the current pair.
            val finalObserverFactory = if (changedLifecycle || changedObserver || isFirstRecomposeObs) {
                    val newEffect = DisposableLifecycleEffect(localLifecycleOwner, activity)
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
            scopeUpdate.d = HomeComposeBlock(activity, flags)
        }
    }

    /**
     * Disposable effect for lifecycle observer cleanup.
     */
    class ObserverDisposable(
        private val lifecycleOwner: s_2,
        private val observer: HelpPageObserver
    ) : u0_2 {
        /**
         * Called when the effect leaves composition or its keys change; without it the observer
         * would stay registered on the lifecycle.
         */
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
