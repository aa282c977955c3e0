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

// LazyListScope: item(content) and items(count, key = null, contentType, itemContent) with a composable lambda as content
// a plain (erased) cast: Kotlin's checked cast to a function type of arity 3+ rejects a ComposableLambda
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: ComposableLambda): T = lambda as T

fun LazyListScope.item(content: ComposableLambda) = item(content = erased<@Composable LazyItemScope.() -> Unit>(content))
fun LazyListScope.items(count: Int, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, contentType = contentType, itemContent = erased<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
