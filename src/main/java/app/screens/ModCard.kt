/*
 * Renders one clickable card for a mod in the first collection: an image, a bold one-line name, a
 * two-line description and an underlined label aligned right. App data comes from the DataCache
 * when it is set; otherwise it is parsed from JSON in shared preferences and cached for later
 * cards. A tap runs ModSelectAction with the same activity and index.
 */
package app.screens

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.components.AppImage
import app.model.AppData
import app.navigation.FontResources.robotoFonts
import state.DataCache

import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

import com.google.gson.Gson

/**
 * Draws the card for the mod at modIndex; every card shares the one AppData held in DataCache.
 */
@Composable
fun ModCard(activity: MainActivity, modIndex: Int) {
    // Only when the cache is null is the stored JSON parsed with Gson and written to DataCache, so
    // later cards skip the parse.
    val data = DataCache.appData ?: run {
        val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        val json = prefs.getString("qjjzjqqjjzjqDATA", "")
        DataCache.appData = Gson().fromJson(json, AppData::class.java)
        DataCache.appData!!
    }

    // Only collections[0] is read; modIndex must be a valid index into its mods, or this lookup
    // throws.
    val mod = data.collections[0].mods[modIndex]

    // Padding comes after the 204 dp height, so the content gets 204 - 16 = 188 dp. The image and
    // spacers take 100 + 16, which leaves 72 dp for the name, description and label row. remember
    // keys the click handler on activity and modIndex, so recomposition reuses one instance until
    // either changes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.qjjzjqqjjzjq_bg_white))
            .height(204.dp)
            .clickable(onClick = remember(activity, modIndex) { ModSelectAction(activity, modIndex) })
            .padding(8.dp)
    ) {
        // Only the first image is shown, so imgs must not be empty.
        AppImage(url = mod.imgs[0], modifier = Modifier.fillMaxWidth().height(100.dp))
        HorizontalSpacer(8f)
        Text(
            text = mod.name,
            color = colorResource(id = R.color.qjjzjqqjjzjq_text_black),
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFonts,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        HorizontalSpacer(4f)
        // weight(1f) gives the description whatever height the name and label row leave, which
        // keeps the label row at the bottom of the card.
        Text(
            text = mod.shortDescription,
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.qjjzjqqjjzjq_text_grey),
            fontSize = dimensionResource(id = R.dimen.qjjzjqqjjzjq_text_12).value.sp,
            fontFamily = robotoFonts,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        HorizontalSpacer(4f)
        // The label has no click handler of its own, so taps on it reach the card's clickable.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                text = stringResource(R.string.qjjzjqqjjzjqpqjjzjq_shader_btn),
                color = colorResource(id = R.color.qjjzjqqjjzjq_text_black),
                fontSize = dimensionResource(id = R.dimen.qjjzjqqjjzjq_text_12).value.sp,
                fontFamily = robotoFonts,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.End,
                maxLines = 1
            )
        }
    }
}
