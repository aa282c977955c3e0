package app.navigation

import android.util.Log
import app.ads.AdInitCallback
import app.ads.AdUnit
import app.core.InitResult
import app.ui.ReloadCallback
import allafen.formcpe.newmaps.MainActivity
import com.velvovik.internal.content.screen.f_2
import java.util.concurrent.TimeUnit

class AdInitListener(
    private val activity: MainActivity,
    private val openMainPage: ReloadCallback,
) : AdInitCallback {
    override fun onInitialized(resultError: InitResult) {
        // A null error means initialization succeeded; either way the setup below still runs.
        val message = resultError.error
        if (message == null) {
            Log.d("max", "Ad manager initialized")
        } else {
            Log.d("max", "Ad manager initialization failed: $message")
        }
        val timerAction = SwitchAction(0, openMainPage)
        // The flag is set even when initialization failed.
        activity.adLoaded = true
        // 7 seconds gives a countdown of 7000 ms.
        val timeout = TimeUnit.SECONDS.toMillis(7L)
        AdCountdownTimer(activity, timerAction, timeout).start()
        val adClosedAction = DispatchAction(openMainPage, 0)
        val appOpenAd = AdUnit(MainActivity.adManager.managerId())
        val openCallback = AppOpenAdListener(activity, adClosedAction)
        (appOpenAd.impl.c as f_2).o = openCallback
        val callbacks = AdCallbacks(activity, adClosedAction, appOpenAd)
        (appOpenAd.impl.c as f_2).p = callbacks
        appOpenAd.impl.q(0, activity)
    }
}
