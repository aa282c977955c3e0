/*
 * Supplies a lazy-list item body whose only content is a 24-unit vertical gap.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.screens.VerticalSpacer

val ItemContent: @Composable LazyItemScope.() -> Unit = {

    VerticalSpacer(24f)

}
