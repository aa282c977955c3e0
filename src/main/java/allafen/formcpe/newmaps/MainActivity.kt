/*
 * Hosts the app's Compose UI and gates ads and analytics. Analytics are activated at most once per
 * process, guarded by a companion flag. Both ad methods return early when FeatureFlags.loaded is
 * set. Otherwise they read a cached AppData, which is loaded from shared preferences through Gson
 * on first use and kept in DataCache. showAd goes through the companion adManager, which must be
 * assigned before it is called.
 */
package allafen.formcpe.newmaps

import ads.AdManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.gson.Gson
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import app.model.AppData
import app.navigation.MainScreenContent
import state.DataCache

class MainActivity : ComponentActivity() {
    var pendingAd = false
    var adLoaded = false
    var resumedOnce = false
    var isTimerRunning = true

    lateinit var navController: NavHostController

    /**
     * analyticsStarted is set even when activation throws, so activation is attempted only once
     * per process.
     */
    fun setupAppMetrica() {
        if (analyticsStarted) return
        try {
            val appContext = application
            val configBuilder = AppMetricaConfig.newConfigBuilder(appContext.getString(R.string.qjjzjqqjjzjq_m))
            val metricaConfig = configBuilder.build()
            AppMetrica.activate(appContext, metricaConfig)
            AppMetrica.enableActivityAutoTracking(appContext)
        } catch (e: Exception) {
        }
        analyticsStarted = true
    }

    /**
     * The result is the cached ads.enable flag, or false when FeatureFlags.loaded is set. When
     * nothing is stored, Gson yields null, the !! below throws and the catch returns true.
     */
    fun checkAdAvailability(): Boolean {
        return try {
            if (FeatureFlags.loaded) return false
            if (DataCache.appData == null) {
                val prefs = getSharedPreferences("", MODE_PRIVATE)
                val rawJson = prefs.getString("qjjzjqqjjzjqDATA", "")
                DataCache.appData = Gson().fromJson(rawJson, AppData::class.java)
            }
            val cache = DataCache.appData!!
            cache.ads.enable
        } catch (e: Exception) {
            true
        }
    }

    /**
     * This uses the same gating as checkAdAvailability, but any failure means no ad is shown. That
     * includes missing stored data and an unassigned adManager.
     */
    fun showAd() {
        try {
            if (FeatureFlags.loaded) return
            if (DataCache.appData == null) {
                val prefs = getSharedPreferences("", MODE_PRIVATE)
                val rawJson = prefs.getString("qjjzjqqjjzjqDATA", "")
                DataCache.appData = Gson().fromJson(rawJson, AppData::class.java)
            }
            val cache = DataCache.appData!!
            if (!cache.ads.enable) return
            adManager.show(this)
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // MainScreenContent receives this activity and is wrapped as the root composable.
        val content = MainScreenContent(this)
        @Suppress("UNCHECKED_CAST")
        val wrapped = composableLambdaInstance(323246595, true, content) as @Composable () -> Unit
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val rootView = window.decorView
        val mainContent = rootView.findViewById<ViewGroup>(android.R.id.content)
        // On a first creation the content frame has no child, so the safe cast yields null and the
        // else branch builds a new view.
        val child = mainContent!!.getChildAt(0)
        val reuseView = child as? ComposeView

        // An existing ComposeView only gets new content. The decor-view owners are attached
        // only on the path that creates a new view.
        if (reuseView != null) {
            reuseView.setParentCompositionContext(null)
            reuseView.setContent(wrapped)
        } else {
            val newView = ComposeView(this)
            newView.setParentCompositionContext(null)
            newView.setContent(wrapped)
            val decor = window.decorView
            // Each owner is set on the decor only when none is present. ComposeView looks up the
            // lifecycle, view-model-store and saved-state owners in the view tree when it is
            // attached, so this must happen before setContentView.
            var owner: Any? = decor.findViewTreeLifecycleOwner()
            if (owner == null) {
                decor.setViewTreeLifecycleOwner(this)
            }
            owner = decor.findViewTreeViewModelStoreOwner()
            if (owner == null) {
                decor.setViewTreeViewModelStoreOwner(this)
            }
            owner = decor.findViewTreeSavedStateRegistryOwner()
            if (owner == null) {
                decor.setViewTreeSavedStateRegistryOwner(this)
            }
            setContentView(newView, layoutParams)
        }
    }

    companion object {
        var analyticsStarted = false
        /**
         * This must be assigned before showAd runs. Until then, reading it throws, and showAd's
         * catch swallows the exception.
         */
        lateinit var adManager: AdManager
    }
}
