/*
 * Draws one tappable row of a collection list. It reads a mod from the AppData held in DataCache,
 * loading and parsing that data from shared preferences the first time it is needed. The row shows
 * the mod's first image, its name, a two-line description and a label. Tapping anywhere on the row
 * runs OpenModPageAction with the same two indices, which saves them and moves to the mod page.
 * DataCache.appData is shared state, so the first row composed fills it and every later row reuses
 * it.
 */
package app.screens

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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

import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

import app.model.AppData
import app.model.CollectionModel
import app.model.ModItem
import app.navigation.FontResources
import state.DataCache

import coil.compose.rememberAsyncImagePainter

import com.google.gson.Gson

/**
 * One row for the mod at index modIndex inside collection collectionIndex. Both indices must be in
 * range, or get throws.
 */
@Composable
fun CollectionItem(
    activity: MainActivity,
    collectionIndex: Int,
    modIndex: Int,
) {

    // Load the cached app data from preferences on first use
    if (DataCache.appData === null){
        // Runs only while the cache is empty. Once the cache is set, later rows and recompositions
        // skip both the preference read and the JSON parse.
        val prefs:SharedPreferences = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        val data: String? = prefs.getString("qjjzjqqjjzjqDATA", "")
        // If the key is absent or the parse yields null, appData stays null and the !! on the next
        // line throws NullPointerException.
        DataCache.appData = Gson().fromJson(data, AppData::class.java)
    }
    val appData: AppData = DataCache.appData!!

    val collection: CollectionModel = appData.collections.get(collectionIndex)
    val item: ModItem = collection.mods.get(modIndex)

    // A height of 96dp with 8dp of padding on each side leaves 80dp (96 - 8 - 8), exactly the
    // image size, so the image fills the inner height of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.qjjzjqqjjzjq_bg_white))
            .height(96.dp)
            .clickable { OpenModPageAction(activity, collectionIndex, modIndex).invoke() }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // imgs must hold at least one entry, since get(0) throws on an empty list. The first entry
        // is loaded asynchronously by Coil.
        Image(
            painter = rememberAsyncImagePainter(item.imgs.get(0)),
            contentDescription = "cb",
            modifier = Modifier.size(80.dp)
        )

        SmallVerticalSpacer(8f)

        // weight(1f) gives this column all the width left after the 80dp image and the spacer.
        Column(
            modifier = Modifier.fillMaxHeight().weight(1f)
        ) {
            Text(
                fontFamily = FontResources.robotoFonts,
                fontWeight = FontWeight.Bold,
                text = item.name,
                color = colorResource(id = R.color.qjjzjqqjjzjq_text_black),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            VerticalSpacer(4f)
            // weight(1f) lets the description take whatever height the title, spacers and label
            // row leave, cut to two lines with an ellipsis. The dimen's numeric value is reused as
            // sp, so a dimen of 12dp becomes 12sp and follows the user's font scale.
            Text(
                fontFamily = FontResources.robotoFonts,
                text = item.description,
                color = colorResource(id = R.color.qjjzjqqjjzjq_text_grey),
                modifier = Modifier.weight(1f),
                fontSize = dimensionResource(id = R.dimen.qjjzjqqjjzjq_text_12).value.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            VerticalSpacer(4f)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The label has no click handler of its own, so taps on it reach the clickable on
                // the whole row.
                Text(
                    fontFamily = FontResources.robotoFonts,
                    text = stringResource(id = R.string.qjjzjqqjjzjqpqjjzjq_mod_btn),
                    fontSize = dimensionResource(id = R.dimen.qjjzjqqjjzjq_text_12).value.sp,
                    color = colorResource(id = R.color.qjjzjqqjjzjq_text_black),
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.End,
                    maxLines = 1
                )
            }
        }
    }
}
