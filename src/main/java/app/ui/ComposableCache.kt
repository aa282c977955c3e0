package app.ui

/** Lambda that composes [ItemContent]. */
val placeholderLambda: q0.g_2 =
    q0.g_2(1422470865, ItemContent, false)

/**
 * Composes PlaceholderItem, a single 16-unit spacer.
 */
val emptyStateLambda: q0.g_2 =
    q0.g_2(-235863864, PlaceholderItem(), false)
