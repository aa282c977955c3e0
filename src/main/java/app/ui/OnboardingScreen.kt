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
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Onboarding screen with an image, a title, a text and a button.
 */
object OnboardingScreen {

    fun render(activity: MainActivity, composer: Composer, flags: Int) {
        val newFlags = composer.startRestartGroup(-1387755688)
        val effectiveFlags = flags or (if (newFlags.changedInstance(activity)) 4 else 2)

        // Bit 1 and the (flags and 3) != 2 test decide whether composition may be skipped because
        // nothing changed.
        if (newFlags.shouldExecute((effectiveFlags and 3) != 2, effectiveFlags and 1)) {
            val fillModifier = Modifier.fillMaxSize()
            newFlags.callComposable { Box(
                fillModifier.background(Color(4278190080L), RectangleShape)
            ) }
            // Horizontal padding of 16 only; the mask 2 leaves the vertical padding at its
            // default.
            val paddedModifier = fillModifier.padding(horizontal = 16.dp)

            val boxAlignment = Arrangement.Top
            val arrangement = Alignment.Start
            val columnPolicy = columnMeasurePolicy(boxAlignment, arrangement, newFlags, 0)
            val currentCompositionLocal = newFlags.compoundKeyHash
            val density = newFlags.currentCompositionLocalMap
            val finalModifier2 = newFlags.materialize(paddedModifier)
            val nodeFactory = ComposeUiNode.Constructor

            // Column node: created on first composition, reused afterwards, then given its policy,
            // locals, key hash and modifier in this order.
            newFlags.startReusableNode()
            if (newFlags.inserting) {
                newFlags.createNode(nodeFactory)
            } else {
                newFlags.useNode()
            }

            Updater<ComposeUiNode>(newFlags).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(newFlags).set(density, ComposeUiNode.SetResolvedCompositionLocals)

            val layoutDirection = ComposeUiNode.SetCompositeKeyHash
            if (newFlags.inserting || newFlags.rememberedValue() != currentCompositionLocal) {
                newFlags.updateRememberedValue(currentCompositionLocal)
                newFlags.apply(currentCompositionLocal, layoutDirection)
            }
            Updater<ComposeUiNode>(newFlags).set(finalModifier2, ComposeUiNode.SetModifier)

            VerticalSpacer(56f, newFlags, 6)

            // The first onboarding entry names a file under the app assets; an empty list throws
            // here.
            val index = FeatureFlags.gameData.onboarding[0]
            val model = "file:///android_asset/$index"
            // The image takes the weight 1 share, so it fills whatever height the fixed spacers
            // and texts leave.
            val imageModifier = fillModifier.then(LayoutWeightElement(1.0f, true))
            AssetImage(model, imageModifier, newFlags, 1572912)

            // Vertical padding of 20 only, and the element centres the row horizontally within the
            // column.
            val centeredModifier = Modifier.padding(vertical = 20.dp).then(HorizontalAlignElement(Alignment.CenterHorizontally))

            val columnPolicy2 = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, newFlags, 0)
            val currentCompositionLocal2 = newFlags.compoundKeyHash
            val density2 = newFlags.currentCompositionLocalMap
            val finalModifier3 = newFlags.materialize(centeredModifier)

            // The row node follows the same create-or-reuse and setter order as the column,
            // reusing the column's key-hash setter.
            newFlags.startReusableNode()
            if (newFlags.inserting) {
                newFlags.createNode(nodeFactory)
            } else {
                newFlags.useNode()
            }

            Updater<ComposeUiNode>(newFlags).set(columnPolicy2, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(newFlags).set(density2, ComposeUiNode.SetResolvedCompositionLocals)

            if (newFlags.inserting || newFlags.rememberedValue() != currentCompositionLocal2) {
                newFlags.updateRememberedValue(currentCompositionLocal2)
                newFlags.apply(currentCompositionLocal2, layoutDirection)
            }
            Updater<ComposeUiNode>(newFlags).set(finalModifier3, ComposeUiNode.SetModifier)

            WideSpacer(0, newFlags)
            // Closes the row; the column stays open for the title and the rest of the content.
            newFlags.endNode()

            val titleText = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding1_title, newFlags)
            val titleFont = FontWeight.Bold
            // The title size is given in dp and resolved through the activity utilities, so it
            // does not follow the user's font scaling in the usual way.
            val dpSp = ActivityUtils.resolveDpToPx(20.0f, newFlags)

            Text(
                titleText,
                null,
                Color(4294967295L),
                dpSp,
                titleFont,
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
                newFlags,
                1769856,
                3120,
                120210
            )

            VerticalSpacer(8f, newFlags, 6)

            val descText = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding1_text, newFlags)
            val descFont = FontWeight.Normal
            val descSize = ActivityUtils.resolveDpToPx(14.0f, newFlags)

            Text(
                descText,
                null,
                Color(4291480266L),
                descSize,
                descFont,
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
                newFlags,
                1769856,
                3120,
                120210
            )

            VerticalSpacer(16.0f, newFlags, 6)

            val btnText = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding_btn, newFlags)
            val shouldRecompose = newFlags.changedInstance(activity)
            val callback = newFlags.rememberedValue()
            // The button callback is rebuilt only when the activity changed or nothing is
            // remembered yet, and is otherwise reused across recompositions.
            val finalCallback = if (shouldRecompose || callback == Composer.Empty) {
                    val newCallback = ActivityCallback(activity, 1)
                    newFlags.updateRememberedValue(newCallback)
                    newCallback
                } else {
                    callback
                }

            PrimaryButton(btnText, finalCallback as Function0<Unit>, 0, 0.0f, newFlags, 0, 12)

            VerticalSpacer(54f, newFlags, 6)
            // Closes the outer column; the lifecycle effect must run after the layout is complete.
            newFlags.endNode()

            val localLifecycleOwner = newFlags.consume(LocalLifecycleOwner) as LifecycleOwner
            val changedLifecycle = newFlags.changedInstance(activity)
            val changedObserver = newFlags.changedInstance(localLifecycleOwner)
            val observerFactory = newFlags.rememberedValue()
            val isFirstRecompose = observerFactory == Composer.Empty

            // A new observer effect is created when the activity or lifecycle owner changed, so
            // its registration follows the current owner.
            val finalObserverFactory = if (changedLifecycle || changedObserver || isFirstRecompose) {
                    val newEffect = MultiPurposeLambda(0, localLifecycleOwner, activity)
                    newFlags.updateRememberedValue(newEffect)
                    newEffect
                } else {
                    observerFactory
                }
            DisposableEffect(localLifecycleOwner, finalObserverFactory as Function1<Any?, Any?>, newFlags)
        } else {
            newFlags.skipToGroupEnd()
        }

        val updateScope = newFlags.endRestartGroup()
        if (updateScope != null) {
            // Lets this screen recompose on its own with the original flags.
            updateScope.updateScope(OnboardingComposeBlock(activity, flags) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Disposable effect for lifecycle observer cleanup.
     */
    class ObserverDisposable(
        private val lifecycleOwner: LifecycleOwner,
        private val observer: LifecycleObserver
    ) : DisposableEffectResult {
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
