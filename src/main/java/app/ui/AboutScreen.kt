/*
 * Builds the about page by driving the Compose Composer directly, and the suppression lets the
 * file reach Compose members that are not public. AboutPage draws a background, a loading
 * indicator and a full-size column holding the top bar, a weighted lazy list and MainContent, then
 * ties a lifecycle observer to the screen through DisposableEffect. AboutListContent emits one
 * list item per entry of FeatureFlags.gameData.about, and AboutItemContent renders each entry
 * through AboutSection. Each composable opens a restart group, skips its body when its change
 * flags show nothing new, and registers a lambda that can re-run it with the same arguments.
 */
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

    /**
     * Draws one about block as a column, taking title and text from the variant for the device
     * language. It adds the title, the body and the asset image each only when its value is
     * non-empty. The caller's changed flags are merged with this method's own bits: 4 or 2 for
     * activity (changed or same) and 32 or 16 for about.
     */
    fun AboutSection(
        activity: MainActivity,
        about: AboutJsonModel,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer.startRestartGroup(-516903793)
        // Example: with changed = 0 and both instances unchanged, dirty = 2 | 16 = 18, and dirty
        // and 0x13 is 18, so the body may be skipped. A new about instance gives 2 | 32 = 34,
        // whose masked value 2 is not 18, so the body runs.
        val dirty = (if (composer.changedInstance(activity)) 4 else 2) or changed or (if (composer.changedInstance(about)) 32 else 16)

        // Bit 0 of dirty goes to shouldExecute as its second argument. When the body doesn't run,
        // skipToGroupEnd keeps the output of the previous composition.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            var title = about.title
            var text = about.text

            // The device language selects the text. "ru", "pt" and "es" take the matching fields,
            // and any other code keeps title and text. Example: "es" shows titleEs and textEs,
            // while "de" shows title and text.
            if (ActivityUtils.getDeviceLanguage(activity) == "ru") {
                title = about.titleRu
                text = about.textRu
            } else if (ActivityUtils.getDeviceLanguage(activity) == "pt") {
                title = about.titlePt
                text = about.textPt
            } else if (ActivityUtils.getDeviceLanguage(activity) == "es") {
                title = about.titleEs
                text = about.textEs
            }

            // Column node: create or reuse it, then apply measure policy, locals and modifier
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(Modifier)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // On the first composition a new layout node is created. On later compositions the
            // node already at this position is reused, and the Updater calls below set its measure
            // policy, resolved locals and modifier.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is remembered in the slot table. It is pushed to the node
            // only when inserting or when it differs from the stored value, so an unchanged hash
            // causes no node update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

            // Each optional part sits in its own replace group. The empty branch still opens a
            // group, so the start and end calls stay balanced when a value flips between empty and
            // non-empty across compositions.
            if (title.isNotEmpty()) {
                composer.startReplaceGroup(-1386622899)
                Subtitle(title, 0, composer, 0, 2)
                VerticalSpacer(4f, composer, 6)
            } else {
                composer.startReplaceGroup(-1389872195)
            }
            composer.endReplaceGroup()

            // An empty body drops both the text and its spacer, so a title-only block shows the
            // title, its spacer and the closing spacer.
            if (text.isNotEmpty()) {
                composer.startReplaceGroup(-1386479431)
                ComposeUtils.BodyText(text, 0, composer, 0, 2)
                VerticalSpacer(4f, composer, 6)
            } else {
                composer.startReplaceGroup(-1389872195)
            }
            composer.endReplaceGroup()

            if (about.path.isNotEmpty()) {
                composer.startReplaceGroup(-1386333204)
                val imageUrl = "file:///android_asset/" + about.path
                // The image spans the full width, with height = width / 2.05. Example: 410 dp wide
                // gives 200 dp tall.
                val assetModifier = Modifier.fillMaxWidth().aspectRatio(2.05f)

                AssetContent(
                    imageUrl,
                    assetModifier,
                    composer,
                    1573296,
                )

                VerticalSpacer(4f, composer, 6)
            } else {
                composer.startReplaceGroup(-1389872195)
            }
            composer.endReplaceGroup()

            // This trailing spacer is added for every section, so a section with title, body and
            // image makes four spacer calls.
            VerticalSpacer(4f, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }

        // endRestartGroup returns null when nothing in the group can trigger a recomposition on
        // its own. Otherwise the registered AboutModelLambda lets Compose re-invoke this section
        // alone with the same activity, about and changed values.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(AboutModelLambda(
                activity,
                about,
                changed,
            ) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Builds the full about screen. Background and loading indicator come first. A column then
     * holds the top bar, the list of sections and MainContent.
     */
    fun AboutPage(
        activity: MainActivity,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer.startRestartGroup(1079248390)
        val dirty = (if (composer.changedInstance(activity)) 4 else 2) or changed

        // Only activity is tracked here. The body skips when the activity instance compares
        // unchanged and bit 0 is clear, because the masked dirty is then 2.
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            Background(0, composer)
            LoadingIndicator(0, composer)

            // Column node filling the screen
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(fillMaxSize)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

            val pageTitle = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_AboutAppqjjzjq_title, composer)
            val appName = stringResource(R.string.qjjzjqqjjzjq_n, composer)
            // Keeps bits 1 to 3, which hold the activity's change state, and forwards them as the
            // flags for TopBar's and MainContent's first parameter. Example: dirty 4 gives 4, and
            // dirty 5 also gives 4.
            val activityFlags = dirty and 14
            // The title and app name are joined with a single space.
            TopBar(activity, "$pageTitle $appName", composer, activityFlags)

            val paddedModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // LayoutWeightElement(1f, true) gives the list weight 1 with fill on. Inside the
            // column, the list therefore takes all the height left after TopBar and MainContent
            // are measured.
            val listModifier = paddedModifier.then(
                LayoutWeightElement(1.0f, true),
            )

            val activityChanged = composer.changedInstance(activity)
            // rememberedValue returns Composer.Empty on first use. The list lambda is rebuilt and
            // stored only then or when the activity instance changes, so the LazyColumn gets the
            // same content object across ordinary recompositions.
            var listContent = composer.rememberedValue()
            val empty = Composer.Empty
            if (activityChanged || listContent === empty) {
                listContent = AboutListContent(activity)
                composer.updateRememberedValue(listContent)
            }
            LazyColumn(listModifier, null, null, null, null, null, false, null, listContent as (Any?) -> Unit, composer, 0)

            MainContent(activity, composer, activityFlags)
            composer.endNode()

            val lifecycleOwner = composer.consume(LocalLifecycleOwner)
            val effectChanged = composer.changedInstance(activity) or composer.changedInstance(lifecycleOwner)
            // The effect body is cached the same way, but keyed on both activity and lifecycle
            // owner, so a change in either yields a fresh AboutAppObserverEffect.
            var effect = composer.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = AboutAppObserverEffect(lifecycleOwner, activity)
                composer.updateRememberedValue(effect)
            }

            // DisposableEffect is keyed on lifecycleOwner. When the owner changes, the previous
            // result is disposed before the new effect runs, and leaving composition disposes it
            // as well.
            DisposableEffect(
                lifecycleOwner,
                effect as (DisposableEffectScope) -> DisposableEffectResult,
                composer,
            )
        } else {
            composer.skipToGroupEnd()
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(AboutPageLambda(
                activity,
                changed,
            ) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Effect result that removes the observer from the same lifecycle it holds. It must receive
     * the exact observer instance that was added, or removeObserver has nothing to remove.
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

        /**
         * Registers items.size list items, so an empty about list gives an empty LazyColumn. The
         * list is read from FeatureFlags.gameData each time this content lambda runs.
         */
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
         * Maps a list index to block(items[index]). With NullLambda the result is null for each
         * valid index, and an index outside 0 until items.size throws IndexOutOfBoundsException.
         */
        override fun invoke(index: Any?): Any? {
            val itemIndex = (index as Number).toInt()
            val item = items[itemIndex]
            return block.invoke(item)
        }
    }

    /**
     * Ignores its argument and always returns null.
     */
    object NullLambda : (Any?) -> Any? {

        override fun invoke(param: Any?): Any? {
            return null
        }
    }

    /**
     * Item content that the lazy list calls with item scope, index, composer and change flags, in
     * that order.
     */
    class AboutItemContent(
        private val items: ArrayList<*>,
        private val activity: MainActivity,
    ) : (Any?, Any?, Any?, Any?) -> Any? {

        override fun invoke(
            scopeArg: Any?,
            index: Any?,
            composerArg: Any?,
            changedArg: Any?,
        ): Any? {
            val itemScope = scopeArg as LazyItemScope
            val itemIndex = (index as Number).toInt()
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            var dirty = changed

            // Flags are computed here only when the caller left them undetermined: mask 6 covers
            // the scope and mask 48 covers the index.
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
            }

            if ((changed and 48) == 0) {
                dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
            }

            // The body runs unless the masked flags equal 146, which is scope "same" (2), index
            // "same" (16) and bit 128 with bit 0 clear. An index that compares changed sets 32
            // instead of 16, so the body runs.
            if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                // Each element must be an AboutJsonModel, or the cast throws ClassCastException.
                val aboutModel = items[itemIndex] as AboutJsonModel

                composer.startReplaceGroup(538815452)
                AboutSection(activity, aboutModel, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }

            return Unit
        }
    }
}
