/*
 * Builds one Roboto family from the regular and bold resources, so text that asks for normal or
 * bold weight gets the matching file.
 */
package app.navigation

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import allafen.formcpe.newmaps.R

object FontResources {
  @JvmField
  val robotoFonts: FontFamily

  init {
    val fonts = arrayOf<Font>(
      Font(R.font.roboto_regular, FontWeight.Normal),
      Font(R.font.roboto_bold, FontWeight.Bold)
    )
    robotoFonts = FontFamily(fonts.asList())
  }
}
