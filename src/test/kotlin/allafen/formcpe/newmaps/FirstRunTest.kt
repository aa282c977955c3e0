/*
 * Checks where MainActivity goes at start, with ConfigServerRule resetting process state and
 * serving the config before launch. With no preference stored, the first run shows the New Maps
 * text and then reaches Onboarding1Pqjjzjq; with the onboarding flag stored as false, a later run
 * reaches SubsPqjjzjq and its Get Premium text.
 */
package allafen.formcpe.newmaps

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The app as Android starts it: PreLoad first, then the page the first run or a later run goes to. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstRunTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Null while the nav controller has no current destination, so the wait keeps polling.
     */
    private fun route() = compose.activity.navController.currentDestination?.route

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(ConfigServerRule()).around(compose)

    @Test
    fun firstRunShowsPreLoadThenOnboarding() {
        // With the clock stopped, delays do not elapse, so the New Maps text is checked before
        // anything navigates away; switching autoAdvance back on lets it move on.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("New Maps").assertIsDisplayed()
        compose.mainClock.autoAdvance = true
        // Polls for up to 10 000 ms.
        compose.waitUntil(10_000) { route() == "Onboarding1Pqjjzjq" }
        compose.onNodeWithText("Find new maps").assertIsDisplayed()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaterRunTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(ConfigServerRule(prefs = { putBoolean("qjjzjqqjjzjq_IS_ONBOARDING_SHOW", false) }))
        .around(compose)

    @Test
    fun laterRunGoesToSubscriptions() {
        compose.waitUntil(10_000) { compose.activity.navController.currentDestination?.route == "SubsPqjjzjq" }
        compose.onNodeWithText("Get Premium").assertIsDisplayed()
    }
}
