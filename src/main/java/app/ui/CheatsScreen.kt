@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.l_2
import androidx.lifecycle.LifecycleOwner
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.TopBar
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

/**
 * Cheats screen: background, loading indicator, then a column with top bar, weighted list and main
 * content, plus a lifecycle effect.
 */
fun Content(activity: MainActivity, parent: l_2, activityKey: Int) {
    val composer = parent.h(539642310)
    // Bit value 4 marks the activity as changed since the last composition, 2 as unchanged; the
    // caller's flags are merged in.
    val changed = (if (composer.z(activity)) 4 else 2) or activityKey
    if (composer.p(changed and 1, (changed and 3) != 2)) {
        Background(0, composer)
        LoadingIndicator(0, composer)
        // Column layout node, emitted inline
        var columnModifier: u0.g_2 = androidx.compose.foundation.layout.c_2.c
        val alignment = z.l_2.a(z.b_2.c, u0.b_2.a_2.l, composer, 0)
        val density = composer.G()
        val layoutDirection = composer.P()
        val scope = u0.f_2.b(composer, columnModifier)
        val factory = u1.g_2.a_2.b_4
        composer.C()
        // Creates the column node on first composition, otherwise reuses the existing one.
        if (composer.S) {
            composer.s(factory)
        } else {
            composer.o()
        }
        androidx.compose.runtime.i_2.g(composer, alignment, u1.g_2.a_2.e)
        androidx.compose.runtime.i_2.g(composer, layoutDirection, u1.g_2.a_2.d_4)
        val hashSetter = u1.g_2.a_2.f
        // Density is written only when inserting or when it differs from the remembered value.
        if (composer.S || !(composer.x() == density)) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(density, composer, density, hashSetter)
        }
        androidx.compose.runtime.i_2.g(composer, scope, u1.g_2.a_2.c_4)
        val title = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_Cheatsqjjzjq_title, composer)
        TopBar(activity, title, composer, changed and 0xe)
        columnModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16f, 0.0f, 2)
        // Guards the weight rule; 1.0 always passes, so this only matters if the weight is edited.
        if (!(1.0f > 0.0)) {
            a0.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill lets the list take all remaining column height below the top bar.
        columnModifier = columnModifier.t(LayoutWeightElement(1.0f, true))
        val activityChanged = composer.z(activity)
        var key = composer.x()
        // The list builder is recreated only when the activity changes or nothing is remembered
        // yet.
        if (activityChanged || key === l_2.a_2.a) {
            key = ListContentLambda(activity, 0)
            composer.q(key)
        }
        b0.c_2.a(columnModifier, null, null, null, null, null, false, null, key as wg.l_2, composer, 0)
        MainContent(activity, composer, changed and 0xe)
        // Closes the column node opened above; must stay after its last child.
        composer.U(true)
        val owner = composer.M(d4.b_2.a) as LifecycleOwner
        // The effect restarts when either the activity or the lifecycle owner changes.
        val ownerCheck = composer.z(activity) or composer.z(owner)
        var observer = composer.x()
        if (ownerCheck || observer === l_2.a_2.a) {
            observer = LifecycleObserverEffectAlt(owner, activity)
            composer.q(observer)
        }
        androidx.compose.runtime.y0_2.b(owner, observer as wg.l_2, composer)
    } else {
        composer.D()
    }
    // Restart lambda used when the scope recomposes
    val update = composer.W()
    if (update != null) {
        // Reruns this screen with the same arguments when its scope is invalidated.
        update.d = StartComposeBlock(activity, activityKey)
    }
}
