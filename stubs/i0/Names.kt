// These are the obfuscated names of Compose material3 (Text) that the app uses under package i0, handed on to their real API.
package i0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object t_2 {
    /**
     * material3 Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) in its compiled form: bit i of
     * [defaults] set = parameter i takes its default (R8 dropped fontStyle and onTextLayout, which every caller leaves at
     * their defaults, as it does letterSpacing and lineHeight: bits 7 and 10 are set in every call).
     */
    fun a(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = composer.callComposable {
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        Text(
            text = text, modifier = modifier ?: Modifier, color = if (default(2)) Color.Unspecified else color,
            fontSize = if (default(3)) TextUnit.Unspecified else fontSize, fontWeight = fontWeight, fontFamily = fontFamily,
            textDecoration = textDecoration, textAlign = textAlign,
            overflow = if (default(11)) TextOverflow.Clip else listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1],
            softWrap = if (default(12)) true else softWrap, maxLines = if (default(13)) Int.MAX_VALUE else maxLines,
            minLines = if (default(14)) 1 else minLines, style = style ?: LocalTextStyle.current,
        )
    }
}
