package app.ui

/**
 * Shared composable lambdas, created once and reused by every list.
 */
class ItemLambdaHolder {

    companion object {

        @JvmField
        val moreInfoItem = q0.g_2(-655246671, MoreInfoItem(), false)
        @JvmField
        val spacerItem = q0.g_2(1981385896, SpacerItem(), false)
    }
}
