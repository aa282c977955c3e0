// These are the obfuscated member names of the Compose runtime, ui and foundation types (Composer, ScopeUpdateScope, Modifier, LazyListScope) that the app's compiled-Compose code in app.ui calls, handed on to their real members; they sit in package app.ui because Kotlin sees an extension only in its own package or by import.
@file:OptIn(InternalComposeApi::class)

package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

// Composer (androidx.compose.runtime.l_2)
fun Composer.h(key: Int): Composer = startRestartGroup(key)
fun Composer.p(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.D() = skipToGroupEnd()
fun Composer.W(): ScopeUpdateScope? = endRestartGroup()
fun Composer.x(): Any? = rememberedValue()
fun Composer.q(value: Any?) = updateRememberedValue(value)
fun Composer.z(value: Any?): Boolean = changedInstance(value)
fun Composer.K(value: Any?): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.L(key: Int) = startReplaceGroup(key)
fun Composer.F() = endReplaceGroup()
/** R8's ComposerImpl.end(isNode): true closes a node, false a group. */
fun Composer.U(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.r() = endNode()
fun Composer.C() = startReusableNode()
fun <T> Composer.s(factory: () -> T) = createNode(factory)
fun Composer.o() = useNode()
@Suppress("DEPRECATION") fun Composer.G(): Int = compoundKeyHash
fun Composer.P(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
fun <T> Composer.M(local: CompositionLocal<T>): T = consume(local)
val Composer.S: Boolean get() = inserting
fun Composer.f(): Boolean = inserting
fun Composer.j(): Applier<*> = applier
fun <V, T> Composer.a(value: V, block: T.(V) -> Unit) = apply(value, block)

// l_2.a_2.a = Composer.Empty
val Composer.Companion.a_2: Composer.Companion get() = this
val Composer.Companion.a: Any get() = Empty

// ScopeUpdateScope: d = the restart block (updateScope); it is only ever written
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("ScopeUpdateScope.updateScope is write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)

// Modifier (u0.g_2): u0.g_2.a_2.a = the Modifier companion; t = then
val Modifier.Companion.a_2: Modifier.Companion get() = this
val Modifier.Companion.a: Modifier get() = this
fun Modifier.t(other: Modifier): Modifier = then(other)

// LazyListScope (b0.g0_2): d = item(content); b = items(count, key = null, contentType, itemContent)
// a plain (erased) cast: Kotlin's checked cast to a function type of arity 3+ rejects a ComposableLambda
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: ComposableLambda): T = lambda as T

fun LazyListScope.d(content: ComposableLambda) = item(content = erased<@Composable LazyItemScope.() -> Unit>(content))
fun LazyListScope.b(count: Int, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, contentType = contentType, itemContent = erased<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
