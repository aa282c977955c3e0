/*
 * Draws the cheats screen: a background and a loading indicator, then a full-size column holding
 * the top bar, the lazy list of cheats and the main content, and finally a lifecycle effect tied
 * to the activity. The column node is built inline, so the calls from startReusableNode to endNode
 * must stay in order. Every child emitted between them belongs to the column. The restart group
 * lets Compose rerun Content on its own with the same arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.MainContent
import app.screens.TopBar
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

fun Content(activity: MainActivity, parentComposer: Composer, changed: Int) {
    val composer = parentComposer.startRestartGroup(539642310)
    val dirty = (if (composer.changedInstance(activity)) 4 else 2) or changed
    // Example: with changed 0 and the same activity instance, dirty is 2, the masked value equals
    // 2 and the body may be skipped. A new activity instance sets 4 and makes the body run.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        Background(0, composer)
        LoadingIndicator(0, composer)
        // Column layout node, emitted inline
        var columnModifier: Modifier = Modifier.fillMaxSize()
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val modifier = composer.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Each Updater set writes its value only when the node is new or the value differs from
        // the last one written.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the remembered value.
        if (composer.inserting || !(composer.rememberedValue() == keyHash)) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
        val title = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Cheatsqjjzjq_title, composer)
        // dirty and 0xe passes only the activity flags on to the child as its changed value.
        TopBar(activity, title, composer, dirty and 0xe)
        // The list fills the width with 16 dp of side padding and, through weight 1 with fill,
        // takes the height its siblings leave.
        columnModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        columnModifier = columnModifier.then(LayoutWeightElement(1.0f, true))
        val activityChanged = composer.changedInstance(activity)
        var listContent = composer.rememberedValue()
        // The list content lambda is remembered and rebuilt only when the activity instance
        // changes, so recompositions reuse it.
        if (activityChanged || listContent === Composer.Empty) {
            listContent = ListContentLambda(activity, 0)
            composer.updateRememberedValue(listContent)
        }
        LazyColumn(columnModifier, null, null, null, null, null, false, null, listContent as (Any?) -> Any?, composer, 0)
        MainContent(activity, composer, dirty and 0xe)
        composer.endNode()
        val lifecycleOwner = composer.consume(LocalLifecycleOwner)
        // The effect lambda is rebuilt when either the activity or the lifecycle owner changes,
        // while DisposableEffect is keyed only on the lifecycle owner.
        val effectChanged = composer.changedInstance(activity) or composer.changedInstance(lifecycleOwner)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === Composer.Empty) {
            effect = CheatsObserverEffect(lifecycleOwner, activity)
            composer.updateRememberedValue(effect)
        }
        DisposableEffect(lifecycleOwner, effect as (Any?) -> Any?, composer)
    } else {
        composer.skipToGroupEnd()
    }
    // Restart lambda used when the scope recomposes
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StartComposeBlock(activity, changed) as (Composer, Int) -> Unit)
    }
}
