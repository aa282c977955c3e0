package allafen.formcpe.newmaps

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import app.state.SelectionState
import bundles.BundleUtils
import io.appmetrica.analytics.AppMetrica
import org.junit.rules.ExternalResource
import server.ConfigServer
import state.DataCache
import java.io.File
import java.nio.file.Files

/**
 * Put outside the compose rule: gives each test the app's process-wide state as a new process has it, the
 * preferences it asks for, and the config server stand-in on the base URL's port, serving a copy of
 * stubs/server/www that the test may change first (the config is index.json).
 */
class ConfigServerRule(
    private val prefs: SharedPreferences.Editor.() -> Unit = {},
    private val change: (File) -> Unit = {}
) : ExternalResource() {
    lateinit var folder: File
    private lateinit var server: ConfigServer

    override fun before() {
        FeatureFlags.loaded = false
        FeatureFlags.price = "\$24.99"
        DataCache.appData = null
        SelectionState.modIndex = -1
        BundleUtils.currentIndex = -1
        MainActivity.analyticsStarted = false
        AppMetrica.events.clear()
        AppMetrica.activations.clear()
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit().apply(prefs).commit()
        folder = Files.createTempDirectory("www").toFile()
        File("stubs/server/www").copyRecursively(folder)
        change(folder)
        server = bind(folder)
    }

    override fun after() = server.stop()

    companion object {
        /** The base URL's port is one for all: a run beside another (another developer's) waits for it. */
        fun bind(folder: File): ConfigServer {
            repeat(300) {
                try {
                    return ConfigServer(folder).start()
                } catch (e: java.net.BindException) {
                    Thread.sleep(1000)
                }
            }
            return ConfigServer(folder).start()
        }
    }
}
