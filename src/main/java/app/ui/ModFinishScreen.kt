/*
 * Composes the screen shown for a chosen mod. It first resolves the current collection and mod
 * from in-memory state or, on first use, from shared preferences and saved JSON. A full-size
 * column then holds the top bar, a weighted box with the mod's first image and short description,
 * and a centered column with a title, three buttons and a label between the first two, followed by
 * the main content. Button callbacks and a lifecycle effect are remembered across recompositions,
 * and the restart scope re-invokes the screen through ModFinishFunction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import bundles.BundleUtils
import app.model.AppData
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
 * The body sits in a restart group so Compose can recompose this screen alone; changed carries the
 * caller's change bits for activity.
 */
fun ModFinishScreen(activity: MainActivity, parentComposer: Composer, changed: Int) {
    val composer = parentComposer.startRestartGroup(563785302)
    // Bit 4 marks activity as a new instance and bit 2 as the same one. With changed 0 and the
    // same activity, dirty is 2 and dirty and 3 is 2, so the body may be skipped. With changed 1,
    // the forced case, dirty is 3 and the body runs.
    val dirty = changed or (if (composer.changedInstance(activity)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // -1 means no collection is set in memory; the saved index, default 0, is then copied into
        // BundleUtils so later compositions skip preferences.
        var collectionIndex = BundleUtils.currentIndex
        if (collectionIndex == -1) {
            val prefs = activity.getSharedPreferences("", 0)
            val index = prefs.getInt("qjjzjqqjjzjqTHIS_COLLECTION_INDEX", 0)
            BundleUtils.currentIndex = index
            collectionIndex = index
        }
        // The stored JSON is parsed only while DataCache holds nothing, and the parsed result is
        // cached for later compositions.
        val appData = DataCache.appData ?: run {
            val json = activity.getSharedPreferences("", 0).getString("qjjzjqqjjzjqDATA", "")
            val parsed = Gson().fromJson<AppData>(json, AppData::class.java)
            DataCache.appData = parsed
            parsed
        }
        // The index assumes the saved collection index is still within range of the loaded
        // data.
        val collectionModel = appData.collections[collectionIndex]

        // Selected mod index, restored from preferences on first use.
        var modIndex = SelectionState.modIndex
        if (modIndex == -1) {
            val prefs = activity.getSharedPreferences("", 0)
            val savedIndex = prefs.getInt("qjjzjqqjjzjqTHIS_MOD_INDEX", 0)
            // Copied into SelectionState so later compositions reuse it without reading
            // preferences.
            SelectionState.modIndex = savedIndex
            modIndex = savedIndex
        }
        // The saved mod index must likewise be valid for this collection's mods list.
        val mod = collectionModel.mods[modIndex]

        Background(0, composer)
        LoadingIndicator(0, composer)
        val fillElement = Modifier.fillMaxSize()
        val vertical = Arrangement.Top
        val start = Alignment.Start
        // Top-to-bottom column aligned at the start and filling the whole size; it hosts
        // everything below.
        val columnPolicy = columnMeasurePolicy(vertical, start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(fillElement)
        val nodeFactory = ComposeUiNode.Constructor
        // Each layout node is created on first composition and reused afterwards; policy,
        // locals and modifier are then set on it.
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
        // The key hash is applied only on insert or when it differs from the remembered one, so an
        // unchanged hash costs no node update.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash)
            composer.apply(columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
        val title = mod.name
        // Keeps only bits 1 to 3, the activity's change bits, and drops the force bit, so dirty 5
        // becomes 4.
        val activityFlags = dirty and 0xe
        TopBar(activity, title, composer, activityFlags)
        val fillModifier: Modifier = Modifier.fillMaxWidth()
        // Weight must be positive, as for Compose's weight modifier; 1.0 gives a sign of 1, so the
        // check passes.
        val weight = 1.0
        val weightSign = if (weight > 0.0) 1 else if (weight == 0.0) 0 else -1
        if (weightSign <= 0) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // With fill set, this box takes all the height left in the outer column after the top bar,
        // the buttons and the main content are measured.
        val contentModifier = fillModifier.then(LayoutWeightElement(1.0f, true))
        val topStart = Alignment.TopStart
        val contentPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val contentKeyHash = composer.compoundKeyHash
        val contentLocals = composer.currentCompositionLocalMap
        val contentNodeModifier = composer.materialize(contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(contentPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(contentLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
            composer.updateRememberedValue(contentKeyHash)
            composer.apply(contentKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(contentNodeModifier, setModifier)
        val space = 16f
        // Inner column with 16 dp on the left and right that stacks the image and the description
        // box.
        val paddedModifier = fillModifier.padding(horizontal = space.dp)
        val detailsPolicy = columnMeasurePolicy(vertical, start, composer, 0)
        val detailsKeyHash = composer.compoundKeyHash
        val detailsLocals = composer.currentCompositionLocalMap
        val detailsModifier = composer.materialize(paddedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(detailsPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(detailsLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
            composer.updateRememberedValue(detailsKeyHash)
            composer.apply(detailsKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(detailsModifier, setModifier)
        val largeSpace = 24f
        VerticalSpacer(largeSpace, composer, 6)
        // Takes the first image, so imgs needs at least one entry. Aspect ratio 2 makes the height
        // half the width, so 328 dp wide gives 164 dp tall.
        AssetImage(mod.imgs[0], Modifier.aspectRatio(2.0f), composer, 1573296)

        VerticalSpacer(space, composer, 6)
        if (weightSign <= 0) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Inside the details column this box gets the height left below the image and spacers, so
        // the description is limited to that space.
        val textModifier = fillModifier.then(LayoutWeightElement(1.0f, true))
        val textPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val textKeyHash = composer.compoundKeyHash
        val textLocals = composer.currentCompositionLocalMap
        val textNodeModifier = composer.materialize(textModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(textLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != textKeyHash) {
            composer.updateRememberedValue(textKeyHash)
            composer.apply(textKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(textNodeModifier, setModifier)
        ComposeUtils.BodyText(mod.shortDescription, 0, composer, 0, 2)
        // Each endNode() closes one node opened above; these three close the text box, the details
        // column and the content box, in that order.
        composer.endNode()
        // This spacer comes after the text box closes but before the details column does, so it
        // leaves 16 at the column's bottom.
        VerticalSpacer(space, composer, 6)
        composer.endNode()
        composer.endNode()
        val buttonsModifier = fillModifier.padding(horizontal = space.dp)
        // Unweighted column that centers its children horizontally and takes only the height they
        // need.
        val buttonsPolicy = columnMeasurePolicy(vertical, Alignment.CenterHorizontally, composer, 48)
        val buttonsKeyHash = composer.compoundKeyHash
        val buttonsLocals = composer.currentCompositionLocalMap
        val buttonsNodeModifier = composer.materialize(buttonsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(buttonsPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(buttonsLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
            composer.updateRememberedValue(buttonsKeyHash)
            composer.apply(buttonsKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(buttonsNodeModifier, setModifier)
        val titleText = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_ModFinishPqjjzjq_title, composer)
        val fontFamily = FontResources.robotoFonts
        val fontWeight = FontWeight.Bold
        // The dimension's value is used as a plain number of sp, so a value of 22 gives 22 sp
        // text.
        val titleSize = TextUnit(dimensionResource(R.dimen.qjjzjqqjjzjq_text_h2, composer), TextUnitType.Sp)
        Text(titleText, null, colorResource(R.color.qjjzjqqjjzjq_text_white, composer), titleSize, fontWeight, fontFamily, 0L,
            null, TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 1769472, 0, 130450)

        VerticalSpacer(space, composer, 6)
        val btnOpen = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_ModFinishPqjjzjq_btn_open, composer)
        // A new FileOpenAction is built only on first composition, when the slot holds
        // Composer.Empty, or when activity or mod is a new instance; otherwise the button gets the
        // same object again.
        val openChanged = composer.changedInstance(activity) or composer.changedInstance(mod)
        var openAction = composer.rememberedValue()
        val empty = Composer.Empty
        if (openChanged || openAction == empty) {
            openAction = FileOpenAction(0, activity, mod)
            composer.updateRememberedValue(openAction)
        }
        PrimaryButton(btnOpen, openAction as () -> Unit, 0, 0.0f, composer, 0, 12)

        VerticalSpacer(space, composer, 6)
        val btnOr = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_ModFinishPqjjzjq_or, composer)
        val orSize = TextUnit(dimensionResource(R.dimen.qjjzjqqjjzjq_text_14, composer), TextUnitType.Sp)
        Text(btnOr, null, colorResource(R.color.qjjzjqqjjzjq_text_white, composer), orSize, null, fontFamily, 0L,
            null, TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 130482)

        VerticalSpacer(space, composer, 6)
        val btnMain = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_ModFinishPqjjzjq_btn_main, composer)
        val mainChanged = composer.changedInstance(activity)
        var mainAction = composer.rememberedValue()
        // Same remembering rule, keyed on activity alone; the third button below follows it too.
        if (mainChanged || mainAction == empty) {
            mainAction = EnableCallback(activity)
            composer.updateRememberedValue(mainAction)
        }
        PrimaryButton(btnMain, mainAction as () -> Unit, 0, 0.0f, composer, 0, 12)

        VerticalSpacer(space, composer, 6)
        val btnMore = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_ModFinishPqjjzjq_btn_more, composer)
        val moreChanged = composer.changedInstance(activity)
        var moreAction = composer.rememberedValue()
        if (moreChanged || moreAction == empty) {
            moreAction = WorkContinuationCallback(activity, 0)
            composer.updateRememberedValue(moreAction)
        }
        PrimaryButton(btnMore, moreAction as () -> Unit, 0, 0.0f, composer, 0, 12)
        // Closes the buttons column, so the spacer and MainContent below become children of the
        // outer column.
        composer.endNode()

        VerticalSpacer(largeSpace, composer, 6)
        MainContent(activity, composer, activityFlags)
        // Closes the outer full-size column.
        composer.endNode()

        // The lifecycle owner is read from the composition, so the effect follows whichever owner
        // hosts this screen.
        val lifecycleOwner = composer.consume(LocalLifecycleOwner)
        val effectChanged = composer.changedInstance(activity) or composer.changedInstance(lifecycleOwner)
        var effect = composer.rememberedValue()
        // Rebuilt only on first composition or when activity or the lifecycle owner is a new
        // instance.
        if (effectChanged || effect == empty) {
            effect = ModFinishObserverEffect(lifecycleOwner, activity)
            composer.updateRememberedValue(effect)
        }
        // Keyed on lifecycleOwner: the effect runs on entering composition and again after the
        // owner changes, with the previous result disposed first. It is also disposed when the
        // screen leaves composition.
        DisposableEffect(
            lifecycleOwner,
            effect as (DisposableEffectScope) -> DisposableEffectResult,
            composer
        )
    } else {
        // Nothing changed and skipping is allowed, so the group and its remembered slots are kept
        // as they are.
        composer.skipToGroupEnd()
    }
    // A non-null scope means this group can be recomposed. ModFinishFunction then calls
    // ModFinishScreen again with updateChangedFlags(1), which forces the body to run.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModFinishFunction(activity, changed) as (Composer, Int) -> Unit)
    }
}
