/*
 * Composes one entry row and one full page. MoreMapContent draws a tappable 56dp row for a
 * JsonModelMore: an asset image, an 8dp spacer, and a weighted column whose title and text are
 * picked by device language. MoreMapPage emits a full-size column holding the tab bar, a weighted
 * lazy list, a padded box with an upper-cased primary button, a spacer and the main content, then
 * remembers a lifecycle effect tied to the activity and owner. Each function compares its
 * arguments with the composer to decide whether to skip, opens and closes layout nodes in a fixed
 * order, and registers a restart block on exit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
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
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.util.Locale

/**
 * MapItemContent calls this with changed 0, so the state of both arguments comes only from the
 * instance checks below.
 */
fun MoreMapContent(
    activity: MainActivity,
    more: JsonModelMore,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer.startRestartGroup(1262114933)
    // Activity status lands in bits 2/4 and the entry's in bits 16/32. The same activity and entry
    // with changed 0 give 18, which stays 18 when masked by 0x13, so the row may be skipped. A new
    // entry gives 34, which masks to 2, so the row runs.
    val dirty = (if (composer.changedInstance(activity)) 4 else 2) or changed or (if (composer.changedInstance(more)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // These defaults stay for every language code except the three handled below.
        var title = more.title
        var text = more.text

        // Title and text in the device language, where one is provided
        when {
            // The language is looked up again in each branch until one matches, so an unmatched
            // language costs three calls.
            ActivityUtils.getDeviceLanguage(activity) == "ru" -> {
                title = more.titleRu
                text = more.textRu
            }
            ActivityUtils.getDeviceLanguage(activity) == "pt" -> {
                title = more.titlePt
                text = more.textPt
            }
            ActivityUtils.getDeviceLanguage(activity) == "es" -> {
                title = more.titleEs
                text = more.textEs
            }
        }
        // One value sets both the row height and the square image size, so the image spans the
        // row's full height.
        val itemSize = 56f
        val modifier = Modifier.height(itemSize.dp)
        // The handler is rebuilt when the activity or entry instance changes, so a row reused for
        // another entry does not keep the previous entry's action.
        val clickChanged = composer.changedInstance(activity) or composer.changedInstance(more)
        var onClick = composer.rememberedValue()
        if (clickChanged || onClick === Composer.Empty) {
            onClick = MoreItemClickAction(activity, more)
            composer.updateRememberedValue(onClick)
        }
        // The clickable wraps the row's own modifier, so a tap anywhere on the row runs the
        // action.
        val clickableModifier = modifier.clickable(onClick = onClick as () -> Unit)

        // Row: image, spacer, then a column with title and text
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(clickableModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Opens the row node, which is created on first composition and reused afterwards. The
        // image, spacer and text column become its children until the second endNode below closes
        // it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash reaches the node only on insert or when it differs from the remembered
        // copy.
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash)
            composer.apply(rowKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
        AssetImage(
            "file:///android_asset/" + more.path,
            Modifier.size(itemSize.dp), composer, 1573296
        )
        SmallVerticalSpacer(8f, composer, 6)
        val fillHeight = Modifier.fillMaxHeight()
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill gives the text column the row width left after the 56dp image and 8dp
        // spacer, while fillMaxHeight matches the row height.
        val weightedModifier = fillHeight.then(LayoutWeightElement(1.0f, true))
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(weightedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash)
            composer.apply(columnKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
        TitleText(title, 1, composer, 48, 0)
        VerticalSpacer(4f, composer, 6)
        BodyText(text, 2, composer, 48, 0)
        // The first endNode closes the text column and the second closes the row; the order must
        // mirror the two openings above.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // Null when nothing can invalidate this group. Otherwise, the block re-runs the row with the
    // same activity, entry and original flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(JsonModelComposeBlock(activity, more, changed) as (Composer, Int) -> Unit)
    }
}

fun MoreMapPage(activity: MainActivity, parentComposer: Composer, changed: Int) {
    val composer = parentComposer.startRestartGroup(498575270)
    val dirty = changed or (if (composer.changedInstance(activity)) 4 else 2)
    // Changed 0 with the same activity gives dirty 2, so dirty and 3 equals 2 and the page may be
    // skipped. A new activity gives 4, which masks to 0 and forces the body to run.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        Background(0, composer)
        LoadingIndicator(0, composer)
        val fillMax = Modifier.fillMaxSize()
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(fillMax)
        val nodeFactory = ComposeUiNode.Constructor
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
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash)
            composer.apply(columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
        // Only the activity's change bits survive the mask, and they go to both the tab bar and
        // the main content.
        val activityChanged = dirty and 0xe
        MainTabs(activity, 2, composer, activityChanged or 0x30)
        val fillWidth = Modifier.fillMaxWidth()
        val padding = 16f
        val paddedList = fillWidth.padding(horizontal = padding.dp)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill gives the list the column height left by its unweighted siblings, so
        // the button box and main content sit below it.
        val listModifier = paddedList.then(LayoutWeightElement(1.0f, true))
        val listChanged = composer.changedInstance(activity)
        // The list content depends on the activity and is rebuilt when another activity instance
        // arrives. Remembered slots are matched by position, so the sequence of rememberedValue
        // calls in this body must stay fixed across compositions.
        var listContent = composer.rememberedValue()
        val empty = Composer.Empty
        if (listChanged || listContent === empty) {
            listContent = CollectionListFunction(activity)
            composer.updateRememberedValue(listContent)
        }
        LazyColumn(listModifier, null, null, null, null, null, false, null, listContent as (Any?) -> Unit, composer, 0)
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
        // Upper-casing with Locale.ROOT gives the same label on every device locale, so
        // locale-specific casing rules cannot alter it.
        val label: String = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_MorePqjjzjq_btn, composer).uppercase(Locale.ROOT)
        val buttonChanged = composer.changedInstance(activity)
        var onButtonClick = composer.rememberedValue()
        if (buttonChanged || onButtonClick === empty) {
            onButtonClick = LazyInitAction(activity, 0)
            composer.updateRememberedValue(onButtonClick)
        }
        PrimaryButton(label, onButtonClick as () -> Unit, 0, 0.0f, composer, 0, 12)
        // Closes the button box; the endNode after the main content closes the column.
        composer.endNode()
        VerticalSpacer(24f, composer, 6)
        MainContent(activity, composer, activityChanged)
        composer.endNode()
        val lifecycleOwner = composer.consume(LocalLifecycleOwner)
        val effectChanged = composer.changedInstance(activity) or composer.changedInstance(lifecycleOwner)
        var effect = composer.rememberedValue()
        // The effect body is rebuilt only when the activity or lifecycle owner instance changes;
        // otherwise the remembered body is passed again.
        if (effectChanged || effect === empty) {
            effect = LifecycleEffectHandler(lifecycleOwner, activity, 0)
            composer.updateRememberedValue(effect)
        }
        DisposableEffect(lifecycleOwner, effect as (Any?) -> Any?, composer)
    } else {
        composer.skipToGroupEnd()
    }
    // Null when nothing can invalidate this group. Otherwise, the block re-runs the page with the
    // same activity and the original flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SwitchComposeBlock(activity, changed, 0) as (Composer, Int) -> Unit)
    }
}
