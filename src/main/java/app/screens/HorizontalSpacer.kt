/*
 * Provides a composable gap that fills the available width and takes its height in dp, for
 * separating vertically stacked content.
 */
package app.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Full-width spacer of the given height.
@Composable
fun HorizontalSpacer(height: Float) {
    Spacer(modifier = Modifier.fillMaxWidth().height(height.dp))
}
