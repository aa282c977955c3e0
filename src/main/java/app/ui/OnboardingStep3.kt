/*
 * Composes the third onboarding page over a full-size coloured Box. A column with horizontal
 * padding holds a top spacer, a WebView showing a local asset page, a centred row of spacers, a
 * title, body text and a button. The WebView takes the remaining height through a weight of 1, so
 * the other children keep their natural size. The button callback and a lifecycle effect are
 * remembered with the activity as a key. The effect registers an Onboarding3PageObserver on the
 * current lifecycle and returns a LifecycleObserverDisposable for DisposableEffect to dispose.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.navigation.ActivityUtils
import app.navigation.FontResources
import app.screens.PrimaryButton
import app.screens.SmallSpacer
import app.screens.VerticalSpacer
import app.screens.WideSpacer

import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

/**
 * Only activity is tracked as a parameter; its changed bits decide whether the body can be
 * skipped.
 */
fun showOnboardingStep3(activity: MainActivity, parentComposer: Composer, changed: Int) {
    val composer = parentComposer.startRestartGroup(1466415708)
    // Bit 4 marks a new activity and bit 2 an unchanged one. Dirty 4 gives (4 and 3) = 0 != 2 and
    // runs the body; dirty 2 allows skipping.
    val dirty = changed or (if (composer.changedInstance(activity)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val fillMaxSize: Modifier = Modifier.fillMaxSize()
        // The background Box is emitted before the column, so the column is drawn over it rather
        // than inside it.
        composer.callComposable { Box(fillMaxSize.background(Color(4278190080L), RectangleShape)) }
        val largeSpace = 16f
        // 16 is applied as horizontal padding only; the vertical padding stays at its default.
        val paddedModifier = fillMaxSize.padding(horizontal = largeSpace.dp)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(paddedModifier)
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
        VerticalSpacer(56f, composer, 6)
        // onboarding must hold at least three entries. Index 2 picks this page's asset file,
        // resolved against the app's asset folder.
        val assetUrl = "file:///android_asset/" + FeatureFlags.gameData.onboarding[2]
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // AndroidView runs its factory once per node, so loadUrl happens when the WebView is
        // created, and a later change of assetUrl does not reload it.
        composer.callComposable { AndroidView({ WebView(it).apply { loadUrl(assetUrl) } }, fillMaxSize.then(LayoutWeightElement(1.0f, true))) }
        val mediumSpace = 20f
        // 20 is used as vertical padding here and again below as the title size.
        val rowModifier = Modifier.padding(vertical = mediumSpace.dp)
            .then(HorizontalAlignElement(Alignment.CenterHorizontally))
        // The row holds only spacer composables: two SmallSpacers and a WideSpacer, separated by
        // gaps of 10.
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowContentModifier = composer.materialize(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash)
            composer.apply(rowKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(rowContentModifier, setModifier)
        SmallSpacer(0, composer)
        val dotGap = 10f
        SmallVerticalSpacer(dotGap, composer, 6)
        SmallSpacer(0, composer)
        SmallVerticalSpacer(dotGap, composer, 6)
        WideSpacer(0, composer)
        // Closes the row; the texts that follow are children of the column again.
        composer.endNode()
        val title = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding3_title, composer)
        val fontFamily = appFontFamily
        val titleWeight = FontWeight.Bold
        // The title size comes from the same value of 20, converted by dpToSp.
        val titleSize = dpToSp(mediumSpace, composer)
        Text(title, null, Color(4294967295L), titleSize, titleWeight, fontFamily, 0L, null, TextAlign.Start, 0L, 2, false, 1, 0, null,
            composer, 1769856, 3120, 120210)
        VerticalSpacer(8f, composer, 6)
        val text = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding3_text, composer)
        val textWeight = FontWeight.Normal
        val textSize = dpToSp(14f, composer)
        Text(text, null, Color(4291480266L), textSize, textWeight, fontFamily, 0L, null, TextAlign.Start, 0L, 2, false, 3, 0, null,
            composer, 1769856, 3120, 120210)
        VerticalSpacer(largeSpace, composer, 6)
        val buttonText = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding_btn, composer)
        // The next-step callback is rebuilt only when the activity instance changes, so it always
        // holds the current activity.
        val activityChanged = composer.changedInstance(activity)
        var onNext = composer.rememberedValue()
        val empty = Composer.Empty
        if (activityChanged || onNext === empty) {
            onNext = ContextAction(activity, 0)
            composer.updateRememberedValue(onNext)
        }
        PrimaryButton(buttonText, onNext as () -> Unit, 0, 0.0f, composer, 0, 12)
        VerticalSpacer(54f, composer, 6)
        // Closes the column; the bottom spacer of 54 is its last child.
        composer.endNode()
        val lifecycleOwner = composer.consume(LocalLifecycleOwner)
        // A new effect lambda is built when the activity or lifecycle owner changes, yet
        // DisposableEffect reruns it only when its lifecycle owner key changes.
        val effectChanged = composer.changedInstance(activity) or composer.changedInstance(lifecycleOwner)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            // Each run adds a fresh Onboarding3PageObserver and hands back a disposable holding
            // the same owner and observer.
            effect = { _: Any? -> val observer = Onboarding3PageObserver(activity); lifecycleOwner.lifecycle.addObserver(observer); LifecycleObserverDisposable(lifecycleOwner, observer) }
            composer.updateRememberedValue(effect)
        }
        DisposableEffect(lifecycleOwner, effect as (Any?) -> Any?, composer)
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope gets a lambda capturing the activity and the original changed value, used
    // to restart this group.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActivityContentLambda(activity, changed) as (Composer, Int) -> Unit)
    }
}
