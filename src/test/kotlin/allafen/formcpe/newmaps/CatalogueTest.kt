/*
 * Drives the catalogue pages end to end under Robolectric, against the config server rule, through
 * the AppRule helpers defined here. page reads the current route, and await runs the work posted
 * to the main looper between checks. tapTo clicks by text and tapClickable by position. The tests
 * cover the main menu and tabs, the collection list, the shaders page, a mod download through to
 * the finish page and its failure, the install guide, opening the downloaded file, and the more
 * page's store link.
 */
package allafen.formcpe.newmaps

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The star makes these helpers apply to whatever rule createAndroidComposeRule returns for
 * MainActivity.
 */
typealias AppRule = AndroidComposeTestRule<*, MainActivity>

/**
 * This is null until the navigation graph has a current destination.
 */
fun AppRule.page() = activity.navController.currentDestination?.route

/** Waits while running what the app's threads post to the main looper. */
fun AppRule.await(condition: () -> Boolean) = waitUntil(10_000) { ShadowLooper.idleMainLooper(); condition() }

/**
 * Each check idles the main looper first, so routes changed by posted work are seen; it gives up
 * after 10 seconds.
 */
fun AppRule.awaitPage(route: String) = await { page() == route }

/** Starts as a paying user (no paywall over the main page, no gates), through the subscriptions and load pages. */
fun AppRule.startPaying() {
    // The subscription is added before the app decides its first pages, so the run goes through
    // without the paywall overlay.
    Purchases.sharedInstance.activeSubscriptions.add("premium_weekly")
    await { page() == "MainPqjjzjq" }
}

fun AppRule.tapTo(text: String, route: String) {
    onNodeWithText(text).performClick()
    awaitPage(route)
}

/** Clickables without text, by place: the top bar's back button is the first, the main tabs are the first four. */
fun AppRule.tapClickable(index: Int) = onAllNodes(hasClickAction())[index].performClick()

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogueTest {
    private val server = ConfigServerRule(prefs = { putBoolean("qjjzjqqjjzjq_IS_ONBOARDING_SHOW", false) })
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val chain: RuleChain = RuleChain.outerRule(server).around(compose)

    // This is the file the server serves for the first shader. Tests write or delete it to control
    // what the download receives.
    private val modFile get() = File(server.folder, "mods/mod_1.mcpack")

    /** Main page -> shaders -> the first shader's page -> its download button, which shows the install guide first. */
    private fun openFirstShaderGuide() {
        compose.startPaying()
        compose.tapTo("SHADERS", "ShadersPqjjzjq")
        compose.tapTo("Soft Light Shaders", "ModPqjjzjq")
        compose.tapTo("DOWNLOAD", "ModGuidePqjjzjq")
    }

    @Test
    fun mainMenuShowsItsTextsAndItsButtonsOpenTheirPages() {
        compose.startPaying()
        listOf("Welcome", "Start here", "Collections", "Popular").forEach { compose.onNodeWithText(it).assertExists() }
        for ((button, page) in listOf("ABOUT NEW MAPS" to "AboutAppPqjjzjq", "CHEATS" to "CheatsPqjjzjq", "SHADERS" to "ShadersPqjjzjq", "MAPS" to "ListPqjjzjq")) {
            compose.tapTo(button, page)
            // Index 0 is the top bar's back button, which returns to the main page each time round
            // the loop.
            compose.tapClickable(0)
            compose.awaitPage("MainPqjjzjq")
        }
        // Scrolls first, since the item may lie below the visible part of the page.
        compose.onNodeWithText("Lava Parkour").performScrollTo()
        compose.tapTo("Lava Parkour", "ModPqjjzjq")
        compose.onNodeWithText("Jump across lava from start to finish.").assertExists()
    }

    @Test
    fun bottomTabsSwitchBetweenTheirPages() {
        compose.startPaying()
        // Tab positions are 0 main, 1 collection list, 2 more and 3 help. The last switch lands on
        // the list, which here shows Sky Island.
        for ((tab, page) in listOf(2 to "MorePqjjzjq", 3 to "HelpPqjjzjq", 0 to "MainPqjjzjq", 1 to "ListPqjjzjq")) {
            compose.tapClickable(tab)
            compose.awaitPage(page)
        }
        compose.onNodeWithText("Sky Island").assertExists()
    }

    @Test
    fun collectionListShowsTheChosenCollectionsMods() {
        compose.startPaying()
        compose.tapTo("MODS", "ListPqjjzjq")
        listOf("Mods", "More Animals", "Magic Wands").forEach { compose.onNodeWithText(it).assertExists() }
        // The list shows only the chosen collection, so a mod of another collection is absent.
        compose.onNodeWithText("Sky Island").assertDoesNotExist()
        compose.tapTo("Magic Wands", "ModPqjjzjq")
        compose.onNodeWithText("Magic Wands").assertExists()
    }

    @Test
    fun modDownloadShowsItsProgressAndGoesToTheFinishPage() {
        // Holds 100 000 bytes in a pattern repeating every 256, so a short or misordered copy
        // fails the array comparison below.
        val bytes = ByteArray(100_000) { it.toByte() }
        modFile.writeBytes(bytes)
        openFirstShaderGuide()
        val progress = mutableListOf<Any?>()
        // Records every MutableState write during the download. The loader's percent arrives among
        // other state writes, hence the filter below.
        val observer = Snapshot.registerGlobalWriteObserver { if (it is MutableState<*>) progress += Snapshot.withoutReadObservation { it.value } }
        compose.tapTo("GOT IT", "ModLoadPqjjzjq")
        compose.awaitPage("ModFinishPqjjzjq")
        observer.dispose()
        compose.onNodeWithText("Download complete").assertExists()
        // ModDownloadRunnable posts a percent only when it changes, then 100 at the end. More than
        // two values in 1..100 therefore shows that progress was reported during the copy and not
        // just at its close.
        val percents = progress.filter { it is Int && it in 1..100 }
        assertTrue(progress.toString(), percents.size > 2 && percents.last() == 100)
        // The file is saved in filesDir under the last segment of the mod's path.
        assertArrayEquals(bytes, File(compose.activity.filesDir, "mod_1.mcpack").readBytes())
    }

    @Test
    fun refusedDownloadShowsTheLoadError() {
        // With the served file gone, the request fails: the runnable deletes its partial file,
        // shows the load-error toast and does not navigate.
        modFile.delete()
        openFirstShaderGuide()
        compose.tapTo("GOT IT", "ModLoadPqjjzjq")
        compose.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Could not load the data. Check your connection and try again.", ShadowToast.getTextOfLatestToast())
        assertEquals("ModLoadPqjjzjq", compose.page())
        assertFalse(File(compose.activity.filesDir, "mod_1.mcpack").exists())
    }

    @Test
    fun finishPageOpensTheDownloadedFileInMinecraft() {
        openFirstShaderGuide()
        compose.tapTo("GOT IT", "ModLoadPqjjzjq")
        compose.awaitPage("ModFinishPqjjzjq")
        // The tap leaves the route unchanged; the file is handed on through a started view intent
        // instead.
        compose.tapTo("OPEN IN MINECRAFT", "ModFinishPqjjzjq")
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/mcpack", intent.type)
        // The file reaches the viewer through the app's content provider authority, not a file
        // path.
        assertEquals("allafen.formcpe.newmaps.provider", intent.data!!.authority)
        // Reading through the provider yields the same content the server holds for the mod.
        assertEquals(modFile.readText(), compose.activity.contentResolver.openInputStream(intent.data!!)!!.reader().readText())
    }

    @Test
    fun guidePageShowsItsSteps() {
        openFirstShaderGuide()
        listOf("Soft Light Shaders", "How to install", "Mods", "Maps", "Shaders").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("After the import, the map appears in your list of worlds. Tap it to play.").assertExists()
    }

    @Test
    fun shadersPageShowsTheShaderCollection() {
        compose.startPaying()
        compose.tapTo("SHADERS", "ShadersPqjjzjq")
        listOf("Soft Light Shaders", "Clear Water Shaders").forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test
    fun moreItemOpensItsStorePage() {
        compose.startPaying()
        compose.tapClickable(2)
        compose.awaitPage("MorePqjjzjq")
        listOf("Parkour Maps", "Castle Maps", "City Maps").forEach { compose.onNodeWithText(it).assertExists() }
        compose.tapTo("Castle Maps", "MorePqjjzjq")
        assertEquals("market://details?id=com.example.moremaps1", shadowOf(compose.activity).nextStartedActivity.dataString)
    }
}
