/*
 * Checks the subscription page and the main menu's premium gates against the activeSubscriptions
 * set of the Purchases shared instance, starting each test as a later run. Adding premium_weekly
 * to that set marks the user as paid. The app picks this up either when CONTINUE is pressed or
 * when the activity goes to CREATED and back to RESUMED, after which FeatureFlags.loaded becomes
 * true. While unpaid, each gate shows the paywall over MainPqjjzjq. Once paid, each gate opens its
 * page, and back returns to Main.
 */
package allafen.formcpe.newmaps

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallTest {
    private val server = ConfigServerRule(prefs = { putBoolean("qjjzjqqjjzjq_IS_ONBOARDING_SHOW", false) })
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(server).around(compose)

    /** The premium gates of the main menu and the pages they open once paid. */
    private val gates = listOf("SHADERS" to "ShadersPqjjzjq", "MODS" to "ListPqjjzjq", "TEXTURES" to "ListPqjjzjq", "SKINS" to "SkinsPqjjzjq", "WALLPAPERS" to "WallapersPqjjzjq")

    /** The clickable nodes without text: the main tabs, then the paywall's backdrop and, last, its close X. */
    private fun untitled() = compose.onAllNodes(hasClickAction() and !hasText("", substring = true))

    @Test
    fun subscriptionPageShowsOfferingPrice() {
        compose.waitFor("SubsPqjjzjq")
        compose.onNodeWithText("Get Premium").assertExists()
        // The dollar sign is escaped so Kotlin reads it literally rather than as a string
        // template.
        compose.onNodeWithText("\$4.99 per week").assertExists()
    }

    @Test
    fun restoreWhileUnpaidStaysAndRechecksOncePaid() {
        compose.waitFor("SubsPqjjzjq")
        compose.onNodeWithText("CONTINUE").performClick()
        compose.waitForIdle()
        // While unpaid, CONTINUE leaves the route on the subscription page and loaded stays false.
        assertEquals("SubsPqjjzjq", compose.route())
        assertFalse(FeatureFlags.loaded)
        Purchases.sharedInstance.activeSubscriptions.add("premium_weekly")
        compose.onNodeWithText("CONTINUE").performClick()
        compose.waitFor("MainPqjjzjq")
        assertTrue(FeatureFlags.loaded)
    }

    @Test
    fun gatesOpenPaywallWhileUnpaidAndPurchaseUnlocksNothing() {
        compose.openMain()
        compose.onNodeWithText("Get Premium").assertExists()
        // Closes the paywall that openMain left showing, using the last textless clickable node,
        // its X.
        untitled().onLast().performClick()
        for ((gate, _) in gates) {
            compose.onNodeWithText("Get Premium").assertDoesNotExist()
            compose.onNodeWithText(gate).performScrollTo().performClick()
            compose.onNodeWithText("Get Premium").assertExists()
            // The route stays Main: the paywall shows over the menu, not as a destination of its
            // own.
            assertEquals("MainPqjjzjq", compose.route())
            untitled().onLast().performClick()
        }
        compose.onNodeWithText(gates[0].first).performScrollTo().performClick()
        // Pressing CONTINUE while still unpaid must leave the paywall in place and loaded false.
        compose.onNodeWithText("CONTINUE").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Get Premium").assertExists()
        assertFalse(FeatureFlags.loaded)
    }

    @Test
    fun gatesOpenTheirPagesOncePaid() {
        compose.openMain()
        Purchases.sharedInstance.activeSubscriptions.add("premium_weekly")
        // Dropping to CREATED and back to RESUMED makes the activity resume again, which is when
        // the test expects the new subscription to be read.
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
        compose.waitUntilIdle { FeatureFlags.loaded }
        compose.onNodeWithText("Get Premium").assertDoesNotExist()
        for ((gate, page) in gates) {
            compose.onNodeWithText(gate).performScrollTo().performClick()
            compose.waitFor(page)
            // Back goes through the activity's dispatcher, run on the main thread via onActivity.
            compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitFor("MainPqjjzjq")
        }
    }
}
