/*
 * Lays out a subscription pitch as one lazy-list item. It shows a cropped banner, a centered
 * heading, two rows of icon-and-caption pairs, a divider-bounded offer strip with a price line,
 * and closing space. Only resources and FeatureFlags.price feed it, so the look changes only
 * through those. Both feature rows repeat one image, spacer and text pattern, so a style change to
 * one cell must be made in all four to keep them alike.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.R
import app.navigation.FontResources
import app.screens.VerticalSpacer

/**
 * As an extension on LazyItemScope, this can be passed directly as a lazy-list item's content. Its
 * children are emitted into the item with no wrapping Column of their own.
 */
val SubscriptionItem: @Composable LazyItemScope.() -> Unit = {
    Image(
        painter = painterResource(R.mipmap.qjjzjqqjjzjq_banner),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(170.dp),
        contentScale = ContentScale.Crop
    )
    VerticalSpacer(20.dp)
    Text(
        text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_subs_load_title),
        color = colorResource(R.color.qjjzjqqjjzjq_text_white),
        fontSize = dimensionResource(R.dimen.qjjzjqqjjzjq_text_h1).value.sp,
        fontWeight = FontWeight.W900,
        fontFamily = FontResources.appFontFamily,
        textAlign = TextAlign.Center
    )
    VerticalSpacer(20.dp)
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // ContentScale.Inside scales the icon down if its bitmap exceeds the 24 by 24 box and
        // never scales it up, so a smaller bitmap keeps its own size inside the box.
        Image(
            painter = painterResource(R.mipmap.qjjzjqqjjzjq_subs_0),
            contentDescription = null,
            modifier = Modifier.width(24.dp).height(24.dp),
            contentScale = ContentScale.Inside
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives this caption and its row partner equal shares of the width the fixed
        // parts leave. Those parts add up to 24 + 12 + 16 + 24 + 12 = 88dp, so on a 360dp row each
        // caption gets (360 - 88) / 2 = 136dp and wraps within it.
        Text(
            text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_subs_load_text_0),
            modifier = Modifier.weight(1f),
            color = Color(0xFFCACACA),
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.W700,
            fontFamily = FontResources.appFontFamily,
            textAlign = TextAlign.Start
        )
        // This gap is part of the 88dp of fixed width that the two weighted captions share around.
        Spacer(Modifier.width(16.dp))
        Image(
            painter = painterResource(R.mipmap.qjjzjqqjjzjq_subs_1),
            contentDescription = null,
            modifier = Modifier.width(24.dp).height(24.dp),
            contentScale = ContentScale.Inside
        )
        Spacer(Modifier.width(12.dp))
        // Both captions carry weight 1f, so giving one a larger weight would narrow the other
        // rather than widen the row.
        Text(
            text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_subs_load_text_1),
            modifier = Modifier.weight(1f),
            color = Color(0xFFCACACA),
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.W700,
            fontFamily = FontResources.appFontFamily,
            textAlign = TextAlign.Start
        )
    }
    VerticalSpacer(20.dp)
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The second row copies the first row's layout, so its captions also split the width left
        // after 88dp of icons and gaps.
        Image(
            painter = painterResource(R.mipmap.qjjzjqqjjzjq_subs_2),
            contentDescription = null,
            modifier = Modifier.width(24.dp).height(24.dp),
            contentScale = ContentScale.Inside
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_subs_load_text_2),
            modifier = Modifier.weight(1f),
            color = Color(0xFFCACACA),
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.W700,
            fontFamily = FontResources.appFontFamily,
            textAlign = TextAlign.Start
        )
        Spacer(Modifier.width(16.dp))
        Image(
            painter = painterResource(R.mipmap.qjjzjqqjjzjq_subs_3),
            contentDescription = null,
            modifier = Modifier.width(24.dp).height(24.dp),
            contentScale = ContentScale.Inside
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_subs_load_text_3),
            modifier = Modifier.weight(1f),
            color = Color(0xFFCACACA),
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.W700,
            fontFamily = FontResources.appFontFamily,
            textAlign = TextAlign.Start
        )
    }
    VerticalSpacer(36.dp)
    // Thin divider line
    Spacer(Modifier.height(1.dp).fillMaxWidth().background(Color(0xFFCACACA), RectangleShape))
    Row(
        modifier = Modifier.fillMaxWidth().background(Color(0x0AFFFFFF), RectangleShape).padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted Column gets the row's width minus 15dp padding on each side and the 25dp
        // icon, so a 360dp row leaves it 305dp. The strip behind it is white at alpha 0x0A out of
        // 0xFF, a faint tint.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_subs_load_text),
                color = Color(0xFFFFFFFF),
                fontSize = dpToSp(20.dp),
                fontWeight = FontWeight.W900,
                fontFamily = FontResources.appFontFamily,
                textAlign = TextAlign.Start
            )
            VerticalSpacer(4.dp)
            // The subtitle resource carries the literal marker __PRICE__, which is replaced by
            // FeatureFlags.price at each composition. A string without the marker passes through
            // unchanged and shows no price.
            Text(
                text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_subs_load_subtext)
                    .replace("__PRICE__", FeatureFlags.price),
                color = Color(0xFFCACACA),
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.W700,
                fontFamily = FontResources.appFontFamily,
                textAlign = TextAlign.Start
            )
        }
        // Sits at the row's end, centered against the two-line text column by the row's
        // CenterVertically alignment.
        Image(
            painter = painterResource(R.mipmap.qjjzjqqjjzjq_subs),
            contentDescription = null,
            modifier = Modifier.width(25.dp).height(25.dp),
            contentScale = ContentScale.Inside
        )
    }
    Spacer(Modifier.height(1.dp).fillMaxWidth().background(Color(0xFFCACACA), RectangleShape))
    VerticalSpacer(24.dp)
}
