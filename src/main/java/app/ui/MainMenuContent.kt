/*
 * Emits the main menu content of one lazy list item through direct Composer calls: a heading, body
 * text, a column of bordered buttons, three rows of cells, and one CollectionItem for each mod of
 * collection index 1. Each click action is built once, stored in the composer's slot table, and
 * rebuilt only when the activity instance changes. Rows and cells are layout nodes opened with
 * startReusableNode and closed with endNode, so every start must meet its end in nesting order.
 * Slot reads such as rememberedValue and changedInstance are positional, so the order of these
 * calls must be the same on every composition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import app.data.ContentRepository
import app.screens.BorderedButton
import app.screens.CollectionItem
import app.screens.VerticalSpacer
import app.navigation.FontResources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.navigation.ActivityUtils
import java.util.Locale

/**
 * Acts as the three-argument content function of a lazy item, taking an item scope, a composer and
 * change flags; activity feeds the click actions and the repository lookups, and navState is
 * passed only to the actions that take it.
 */
class MainMenuContent(
    val activity: MainActivity,
    val navState: MutableState<*>
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Casts its untyped arguments back to an item scope, a composer and Int flags, then either
     * emits the whole menu or skips it; Unit is returned on both paths because the function type
     * declares Any?.
     */
    override fun invoke(
        itemScope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        itemScope as LazyItemScope
        val composer = composerArg as Composer
        // Worked example for the check below: for changed = 16 the masked value equals 16, so the
        // first argument is false and the low bit is 0; for changed = 17 the masked value is 17
        // and the low bit is 1.
        val changed = changedArg as Int
        // Skips the whole body when the low bit of changed is clear and the parameters are marked
        // unchanged. In that case the else branch calls composer.skipToGroupEnd() so the previous
        // output is reused.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Three gap sizes are used: 24 here, then 8 and 16 declared further down, each passed
            // unchanged to the spacer helpers.
            val largeGap = 24f

            VerticalSpacer(largeGap, composer, 6)

            Heading(
                stringResource(
                    R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_title, composer
                ), composer, 0
            )

            VerticalSpacer(largeGap, composer, 6)

            BodyText(
                stringResource(
                    R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_text, composer
                ), 0, composer, 0,
                2
            )

            VerticalSpacer(largeGap, composer, 6)

            Subtitle(
                stringResource(
                    R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_subtitle_0, composer
                ), 0, composer, 0, 2
            )

            val smallGap = 8f

            VerticalSpacer(smallGap, composer, 6)

            // Both labels are uppercased with Locale.ROOT, so the result does not follow device
            // language rules such as the Turkish dotted i, and are joined by one space; labels "a"
            // and "b" give "A B".
            val aboutText = stringResource(
                R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_btn_about, composer
            ).uppercase(Locale.ROOT) + " " + stringResource(
                R.string.qjjzjqqjjzjq_n, composer
            ).uppercase(Locale.ROOT)

            // Copying the property to a local lets every changedInstance check and every action
            // below use the same reference.
            val activity = this.activity
            // changedInstance compares activity by reference with the value stored in its own slot
            // on the previous run and stores the new one.
            val aboutChanged = composer.changedInstance(activity)
            var aboutAction = composer.rememberedValue()
            val empty = Composer.Empty
            // The action is rebuilt when the activity instance differs or when the slot still
            // holds Composer.Empty on first composition; otherwise the stored object is reused.
            if (aboutChanged || aboutAction == empty) {
                aboutAction = SwitchableAction(activity, 0)
                composer.updateRememberedValue(aboutAction)
            }
            // The cast needs the stored object to be a no-argument function; any other type throws
            // ClassCastException here.
            BorderedButton(aboutText, aboutAction as () -> Unit, composer, 0)

            VerticalSpacer(smallGap, composer, 6)

            // The same uppercase rule applies to this single-resource label, and the same
            // check-and-remember sequence follows for its action.
            val cheatText = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_btn_cheat, composer)
                .uppercase(Locale.ROOT)
            val cheatChanged = composer.changedInstance(activity)
            var cheatAction = composer.rememberedValue()
            if (cheatChanged || cheatAction == empty) {
                cheatAction = CheatsAction(activity, 0)
                composer.updateRememberedValue(cheatAction)
            }
            BorderedButton(cheatText, cheatAction as () -> Unit, composer, 0)

            VerticalSpacer(smallGap, composer, 6)

            val shadersText = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_btn_shaders, composer)
                .uppercase(Locale.ROOT)
            val shadersChanged = composer.changedInstance(activity)
            var shadersAction = composer.rememberedValue()
            // navState is read only so the action can capture it; the cache check still looks at
            // activity alone, so navState is fixed when the action is first built.
            val navState = this.navState
            if (shadersChanged || shadersAction == empty) {
                shadersAction = ResetCollectionAction(activity, navState)
                composer.updateRememberedValue(shadersAction)
            }
            BorderedButton(shadersText, shadersAction as () -> Unit, composer, 0)

            VerticalSpacer(smallGap, composer, 6)

            // This gap is stacked right after an 8 gap, so the two spacers separate the buttons
            // from the next subtitle by 8 plus 16.
            val mediumGap = 16f

            VerticalSpacer(mediumGap, composer, 6)

            Subtitle(
                stringResource(
                    R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_subtitle_1, composer
                ), 0, composer, 0, 2
            )

            VerticalSpacer(smallGap, composer, 6)

            // The collection list is fetched through ContentRepository.getInstance(activity) on
            // every run; get(1) throws IndexOutOfBoundsException when the list has fewer than two
            // entries, and the index 3 read further down needs at least four.
            val firstCollectionText =
                ContentRepository.Companion.getInstance(activity).getCollections().get(1)
                    .name
                    .uppercase(Locale.ROOT)
            // Each button makes its own changedInstance call even though they all check the same
            // activity, because each call moves to its own slot; one result cannot stand in for
            // another.
            val firstCollectionChanged = composer.changedInstance(activity)
            var firstCollectionAction = composer.rememberedValue()
            if (firstCollectionChanged || firstCollectionAction == empty) {
                firstCollectionAction = OpenFirstPageAction(activity)
                composer.updateRememberedValue(firstCollectionAction)
            }
            BorderedButton(firstCollectionText, firstCollectionAction as () -> Unit, composer, 0)

            VerticalSpacer(smallGap, composer, 6)

            // First row: second and third collection side by side
            val rowArrangement = Arrangement.Start
            // All three rows share this arrangement and alignment, so children run from the start
            // edge and line up along the row's top.
            val rowAlignment = Alignment.Top
            // Opens a row node. The steps run in this order: create the node or reuse it, set the
            // measure policy, set the composition locals, set the key hash, then set the modifier.
            // Each node opened this way must be closed by exactly one composer.endNode().
            val row1Policy = rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0)
            // The key hash and composition locals are read before startReusableNode, so they
            // describe the position where this row is emitted.
            val row1KeyHash = composer.compoundKeyHash
            val row1Locals = composer.currentCompositionLocalMap
            val modifierCompanion = Modifier
            // materialize resolves composed modifier elements against this composer; for the bare
            // Modifier companion there is nothing to resolve.
            val row1Modifier = composer.materialize(modifierCompanion)
            // One constructor reference is reused for every row and cell node created below.
            val nodeConstructor = ComposeUiNode.Constructor
            // Emitting a layout node requires an applier. When the composer has none,
            // invalidApplier() is called before any node is created.
            if (composer.applier == null) {
                invalidApplier()
            }
            // inserting then chooses between creating a fresh node on first composition and moving
            // onto the existing node on recomposition.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Updater.set writes only on insert or when the value differs from the one remembered
            // for the node, so unchanged policies and locals are not reapplied.
            Updater<ComposeUiNode>(composer).set(row1Policy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(row1Locals, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is kept in the slot next to the node and applied only on insert or when
            // it differs; a stored 42 against a current 42 skips the apply.
            if (composer.inserting || composer.rememberedValue() != row1KeyHash) {
                composer.updateRememberedValue(row1KeyHash)
                composer.apply(row1KeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(row1Modifier, setModifier)

            // Weight 1 with fill true gives the cell a share of the row width left after
            // unweighted children; two weight-1 cells with 352 units left get 176 each and are
            // held to that width.
            val cell1Modifier = LayoutWeightElement(1.0f, true)
            val cellAlignment = Alignment.TopStart
            // Box policy with top-start alignment and propagateMinConstraints false, so the button
            // sits in the cell's top-start corner and is not stretched to the cell's minimum size.
            val cell1Policy = maybeCachedBoxMeasurePolicy(cellAlignment, false)
            val cell1KeyHash = composer.compoundKeyHash
            val cell1Locals = composer.currentCompositionLocalMap
            val cell1Materialized = composer.materialize(cell1Modifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // Same node sequence as the row: measure policy, then locals, then key hash, then
            // modifier, using the setters captured earlier.
            Updater<ComposeUiNode>(composer).set(cell1Policy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(cell1Locals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != cell1KeyHash) {
                composer.updateRememberedValue(cell1KeyHash)
                composer.apply(cell1KeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(cell1Materialized, setModifier)

            // The label is the name of collection index 2, and the button is the only child of
            // this cell.
            val secondCollectionText =
                ContentRepository.Companion.getInstance(activity).getCollections().get(2)
                    .name
                    .uppercase(Locale.ROOT)
            val secondCollectionChanged = composer.changedInstance(activity)
            var secondCollectionAction = composer.rememberedValue()
            if (secondCollectionChanged || secondCollectionAction == empty) {
                secondCollectionAction = PremiumGateAction(activity, navState)
                composer.updateRememberedValue(secondCollectionAction)
            }
            BorderedButton(secondCollectionText, secondCollectionAction as () -> Unit, composer, 0)
            // This closes only the first cell; the row stays open, so the spacer and the second
            // cell below become children of the row.
            composer.endNode()

            // The spacer between the cells is an unweighted row child, so it is measured before
            // the two weights divide what remains.
            SmallVerticalSpacer(smallGap, composer, 6)

            val cell2Modifier = LayoutWeightElement(1.0f, true)
            val cell2Policy = maybeCachedBoxMeasurePolicy(cellAlignment, false)
            val cell2KeyHash = composer.compoundKeyHash
            val cell2Locals = composer.currentCompositionLocalMap
            val cell2Materialized = composer.materialize(cell2Modifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(cell2Policy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(cell2Locals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != cell2KeyHash) {
                composer.updateRememberedValue(cell2KeyHash)
                composer.apply(cell2KeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(cell2Materialized, setModifier)

            val thirdCollectionText =
                ContentRepository.Companion.getInstance(activity).getCollections().get(3)
                    .name
                    .uppercase(Locale.ROOT)
            val thirdCollectionChanged = composer.changedInstance(activity)
            var thirdCollectionAction = composer.rememberedValue()
            if (thirdCollectionChanged || thirdCollectionAction == empty) {
                thirdCollectionAction = GateOrEnumAction(0, activity, navState)
                composer.updateRememberedValue(thirdCollectionAction)
            }
            BorderedButton(thirdCollectionText, thirdCollectionAction as () -> Unit, composer, 0)
            // The first endNode closes the second cell and the second closes row one; without
            // either, the content that follows would nest inside this row.
            composer.endNode()
            composer.endNode()

            VerticalSpacer(smallGap, composer, 6)

            // Second row: skins and wallpapers
            val row2Policy = rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0)
            // Row two repeats row one's structure: a row node, two weighted Box cells with a
            // spacer between them, and one button in each cell.
            val row2KeyHash = composer.compoundKeyHash
            val row2Locals = composer.currentCompositionLocalMap
            val row2Modifier = composer.materialize(modifierCompanion)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(row2Policy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(row2Locals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != row2KeyHash) {
                composer.updateRememberedValue(row2KeyHash)
                composer.apply(row2KeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(row2Modifier, setModifier)

            val cell3Modifier = LayoutWeightElement(1.0f, true)
            val cell3Policy = maybeCachedBoxMeasurePolicy(cellAlignment, false)
            val cell3KeyHash = composer.compoundKeyHash
            val cell3Locals = composer.currentCompositionLocalMap
            val cell3Materialized = composer.materialize(cell3Modifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(cell3Policy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(cell3Locals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != cell3KeyHash) {
                composer.updateRememberedValue(cell3KeyHash)
                composer.apply(cell3KeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(cell3Materialized, setModifier)

            val skinsText = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_btn_skins, composer)
                .uppercase(Locale.ROOT)
            val skinsChanged = composer.changedInstance(activity)
            var skinsAction = composer.rememberedValue()
            if (skinsChanged || skinsAction == empty) {
                // The skins and wallpapers actions also capture navState, and like the others they
                // are cached only on the activity check.
                skinsAction = SkinsGateAction(activity, navState)
                composer.updateRememberedValue(skinsAction)
            }
            BorderedButton(skinsText, skinsAction as () -> Unit, composer, 0)

            composer.endNode()

            SmallVerticalSpacer(smallGap, composer, 6)

            val cell4Modifier = LayoutWeightElement(1.0f, true)
            val cell4Policy = maybeCachedBoxMeasurePolicy(cellAlignment, false)
            val cell4KeyHash = composer.compoundKeyHash
            val cell4Locals = composer.currentCompositionLocalMap
            val cell4Materialized = composer.materialize(cell4Modifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(cell4Policy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(cell4Locals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != cell4KeyHash) {
                composer.updateRememberedValue(cell4KeyHash)
                composer.apply(cell4KeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(cell4Materialized, setModifier)

            val wallpapersText = stringResource(
                R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_btn_wallpapers, composer
            ).uppercase(Locale.ROOT)
            val wallpapersChanged = composer.changedInstance(activity)
            var wallpapersAction = composer.rememberedValue()
            if (wallpapersChanged || wallpapersAction == empty) {
                wallpapersAction = WallpapersGateAction(activity, navState)
                composer.updateRememberedValue(wallpapersAction)
            }
            BorderedButton(wallpapersText, wallpapersAction as () -> Unit, composer, 0)

            composer.endNode()
            // Closes the wallpapers cell and then row two.
            composer.endNode()

            VerticalSpacer(smallGap, composer, 6)

            // Together with the spacer above, this leaves 8 plus 24 before row three.
            VerticalSpacer(largeGap, composer, 6)

            // Third row: subtitle and "see all" link
            val row3Policy = rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0)
            // Row three has a single weighted cell holding the subtitle; the spacer and the
            // see-all text are unweighted row children, so the cell takes whatever width they
            // leave.
            val row3KeyHash = composer.compoundKeyHash
            val row3Locals = composer.currentCompositionLocalMap
            val row3Modifier = composer.materialize(modifierCompanion)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(row3Policy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(row3Locals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != row3KeyHash) {
                composer.updateRememberedValue(row3KeyHash)
                composer.apply(row3KeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(row3Modifier, setModifier)

            val cell5Modifier = LayoutWeightElement(1.0f, true)
            val cell5Policy = maybeCachedBoxMeasurePolicy(cellAlignment, false)
            val cell5KeyHash = composer.compoundKeyHash
            val cell5Locals = composer.currentCompositionLocalMap
            val cell5Materialized = composer.materialize(cell5Modifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(cell5Policy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(cell5Locals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != cell5KeyHash) {
                composer.updateRememberedValue(cell5KeyHash)
                composer.apply(cell5KeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(cell5Materialized, setModifier)

            Subtitle(
                stringResource(
                    R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_subtitle_2, composer
                ), 0, composer, 0, 2
            )

            // Closes the subtitle cell; the row stays open for the link text.
            composer.endNode()
            SmallVerticalSpacer(largeGap, composer, 6)

            // Unlike the button labels, this label is not uppercased.
            val seeAllText = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_MainPqjjzjq_subtitle_see_all, composer)

            val seeAllChanged = composer.changedInstance(activity)
            var seeAllAction = composer.rememberedValue()
            if (seeAllChanged || seeAllAction == empty) {
                seeAllAction = OpenMainPageAction(activity)
                composer.updateRememberedValue(seeAllAction)
            }
            // The see-all action is remembered the same way and attached through clickable, so
            // taps anywhere on the text run it.
            val seeAllModifier = modifierCompanion.clickable(onClick = seeAllAction as () -> Unit)
            val fontFamily = FontResources.robotoFonts
            val fontWeight = FontWeight.Normal
            val fontSize = ActivityUtils.convertWithDensity(14f, composer)
            val textColor = colorResource(R.color.qjjzjqqjjzjq_text_light_grey, composer)
            val textAlign = TextAlign.Start

            Text(
                seeAllText, seeAllModifier, textColor, fontSize, fontWeight, fontFamily,
                0L, TextDecoration.Underline, textAlign, 0L, 0, false, 0, 0, null,
                composer, 102432768, 0, 130192
            )

            // Closes row three.
            composer.endNode()

            VerticalSpacer(smallGap, composer, 6)

            // Starts a replaceable group around the loop. The number of items can differ between
            // compositions, and the group keeps slot positions stable. It is ended by
            // composer.endReplaceGroup().
            composer.startReplaceGroup(1414339459)

            // The mods are iterated only for their positions: each CollectionItem receives the
            // activity, collection index 1 and the mod index, so an empty list emits nothing
            // between the group markers.
            ContentRepository.Companion.getInstance(activity).getCollections().get(1)
                .mods.forEachIndexed { index, _ ->
                    CollectionItem(activity, 1, index, composer, 48)
                    // A spacer follows every item, including the last, so the list ends with 8
                    // followed by the 16 below.
                    VerticalSpacer(smallGap, composer, 6)
                }
            composer.endReplaceGroup()

            VerticalSpacer(mediumGap, composer, 6)
        } else {
            // Skipping leaves the nodes and the remembered actions from the previous run
            // untouched.
            composer.skipToGroupEnd()
        }

        return Unit
    }
}
