/*
 * Draws the update prompt: a black backdrop, then a padded column holding an onboarding image from
 * the app's assets, a one-line title, a text of up to three lines and a button. The column also
 * ties an UpdatePageObserver to the current lifecycle. UpdateObserverEffect adds that observer,
 * and the LifecycleDisposable it returns removes the observer when the effect ends.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import allafen.formcpe.newmaps.FeatureFlags
import androidx.compose.foundation.layout.Box
import app.components.AppImage
import app.navigation.FontResources
import app.screens.PrimaryButton
import app.screens.VerticalSpacer

@Composable
fun showUpdate(activity: MainActivity) {
    // Emitted as a sibling ahead of the Column, not as its parent, so how the two overlap depends
    // on the caller's layout.
    Box(Modifier.fillMaxSize().background(Color(0xFF000000), RectangleShape))
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        VerticalSpacer(56.dp)

        val assetUrl = "file:///android_asset/" + FeatureFlags.gameData.onboarding[0]
        AppImage(assetUrl, Modifier.fillMaxSize().weight(1f))

        // Has no children, so its only effect is 40dp of vertical gap: 20dp above and 20dp below.
        Row(modifier = Modifier.padding(vertical = 20.dp).align(Alignment.CenterHorizontally)) {
        }

        Text(
            text = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Update_title),
            color = Color(0xFFFFFFFF),
            fontSize = dpToSp(20.dp),
            fontWeight = FontWeight.W900,
            fontFamily = FontResources.appFontFamily,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Update_text),
            color = Color(0xFFCACACA),
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.W700,
            fontFamily = FontResources.appFontFamily,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
        VerticalSpacer(16.dp)
        // remember keyed on activity keeps one LazyInitAction across recompositions and makes a
        // new one only when the activity changes.
        val onClick = remember(activity) { LazyInitAction(activity, 0) as () -> Unit }
        PrimaryButton(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Update_btn), onClick)
        VerticalSpacer(54.dp)
    }
    // If this owner changes, DisposableEffect disposes the old effect, which removes the old
    // observer, and registers a new observer on the new owner.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Registers the screen's lifecycle observer for as long as this owner stays in composition
    DisposableEffect(lifecycleOwner, remember(activity, lifecycleOwner) { UpdateObserverEffect(lifecycleOwner, activity) })
}
