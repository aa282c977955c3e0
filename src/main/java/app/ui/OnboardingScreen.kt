/*
 * Renders the onboarding page with direct composer calls. It emits a full-size colored box, then a
 * padded column containing a top spacer, a weighted image named by the first onboarding asset, a
 * centered row with a WideSpacer, a title, a description, a button and a bottom spacer. The button
 * callback is rebuilt when the activity changes, and the lifecycle effect when the activity or
 * owner changes. Nodes nest strictly: the row's endNode must come before the column's endNode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import app.navigation.ActivityUtils
import app.navigation.FontResources
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleObserver
import app.screens.VerticalSpacer
import app.screens.WideSpacer
import app.screens.PrimaryButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Onboarding screen with an image, a title, a text and a button.
 */
object OnboardingScreen {

    fun render(activity: MainActivity, parentComposer: Composer, changed: Int) {
        val composer = parentComposer.startRestartGroup(-1387755688)
        // dirty is 2 when the activity is unchanged and 4 when it changed, added to the caller's
        // flags.
        val dirty = changed or (if (composer.changedInstance(activity)) 4 else 2)

        // Bit 1 and the (dirty and 3) != 2 test decide whether composition may be skipped because
        // nothing changed.
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val fillModifier = Modifier.fillMaxSize()
            // The box is a sibling emitted before the column, not its parent.
            composer.callComposable { Box(
                fillModifier.background(Color(4278190080L), RectangleShape)
            ) }
            // Horizontal padding of 16 only; the vertical padding stays at its default.
            val paddedModifier = fillModifier.padding(horizontal = 16.dp)

            val verticalArrangement = Arrangement.Top
            val horizontalAlignment = Alignment.Start
            // The column stacks its children from the top and aligns them to the start edge.
            val columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(paddedModifier)
            val nodeFactory = ComposeUiNode.Constructor

            // Opens the column node, creating it on insertion and reusing it otherwise.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)

            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only when inserting or when it changed since the last pass.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)

            VerticalSpacer(56f, composer, 6)

            // Throws if the onboarding list is empty; the name is resolved inside the app's asset
            // folder.
            val imageName = FeatureFlags.gameData.onboarding[0]
            val assetUrl = "file:///android_asset/$imageName"
            // Built from the full-size modifier plus weight 1 with fill, so the image takes the
            // column height left after the fixed-height children.
            val imageModifier = fillModifier.then(LayoutWeightElement(1.0f, true))
            AssetImage(assetUrl, imageModifier, composer, 1572912)

            // Adds 20 of vertical padding and centers the row horizontally inside the column.
            val centeredModifier = Modifier.padding(vertical = 20.dp).then(HorizontalAlignElement(Alignment.CenterHorizontally))

            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(centeredModifier)

            // Opens the row as a child of the column, reusing the column's nodeFactory and
            // setKeyHash.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)

            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)

            WideSpacer(0, composer)
            // Closes only the row; the column stays open for the texts and the button.
            composer.endNode()

            // The title text is looked up through stringResource with this composer.
            val titleText = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding1_title, composer)
            val titleWeight = FontWeight.Bold
            // The font size comes from ActivityUtils.resolveDpToPx applied to 20.
            val titleSize = ActivityUtils.resolveDpToPx(20.0f, composer)

            Text(
                titleText,
                null,
                Color(4294967295L),
                titleSize,
                titleWeight,
                FontResources.robotoFonts,
                0L,
                null,
                TextAlign.Start,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer,
                1769856,
                3120,
                120210
            )

            VerticalSpacer(8f, composer, 6)

            val descText = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding1_text, composer)
            val descWeight = FontWeight.Normal
            val descSize = ActivityUtils.resolveDpToPx(14.0f, composer)

            // Same call shape as the title. It differs only in text, color, size, weight and one
            // integer argument, 3 here instead of 1.
            Text(
                descText,
                null,
                Color(4291480266L),
                descSize,
                descWeight,
                FontResources.robotoFonts,
                0L,
                null,
                TextAlign.Start,
                0L,
                2,
                false,
                3,
                0,
                null,
                composer,
                1769856,
                3120,
                120210
            )

            VerticalSpacer(16.0f, composer, 6)

            val buttonText = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding_btn, composer)
            // The click callback is recreated only when the activity instance changes or nothing
            // is remembered yet.
            val activityChanged = composer.changedInstance(activity)
            val rememberedCallback = composer.rememberedValue()
            val onClick = if (activityChanged || rememberedCallback == Composer.Empty) {
                    val newCallback = ActivityCallback(activity, 1)
                    composer.updateRememberedValue(newCallback)
                    newCallback
                } else {
                    rememberedCallback
                }

            PrimaryButton(buttonText, onClick as Function0<Unit>, 0, 0.0f, composer, 0, 12)

            VerticalSpacer(54f, composer, 6)
            // Closes the column, after the bottom spacer.
            composer.endNode()

            // The effect object is rebuilt when the activity or the lifecycle owner changes, or on
            // the first pass.
            val lifecycleOwner = composer.consume(LocalLifecycleOwner)
            val effectActivityChanged = composer.changedInstance(activity)
            val ownerChanged = composer.changedInstance(lifecycleOwner)
            val rememberedEffect = composer.rememberedValue()
            val isFirstComposition = rememberedEffect == Composer.Empty

            val effect = if (effectActivityChanged || ownerChanged || isFirstComposition) {
                    val newEffect = MultiPurposeLambda(0, lifecycleOwner, activity)
                    composer.updateRememberedValue(newEffect)
                    newEffect
                } else {
                    rememberedEffect
                }
            DisposableEffect(lifecycleOwner, effect as Function1<Any?, Any?>, composer)
        } else {
            // Nothing changed, so the previous output is kept.
            composer.skipToGroupEnd()
        }

        // A non-null scope means the group can be invalidated, and OnboardingComposeBlock then
        // re-runs render.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(OnboardingComposeBlock(activity, changed) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Disposable effect for lifecycle observer cleanup.
     */
    class ObserverDisposable(
        private val lifecycleOwner: LifecycleOwner,
        private val observer: LifecycleObserver
    ) : DisposableEffectResult {
        /**
         * Removes observer from the owner's lifecycle so it receives no events after disposal.
         */
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
