/*
 * Holds two shared composable lambdas, created once on class load, that wrap MoreInfoItem and
 * SpacerItem for lazy list items.
 */
package app.ui

import androidx.compose.runtime.internal.composableLambdaInstance


class ItemLambdaHolder {

    companion object {

        @JvmField
        val moreInfoItem = composableLambdaInstance(-655246671, false, MoreInfoItem())
        @JvmField
        val spacerItem = composableLambdaInstance(1981385896, false, SpacerItem())
    }
}
