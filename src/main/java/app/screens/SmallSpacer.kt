/*
 * Draws a 4dp by 4dp dot with 2dp rounded corners in a fixed color. It takes no parameters, so
 * every use looks the same.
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
fun SmallSpacer(){
    Box(modifier = Modifier.size(4.dp,4.dp).background(Color(0xFFCACACA), RoundedCornerShape(2.dp)))
}
