/*
 * Draws a 28dp by 4dp bar with 2dp rounded corners in a fixed color. It is seven times as wide as
 * SmallSpacer but the same height.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun WideSpacer() {
    Box(modifier = Modifier.size(28.dp, 4.dp).background(Color(0xFF8ADD97), RoundedCornerShape(2.dp)))
}
