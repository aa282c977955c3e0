/*
 * Draws the privacy policy page and its close control. PrivacyPolicyScreen layers a background and
 * loading indicator behind a padded column. The column holds CloseIcon, a bold title, a grey
 * subtitle and the policy body, separated by fixed spacers. Text sizes pass through adaptiveSp,
 * and every text uses the imported font family. While the page is composed, a PpPageObserver
 * follows the lifecycle and PrivacyObserverDisposable removes it afterwards. CloseIcon
 * right-aligns a 24 dp image that acts as the exit.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.VerticalSpacer
import app.navigation.FontResources.robotoFonts as AppFontFamily
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

@Composable
fun PrivacyPolicyScreen(activity: MainActivity) {
    Background()
    LoadingIndicator()
    Column(
        Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        VerticalSpacer(16.dp)
        CloseIcon(activity)
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_pp_title),
            color = colorResource(R.color.qjjzjqqjjzjq_text_white),
            fontSize = adaptiveSp(22),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Start
        )
        VerticalSpacer(4.dp)
        Text(
            text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_pp_subtitle),
            color = colorResource(R.color.qjjzjqqjjzjq_text_grey),
            fontSize = adaptiveSp(12),
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Start
        )
        VerticalSpacer(24.dp)
        // weight(1f) gives the body the height left after the title, subtitle and spacers.
        // verticalScroll lets longer text scroll inside that height instead of pushing the closing
        // spacer off screen.
        Text(
            text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_pp_text),
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f),
            color = colorResource(R.color.qjjzjqqjjzjq_text_light_grey),
            fontSize = adaptiveSp(14),
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Justify
        )
        VerticalSpacer(16.dp)
    }

    val owner = LocalLifecycleOwner.current
    // The effect is keyed on the owner, so a new owner disposes the old observer before a fresh
    // one is registered on it.
    DisposableEffect(owner) {
        val observer = PpPageObserver(activity)
        owner.lifecycle.addObserver(observer)
        PrivacyObserverDisposable(owner, observer)
    }
}

@Composable
fun CloseIcon(activity: MainActivity) {
    // Arrangement.End with fillMaxWidth pushes the single icon to the right edge of the padded
    // column.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        Box {
            Image(
                painter = painterResource(R.mipmap.qjjzjqqjjzjq_close),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { activity.onBackPressedDispatcher.onBackPressed() },
                contentScale = ContentScale.Fit
            )
        }
    }
}
