// Stand-in for the AppMetrica analytics SDK (an analytics service whose reports go to its servers, which this
// machine cannot reach): only the members the app calls. It keeps the activation and the reported events in
// memory, in order, so that what the app reports can be seen.
package io.appmetrica.analytics

import android.app.Application
import android.content.Context

class AppMetricaConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = AppMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}

object AppMetrica {
    /** The configuration of each activation, in order. */
    val activations = mutableListOf<AppMetricaConfig>()

    /** The name of each reported event, in order. */
    val events = mutableListOf<String>()

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        activations.add(config)
    }

    /**
     * This is empty here, whereas AppMetrica's version tracks activity lifecycle events by itself.
     */
    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {}

    @JvmStatic
    fun reportEvent(eventName: String) {
        events.add(eventName)
    }
}
