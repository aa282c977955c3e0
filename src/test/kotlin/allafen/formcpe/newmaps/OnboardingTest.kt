/*
 * Covers the first-run path and the path with no network. OnboardingTest stores no preference and
 * walks through Onboarding1, the subscription page, and onboarding 2 and 3 to Load. It then checks
 * that the onboarding flag was stored as false. OfflineTest puts a rule between ConfigServerRule
 * and the compose rule that clears the active network before the activity starts. While offline,
 * the retry button must show a new dialog and keep the route on PreLoad. Once the network is
 * restored, the retry must move on to onboarding.
 */
package allafen.formcpe.newmaps

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    private val server = ConfigServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun onboardingStepsMoveOnAndRecordDone() {
        compose.waitFor("Onboarding1Pqjjzjq")
        compose.onNodeWithText("NEXT").performClick()
        compose.waitFor("SubsPqjjzjq")
        // As in openLoad, the first clickable node on the subscription page is taken as its close.
        compose.onAllNodes(hasClickAction())[0].performClick()
        compose.waitFor("Onboarding2Pqjjzjq")
        compose.onNodeWithText("Pick your favourites").assertExists()
        compose.onNodeWithText("NEXT").performClick()
        compose.waitFor("Onboarding3Pqjjzjq")
        compose.onNodeWithText("Install in one tap").assertExists()
        compose.onNodeWithText("NEXT").performClick()
        compose.waitFor("LoadPqjjzjq")
        // The read defaults to true, so this passes only if the app actually wrote false.
        assertFalse(compose.activity.getSharedPreferences("", 0).getBoolean("qjjzjqqjjzjq_IS_ONBOARDING_SHOW", true))
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineTest {
    /**
     * These fields are set when the test instance is built, before any rule runs, so network holds
     * the original active network and can be restored later.
     */
    private val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    private val connectivity = shadowOf(manager)
    private val network = manager.activeNetworkInfo
    private val offline = object : ExternalResource() {
        // This runs before the compose rule, so the activity's first check already finds no active
        // network.
        override fun before() = connectivity.setActiveNetworkInfo(null)
    }
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(ConfigServerRule()).around(offline).around(compose)

    @Test
    fun offlineShowsDialogWhoseRepeatChecksAgain() {
        compose.waitUntilIdle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("No internet connection", shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The !== identity check requires the retry to show a new dialog, still showing, rather
        // than the old one.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() !== dialog && ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertEquals("PreLoadPqjjzjq", compose.route())
        // The saved network is restored before the second retry, so this time the check passes.
        connectivity.setActiveNetworkInfo(network)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        compose.waitFor("Onboarding1Pqjjzjq")
    }
}
