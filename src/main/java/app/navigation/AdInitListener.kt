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
    private val adCallbacks: ReloadCallback,
) : AdInitCallback {
    override fun onInitialized(resultError: InitResult) {
        // A null error means initialization succeeded; either way the setup below still runs.
        val message = resultError.error
        if (message == null) {
            Log.d("max", "Ad manager initialized")
        } else {
            Log.d("max", "Ad manager initialization failed: $message")
        }
        val retryCallback = SwitchAction(0, adCallbacks)
        // The flag is set even when initialization failed.
        activity.adLoaded = true
        // 7 seconds gives a countdown of 7000 ms.
        val timeout = TimeUnit.SECONDS.toMillis(7L)
        AdCountdownTimer(activity, retryCallback, timeout).start()
        val reloadCallback = DispatchAction(adCallbacks, 0)
        val handle = MainActivity.adManager
        val manager = AdUnit(handle.managerId())
        val openCallback = AppOpenAdListener(activity, reloadCallback)
        (manager.impl.c as f_2).o = openCallback
        val callbacks = AdCallbacks(activity, reloadCallback, manager)
        (manager.impl.c as f_2).p = callbacks
        manager.impl.q(0, activity)
    }
}
