/*
 * Wraps one of four deferred actions as a Runnable chosen by an integer type, casting the untyped
 * target inside run. Type 1 builds an initialization status from an adapter's stored message and
 * init data and delivers it to every registered listener. The last branch notifies a holder's
 * listeners and releases its surface and texture. Types 0 and 2 delegate to static helpers, and
 * any type other than 0–2 takes the surface branch.
 */
package com.applovin.impl.mediation.ads

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import b1.g2_2
import com.velvovik.internal.main.MainAdAdapter
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor

// Runs one of several deferred actions, chosen by type, on the given target.
class n_2(
    val target: Any,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                MaxFullscreenAdImpl.b_2.d(target as MaxFullscreenAdImpl.b_2)
            }

            1 -> {
                val adapter = target as MainAdAdapter
                val listeners = adapter.j
                // A null listener list means nothing is waiting, so the whole initialization
                // branch is skipped.
                if (listeners != null) {
                    val message = adapter.g
                    var initData: c9.l_2? = adapter.f
                    // When no init data was stored, it is built from the adapter config instead,
                    // so the status always carries some init data.
                    if (initData == null) {
                        val configValue = adapter.config.d
                        initData = com.velvovik.internal.mediation.i_2(configValue)
                    }
                    adapter.e.e.k
                    val privacy = com.velvovik.internal.services.l_2.f
                    if (privacy.d != 1 && com.velvovik.internal.services.l_2.d.d <= 3 && privacy.e != "ccpa") {
                        privacy.e()
                    }
                    if (adapter.g == null) {
                        com.velvovik.internal.services.l_2.b
                    }
                    val status = g2_2(message, initData)
                    for (listener in listeners) {
                        // Each listener gets its own try, so a throwing listener is logged at
                        // priority 6 (Log.ERROR) and the remaining listeners are still called.
                        try {
                            listener.a(status)
                        } catch (e: Throwable) {
                            val details = c1.g_2.a(": ", e)
                            Log.println(6, "CAS.AI", adapter.logTag + ": Init listener" + details)
                        }
                    }
                    // Listeners are released once initialization finished without a message.
                    if (status.a == null) {
                        adapter.j = null
                    }
                }
            }
            2 -> VungleThreadPoolExecutor.e(target as VungleThreadPoolExecutor)
            else -> {
                val holder = target as d5.j_2
                val surface: Surface? = holder.i
                // Listeners are notified only when a surface exists, while the release steps below
                // run for whichever of texture and surface is non-null.
                if (surface != null) {
                    for (listener in holder.b) {
                        listener.b()
                    }
                }
                val texture: SurfaceTexture? = holder.h
                texture?.release()
                surface?.release()
                // Both fields are cleared after release, so a second run finds nothing to notify
                // or release.
                holder.h = null
                holder.i = null
            }
        }
    }
}
