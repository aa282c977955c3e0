@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement

import app.screens.Background
import app.screens.MainContent
import app.screens.LoadingIndicator
import app.screens.PrimaryButton
import app.screens.TopBar
import app.screens.VerticalSpacer
import app.model.AppData
import state.DataCache
import app.state.SelectionState

import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

import bundles.BundleUtils

import com.google.gson.Gson

/**
 * Shows one mod's details, a progress button and the bottom section, restoring the selected
 * collection and mod after process death.
 */
fun showModDetailScreen(activity: MainActivity, parentComposer: androidx.compose.runtime.l_2, changed: Int) {
    val composer = parentComposer.h(1168192764)
    val dirty = changed or (if (composer.z(activity)) 4 else 2)
    if (composer.p(dirty and 1, (dirty and 3) != 2)) {
        var rememberedProgress = composer.x()
        val empty = androidx.compose.runtime.l_2.a_2.a
        if (rememberedProgress === empty) {
            // Progress starts at 0 and is kept across recompositions; the lifecycle observer
            // updates it.
            rememberedProgress = androidx.compose.runtime.mutableStateOf(0)
            composer.q(rememberedProgress)
        }
        val progress = rememberedProgress as androidx.compose.runtime.x1_2
        // -1 means not yet loaded; the saved index is read once, defaulting to 0.
        if (BundleUtils.currentIndex == -1) {
            val sharedPreferences = activity.getSharedPreferences("", 0)
            BundleUtils.currentIndex = sharedPreferences.getInt("qjjzjqqjjzjqTHIS_COLLECTION_INDEX", 0)
        }
        val index = BundleUtils.currentIndex
        // Cached data is parsed from preferences only when absent; an empty or missing string
        // gives null and fails at the next line.
        if (DataCache.appData == null) {
            val sharedPreferences = activity.getSharedPreferences("", 0)
            val string = sharedPreferences.getString("qjjzjqqjjzjqDATA", "")
            DataCache.appData = Gson().fromJson(string, AppData::class.java)
        }
        val collections = DataCache.appData!!
        // Both saved indices must be in range for the stored data or indexing throws.
        val collection = collections.collections[index].mods
        if (SelectionState.modIndex == -1) {
            val sharedPreferences = activity.getSharedPreferences("", 0)
            SelectionState.modIndex = sharedPreferences.getInt("qjjzjqqjjzjqTHIS_MOD_INDEX", 0)
        }
        val mod = collection[SelectionState.modIndex]
        Background(0, composer)
        LoadingIndicator(0, composer)
        val fillMaxSize: u0.g_2 = androidx.compose.foundation.layout.c_2.c
        val columnPolicy = z.l_2.a(z.b_2.c, u0.b_2.a_2.l, composer, 0)
        val columnKeyHash = composer.G()
        val columnLocals = composer.P()
        val columnModifier = u0.f_2.b(composer, fillMaxSize)
        val nodeFactory = u1.g_2.a_2.b_4
        composer.C()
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
        if (composer.S || composer.x() != columnKeyHash) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = u1.g_2.a_2.c_4
        androidx.compose.runtime.i_2.g(composer, columnModifier, setModifier)
        val title = mod.name
        // Passes only the activity's change bits to children so they can skip independently.
        val activityFlags = dirty and 0xe
        TopBar(activity, title, composer, activityFlags)
        val fillMaxWidth: u0.g_2 = androidx.compose.foundation.layout.c_2.a
        if (!(1.0f > 0.0)) {
            a0.a_2.a("invalid weight; must be greater than zero")
        }
        val layoutElement = fillMaxWidth.t(LayoutWeightElement(1.0f, true))
        val topStart = u0.b_2.a_2.a
        val boxPolicy = z.f_2.d(topStart, false)
        val boxKeyHash = composer.G()
        val boxLocals = composer.P()
        val boxModifier = u0.f_2.b(composer, layoutElement)
        composer.C()
        if (composer.S) {
            composer.s(nodeFactory)
        } else {
            composer.o()
        }
        androidx.compose.runtime.i_2.g(composer, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.i_2.g(composer, boxLocals, setLocals)
        if (composer.S || composer.x() != boxKeyHash) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.i_2.g(composer, boxModifier, setModifier)
        val horizontalPadding = 16f
        val listModifier = androidx.compose.foundation.layout.b_2.d(fillMaxWidth, horizontalPadding, 0.0f, 2)
        // The list content is rebuilt only when the mod changes.
        val modChanged = composer.z(mod)
        var listContent = composer.x()
        if (modChanged || listContent === empty) {
            listContent = LazyListContent(mod)
            composer.q(listContent)
        }
        b0.c_2.a(listModifier, null, null, null, null, null, false, null, listContent as (Any?) -> Any?, composer, 6)
        composer.U(true)
        val buttonBoxModifier = androidx.compose.foundation.layout.b_2.d(fillMaxWidth, horizontalPadding, 0.0f, 2)
        val buttonBoxPolicy = z.f_2.d(topStart, false)
        val buttonBoxKeyHash = composer.G()
        val buttonBoxLocals = composer.P()
        val buttonBoxContentModifier = u0.f_2.b(composer, buttonBoxModifier)
        composer.C()
        if (composer.S) {
            composer.s(nodeFactory)
        } else {
            composer.o()
        }
        androidx.compose.runtime.i_2.g(composer, buttonBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.i_2.g(composer, buttonBoxLocals, setLocals)
        if (composer.S || composer.x() != buttonBoxKeyHash) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.e(buttonBoxKeyHash, composer, buttonBoxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.i_2.g(composer, buttonBoxContentModifier, setModifier)
        // Example: label "Download" with progress 40 shows "Download 40%".
        val s = kg.i0_2.m(R.string.qjjzjqqjjzjqpqjjzjq_ModPqjjzjq_btn, composer) + " " + progress.value + "%"
        var onClick = composer.x()
        if (onClick === empty) {
            onClick = EmptyCallback()
            composer.q(onClick)
        }
        PrimaryButton(s, onClick as () -> Unit, 0, 0.0f, composer, 48, 12)
        composer.U(true)
        VerticalSpacer(24f, composer, 6)
        MainContent(activity, composer, activityFlags)
        composer.U(true)
        val lifecycleOwner = composer.M(d4.b_2.a) as androidx.lifecycle.s_2
        // Any of activity, mod or lifecycle owner changing replaces the observer, so progress
        // tracks the current mod.
        val effectChanged = composer.z(activity) or composer.z(mod) or composer.z(lifecycleOwner)
        var effect = composer.x()
        if (effectChanged || effect === empty) {
            effect = LifecycleObserverEffect2(lifecycleOwner, activity, mod, progress)
            composer.q(effect)
        }
        androidx.compose.runtime.y0_2.b(lifecycleOwner, effect as (Any?) -> Any?, composer)
    } else {
        composer.D()
    }
    val scope = composer.W()
    if (scope != null) {
        scope.d = ItemComposeLambda(activity, changed)
    }
}

/**
 * Disposing removes the mod page observer from the owner's lifecycle.
 */
class ModObserverDisposable(
    val owner: androidx.lifecycle.s_2,
    val observer: ModLoadPageObserver
) : androidx.compose.runtime.u0_2 {

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
