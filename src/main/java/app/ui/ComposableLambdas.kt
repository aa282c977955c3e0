package app.ui

/**
 * Shared composable lambdas created once with fixed keys, so their identity stays stable across
 * recompositions.
 */
object ComposableLambdas {
    @JvmField
    val collapsedContentLambda: q0.g_2 = q0.g_2(1075874835, SpacerItem2(), false)

    @JvmField
    val expandedContentLambda: q0.g_2 = q0.g_2(613075146, PlaceholderItem(), false)
}
