package allafen.formcpe.newmaps

import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ConfigServer
import java.io.File

/** What RunApp starts: the config server stand-in, then the app as Android starts it. */
@RunWith(RobolectricTestRunner::class)
class AppTour {
    @Test
    fun tour() {
        val server = ConfigServer(File("stubs/server/www")).start()
        try {
            ApplicationProvider.getApplicationContext<FeatureFlags>()
            val data = FeatureFlags.gameData
            println("AppTour: catalogue of ${data.wallpapers.size} wallpapers, ${data.skins.size} skins, ${data.cheatsList.size} cheat lists, ${data.more.size} more")
        } finally {
            server.stop()
        }
    }
}
