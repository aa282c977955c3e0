@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import android.content.SharedPreferences
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.LifecycleOwner
import app.state.SelectionState
import state.DataCache
import app.model.AppData
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.PrimaryButton
import app.screens.TopBar
import app.screens.VerticalSpacer
import bundles.BundleUtils
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import com.google.gson.Gson

/**
 * Guide screen for the selected mod in the selected collection, with a top bar, list, button and
 * main content.
 */
fun ModGuideContent(activity: MainActivity, composer: androidx.compose.runtime.l_2, changed: Int) {
    val composerImpl = composer.h(1665065926)
    val dirty = changed or (if (composerImpl.z(activity)) 4 else 2)
    if (composerImpl.p(dirty and 1, (dirty and 3) != 2)) {
        // Indexes and app data are read from preferences once and cached
        if (BundleUtils.currentIndex == -1) {
            val sharedPreferences: SharedPreferences = activity.getSharedPreferences("", 0)
            BundleUtils.currentIndex = sharedPreferences.getInt("qjjzjqqjjzjqTHIS_COLLECTION_INDEX", 0)
        }
        val thisCollectionIndex: Int = BundleUtils.currentIndex
        if (DataCache.appData == null) {
            val sharedPreferences: SharedPreferences = activity.getSharedPreferences("", 0)
            // A missing entry yields an empty string, which Gson parses to null; the !! below then
            // throws.
            val string = sharedPreferences.getString("qjjzjqqjjzjqDATA", "")
            DataCache.appData = Gson().fromJson(string, AppData::class.java)
        }
        val appData = DataCache.appData!!
        // Throws if the cached collection index is outside the collections list.
        val mods = appData.collections[thisCollectionIndex].mods
        if (SelectionState.modIndex == -1) {
            val sharedPreferences: SharedPreferences = activity.getSharedPreferences("", 0)
            SelectionState.modIndex = sharedPreferences.getInt("qjjzjqqjjzjqTHIS_MOD_INDEX", 0)
        }
        // Also throws if the mod index is out of range for this collection's mods.
        val qjjzjqpqItem = mods[SelectionState.modIndex]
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
        val title = qjjzjqpqItem.name
        val activityChanged = dirty and 0xe
        TopBar(activity, title, composerImpl, activityChanged)
        val fillWidth = androidx.compose.foundation.layout.c_2.a
        val padding = 16f
        val paddedList = androidx.compose.foundation.layout.b_2.d(fillWidth, padding, 0.0f, 2)
        if (!(1.0f > 0.0)) {
            a0.a_2.a("invalid weight; must be greater than zero")
        }
        val listModifier = paddedList.t(LayoutWeightElement(1.0f, true))
        var listContent = composerImpl.x()
        val empty = androidx.compose.runtime.l_2.a_2.a
        // The list content captures nothing, so it is created once and then reused from the slot.
        if (listContent === empty) {
            listContent = SwitchLambda(0)
            composerImpl.q(listContent)
        }
        // The last flag argument differs from the more screen because this list content has no
        // changing inputs.
        b0.c_2.a(listModifier, null, null, null, null, null, false, null, listContent as (Any?) -> Unit, composerImpl, 805306368)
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
        val string: String = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_ModGuidePqjjzjq_btn, composerImpl)
        val buttonChanged = composerImpl.z(activity)
        var onButtonClick = composerImpl.x()
        if (buttonChanged || onButtonClick === empty) {
            onButtonClick = ModLoadAction(activity)
            composerImpl.q(onButtonClick)
        }
        PrimaryButton(string, onButtonClick as () -> Unit, 0, 0.0f, composerImpl, 0, 12)
        composerImpl.U(true)
        VerticalSpacer(24f, composerImpl, 6)
        MainContent(activity, composerImpl, activityChanged)
        composerImpl.U(true)
        val lifecycleOwner = composerImpl.M(d4.b_2.a) as LifecycleOwner
        val effectChanged = composerImpl.z(activity) or composerImpl.z(lifecycleOwner)
        var effect = composerImpl.x()
        // Rebuilt when activity or the lifecycle owner changes, so the observer never outlives its
        // owner.
        if (effectChanged || effect === empty) {
            effect = ObserverRegistrar(0, lifecycleOwner, activity)
            composerImpl.q(effect)
        }
        androidx.compose.runtime.y0_2.b(lifecycleOwner, effect as (Any?) -> Any?, composerImpl)
    } else {
        composerImpl.D()
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = WallpaperComposeBlock(activity, changed)
    }
}
