package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import app.screens.VerticalSpacer

/**
 * Renders only a 24dp vertical gap, usable as spacing between list items.
 */
val ItemContent: @Composable LazyItemScope.() -> Unit = {

    VerticalSpacer(24.dp)

}
