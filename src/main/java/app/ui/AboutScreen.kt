@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.navigation.ActivityUtils
import app.screens.Background
import app.screens.ComposeUtils
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.TopBar
import app.screens.VerticalSpacer
import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import allafen.formcpe.newmaps.jsonmodel.AboutJsonModel

object AboutScreen {

    fun AboutSection(
        activity: MainActivity,
        about: AboutJsonModel,
        composer: Composer,
        i: Int,
    ) {
        val composer2 = composer.startRestartGroup(-516903793)
        // Bit 2 or 4 marks whether activity changed and bit 16 or 32 whether about changed, ORed
        // with the caller's flags.
        val flags = (if (composer2.changedInstance(activity)) 4 else 2) or i or (if (composer2.changedInstance(about)) 32 else 16)

        // The body is skipped only when the masked flags equal 18, meaning both inputs are
        // unchanged; otherwise the column is emitted again.
        if (composer2.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            var btnTr1 = about.title
            var btnTr2 = about.text

            // Russian, Portuguese and Spanish pick localized fields; any other language keeps the
            // default title and text.
            if (ActivityUtils.getDeviceLanguage(activity) == "ru") {
                btnTr1 = about.titleRu
                btnTr2 = about.textRu
            } else if (ActivityUtils.getDeviceLanguage(activity) == "pt") {
                btnTr1 = about.titlePt
                btnTr2 = about.textPt
            } else if (ActivityUtils.getDeviceLanguage(activity) == "es") {
                btnTr1 = about.titleEs
                btnTr2 = about.textEs
            }

            // Column node: create or reuse it, then apply measure policy, locals and modifier
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0)
            val keyHash = composer2.compoundKeyHash
            val localMap = composer2.currentCompositionLocalMap
            val modifier = composer2.materialize(Modifier)
            val nodeFactory = ComposeUiNode.Constructor
            composer2.startReusableNode()
            // A node is created only on first composition; on recomposition the existing node is
            // reused and its properties are reapplied.
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            Updater<ComposeUiNode>(composer2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only when the node is new or the stored hash
            // differs, which avoids a redundant update.
            if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                composer2.updateRememberedValue(keyHash)
                composer2.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer2).set(modifier, ComposeUiNode.SetModifier)

            // An empty title emits nothing, but a group is still opened with a shared key so the
            // matching close below always balances.
            if (btnTr1.isNotEmpty()) {
                composer2.startReplaceGroup(-1386622899)
                Subtitle(btnTr1, 0, composer2, 0, 2)
                VerticalSpacer(4f, composer2, 6)
            } else {
                composer2.startReplaceGroup(-1389872195)
            }
            composer2.endReplaceGroup()

            if (btnTr2.isNotEmpty()) {
                composer2.startReplaceGroup(-1386479431)
                ComposeUtils.BodyText(btnTr2, 0, composer2, 0, 2)
                VerticalSpacer(4f, composer2, 6)
            } else {
                composer2.startReplaceGroup(-1389872195)
            }
            composer2.endReplaceGroup()

            // Asset paths are relative to the app's assets folder, so an empty path skips the
            // image and its spacer entirely.
            if (about.path.isNotEmpty()) {
                composer2.startReplaceGroup(-1386333204)
                val imageUrl = "file:///android_asset/" + about.path
                // The image box keeps a fixed 2.05 width-to-height ratio.
                val assetModifier = Modifier.fillMaxWidth().aspectRatio(2.05f)

                AssetContent(
                    imageUrl,
                    assetModifier,
                    composer2,
                    1573296,
                )

                VerticalSpacer(4f, composer2, 6)
            } else {
                composer2.startReplaceGroup(-1389872195)
            }
            composer2.endReplaceGroup()

            VerticalSpacer(4f, composer2, 6)
            // Closes the column node opened above; it has to pair with the start made before the
            // children.
            composer2.endNode()
        } else {
            composer2.skipToGroupEnd()
        }

        val endRestartGroup = composer2.endRestartGroup()
        // A null restart scope means nothing reads this call's state, so no restart lambda is
        // registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(AboutModelLambda(
                activity,
                about,
                i,
            ) as (Composer, Int) -> Unit)
        }
    }

    fun AboutPage(
        activity: MainActivity,
        composer: Composer,
        i: Int,
    ) {
        val composer2 = composer.startRestartGroup(1079248390)
        val flags = (if (composer2.changedInstance(activity)) 4 else 2) or i

        if (composer2.shouldExecute((flags and 3) != 2, flags and 1)) {
            Background(0, composer2)
            LoadingIndicator(0, composer2)

            // Column node filling the screen
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0)
            val keyHash = composer2.compoundKeyHash
            val localMap = composer2.currentCompositionLocalMap
            val modifier = composer2.materialize(fillMaxSize)
            val nodeFactory = ComposeUiNode.Constructor
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            Updater<ComposeUiNode>(composer2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                composer2.updateRememberedValue(keyHash)
                composer2.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer2).set(modifier, ComposeUiNode.SetModifier)

            val pageTitleStr1 = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_AboutAppqjjzjq_title, composer2)
            val pageTitleStr2 = stringResource(R.string.qjjzjqqjjzjq_n, composer2)
            val childFlags = flags and 14
            TopBar(activity, "$pageTitleStr1 $pageTitleStr2", composer2, childFlags)

            val paddedModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            // The weight must be above zero; with the literal 1.0 this check never fails.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val listModifier = paddedModifier.then(
                LayoutWeightElement(1.0f, true),
            )

            // The list content lambda is rebuilt only when activity changes or the slot is still
            // empty, so recompositions reuse the stored instance.
            val activityChanged = composer2.changedInstance(activity)
            var listContent = composer2.rememberedValue()
            val empty = Composer.Empty
            if (activityChanged || listContent === empty) {
                listContent = AboutListContent(activity)
                composer2.updateRememberedValue(listContent)
            }
            LazyColumn(listModifier, null, null, null, null, null, false, null, listContent as (Any?) -> Unit, composer2, 0)

            MainContent(activity, composer2, childFlags)
            composer2.endNode()

            val lifecycleOwner = composer2.consume(LocalLifecycleOwner) as LifecycleOwner
            // The effect is recreated when either the activity or the lifecycle owner changes,
            // which disposes the old observer before a new one is added.
            val effectChanged = composer2.changedInstance(activity) or composer2.changedInstance(lifecycleOwner)
            var effect = composer2.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = AddObserverEffectAlt(lifecycleOwner, activity)
                composer2.updateRememberedValue(effect)
            }

            DisposableEffect(
                lifecycleOwner,
                effect as (DisposableEffectScope) -> DisposableEffectResult,
                composer2,
            )
        } else {
            composer2.skipToGroupEnd()
        }

        val endRestartGroup = composer2.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(BedwarsComposeLambda(
                activity,
                i,
            ) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Removes the About page observer when the effect leaves composition, so the observer does not
     * outlive the screen.
     */
    class AboutObserverDisposable(
        private val lifecycleOwner: LifecycleOwner,
        private val observer: AboutAppPageObserver,
    ) : DisposableEffectResult {

        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    /**
     * The about page's list: one AboutSection item per about block of the bundled catalogue.
     */
    class AboutListContent(private val activity: MainActivity) : (Any?) -> Any? {

        override fun invoke(scope: Any?): Any? {
            val listScope = scope as LazyListScope
            val items = FeatureFlags.gameData.about
            listScope.items(items.size, IndexedMapper(NullLambda, items), composableLambdaInstance(-1305481391, true, AboutItemContent(items, activity)))
            return Unit
        }
    }

    class IndexedMapper(
        private val block: (Any?) -> Any?,
        private val items: ArrayList<*>,
    ) : (Any?) -> Any? {

        /**
         * The index must be a valid position in items; an out-of-range value throws.
         */
        override fun invoke(index: Any?): Any? {
            val itemIndex = (index as Number).toInt()
            val item = items[itemIndex]
            return block.invoke(item)
        }
    }

    object NullLambda : (Any?) -> Any? {

        override fun invoke(param: Any?): Any? {
            return null
        }
    }

    class AboutItemContent(
        private val items: ArrayList<*>,
        private val activity: MainActivity,
    ) : (Any?, Any?, Any?, Any?) -> Any? {

        override fun invoke(
            scopeParam: Any?,
            index: Any?,
            param2: Any?,
            rowParam: Any?,
        ): Any? {
            val rowScope = scopeParam as LazyItemScope
            val itemIndex = (index as Number).toInt()
            val composer2 = param2 as Composer
            val rowFlags = (rowParam as Number).toInt()
            var effectiveFlags = rowFlags

            // Scope and index stability bits are computed only when the caller left them unset
            // (both bits zero).
            if ((rowFlags and 6) == 0) {
                var localCondition = false
                if (composer2.changed(rowScope)) {
                    localCondition = true
                }
                val trueBit = if (localCondition) 4 else 2
                effectiveFlags = rowFlags or trueBit
            }

            if ((rowFlags and 48) == 0) {
                var localCondition = false
                if (composer2.changed(itemIndex)) {
                    localCondition = true
                }
                val trueBit = if (localCondition) 32 else 16
                effectiveFlags = effectiveFlags or trueBit
            }

            // The row is skipped only when the masked flags equal 146, meaning scope and index are
            // both unchanged.
            if (composer2.shouldExecute((effectiveFlags and 147) != 146, effectiveFlags and 1)) {
                val aboutModel = items[itemIndex] as AboutJsonModel

                composer2.startReplaceGroup(538815452)
                AboutSection(activity, aboutModel, composer2, 0)
                composer2.endReplaceGroup()
            } else {
                composer2.skipToGroupEnd()
            }

            return Unit
        }
    }
}
