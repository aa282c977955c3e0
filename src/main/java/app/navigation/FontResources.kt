package app.navigation

import androidx.compose.runtime.v2_2
import allafen.formcpe.newmaps.R

object FontResources {
  @JvmField
  val robotoFonts: h2.u_2

  init {
    // Regular and bold Roboto weights; other weights are resolved from these two.
    val fonts = arrayOf<h2.n_2>(
      androidx.lifecycle.t_2.a(R.font.roboto_regular, h2.c0_2.g),
      androidx.lifecycle.t_2.a(R.font.roboto_bold, h2.c0_2.i)
    )
    robotoFonts = h2.u_2(v2_2.a(fonts))
  }
}
