/*
 * Covers the Load route and declares the MainRule helpers that other tests use to reach Load and
 * Main. Every test starts as a later run, against files that ConfigServerRule copies into
 * server.folder. Tests edit index.json there before calling openLoad, so the app reads the edited
 * config. The helpers run the main looper inside each wait, so work the app posts there happens
 * while waiting. This includes dialogs and delayed navigation. openMain also advances the looper
 * clock past the app-open ad's timer.
 */
package allafen.formcpe.newmaps

import android.app.AlertDialog
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoadTest {
    private val server = ConfigServerRule(prefs = { putBoolean("qjjzjqqjjzjq_IS_ONBOARDING_SHOW", false) })
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * The config JSON that Load stores, or null until it does; this is the same preference file
     * ConfigServerRule writes into.
     */
    private fun stored() = compose.activity.getSharedPreferences("", 0).getString("qjjzjqqjjzjqDATA", null)

    @Test
    fun loadStoresConfigStartsAdsAndOpensMainAfterTimer() {
        compose.openMain()
        // The stored text must contain a category named Textures, which shows the downloaded
        // config was saved.
        assertTrue(stored()!!.contains("\"name\":\"Textures\""))
        // The app logs the ad's close under the max tag, so this shows the app-open ad's callback
        // ran.
        assertTrue(ShadowLog.getLogsForTag("max").any { it.msg == "App Open Ad closed" })
    }

    @Test
    fun privacyPageOpensFromPaywall() {
        compose.openMain()
        compose.onNodeWithText("Privacy Policy").performClick()
        compose.waitFor("PpPqjjzjq")
        compose.onNodeWithText("Last updated: January 1, 2025").assertExists()
    }

    @Test
    fun loadErrorDialogRepeatTriesAgain() {
        // Deleting index.json before Load starts makes the config request fail; its text is kept
        // so it can be put back.
        val config = File(server.folder, "index.json")
        val text = config.readText()
        config.delete()
        compose.openLoad()
        compose.waitUntilIdle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Loading failed", shadowOf(dialog).title)
        // The file is restored before the positive button is pressed, so the retry can succeed,
        // and the stored config proves that it did.
        config.writeText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        compose.waitUntilIdle { stored() != null }
    }

    @Test
    fun forcedUpdateOpensUpdatePageAndStore() {
        val config = File(server.folder, "index.json")
        // The replace only matches if the copy has enable false, a newline, four spaces and
        // version_code 1; if the text differs, nothing changes and the wait for UpdatePqjjzjq runs
        // into its 20 s timeout.
        config.writeText(config.readText().replace("\"enable\": false,\n    \"version_code\": 1", "\"enable\": true,\n    \"version_code\": 11"))
        compose.openLoad()
        compose.waitFor("UpdatePqjjzjq")
        compose.onNodeWithText("UPDATE").performClick()
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The started intent is read from the shadow, so the store is never actually opened.
        assertEquals("market://developer?id=LocalTestDeveloper", intent.dataString)
    }
}

/**
 * The type that createAndroidComposeRule<MainActivity>() returns, so these helpers extend each
 * test's compose rule.
 */
typealias MainRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

fun MainRule.route() = activity.navController.currentDestination?.route

/** Waits for the condition while running what the app posted to the main looper. */
fun MainRule.waitUntilIdle(condition: () -> Boolean) = waitUntil(20_000) { ShadowLooper.idleMainLooper(); condition() }

/**
 * Polls the route for up to 20 s, idling the main looper on each poll.
 */
fun MainRule.waitFor(route: String) = waitUntilIdle { route() == route }

/** A later run starts on the subscription page; its close, then onboarding 2 and 3, lead to Load. */
fun MainRule.openLoad() {
    waitFor("SubsPqjjzjq")
    // The first clickable node on the subscription page is taken as its close; any clickable node
    // placed before it would change what this taps.
    onAllNodes(hasClickAction())[0].performClick()
    waitFor("Onboarding2Pqjjzjq")
    onNodeWithText("NEXT").performClick()
    waitFor("Onboarding3Pqjjzjq")
    onNodeWithText("NEXT").performClick()
    waitFor("LoadPqjjzjq")
}

/** Load, then the app-open ad's 7 s timer, lead to Main. */
fun MainRule.openMain() {
    openLoad()
    // Waits for the ad to be loaded, so the timer is counted from that point.
    waitUntilIdle { activity.adLoaded }
    // After 6 of the 7 s the app must still be on Load; one more second lets the timer move it to
    // Main.
    ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
    assertEquals("LoadPqjjzjq", route())
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    waitFor("MainPqjjzjq")
}
