/*
 * Appends one list item holding a VerticalSpacer of height 24.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.screens.VerticalSpacer

fun LazyListScope.largeSpacerItem() {
    item {
        VerticalSpacer(height = 24f)
    }
}
