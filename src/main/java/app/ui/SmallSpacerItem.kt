/*
 * Appends one list item holding a VerticalSpacer of height 8.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.screens.VerticalSpacer

fun LazyListScope.smallSpacerItem() {
    item {
        VerticalSpacer(height = 8f)
    }
}
