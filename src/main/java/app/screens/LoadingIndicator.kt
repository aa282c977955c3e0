/*
 * Covers all the space offered with a box of one fixed color and no content.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box

@Composable
fun LoadingIndicator() {
    Box(Modifier.fillMaxSize().background(Color(0xB3080808)))
}
