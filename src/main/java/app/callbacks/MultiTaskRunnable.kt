/*
 * Runs one task per instance, chosen by kind; most kinds cast the target and forward to one call.
 * Kind 3, which the j_2 constructor selects, drives the consent flow on the shared manager l_2.d.
 * It ends with code 13 if a platform already exists, and with status 5 or 4 when the flow mode c
 * is 0. Otherwise it needs an application, prefers the UMP platform when the mode is 2 and the
 * class can be found, and falls back to k_2. It then configures the platform from the request,
 * stores it on the manager and passes it to com.velvovik.sdk.base.b_2.b.a.
 */
package app.callbacks

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.runtime.m4_2
import c9.j_2
import com.chartboost.sdk.impl.pk
import com.velvovik.internal.consent.k_2
import com.velvovik.internal.consent.o_2
import com.velvovik.internal.consent.p_2
import com.velvovik.internal.services.l_2
import com.inmobi.media.E1
import com.ironsource.dn
import com.ironsource.hm
import com.unity3d.ironsourceads.banner.BannerAdLoader
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor

// Runs one of several unrelated tasks, chosen by [kind]; kind 3 starts the consent flow.
class MultiTaskRunnable(val target: Any, val kind: Int) : Runnable {
    /**
     * Fixes kind 3, so the j_2 request reaches the consent branch.
     */
    constructor(flow: j_2) : this(flow, 3)

    override fun run() {
        when (kind) {
            0 -> pk.i(target as pk)
            1 -> ComponentActivity.g(target as ComponentActivity)
            2 -> (target as com.velvovik.adapters.google.i_2).j.destroy()
            3 -> {
                val manager = l_2.d
                val request = target as j_2
                // manager.b is cleared on every kind-3 run, before any branch is chosen.
                manager.b = null
                // A platform stored by an earlier run blocks creating a second one; manager.j gets
                // 13 instead.
                if (manager.e != null) {
                    manager.j(13)
                } else {
                    val consentFlow = manager.c
                    // Mode 0 creates no platform: d receives 5, then the status is 5 when
                    // l_2.f.e() is true and 4 otherwise. That status is both stored and passed to
                    // j.
                    if (consentFlow == 0) {
                        manager.d(5)
                        val status = if (l_2.f.e()) 5 else 4
                        manager.d = status
                        manager.j(status)
                    } else {
                        val application = l_2.e.a
                        // Without an application, both d and j get 12 and no platform is created.
                        if (application == null) {
                            manager.d(12)
                            manager.j(12)
                        } else {
                            var platform: o_2? = null
                            // Only mode 2 tries the UMP platform, and only when m4_2.k returns
                            // non-null for its class name.
                            if (consentFlow == 2) {
                                if (m4_2.k("com.google.android.ump.UserMessagingPlatform") != null) {
                                    if (l_2.p) {
                                        Log.println(
                                            3,
                                            "CAS.AI",
                                            "Consent Flow: Create Google User Messaging platform"
                                        )
                                    }
                                    // Only Exception is caught here: the failure is logged and
                                    // platform stays null, so the fallback below takes over.
                                    try {
                                        platform = p_2.b(application)
                                    } catch (e: Exception) {
                                        Log.println(6, "CAS.AI", "Consent Flow: " + "Failed: " + e)
                                    }
                                }
                                // This message is also printed after a failed creation, because
                                // both cases leave platform null.
                                if (platform == null && l_2.p) {
                                    Log.println(
                                        3,
                                        "CAS.AI",
                                        "Consent Flow: Google User Messaging platform not included in build"
                                    )
                                }
                            }
                            if (platform == null) {
                                if (l_2.p) {
                                    Log.println(
                                        3,
                                        "CAS.AI",
                                        "Consent Flow: Create Simple GDPR platform"
                                    )
                                }
                                platform = k_2()
                            }
                            // platform is non-null here, since the block above assigns k_2()
                            // whenever it is still null.
                            platform!!.g = null
                            platform!!.e = request.b
                            platform!!.d = request.c
                            platform!!.f = 3
                            // The platform is stored and f is set before the hand-off, so any
                            // later kind-3 run takes the code-13 branch.
                            manager.e = platform
                            manager.f = true
                            com.velvovik.sdk.base.b_2.b.a(0, platform)
                        }
                    }
                }
            }
            4 -> E1.a(target as E1)
            5 -> hm.i(target as hm)
            6 -> VungleThreadPoolExecutor.d(target as VungleThreadPoolExecutor)
            else -> BannerAdLoader.b(target as dn)
        }
    }
}
