/*
 * Composes the detail screen for one mod. It first resolves the selected collection and mod from
 * shared static state, falling back to values stored in shared preferences. It then lays out a
 * full-size column holding a top bar, a weighted box with a lazy list, a button whose label ends
 * in a progress percentage, a spacer and the main content. A progress state, remembered across
 * recompositions and starting at 0, is read by the button label and passed to
 * ModLoadObserverEffect. A disposable effect keyed on the lifecycle owner installs that effect,
 * and ModObserverDisposable removes a ModLoadPageObserver from the lifecycle when disposed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement

import app.screens.Background
import app.screens.MainContent
import app.screens.LoadingIndicator
import app.screens.PrimaryButton
import app.screens.TopBar
import app.screens.VerticalSpacer
import app.model.AppData
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import state.DataCache
import app.state.SelectionState

import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

import bundles.BundleUtils

import com.google.gson.Gson

/**
 * Only activity is tracked as a parameter; changed carries the caller's flags for it.
 */
fun showModDetailScreen(activity: MainActivity, parentComposer: Composer, changed: Int) {
    val composer = parentComposer.startRestartGroup(1168192764)
    // Bit 4 marks the activity as changed and bit 2 as unchanged. With changed = 0 and the same
    // activity, dirty is 2 and (2 and 3) == 2, so the body may be skipped. A new activity gives
    // dirty 4, and 0 != 2 forces execution.
    val dirty = changed or (if (composer.changedInstance(activity)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The first slot holds the progress state. Composer.Empty means first composition, so the
        // state is created once with 0 and reused afterwards.
        var rememberedProgress = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedProgress === empty) {
            rememberedProgress = androidx.compose.runtime.mutableStateOf(0)
            composer.updateRememberedValue(rememberedProgress)
        }
        val progress = rememberedProgress as MutableState<*>
        // -1 means no collection index is held in memory yet, so it is restored from preferences
        // with 0 as the default; afterwards the static value is used directly.
        if (BundleUtils.currentIndex == -1) {
            val sharedPreferences = activity.getSharedPreferences("", 0)
            BundleUtils.currentIndex = sharedPreferences.getInt("qjjzjqqjjzjqTHIS_COLLECTION_INDEX", 0)
        }
        val index = BundleUtils.currentIndex
        // The parsed data is cached in DataCache, so the JSON is parsed only while the cache is
        // null.
        if (DataCache.appData == null) {
            val sharedPreferences = activity.getSharedPreferences("", 0)
            val dataJson = sharedPreferences.getString("qjjzjqqjjzjqDATA", "")
            DataCache.appData = Gson().fromJson(dataJson, AppData::class.java)
        }
        val appData = DataCache.appData!!
        // index and modIndex must fall inside collections and mods, or these list lookups throw.
        val mods = appData.collections[index].mods
        if (SelectionState.modIndex == -1) {
            val sharedPreferences = activity.getSharedPreferences("", 0)
            SelectionState.modIndex = sharedPreferences.getInt("qjjzjqqjjzjqTHIS_MOD_INDEX", 0)
        }
        val mod = mods[SelectionState.modIndex]
        // Background and LoadingIndicator are emitted before the column node starts, so they are
        // its siblings rather than its children.
        Background(0, composer)
        LoadingIndicator(0, composer)
        val fillMaxSize: Modifier = Modifier.fillMaxSize()
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(fillMaxSize)
        val nodeFactory = ComposeUiNode.Constructor
        // Each node opens the same way: create a new ComposeUiNode while inserting, otherwise
        // reuse the existing one, then push the measure policy, locals, key hash and modifier into
        // it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insertion or when it differs from the remembered one, so
        // it is not reapplied on every recomposition.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash)
            composer.apply(columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
        val title = mod.name
        // Keeps only the activity's flag bits (mask 0xe); with dirty = 4 the children receive 4.
        val activityFlags = dirty and 0xe
        TopBar(activity, title, composer, activityFlags)
        val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill set lets this box take the height left over once the top bar, button
        // box, spacer and main content are measured.
        val layoutElement = fillMaxWidth.then(LayoutWeightElement(1.0f, true))
        val topStart = Alignment.TopStart
        val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = composer.materialize(layoutElement)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            composer.updateRememberedValue(boxKeyHash)
            composer.apply(boxKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
        val horizontalPadding = 16f
        val listModifier = fillMaxWidth.padding(horizontal = horizontalPadding.dp)
        // The list content is rebuilt only when the mod instance changes; otherwise LazyColumn
        // keeps the same content lambda across recompositions.
        val modChanged = composer.changedInstance(mod)
        var listContent = composer.rememberedValue()
        if (modChanged || listContent === empty) {
            listContent = LazyListContent(mod)
            composer.updateRememberedValue(listContent)
        }
        LazyColumn(listModifier, null, null, null, null, null, false, null, listContent as (Any?) -> Any?, composer, 6)
        // Closes the weighted box; the next box is its sibling in the column.
        composer.endNode()
        val buttonBoxModifier = fillMaxWidth.padding(horizontal = horizontalPadding.dp)
        val buttonBoxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val buttonBoxKeyHash = composer.compoundKeyHash
        val buttonBoxLocals = composer.currentCompositionLocalMap
        val buttonBoxContentModifier = composer.materialize(buttonBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(buttonBoxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(buttonBoxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != buttonBoxKeyHash) {
            composer.updateRememberedValue(buttonBoxKeyHash)
            composer.apply(buttonBoxKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(buttonBoxContentModifier, setModifier)
        // With progress at 0, the label reads the button string followed by " 0%".
        val buttonText = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_ModPqjjzjq_btn, composer) + " " + progress.value + "%"
        var onClick = composer.rememberedValue()
        // The click callback has no keys, so it is created on first composition and never
        // replaced.
        if (onClick === empty) {
            onClick = EmptyCallback()
            composer.updateRememberedValue(onClick)
        }
        PrimaryButton(buttonText, onClick as () -> Unit, 0, 0.0f, composer, 48, 12)
        composer.endNode()
        VerticalSpacer(24f, composer, 6)
        MainContent(activity, composer, activityFlags)
        // Closes the column opened above.
        composer.endNode()
        val lifecycleOwner = composer.consume(LocalLifecycleOwner)
        // The effect lambda is rebuilt if the activity, mod or lifecycle owner changes, but
        // DisposableEffect restarts only when its lifecycle owner key changes.
        val effectChanged = composer.changedInstance(activity) or composer.changedInstance(mod) or composer.changedInstance(lifecycleOwner)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = ModLoadObserverEffect(lifecycleOwner, activity, mod, progress)
            composer.updateRememberedValue(effect)
        }
        DisposableEffect(lifecycleOwner, effect as (Any?) -> Any?, composer)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when there is nothing to restart. Otherwise the scope gets a
    // lambda capturing the activity and the original changed value.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ItemComposeLambda(activity, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Pairs a lifecycle owner with the observer added to it, so the disposable effect can undo the
 * registration.
 */
class ModObserverDisposable(
    val owner: LifecycleOwner,
    val observer: ModLoadPageObserver
) : DisposableEffectResult {

    /**
     * Runs when the effect leaves composition or its key changes, and removes only this observer.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
