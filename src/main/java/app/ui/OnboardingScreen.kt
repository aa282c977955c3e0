@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.u0_2
import androidx.compose.runtime.y0_2
import androidx.lifecycle.s_2
import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import app.navigation.ActivityUtils
import app.navigation.FontResources
import androidx.lifecycle.LifecycleObserver
import app.screens.VerticalSpacer
import app.screens.WideSpacer
import app.screens.PrimaryButton
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Onboarding screen with an image, a title, a text and a button.
 */
object OnboardingScreen {

    fun render(activity: MainActivity, composer: l_2, flags: Int) {
        val newFlags = composer.h(-1387755688)
        val effectiveFlags = flags or (if (newFlags.z(activity)) 4 else 2)

        // Bit 1 and the (flags and 3) != 2 test decide whether composition may be skipped because
        // nothing changed.
        if (newFlags.p(effectiveFlags and 1, (effectiveFlags and 3) != 2)) {
            val fillModifier = c_2.c
            newFlags.callComposable { Box(
                fillModifier.background(Color(4278190080L), RectangleShape)
            ) }
            // Horizontal padding of 16 only; the mask 2 leaves the vertical padding at its
            // default.
            val paddedModifier = b_2.d(fillModifier, 16.0f, 0.0f, 2)

            val boxAlignment = Arrangement.Top
            val arrangement = Alignment.Start
            val columnPolicy = z.l_2.a(boxAlignment, arrangement, newFlags, 0)
            val currentCompositionLocal = newFlags.G()
            val density = newFlags.P()
            val finalModifier2 = u0.f_2.b(newFlags, paddedModifier)
            val nodeFactory = u1.g_2.a_2.b_4

            // Column node: created on first composition, reused afterwards, then given its policy,
            // locals, key hash and modifier in this order.
            newFlags.C()
            if (newFlags.S) {
                newFlags.s(nodeFactory)
            } else {
                newFlags.o()
            }

            i_2.g(newFlags, columnPolicy, u1.g_2.a_2.e)
            i_2.g(newFlags, density, u1.g_2.a_2.d_4)

            val layoutDirection = u1.g_2.a_2.f
            if (newFlags.S || newFlags.x() != currentCompositionLocal) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.e(currentCompositionLocal, newFlags, currentCompositionLocal, layoutDirection)
            }
            i_2.g(newFlags, finalModifier2, u1.g_2.a_2.c_4)

            VerticalSpacer(56f, newFlags, 6)

            // The first onboarding entry names a file under the app assets; an empty list throws
            // here.
            val index = FeatureFlags.gameData.onboarding[0]
            val model = "file:///android_asset/$index"
            // The image takes the weight 1 share, so it fills whatever height the fixed spacers
            // and texts leave.
            val imageModifier = fillModifier.then(LayoutWeightElement(1.0f, true))
            AssetImage(model, imageModifier, newFlags, 1572912)

            // Vertical padding of 20 only, and the element centres the row horizontally within the
            // column.
            val centeredModifier = b_2.d(
                Modifier,
                0.0f,
                20.0f,
                1
            ).then(HorizontalAlignElement(Alignment.CenterHorizontally))

            val columnPolicy2 = z.f0_2.a(Arrangement.Start, Alignment.CenterVertically, newFlags, 0)
            val currentCompositionLocal2 = newFlags.G()
            val density2 = newFlags.P()
            val finalModifier3 = u0.f_2.b(newFlags, centeredModifier)

            // The row node follows the same create-or-reuse and setter order as the column,
            // reusing the column's key-hash setter.
            newFlags.C()
            if (newFlags.S) {
                newFlags.s(nodeFactory)
            } else {
                newFlags.o()
            }

            i_2.g(newFlags, columnPolicy2, u1.g_2.a_2.e)
            i_2.g(newFlags, density2, u1.g_2.a_2.d_4)

            if (newFlags.S || newFlags.x() != currentCompositionLocal2) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.e(currentCompositionLocal2, newFlags, currentCompositionLocal2, layoutDirection)
            }
            i_2.g(newFlags, finalModifier3, u1.g_2.a_2.c_4)

            WideSpacer(0, newFlags)
            // Closes the row; the column stays open for the title and the rest of the content.
            newFlags.U(true)

            val titleText = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding1_title, newFlags)
            val titleFont = FontWeight.Bold
            // The title size is given in dp and resolved through the activity utilities, so it
            // does not follow the user's font scaling in the usual way.
            val dpSp = ActivityUtils.resolveDpToPx(20.0f, newFlags)

            i0.t_2.a(
                titleText,
                null,
                Color(4294967295L),
                dpSp,
                titleFont,
                FontResources.robotoFonts,
                0L,
                null,
                o2.h_2(5),
                0L,
                2,
                false,
                1,
                0,
                null,
                newFlags,
                1769856,
                3120,
                120210
            )

            VerticalSpacer(8f, newFlags, 6)

            val descText = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding1_text, newFlags)
            val descFont = FontWeight.Normal
            val descSize = ActivityUtils.resolveDpToPx(14.0f, newFlags)

            i0.t_2.a(
                descText,
                null,
                Color(4291480266L),
                descSize,
                descFont,
                FontResources.robotoFonts,
                0L,
                null,
                o2.h_2(5),
                0L,
                2,
                false,
                3,
                0,
                null,
                newFlags,
                1769856,
                3120,
                120210
            )

            VerticalSpacer(16.0f, newFlags, 6)

            val btnText = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding_btn, newFlags)
            val shouldRecompose = newFlags.z(activity)
            val callback = newFlags.x()
            // The button callback is rebuilt only when the activity changed or nothing is
            // remembered yet, and is otherwise reused across recompositions.
            val finalCallback = if (shouldRecompose || callback == l_2.a_2.a) {
                    val newCallback = ActivityCallback(activity, 1)
                    newFlags.q(newCallback)
                    newCallback
                } else {
                    callback
                }

            PrimaryButton(btnText, finalCallback as Function0<Unit>, 0, 0.0f, newFlags, 0, 12)

            VerticalSpacer(54f, newFlags, 6)
            // Closes the outer column; the lifecycle effect must run after the layout is complete.
            newFlags.U(true)

            val localLifecycleOwner = newFlags.M(LocalLifecycleOwner) as s_2
            val changedLifecycle = newFlags.z(activity)
            val changedObserver = newFlags.z(localLifecycleOwner)
            val observerFactory = newFlags.x()
            val isFirstRecompose = observerFactory == l_2.a_2.a

            // A new observer effect is created when the activity or lifecycle owner changed, so
            // its registration follows the current owner.
            val finalObserverFactory = if (changedLifecycle || changedObserver || isFirstRecompose) {
                    val newEffect = MultiPurposeLambda(0, localLifecycleOwner, activity)
                    newFlags.q(newEffect)
                    newEffect
                } else {
                    observerFactory
                }
            y0_2.b(localLifecycleOwner, finalObserverFactory as Function1<Any?, Any?>, newFlags)
        } else {
            newFlags.D()
        }

        val updateScope = newFlags.W()
        if (updateScope != null) {
            // Lets this screen recompose on its own with the original flags.
            updateScope.d = OnboardingComposeBlock(activity, flags)
        }
    }

    /**
     * Disposable effect for lifecycle observer cleanup.
     */
    class ObserverDisposable(
        private val lifecycleOwner: s_2,
        private val observer: LifecycleObserver
    ) : u0_2 {
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
