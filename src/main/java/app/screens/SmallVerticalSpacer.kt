package app.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun VerticalSpacer(height: Float) {
    // Height is in dp; it sets no width, so it takes no horizontal space.
    Spacer(modifier = Modifier.height(height.dp))
}

@Composable
fun SmallVerticalSpacer(width: Float) {
    // Width is in dp; it sets no height, so it is the gap between two cells of a row.
    Spacer(modifier = Modifier.width(width.dp))
}
