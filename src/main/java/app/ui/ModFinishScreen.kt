@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import bundles.BundleUtils
import app.model.AppData
import app.model.CollectionModel
import app.model.ModItem
import app.screens.Background
import app.screens.ComposeUtils
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.PrimaryButton
import app.screens.TopBar
import app.screens.VerticalSpacer
import app.state.SelectionState
import state.DataCache
import app.navigation.FontResources
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import com.google.gson.Gson

/**
 * Finish screen for the selected mod: top bar, image, short description, then open, main and more
 * buttons, followed by shared content.
 */
fun ModFinishScreen(activity: MainActivity, parentComposer: androidx.compose.runtime.l_2, changed: Int) {
    val composer = parentComposer.h(563785302)
    // Bit 4 marks the activity as changed and 2 as unchanged; the check below skips the body only
    // when neither this nor the caller reports a change.
    val dirty = changed or (if (composer.z(activity)) 4 else 2)
    if (composer.p(dirty and 1, (dirty and 3) != 2)) {
        var collectionIndex = BundleUtils.currentIndex
        // -1 means not loaded yet; the saved collection index (default 0) is read once and cached
        // in BundleUtils.
        if (collectionIndex == -1) {
            val prefs = activity.getSharedPreferences("", 0)
            val index = prefs.getInt("qjjzjqqjjzjqTHIS_COLLECTION_INDEX", 0)
            BundleUtils.currentIndex = index
            collectionIndex = index
        }
        // App data is parsed from preferences only when nothing is cached; later compositions
        // reuse the cached object.
        val appData = DataCache.appData ?: run {
            val str = activity.getSharedPreferences("", 0).getString("qjjzjqqjjzjqDATA", "")
            val obj = Gson().fromJson<AppData>(str, AppData::class.java)
            DataCache.appData = obj
            obj
        }
        // The cast and index assume the saved collection index is still within range of the loaded
        // data.
        val collectionModel = appData.collections[collectionIndex] as CollectionModel

        // Selected mod index, restored from preferences on first use.
        var modIndex = SelectionState.modIndex
        if (modIndex == -1) {
            val prefs = activity.getSharedPreferences("", 0)
            val savedIndex = prefs.getInt("qjjzjqqjjzjqTHIS_MOD_INDEX", 0)
            SelectionState.modIndex = savedIndex
            modIndex = savedIndex
        }
        // Uses the same restore-once rule as the collection index; the saved mod index must be
        // valid for this collection.
        val mod = collectionModel.mods[modIndex] as ModItem

        Background(0, composer)
        LoadingIndicator(0, composer)
        val fillElement = androidx.compose.foundation.layout.c_2.c
        val vertical = z.b_2.c
        val start = u0.b_2.a_2.l
        val columnPolicy = z.l_2.a(vertical, start, composer, 0)
        val columnHash = composer.G()
        val columnLocals = composer.P()
        val columnModifier = u0.f_2.b(composer, fillElement)
        val nodeConstructor = u1.g_2.a_2.b_4
        // Each layout node is created on first composition (S) and reused afterwards; policy,
        // locals and modifier are then set on it.
        composer.C()
        if (composer.S) {
            composer.s(nodeConstructor)
        } else {
            composer.o()
        }
        val setPolicy = u1.g_2.a_2.e
        androidx.compose.runtime.i_2.g(composer, columnPolicy, setPolicy)
        val setLocals = u1.g_2.a_2.d_4
        androidx.compose.runtime.i_2.g(composer, columnLocals, setLocals)
        val setHash = u1.g_2.a_2.f
        // The composite hash is set only for a new node or when it has changed.
        if (composer.S || composer.x() != columnHash) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(columnHash, composer, columnHash, setHash)
        }
        val setModifier = u1.g_2.a_2.c_4
        androidx.compose.runtime.i_2.g(composer, columnModifier, setModifier)
        val title = mod.name
        val activityFlags = dirty and 0xe
        TopBar(activity, title, composer, activityFlags)
        val fillModifier: u0.g_2 = androidx.compose.foundation.layout.c_2.a
        val weight = 1.0
        val weightSign = if (weight > 0.0) 1 else if (weight == 0.0) 0 else -1
        // The weight is always 1.0, so this guard never fires; it checks the weight value before
        // any weighted modifier is built.
        if (weightSign <= 0) {
            a0.a_2.a("invalid weight; must be greater than zero")
        }
        // A weight of 1 lets the content area take the height left after the top bar.
        val contentModifier = fillModifier.t(LayoutWeightElement(1.0f, true))
        val topStart = u0.b_2.a_2.a
        val contentPolicy = z.f_2.d(topStart, false)
        val contentHash = composer.G()
        val contentLocals = composer.P()
        val contentNodeModifier = u0.f_2.b(composer, contentModifier)
        composer.C()
        if (composer.S) {
            composer.s(nodeConstructor)
        } else {
            composer.o()
        }
        androidx.compose.runtime.i_2.g(composer, contentPolicy, setPolicy)
        androidx.compose.runtime.i_2.g(composer, contentLocals, setLocals)
        if (composer.S || composer.x() != contentHash) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(contentHash, composer, contentHash, setHash)
        }
        androidx.compose.runtime.i_2.g(composer, contentNodeModifier, setModifier)
        val space = 16f
        val paddedModifier = androidx.compose.foundation.layout.b_2.d(fillModifier, space, 0.0f, 2)
        val detailsPolicy = z.l_2.a(vertical, start, composer, 0)
        val detailsHash = composer.G()
        val detailsLocals = composer.P()
        val detailsModifier = u0.f_2.b(composer, paddedModifier)
        composer.C()
        if (composer.S) {
            composer.s(nodeConstructor)
        } else {
            composer.o()
        }
        androidx.compose.runtime.i_2.g(composer, detailsPolicy, setPolicy)
        androidx.compose.runtime.i_2.g(composer, detailsLocals, setLocals)
        if (composer.S || composer.x() != detailsHash) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(detailsHash, composer, detailsHash, setHash)
        }
        androidx.compose.runtime.i_2.g(composer, detailsModifier, setModifier)
        val largeSpace = 24f
        VerticalSpacer(largeSpace, composer, 6)
        // Shows only the first image, at aspect ratio 2; a mod with no images would fail here.
        AssetImage(mod.imgs[0], androidx.compose.foundation.layout.a_2.a(u0.g_2.a_2.a, 2.0f), composer, 1573296)

        VerticalSpacer(space, composer, 6)
        if (weightSign <= 0) {
            a0.a_2.a("invalid weight; must be greater than zero")
        }
        val textModifier = fillModifier.t(LayoutWeightElement(1.0f, true))
        val textPolicy = z.f_2.d(topStart, false)
        val textHash = composer.G()
        val textLocals = composer.P()
        val textNodeModifier = u0.f_2.b(composer, textModifier)
        composer.C()
        if (composer.S) {
            composer.s(nodeConstructor)
        } else {
            composer.o()
        }
        androidx.compose.runtime.i_2.g(composer, textPolicy, setPolicy)
        androidx.compose.runtime.i_2.g(composer, textLocals, setLocals)
        if (composer.S || composer.x() != textHash) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(textHash, composer, textHash, setHash)
        }
        androidx.compose.runtime.i_2.g(composer, textNodeModifier, setModifier)
        ComposeUtils.BodyText(mod.shortDescription, 0, composer, 0, 2)
        // Each U(true) closes one node opened above; these three close the text box, the details
        // column and the content box, in that order.
        composer.U(true)
        VerticalSpacer(space, composer, 6)
        composer.U(true)
        composer.U(true)
        val buttonsModifier = androidx.compose.foundation.layout.b_2.d(fillModifier, space, 0.0f, 2)
        val buttonsPolicy = z.l_2.a(vertical, u0.b_2.a_2.m, composer, 48)
        val buttonsHash = composer.G()
        val buttonsLocals = composer.P()
        val buttonsNodeModifier = u0.f_2.b(composer, buttonsModifier)
        composer.C()
        if (composer.S) {
            composer.s(nodeConstructor)
        } else {
            composer.o()
        }
        androidx.compose.runtime.i_2.g(composer, buttonsPolicy, setPolicy)
        androidx.compose.runtime.i_2.g(composer, buttonsLocals, setLocals)
        if (composer.S || composer.x() != buttonsHash) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(buttonsHash, composer, buttonsHash, setHash)
        }
        androidx.compose.runtime.i_2.g(composer, buttonsNodeModifier, setModifier)
        val open = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_ModFinishPqjjzjq_title, composer)
        val fontFamily = FontResources.robotoFonts
        val fontWeight = h2.c0_2.i
        val titleSize = kg.i0_2.h(4294967296L, a1.g_2.d(R.dimen.qjjzjqqjjzjq_text_h2, composer))
        i0.t_2.a(open, null, z1.a_2.a(R.color.qjjzjqqjjzjq_text_white, composer), titleSize, fontWeight, fontFamily, 0L,
            null, o2.h_2(3), 0L, 0, false, 0, 0, null, composer, 1769472, 0, 130450)

        VerticalSpacer(space, composer, 6)
        val btnOpen = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_ModFinishPqjjzjq_btn_open, composer)
        val openChanged = composer.z(activity) or composer.z(mod)
        var openAction = composer.x()
        val empty = androidx.compose.runtime.l_2.a_2.a
        // The action is rebuilt only when the activity or mod changes, otherwise the remembered
        // instance is reused, keeping the button callback stable.
        if (openChanged || openAction == empty) {
            openAction = FileOpenAction(0, activity, mod)
            composer.q(openAction)
        }
        PrimaryButton(btnOpen, openAction as () -> Unit, 0, 0.0f, composer, 0, 12)

        VerticalSpacer(space, composer, 6)
        val btnOr = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_ModFinishPqjjzjq_or, composer)
        val orSize = kg.i0_2.h(4294967296L, a1.g_2.d(R.dimen.qjjzjqqjjzjq_text_14, composer))
        i0.t_2.a(btnOr, null, z1.a_2.a(R.color.qjjzjqqjjzjq_text_white, composer), orSize, null, fontFamily, 0L,
            null, o2.h_2(3), 0L, 0, false, 0, 0, null, composer, 1572864, 0, 130482)

        VerticalSpacer(space, composer, 6)
        val btnMain = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_ModFinishPqjjzjq_btn_main, composer)
        val mainChanged = composer.z(activity)
        var mainAction = composer.x()
        if (mainChanged || mainAction == empty) {
            mainAction = EnableCallback(activity)
            composer.q(mainAction)
        }
        PrimaryButton(btnMain, mainAction as () -> Unit, 0, 0.0f, composer, 0, 12)

        VerticalSpacer(space, composer, 6)
        val btnMore = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_ModFinishPqjjzjq_btn_more, composer)
        val moreChanged = composer.z(activity)
        var moreAction = composer.x()
        if (moreChanged || moreAction == empty) {
            moreAction = WorkContinuationCallback(activity, 0)
            composer.q(moreAction)
        }
        PrimaryButton(btnMore, moreAction as () -> Unit, 0, 0.0f, composer, 0, 12)
        // Closes the buttons column.
        composer.U(true)

        VerticalSpacer(largeSpace, composer, 6)
        MainContent(activity, composer, activityFlags)
        // Closes the outer column opened for the whole screen.
        composer.U(true)

        val lifecycleOwner = composer.M(d4.b_2.a) as androidx.lifecycle.s_2
        val effectChanged = composer.z(activity) or composer.z(lifecycleOwner)
        var effect = composer.x()
        // The effect lambda is remembered per activity and lifecycle owner, so a new owner adds a
        // fresh observer.
        if (effectChanged || effect == empty) {
            effect = LifecycleObserverEffect4(lifecycleOwner, activity)
            composer.q(effect)
        }
        // Keyed on the lifecycle owner: when it changes, the old observer is removed through its
        // disposable before the new one is added.
        androidx.compose.runtime.y0_2.b(
            lifecycleOwner,
            effect as (androidx.compose.runtime.v0_2) -> androidx.compose.runtime.u0_2,
            composer
        )
    } else {
        composer.D()
    }
    val scope = composer.W()
    if (scope != null) {
        // Registers this screen to be recomposed with the same activity and the caller's original
        // flags.
        scope.d = ModFinishFunction(activity, changed)
    }
}
