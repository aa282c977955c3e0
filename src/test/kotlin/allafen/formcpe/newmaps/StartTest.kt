/*
 * Checks the FeatureFlags application at start. It must load a non-empty catalogue, and every path
 * in the catalogue's more list must appear in data_assets.json. Its apiClient must also return a
 * server's body unchanged. The second test runs its own ConfigServer in a new temp folder with 0
 * as the second argument and reads the port back, so it does not wait for the shared port that
 * ConfigServerRule binds.
 */
package allafen.formcpe.newmaps

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ConfigServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun applicationLoadsTheBundledCatalogue() {
        val app = ApplicationProvider.getApplicationContext<FeatureFlags>()
        val data = FeatureFlags.gameData
        val asset = app.assets.open("data_assets.json").bufferedReader().readText()
        assertTrue(data.wallpapers.isNotEmpty() && data.skins.isNotEmpty() && data.about.isNotEmpty())
        assertTrue(data.cheatsList.isNotEmpty() && data.more.isNotEmpty() && data.onboarding.isNotEmpty())
        // Each path is matched with its quotes, so a path that is only a substring of a longer one
        // does not count.
        data.more.forEach { assertTrue(asset.contains("\"" + it.path + "\"")) }
    }

    @Test
    fun remoteApiReturnsWhatTheServerSent() {
        ApplicationProvider.getApplicationContext<FeatureFlags>()
        val folder = Files.createTempDirectory("www").toFile()
        File(folder, "config.json").writeText("{\"ads\":{\"enable\":true}}")
        val server = ConfigServer(folder, 0).start()
        try {
            val url = "http://127.0.0.1:${server.port}/config.json"
            val response = FeatureFlags.apiClient!!.fetch(url, hashMapOf("X-LANGUAGE" to "en")).execute()
            assertEquals("{\"ads\":{\"enable\":true}}", response.body()!!.string())
        } finally {
            server.stop()
        }
    }
}
