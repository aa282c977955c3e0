package app.screens

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import allafen.formcpe.newmaps.MainActivity

/**
 * checkAdAvailability is read each time this composes. The factory runs once while the view stays
 * in composition, and it builds the View with the composable's context.
 */
@Composable
fun MainContent(mainActivity: MainActivity) {
    // The view is added only while the activity reports it as shown, and it leaves composition
    // otherwise.
    if (mainActivity.checkAdAvailability()) {
        // The blank view gets a white background across the full width.
        // It has the 50dp height of a standard banner; a plain View would take all the height offered.
        AndroidView(factory = { context -> View(context) }, modifier = Modifier.fillMaxWidth().height(50.dp).background(Color.White, RectangleShape))
    }
}
