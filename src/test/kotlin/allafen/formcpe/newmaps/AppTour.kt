package allafen.formcpe.newmaps

import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ConfigServer
import java.io.File
import java.time.Duration

/**
 * What RunApp starts: the config server stand-in, then the app as Android starts it (FeatureFlags, then MainActivity).
 * It follows the first run to the main page (with the paywall overlay, then with it closed), then opens every page of
 * the navigation graph, and writes a screenshot of each page to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTour {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val folder = File("target/screens").apply { mkdirs() }

    private fun shot(name: String) {
        rule.onRoot().captureToImage() // a picture starts loading once it has been drawn
        repeat(30) { // pictures load off the main thread
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
        }
        val bitmap = rule.onRoot().captureToImage().asAndroidBitmap()
        File(folder, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("AppTour: $name")
    }

    private fun current() = rule.activity.navController.currentDestination?.route

    /** Waits for the route while the main looper's clock moves on (the app's timers run on it). */
    private fun waitFor(route: String) = rule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        current() == route
    }

    private fun open(route: String, name: String) {
        rule.runOnUiThread { rule.activity.navController.navigate(route) }
        waitFor(route)
        shot(name)
    }

    @Test
    fun tour() {
        rule.mainClock.autoAdvance = false // PreLoad stays on screen while the clock is held
        shot("01-PreLoad")
        rule.mainClock.autoAdvance = true
        rule.waitUntil(20_000) { current() != "PreLoadPqjjzjq" }
        shot("02-first-run-" + current()?.removeSuffix("Pqjjzjq"))
        open("LoadPqjjzjq", "03-Load")
        waitFor("MainPqjjzjq")
        shot("04-Main")
        // The paywall overlay covers the main page while unpaid; its close X is the last clickable without text.
        rule.onAllNodes(hasClickAction() and !hasText("", substring = true)).onLast().performClick()
        shot("05-Main-menu")
        val pages = listOf(
            "Onboarding1Pqjjzjq", "Onboarding2Pqjjzjq", "Onboarding3Pqjjzjq", "PpPqjjzjq", "SubsPqjjzjq", "UpdatePqjjzjq",
            "AboutPqjjzjq", "ListPqjjzjq", "ShadersPqjjzjq", "ModPqjjzjq", "ModLoadPqjjzjq", "ModFinishPqjjzjq",
            "ModGuidePqjjzjq", "MorePqjjzjq", "WallapersPqjjzjq", "SkinsPqjjzjq", "CheatsPqjjzjq", "AboutAppPqjjzjq", "HelpPqjjzjq"
        )
        pages.forEachIndexed { index, route -> open(route, "%02d-%s".format(index + 6, route.removeSuffix("Pqjjzjq"))) }
    }

    companion object {
        private lateinit var server: ConfigServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ConfigServerRule.bind(File("stubs/server/www"))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
