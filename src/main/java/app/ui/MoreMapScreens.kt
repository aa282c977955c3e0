@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.navigation.ActivityUtils
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.MainTabs
import app.screens.PrimaryButton
import app.screens.VerticalSpacer
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import allafen.formcpe.newmaps.jsonmodel.JsonModelMore
import java.util.Locale

/**
 * Draws one clickable row for a JsonModelMore entry, with its image on the left and its title and
 * text on the right. The click action is remembered and rebuilt only when activity or more
 * changes.
 */
fun MoreMapContent(
    activity: MainActivity,
    more: JsonModelMore,
    composer: androidx.compose.runtime.l_2,
    changed: Int
) {
    val composerImpl = composer.h(1262114933)
    // Bit 4 or 2 records whether activity changed, and 32 or 16 does the same for more. These bits
    // decide below whether the body can be skipped.
    val dirty = (if (composerImpl.z(activity)) 4 else 2) or changed or (if (composerImpl.z(more)) 32 else 16)
    // The body is skipped only when both parameters are unchanged (masked bits equal 18) and the
    // composer allows skipping.
    if (composerImpl.p(dirty and 1, (dirty and 0x13) != 18)) {
        var str = more.title
        var str2 = more.text

        // Title and text in the device language, where one is provided
        when {
            // Any language other than ru, pt or es keeps the default title and text from the
            // fields above.
            ActivityUtils.getDeviceLanguage(activity) == "ru" -> {
                str = more.titleRu
                str2 = more.textRu
            }
            ActivityUtils.getDeviceLanguage(activity) == "pt" -> {
                str = more.titlePt
                str2 = more.textPt
            }
            ActivityUtils.getDeviceLanguage(activity) == "es" -> {
                str = more.titleEs
                str2 = more.textEs
            }
        }
        val itemSize = 56f
        val modifier = u0.g_2.a_2.a.height(itemSize.dp)
        val clickChanged = composerImpl.z(activity) or composerImpl.z(more)
        var onClick = composerImpl.x()
        // The click lambda is rebuilt when either captured value changes, or when the slot is
        // still empty on the first composition.
        if (clickChanged || onClick === androidx.compose.runtime.l_2.a_2.a) {
            onClick = MoreItemClickAction(activity, more)
            composerImpl.q(onClick)
        }
        val clickableModifier = modifier.clickable(onClick = onClick as () -> Unit)

        // Row: image, spacer, then a column with title and text
        val rowPolicy = z.f0_2.a(z.b_2.a, u0.b_2.a_2.k, composerImpl, 48)
        val rowKey = composerImpl.G()
        val rowLocals = composerImpl.P()
        val rowModifier = u0.f_2.b(composerImpl, clickableModifier)
        val nodeFactory = u1.g_2.a_2.b_4
        composerImpl.C()
        // While inserting, a new layout node is created; otherwise the existing node is reused and
        // only its properties are updated.
        if (composerImpl.S) {
            composerImpl.s(nodeFactory)
        } else {
            composerImpl.o()
        }
        val setMeasurePolicy = u1.g_2.a_2.e
        androidx.compose.runtime.i_2.g(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = u1.g_2.a_2.d_4
        androidx.compose.runtime.i_2.g(composerImpl, rowLocals, setLocals)
        val setKeyHash = u1.g_2.a_2.f
        // The key hash is written only on insert, or when the stored key no longer matches this
        // position.
        if (composerImpl.S || composerImpl.x() != rowKey) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(rowKey, composerImpl, rowKey, setKeyHash)
        }
        val setModifier = u1.g_2.a_2.c_4
        androidx.compose.runtime.i_2.g(composerImpl, rowModifier, setModifier)
        AssetImage(
            "file:///android_asset/" + more.path,
            u0.g_2.a_2.a.size(itemSize.dp), composerImpl, 1573296
        )
        SmallVerticalSpacer(8f, composerImpl, 6)
        val fillMax = u0.g_2.a_2.a.fillMaxHeight()
        // This guard can never fire for the constant weight 1.0. It would matter only if the
        // weight became a variable.
        if (!(1.0f > 0.0)) {
            a0.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill = true makes the text column take all the width the image and spacer
        // leave free.
        val weightedModifier = fillMax.t(LayoutWeightElement(1.0f, true))
        val columnPolicy = z.l_2.a(z.b_2.c, u0.b_2.a_2.l, composerImpl, 0)
        val columnKey = composerImpl.G()
        val columnLocals = composerImpl.P()
        val columnModifier = u0.f_2.b(composerImpl, weightedModifier)
        composerImpl.C()
        if (composerImpl.S) {
            composerImpl.s(nodeFactory)
        } else {
            composerImpl.o()
        }
        androidx.compose.runtime.i_2.g(composerImpl, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.i_2.g(composerImpl, columnLocals, setLocals)
        if (composerImpl.S || composerImpl.x() != columnKey) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(columnKey, composerImpl, columnKey, setKeyHash)
        }
        androidx.compose.runtime.i_2.g(composerImpl, columnModifier, setModifier)
        // The title is limited to 1 line and the body text to 2 lines, so every row keeps the same
        // height budget.
        TitleText(str, 1, composerImpl, 48, 0)
        VerticalSpacer(4f, composerImpl, 6)
        BodyText(str2, 2, composerImpl, 48, 0)
        // The two closes match the column and the row opened above, in that order. Removing either
        // one unbalances the composer.
        composerImpl.U(true)
        composerImpl.U(true)
    } else {
        composerImpl.D()
    }
    val scope = composerImpl.W()
    if (scope != null) {
        // On recomposition the scope re-invokes this function with the same arguments.
        scope.d = JsonModelComposeBlock(activity, more, changed)
    }
}

/**
 * Full screen: background, loading layer, tabs, a weighted list of more items, a button, and main
 * content. A lifecycle observer is registered while the screen is shown.
 */
fun MoreMapFooter(activity: MainActivity, composer: androidx.compose.runtime.l_2, changed: Int) {
    val composerImpl = composer.h(498575270)
    val dirty = changed or (if (composerImpl.z(activity)) 4 else 2)
    if (composerImpl.p(dirty and 1, (dirty and 3) != 2)) {
        Background(0, composerImpl)
        LoadingIndicator(0, composerImpl)
        val fillMax = androidx.compose.foundation.layout.c_2.c
        val columnPolicy = z.l_2.a(z.b_2.c, u0.b_2.a_2.l, composerImpl, 0)
        val key = composerImpl.G()
        val locals = composerImpl.P()
        val columnModifier = u0.f_2.b(composerImpl, fillMax)
        val nodeFactory = u1.g_2.a_2.b_4
        composerImpl.C()
        if (composerImpl.S) {
            composerImpl.s(nodeFactory)
        } else {
            composerImpl.o()
        }
        val setMeasurePolicy = u1.g_2.a_2.e
        androidx.compose.runtime.i_2.g(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = u1.g_2.a_2.d_4
        androidx.compose.runtime.i_2.g(composerImpl, locals, setLocals)
        val setKeyHash = u1.g_2.a_2.f
        if (composerImpl.S || composerImpl.x() != key) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(key, composerImpl, key, setKeyHash)
        }
        val setModifier = u1.g_2.a_2.c_4
        androidx.compose.runtime.i_2.g(composerImpl, columnModifier, setModifier)
        val activityChanged = dirty and 0xe
        // 2 is passed as the selected tab. 0x30 marks that argument as static for MainTabs.
        MainTabs(activity, 2, composerImpl, activityChanged or 0x30)
        val fillWidth = androidx.compose.foundation.layout.c_2.a
        val padding = 16f
        val paddedList = androidx.compose.foundation.layout.b_2.d(fillWidth, padding, 0.0f, 2)
        if (!(1.0f > 0.0)) {
            a0.a_2.a("invalid weight; must be greater than zero")
        }
        // The list takes all vertical space left after the tabs, button and spacer, which keeps
        // the button pinned below it.
        val listModifier = paddedList.t(LayoutWeightElement(1.0f, true))
        val listChanged = composerImpl.z(activity)
        var listContent = composerImpl.x()
        val empty = androidx.compose.runtime.l_2.a_2.a
        // The list content captures activity, so it is rebuilt only when activity changes.
        if (listChanged || listContent === empty) {
            listContent = CollectionListFunction(activity)
            composerImpl.q(listContent)
        }
        b0.c_2.a(listModifier, null, null, null, null, null, false, null, listContent as (Any?) -> Unit, composerImpl, 0)
        val paddedBox = androidx.compose.foundation.layout.b_2.d(fillWidth, padding, 0.0f, 2)
        val boxPolicy = z.f_2.d(u0.b_2.a_2.a, false)
        val boxKey = composerImpl.G()
        val boxLocals = composerImpl.P()
        val boxModifier = u0.f_2.b(composerImpl, paddedBox)
        composerImpl.C()
        if (composerImpl.S) {
            composerImpl.s(nodeFactory)
        } else {
            composerImpl.o()
        }
        androidx.compose.runtime.i_2.g(composerImpl, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.i_2.g(composerImpl, boxLocals, setLocals)
        if (composerImpl.S || composerImpl.x() != boxKey) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(boxKey, composerImpl, boxKey, setKeyHash)
        }
        androidx.compose.runtime.i_2.g(composerImpl, boxModifier, setModifier)
        // Upper-cased with Locale.ROOT so the result does not depend on the device locale; for
        // example, Turkish dotted i is not produced.
        val label: String = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_MorePqjjzjq_btn, composerImpl).uppercase(Locale.ROOT)
        val buttonChanged = composerImpl.z(activity)
        var onButtonClick = composerImpl.x()
        if (buttonChanged || onButtonClick === empty) {
            onButtonClick = LazyInitAction(activity, 0)
            composerImpl.q(onButtonClick)
        }
        PrimaryButton(label, onButtonClick as () -> Unit, 0, 0.0f, composerImpl, 0, 12)
        // This closes the button box. The later close ends the outer column.
        composerImpl.U(true)
        VerticalSpacer(24f, composerImpl, 6)
        MainContent(activity, composerImpl, activityChanged)
        composerImpl.U(true)
        val lifecycleOwner = composerImpl.M(d4.b_2.a) as LifecycleOwner
        val effectChanged = composerImpl.z(activity) or composerImpl.z(lifecycleOwner)
        var effect = composerImpl.x()
        // The effect is re-created, and the old observer disposed, when activity or the lifecycle
        // owner changes.
        if (effectChanged || effect === empty) {
            effect = LifecycleEffectHandler(lifecycleOwner, activity, 0)
            composerImpl.q(effect)
        }
        // The effect is keyed on lifecycleOwner, so a new owner re-runs it after the previous
        // registration is disposed.
        androidx.compose.runtime.y0_2.b(lifecycleOwner, effect as (Any?) -> Any?, composerImpl)
    } else {
        composerImpl.D()
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = SwitchComposeBlock(activity, changed, 0)
    }
}
