/*
 * Runs the app under Robolectric against ConfigServerRule, then checks interstitial counts and
 * analytics events. Each test reaches the main page through openMain. It then opens a mod and
 * reads MainActivity.adManager.shown, or compares the AppMetrica event list.
 */
package allafen.formcpe.newmaps

import ads.AdManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import com.revenuecat.purchases.Purchases
import io.appmetrica.analytics.AppMetrica
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** Interstitials between pages (the config's ads switch, unpaid users only) and each page's analytics event. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdsAnalyticsTest {
    private val server = ConfigServerRule(prefs = { putBoolean("qjjzjqqjjzjq_IS_ONBOARDING_SHOW", false) })
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The server rule is the outer one, so it is set up before the activity starts and torn down
     * after it.
     */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(server).around(compose)

    private fun waitFor(route: String) = compose.waitUntil(30_000) {
        val current = compose.activity.navController.currentDestination?.route
        // While the load page is shown, each check moves the main looper's clock one second so the
        // page's timed steps can advance.
        if (current == "LoadPqjjzjq") ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        current == route
    }

    /** Paywall (left through its link while unpaid), Load page, main page (its paywall overlay closed while unpaid). */
    private fun openMain(paid: Boolean = false) {
        // A fresh AdManager per test starts the shown count that the assertions read from zero.
        MainActivity.adManager = AdManager("none")
        if (paid) Purchases.sharedInstance.activeSubscriptions.add("premium_weekly")
        waitFor("SubsPqjjzjq")
        if (!paid) compose.onNodeWithText("Privacy Policy").performClick()
        waitFor("MainPqjjzjq")
        compose.waitForIdle()
        // Taps 28 dp in from the top-right corner, where the paywall overlay's close control sits.
        if (!paid) compose.onRoot().performTouchInput { click(Offset(right - 28.dp.toPx(), 28.dp.toPx())) }
    }

    private fun openMod() {
        compose.onAllNodesWithText("Open")[0].performScrollTo().performClick()
        waitFor("ModPqjjzjq")
    }

    @Test
    fun openingAModShowsAnInterstitialThenTheModPage() {
        openMain()
        // Reaching the main page shows no interstitial; only opening the mod below does.
        assertEquals(0, MainActivity.adManager.shown)
        openMod()
        assertEquals(1, MainActivity.adManager.shown)
    }

    @Test
    fun noInterstitialWhenTheConfigSwitchesAdsOff() {
        // Rewrites the served index.json before the app starts, turning the first "enable": true
        // into false.
        File(server.folder, "index.json").apply { writeText(readText().replaceFirst("\"enable\": true", "\"enable\": false")) }
        openMain()
        openMod()
        assertEquals(0, MainActivity.adManager.shown)
    }

    @Test
    fun noInterstitialOncePaid() {
        openMain(paid = true)
        openMod()
        assertEquals(0, MainActivity.adManager.shown)
    }

    @Test
    fun eachPageReportsItsEventAfterOneActivation() {
        openMain()
        compose.onNodeWithText("CHEATS").performClick()
        waitFor("CheatsPqjjzjq")
        compose.waitForIdle()
        // Each page reports one event, in the order the pages were visited, while activation
        // happens only once across them all.
        assertEquals(listOf("PreLoadPage", "SubsPage", "LoadPage", "MainPage", "CheatsPage"), AppMetrica.events)
        assertEquals(1, AppMetrica.activations.size)
    }
}
