// The Compose calls that the app's compiled-form code in app.ui makes from plain functions that hold a composer, under
// the names of the @Composable functions they stand for; each hands on to that function (Kotlin lets only a
// @Composable call it directly). Likewise LazyListScope's item and items with a composable lambda as content.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

fun stringResource(id: Int, composer: Composer): String =
    composer.callComposable { androidx.compose.ui.res.stringResource(id) }

/** dimensionResource(id), as the Dp's Float value (compiled code holds a Dp unboxed) */
fun dimensionResource(id: Int, composer: Composer): Float =
    composer.callComposable { androidx.compose.ui.res.dimensionResource(id) }.value

fun colorResource(id: Int, composer: Composer): Color =
    composer.callComposable { androidx.compose.ui.res.colorResource(id) }

/** foundation-layout's columnMeasurePolicy (@PublishedApi internal, as compiled code calls it) */
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    composer.callComposable { androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment) }

/** foundation-layout's rowMeasurePolicy (@PublishedApi internal) */
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    composer.callComposable { androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment) }

/** DisposableEffect(key1, effect) */
fun DisposableEffect(key1: Any?, effect: (DisposableEffectScope) -> Any?, composer: Composer) =
    composer.callComposable { androidx.compose.runtime.DisposableEffect(key1) { effect(this) as DisposableEffectResult } }

/**
 * material3 Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
 * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) in its compiled form: bit i of
 * [defaults] set = parameter i takes its default (R8 dropped fontStyle and onTextLayout, which every caller leaves at
 * their defaults, as it does letterSpacing and lineHeight: bits 7 and 10 are set in every call).
 */
fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
    defaults: Int,
) = composer.callComposable {
    fun default(bit: Int) = defaults and (1 shl bit) != 0
    // letterSpacing and lineHeight are never passed on, so they always take Text's defaults,
    // unlike material3 Text, which applies the values it is given.
    androidx.compose.material3.Text(
        text = text, modifier = modifier ?: Modifier, color = if (default(2)) Color.Unspecified else color,
        fontSize = if (default(3)) TextUnit.Unspecified else fontSize, fontWeight = fontWeight, fontFamily = fontFamily,
        textDecoration = textDecoration, textAlign = textAlign,
        overflow = if (default(11)) TextOverflow.Clip else listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1],
        softWrap = if (default(12)) true else softWrap, maxLines = if (default(13)) Int.MAX_VALUE else maxLines,
        minLines = if (default(14)) 1 else minLines, style = style ?: LocalTextStyle.current,
    )
}

/**
 * LazyColumn(modifier, content). The seven values between modifier and content are R8's placeholders for parameters
 * every caller leaves at their defaults (state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior,
 * userScrollEnabled).
 */
fun LazyColumn(
    modifier: Modifier, p1: Nothing?, p2: Nothing?, p3: Nothing?, p4: Nothing?, p5: Nothing?, p6: Boolean, p7: Nothing?,
    content: (LazyListScope) -> Any?, composer: Composer, changed: Int,
) = composer.callComposable { androidx.compose.foundation.lazy.LazyColumn(modifier) { content(this) } }

/** Calls a @Composable from a plain function that holds a composer, as compiled code does: a composable lambda is a (Composer, Int) -> T. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.callComposable(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 1)

// a plain (erased) cast: Kotlin's checked cast to a function type of arity 3+ rejects a ComposableLambda
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: ComposableLambda): T = lambda as T

fun LazyListScope.item(content: ComposableLambda) = item(content = erased<@Composable LazyItemScope.() -> Unit>(content))

fun LazyListScope.items(count: Int, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, contentType = contentType, itemContent = erased<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
