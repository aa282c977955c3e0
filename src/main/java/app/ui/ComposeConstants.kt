/*
 * Holds one shared composable lambda instance built from HelpSectionItem.
 */
package app.ui

import androidx.compose.runtime.internal.composableLambdaInstance


object ComposeConstants {
    val helpSection = composableLambdaInstance(155401265, false, HelpSectionItem())
}
