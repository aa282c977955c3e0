package app.ui

object HelpComposables {
    /**
     * Created once, so every screen that shows help reuses the same composable instance.
     */
    val helpContent: q0.g_2 = q0.g_2(-1213809711, HelpContentFunction(), false)
}
