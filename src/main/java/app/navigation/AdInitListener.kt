/*
 * Reacts to the ad manager's initialization by logging the outcome, flagging the activity's ads as
 * loaded, starting a countdown timer with a switch action built from the main-page callback, and
 * showing an app-open ad whose content and ad callbacks share one dispatch action wrapping that
 * same callback.
 */
package app.navigation

import android.util.Log
import app.ads.AdInitCallback
import app.ads.AdUnit
import app.core.InitResult
import app.ui.ReloadCallback
import allafen.formcpe.newmaps.MainActivity
import com.velvovik.internal.content.screen.FullScreenContent
import java.util.concurrent.TimeUnit

class AdInitListener(
    private val activity: MainActivity,
    private val openMainPage: ReloadCallback,
) : AdInitCallback {
    /**
     * A null error means success; either way the same steps follow, and only the log line differs.
     */
    override fun onInitialized(result: InitResult) {
        val message = result.error
        if (message == null) {
            Log.d("max", "Ad manager initialized")
        } else {
            Log.d("max", "Ad manager initialization failed: $message")
        }
        val timerAction = SwitchAction(0, openMainPage)
        activity.adLoaded = true
        // Seven seconds becomes 7000 milliseconds for the countdown.
        val timeout = TimeUnit.SECONDS.toMillis(7L)
        AdCountdownTimer(activity, timerAction, timeout).start()
        val adClosedAction = DispatchAction(openMainPage, 0)
        val appOpenAd = AdUnit(MainActivity.adManager.managerId())
        val openCallback = AppOpenAdListener(activity, adClosedAction)
        (appOpenAd.impl.content as FullScreenContent).contentCallback = openCallback
        val callbacks = AdCallbacks(activity, adClosedAction, appOpenAd)
        (appOpenAd.impl.content as FullScreenContent).adCallbacks = callbacks
        // Both listeners are attached before show, so they are in place for the ad's events.
        appOpenAd.impl.show(0, activity)
    }
}
