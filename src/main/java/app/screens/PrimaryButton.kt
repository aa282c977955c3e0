/*
 * Draws a full-width clickable button filled with the green button color, with its label in bold
 * white uppercase text centered in the row.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allafen.formcpe.newmaps.R
import app.navigation.FontResources.robotoFonts

/**
 * maxLines defaults to no limit, so long labels wrap unless a caller caps them, and a capped label
 * ends in an ellipsis. verticalPadding is in dp and defaults to 6, the same padding BorderedButton
 * always uses.
 */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, maxLines: Int = Int.MAX_VALUE, verticalPadding: Float = 6f) {
    // The background and the click area come before padding, so both span the padded area.
    // heightIn keeps the button at least 36dp tall.
    Row(
        modifier = Modifier.fillMaxWidth().background(colorResource(R.color.qjjzjqqjjzjq_btn_green), shape = RectangleShape)
            .clickable { onClick() }.heightIn(min = 36.dp).padding(horizontal = 30.dp, vertical = verticalPadding.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text.uppercase(), fontSize = dimensionResource(R.dimen.qjjzjqqjjzjq_btn_16).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFonts,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.qjjzjqqjjzjq_text_white),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines)
    }
}
