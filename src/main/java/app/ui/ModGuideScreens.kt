@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.state.SelectionState
import androidx.lifecycle.compose.LocalLifecycleOwner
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
fun ModGuideContent(activity: MainActivity, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(1665065926)
    val dirty = changed or (if (composerImpl.changedInstance(activity)) 4 else 2)
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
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
        val fillMax = Modifier.fillMaxSize()
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val key = composerImpl.compoundKeyHash
        val locals = composerImpl.currentCompositionLocalMap
        val columnModifier = composerImpl.materialize(fillMax)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != key) {
            composerImpl.updateRememberedValue(key)
            composerImpl.apply(key, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(columnModifier, setModifier)
        val title = qjjzjqpqItem.name
        val activityChanged = dirty and 0xe
        TopBar(activity, title, composerImpl, activityChanged)
        val fillWidth = Modifier.fillMaxWidth()
        val padding = 16f
        val paddedList = fillWidth.padding(horizontal = padding.dp)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val listModifier = paddedList.then(LayoutWeightElement(1.0f, true))
        var listContent = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The list content captures nothing, so it is created once and then reused from the slot.
        if (listContent === empty) {
            listContent = SwitchLambda(0)
            composerImpl.updateRememberedValue(listContent)
        }
        // The last flag argument differs from the more screen because this list content has no
        // changing inputs.
        LazyColumn(listModifier, null, null, null, null, null, false, null, listContent as (Any?) -> Unit, composerImpl, 805306368)
        val paddedBox = fillWidth.padding(horizontal = padding.dp)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKey = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentCompositionLocalMap
        val boxModifier = composerImpl.materialize(paddedBox)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
            composerImpl.updateRememberedValue(boxKey)
            composerImpl.apply(boxKey, setKeyHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
        val string: String = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_ModGuidePqjjzjq_btn, composerImpl)
        val buttonChanged = composerImpl.changedInstance(activity)
        var onButtonClick = composerImpl.rememberedValue()
        if (buttonChanged || onButtonClick === empty) {
            onButtonClick = ModLoadAction(activity)
            composerImpl.updateRememberedValue(onButtonClick)
        }
        PrimaryButton(string, onButtonClick as () -> Unit, 0, 0.0f, composerImpl, 0, 12)
        composerImpl.endNode()
        VerticalSpacer(24f, composerImpl, 6)
        MainContent(activity, composerImpl, activityChanged)
        composerImpl.endNode()
        val lifecycleOwner = composerImpl.consume(LocalLifecycleOwner) as LifecycleOwner
        val effectChanged = composerImpl.changedInstance(activity) or composerImpl.changedInstance(lifecycleOwner)
        var effect = composerImpl.rememberedValue()
        // Rebuilt when activity or the lifecycle owner changes, so the observer never outlives its
        // owner.
        if (effectChanged || effect === empty) {
            effect = ObserverRegistrar(0, lifecycleOwner, activity)
            composerImpl.updateRememberedValue(effect)
        }
        DisposableEffect(lifecycleOwner, effect as (Any?) -> Any?, composerImpl)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(WallpaperComposeBlock(activity, changed) as (Composer, Int) -> Unit)
    }
}
