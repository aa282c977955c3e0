/*
 * Draws a full-width clickable button with a gray outline and one centered line of gray text,
 * sized from shared dimension and color resources.
 */
package app.screens

import androidx.compose.foundation.border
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

@Composable
fun BorderedButton(text: String, onClick: () -> Unit) {
    val gray = colorResource(R.color.qjjzjqqjjzjq_btn_light_grey)
    // Modifier order matters here. The border and the click area wrap the whole row, and padding
    // comes last so it insets only the text, not the outline or the tap target. heightIn keeps the
    // button at least 36dp tall.
    Row(
        modifier = Modifier.fillMaxWidth().border(2.dp, gray, RectangleShape).clickable { onClick() }.heightIn(min = 36.dp)
            .padding(horizontal = 30.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 16 dimension is read in dp and its number is reused as sp. Long text is cut to one
        // line with an ellipsis.
        Text(text, fontSize = dimensionResource(R.dimen.qjjzjqqjjzjq_btn_16).value.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = robotoFonts,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.qjjzjqqjjzjq_text_light_grey),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1)
    }
}
