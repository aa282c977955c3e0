@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import app.navigation.ActivityUtils
import app.navigation.FontResources
import app.screens.PrimaryButton
import app.screens.SmallSpacer
import app.screens.VerticalSpacer
import app.screens.WideSpacer

import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

/**
 * Draws the third onboarding page: a web view of a bundled asset filling the space between fixed
 * top and bottom gaps, a row of indicator marks, title, body text and a next button.
 */
fun showOnboardingStep3(activity: MainActivity, parentComposer: androidx.compose.runtime.l_2, changed: Int) {
    val composer = parentComposer.h(1466415708)
    // Bit value 4 marks the activity as changed since the last composition, 2 as unchanged; the
    // skip check below relies on this encoding.
    val dirty = changed or (if (composer.z(activity)) 4 else 2)
    // When the low bits say nothing changed and skipping is allowed, the whole body is skipped and
    // the previous output kept.
    if (composer.p(dirty and 1, (dirty and 3) != 2)) {
        val fillMaxSize: u0.g_2 = androidx.compose.foundation.layout.c_2.c
        // The background is painted over the full size with an opaque colour before the column so
        // it sits behind all content.
        composer.callComposable { Box(fillMaxSize.background(Color(4278190080L), RectangleShape)) }
        val largeSpace = 16f
        // 16 is applied as horizontal padding only; the trailing 2 leaves the vertical padding at
        // its default.
        val paddedModifier = androidx.compose.foundation.layout.b_2.d(fillMaxSize, largeSpace, 0.0f, 2)
        val columnPolicy = z.l_2.a(z.b_2.c, u0.b_2.a_2.l, composer, 0)
        val columnKeyHash = composer.G()
        val columnLocals = composer.P()
        val columnModifier = u0.f_2.b(composer, paddedModifier)
        val nodeFactory = u1.g_2.a_2.b_4
        composer.C()
        // While inserting a new node it is created from the factory; on recomposition the existing
        // node is reused instead.
        if (composer.S) {
            composer.s(nodeFactory)
        } else {
            composer.o()
        }
        val setMeasurePolicy = u1.g_2.a_2.e
        androidx.compose.runtime.i_2.g(composer, columnPolicy, setMeasurePolicy)
        val setLocals = u1.g_2.a_2.d_4
        androidx.compose.runtime.i_2.g(composer, columnLocals, setLocals)
        val setKeyHash = u1.g_2.a_2.f
        // The key hash is only written on insertion or when it differs from the stored one,
        // avoiding redundant node updates.
        if (composer.S || composer.x() != columnKeyHash) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = u1.g_2.a_2.c_4
        androidx.compose.runtime.i_2.g(composer, columnModifier, setModifier)
        VerticalSpacer(56f, composer, 6)
        // Index 2 of the onboarding list is assumed to exist; a shorter list throws when this page
        // is composed.
        val s = "file:///android_asset/" + FeatureFlags.gameData.onboarding[2]
        // The weight literal is positive, so this check never fires; changing the weight below to
        // zero or less would trigger it.
        if (!(1.0f > 0.0)) {
            a0.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill true makes the web view take all height left after the spacers,
        // title, text and button.
        composer.callComposable { AndroidView({ WebView(it).apply { loadUrl(s) } }, fillMaxSize.t(LayoutWeightElement(1.0f, true))) }
        val mediumSpace = 20f
        // The 20 here is vertical padding around the row; the same value later sets the title text
        // size.
        val rowModifier = androidx.compose.foundation.layout.b_2.d(u0.g_2.a_2.a, 0.0f, mediumSpace, 1)
            .t(HorizontalAlignElement(Alignment.CenterHorizontally))
        val rowPolicy = z.f0_2.a(z.b_2.a, u0.b_2.a_2.j, composer, 0)
        val rowKeyHash = composer.G()
        val rowLocals = composer.P()
        val rowContentModifier = u0.f_2.b(composer, rowModifier)
        composer.C()
        if (composer.S) {
            composer.s(nodeFactory)
        } else {
            composer.o()
        }
        androidx.compose.runtime.i_2.g(composer, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.i_2.g(composer, rowLocals, setLocals)
        if (composer.S || composer.x() != rowKeyHash) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.i_2.g(composer, rowContentModifier, setModifier)
        SmallSpacer(0, composer)
        val dotGap = 10f
        SmallVerticalSpacer(dotGap, composer, 6)
        SmallSpacer(0, composer)
        SmallVerticalSpacer(dotGap, composer, 6)
        WideSpacer(0, composer)
        // Closes the row; each open node must be matched by exactly one close in the same order.
        composer.U(true)
        val title = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding3_title, composer)
        val fontFamily = appFontFamily
        val titleWeight = h2.c0_2.i
        val titleSize = dpToSp(mediumSpace, composer)
        // Title is white, centred, limited to one line.
        i0.t_2.a(title, null, Color(4294967295L), titleSize, titleWeight, fontFamily, 0L, null, o2.h_2(5), 0L, 2, false, 1, 0, null,
            composer, 1769856, 3120, 120210)
        VerticalSpacer(8f, composer, 6)
        val text = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding3_text, composer)
        val textWeight = h2.c0_2.g
        val textSize = dpToSp(14f, composer)
        // Body text uses a lighter grey and allows up to three lines.
        i0.t_2.a(text, null, Color(4291480266L), textSize, textWeight, fontFamily, 0L, null, o2.h_2(5), 0L, 2, false, 3, 0, null,
            composer, 1769856, 3120, 120210)
        VerticalSpacer(largeSpace, composer, 6)
        val buttonText = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding_btn, composer)
        val activityChanged = composer.z(activity)
        var onNext = composer.x()
        val empty = androidx.compose.runtime.l_2.a_2.a
        // The next action is rebuilt only when the activity changed or nothing is cached, so the
        // button keeps a stable callback.
        if (activityChanged || onNext === empty) {
            onNext = ContextAction(activity, 0)
            composer.q(onNext)
        }
        PrimaryButton(buttonText, onNext as () -> Unit, 0, 0.0f, composer, 0, 12)
        VerticalSpacer(54f, composer, 6)
        // Closes the outer column opened above.
        composer.U(true)
        val lifecycleOwner = composer.M(d4.b_2.a) as androidx.lifecycle.s_2
        // Either the activity or the lifecycle owner changing recreates the effect, so the
        // observer is re-registered on the new owner.
        val effectChanged = composer.z(activity) or composer.z(lifecycleOwner)
        var effect = composer.x()
        if (effectChanged || effect === empty) {
            effect = { _: Any? -> val observer = Onboarding3PageObserver(activity); lifecycleOwner.lifecycle.addObserver(observer); LifecycleObserverDisposable(lifecycleOwner, observer) }
            composer.q(effect)
        }
        androidx.compose.runtime.y0_2.b(lifecycleOwner, effect as (Any?) -> Any?, composer)
    } else {
        composer.D()
    }
    // The restart scope recomposes this page with the same activity and flags when its state
    // changes.
    val scope = composer.W()
    if (scope != null) {
        scope.d = ActivityContentLambda(activity, changed)
    }
}
