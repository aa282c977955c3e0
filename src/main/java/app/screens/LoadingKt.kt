package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box as LoadingView

@Composable
fun LoadingIndicator() {
    // A dark overlay with alpha 0xB3, about 70% opacity, dims the content under the loading view.
    LoadingView(Modifier.fillMaxSize().background(Color(0xB3080808)))
}
