/*
 * Composes the guide screen for one mod. It first fills shared holders with the collection index,
 * the parsed app data and the mod index, reading preferences only while a holder is still unset,
 * then takes the mod from the chosen collection. It emits a full-size column holding a top bar
 * titled with the mod's name, a weighted lazy list, a padded box with the primary button, a spacer
 * and the main content. Last, it remembers a lifecycle effect tied to the activity and owner and
 * registers a restart block.
 */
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

fun ModGuideContent(activity: MainActivity, parentComposer: Composer, changed: Int) {
    val composer = parentComposer.startRestartGroup(1665065926)
    val dirty = changed or (if (composer.changedInstance(activity)) 4 else 2)
    // Only the activity is tracked. Changed 0 with the same activity gives dirty 2, and dirty and
    // 3 equals 2, so the body may be skipped. A new activity gives 4, which masks to 0, so the
    // body runs.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // Indexes and app data are read from preferences once and cached
        if (BundleUtils.currentIndex == -1) {
            val sharedPreferences: SharedPreferences = activity.getSharedPreferences("", 0)
            // -1 means unset here. A missing key yields 0, so the first collection is chosen, and
            // the mod index below follows the same rule.
            BundleUtils.currentIndex = sharedPreferences.getInt("qjjzjqqjjzjqTHIS_COLLECTION_INDEX", 0)
        }
        val thisCollectionIndex: Int = BundleUtils.currentIndex
        if (DataCache.appData == null) {
            val sharedPreferences: SharedPreferences = activity.getSharedPreferences("", 0)
            val json = sharedPreferences.getString("qjjzjqqjjzjqDATA", "")
            DataCache.appData = Gson().fromJson(json, AppData::class.java)
        }
        // The non-null assertion throws NullPointerException if the holder is still null after
        // parsing.
        val appData = DataCache.appData!!
        // Stored indexes are not compared with list sizes, so an out-of-range collection index
        // throws here and an out-of-range mod index throws at the mod lookup.
        val mods = appData.collections[thisCollectionIndex].mods
        if (SelectionState.modIndex == -1) {
            val sharedPreferences: SharedPreferences = activity.getSharedPreferences("", 0)
            SelectionState.modIndex = sharedPreferences.getInt("qjjzjqqjjzjqTHIS_MOD_INDEX", 0)
        }
        val qjjzjqpqItem = mods[SelectionState.modIndex]
        Background(0, composer)
        LoadingIndicator(0, composer)
        val fillMax = Modifier.fillMaxSize()
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(fillMax)
        val nodeFactory = ComposeUiNode.Constructor
        // Opens the column node, which is created on first composition and reused afterwards.
        // Everything emitted up to the last endNode becomes its content, with the button box
        // nested inside.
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
        // The key hash goes to the node only on insert or when it differs from the remembered
        // copy, which spares that write on ordinary recompositions.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash)
            composer.apply(columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
        val title = qjjzjqpqItem.name
        // Masking with 0xe keeps only the activity's three change bits, which are forwarded to the
        // top bar and the main content.
        val activityChanged = dirty and 0xe
        TopBar(activity, title, composer, activityChanged)
        val fillWidth = Modifier.fillMaxWidth()
        val padding = 16f
        val paddedList = fillWidth.padding(horizontal = padding.dp)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill true gives the list the column height left by its unweighted
        // siblings, so the button box and main content sit below it.
        val listModifier = paddedList.then(LayoutWeightElement(1.0f, true))
        // Remembered with no key, so the list content is built once and kept for the group's
        // lifetime. Remembered slots match by position, so the order of rememberedValue calls in
        // this body must stay the same between compositions.
        var listContent = composer.rememberedValue()
        val empty = Composer.Empty
        if (listContent === empty) {
            listContent = SwitchLambda(0)
            composer.updateRememberedValue(listContent)
        }
        LazyColumn(listModifier, null, null, null, null, null, false, null, listContent as (Any?) -> Unit, composer, 805306368)
        val paddedBox = fillWidth.padding(horizontal = padding.dp)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = composer.materialize(paddedBox)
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
        val buttonText: String = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_ModGuidePqjjzjq_btn, composer)
        // The handler is rebuilt only when a different activity instance is passed; otherwise the
        // remembered handler is reused.
        val buttonChanged = composer.changedInstance(activity)
        var onButtonClick = composer.rememberedValue()
        if (buttonChanged || onButtonClick === empty) {
            onButtonClick = ModLoadAction(activity)
            composer.updateRememberedValue(onButtonClick)
        }
        PrimaryButton(buttonText, onButtonClick as () -> Unit, 0, 0.0f, composer, 0, 12)
        // Closes the box; the next endNode closes the column.
        composer.endNode()
        VerticalSpacer(24f, composer, 6)
        MainContent(activity, composer, activityChanged)
        composer.endNode()
        val lifecycleOwner = composer.consume(LocalLifecycleOwner)
        // The effect body is rebuilt only when the activity or lifecycle owner instance changes;
        // otherwise the remembered body is passed again.
        val effectChanged = composer.changedInstance(activity) or composer.changedInstance(lifecycleOwner)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = ObserverRegistrar(0, lifecycleOwner, activity)
            composer.updateRememberedValue(effect)
        }
        DisposableEffect(lifecycleOwner, effect as (Any?) -> Any?, composer)
    } else {
        composer.skipToGroupEnd()
    }
    // Null when nothing can invalidate this group. Otherwise, the block re-runs it with the same
    // activity and the original flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(WallpaperComposeBlock(activity, changed) as (Composer, Int) -> Unit)
    }
}
