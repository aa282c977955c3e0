package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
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
import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import app.navigation.ActivityUtils
import app.navigation.FontResources
import app.screens.PrimaryButton
import app.screens.SmallSpacer
import app.screens.SmallVerticalSpacer
import app.screens.VerticalSpacer
import app.screens.WideSpacer
import app.components.AppImage

/**
 * The second onboarding page (Onboarding2Pqjjzjq), laid out as the first and third are: the second
 * onboarding image over the free height, the page marks, title, text and a next button that goes on
 * to the third page.
 */
@Composable
fun ActivityScreen(activity: MainActivity) {
    // Emitted before the column in the same parent, so the opaque black box is drawn behind
    // everything else.
    Box(Modifier.fillMaxSize().background(Color(0xFF000000), RectangleShape))
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        VerticalSpacer(56f)
        // Index 1 of the onboarding list must exist, or this page throws. Weight 1f gives the
        // image all the height the spacers, marks, texts and button leave.
        AppImage("file:///android_asset/" + FeatureFlags.gameData.onboarding[1], Modifier.fillMaxSize().weight(1f))
        // The mark of this page is the wide bar, between the marks of the first and third pages.
        Row(modifier = Modifier.padding(vertical = 20.dp).align(Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
            SmallSpacer()
            // 10 is the gap between two neighbouring marks.
            SmallVerticalSpacer(10f)
            WideSpacer()
            SmallVerticalSpacer(10f)
            SmallSpacer()
        }
        Text(
            text = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding2_title),
            color = Color(0xFFFFFFFF),
            fontSize = ActivityUtils.convertWithDensity(20f, currentComposer),
            fontWeight = FontWeight.Bold,
            fontFamily = FontResources.robotoFonts,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        VerticalSpacer(8f)
        Text(
            text = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding2_text),
            color = Color(0xFFCACACA),
            fontSize = ActivityUtils.convertWithDensity(14f, currentComposer),
            fontWeight = FontWeight.Normal,
            fontFamily = FontResources.robotoFonts,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
        VerticalSpacer(16f)
        // Navigates by route name, so this string must match the route the third page is
        // registered under.
        PrimaryButton(stringResource(R.string.qjjzjqqjjzjqpqjjzjq_Onboarding_btn), { activity.navController.navigate("Onboarding3Pqjjzjq") })
        VerticalSpacer(54f)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The page's observer reports it while it is shown and is removed with it.
    DisposableEffect(lifecycleOwner) {
        // Each effect run adds a new observer. Keyed on lifecycleOwner, so a new owner first
        // disposes the old observer through ObserverDisposable.
        val observer = OnboardingPageObserver(activity)
        lifecycleOwner.lifecycle.addObserver(observer)
        OnboardingScreen.ObserverDisposable(lifecycleOwner, observer)
    }
}
