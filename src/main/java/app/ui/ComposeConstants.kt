package app.ui

object ComposeConstants {
    /**
     * Built once when the object is first touched, so every reader shares the same value.
     */
    val key = q0.g_2(
        155401265,
        HelpSectionItem(),
        false,
    )
}
