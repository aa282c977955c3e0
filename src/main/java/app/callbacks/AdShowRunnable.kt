/*
 * Runs one task per instance, chosen by kind: every kind except 4 casts the target and forwards to
 * a single call, so a target of the wrong type throws ClassCastException. Kind 4 must run on the
 * thread that com.velvovik.sdk.base.b_2.a() accepts, and shows a screen ad. It records the show
 * mode, then applies a series of gates (cooldown, app pause, connection, another visible screen
 * ad). Each gate either fails through ad.c0 with an error code or returns silently, and then
 * stops. If no unit is loaded yet, it may fetch one from a cache on the handler's thread, bounded
 * by a configured timeout. Otherwise it stores the ad in the static e_2.u, stamps the start time
 * ad.p and calls showScreen; later runs read e_2.u and ad.p to detect a screen ad still on
 * display.
 */
package app.callbacks

import android.os.Looper
import android.util.Log
import androidx.compose.runtime.m4_2
import app.text.ThrowableText
import presentation.ViewStateHandler
import c9.b_2
import c9.d_2
import com.applovin.impl.c2_2
import com.applovin.impl.mediation.h_2
import com.chartboost.sdk.impl.zb_2
import com.velvovik.internal.content.screen.e_2
import com.velvovik.internal.content.screen.f_2
import com.velvovik.internal.g_2
import com.velvovik.internal.services.l_2
import com.velvovik.mediation.core.u_2
import com.ironsource.bt
import com.ironsource.ps
import com.yandex.mobile.ads.impl.bi_2
import com.yandex.mobile.ads.impl.go1
import fh.q_2
import io.appmetrica.analytics.impl.v0_2
import kotlin.jvm.internal.f0_2
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

// Runs one of several unrelated tasks, chosen by [kind]; kind 4 shows a screen ad.
class AdShowRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> zb_2.a(target as zb_2)
            1 -> c2_2.c(target as c2_2)
            2 -> h_2.k(target as h_2)
            3 -> (target as com.applovin.impl.a_2).b()
            4 -> {
                val ad = target as e_2
                // When this check fails, the run throws before it reads or changes any ad state.
                if (!com.velvovik.sdk.base.b_2.a()) {
                    throw IllegalStateException("Must be called on the Main application thread")
                }
                val request = ad.c as f_2
                // mainAdapter may be null. The safe-call chain then leaves worker null, so
                // show_mode is not recorded, but the show still goes on.
                val mainAdapter = l_2.w(request.d)
                val worker = mainAdapter?.e?.d?.d(7)
                if (worker != null) {
                    worker.c(request.h)
                    val writer = worker.d as g_2
                    writer.b("show_mode")
                    // "A" is written when ad.q is true, "M" otherwise.
                    writer.d(if (ad.q) "A" else "M")
                    com.velvovik.sdk.base.b_2.b(worker)
                }
                // The log line divides by 1000 to print seconds, so a value of 4500 prints "4
                // seconds" (integer division).
                val cooldown = ad.a()
                if (cooldown > 0) {
                    if (l_2.p) {
                        ViewStateHandler.logAppended(
                            StringBuilder().append(ad.logTag).append(": ")
                                .append("Ad will be available in " + cooldown / 1000 + " seconds"),
                            "",
                            3,
                            "CAS.AI"
                        )
                    }
                    // No show is attempted while the cooldown is positive; the failure is reported
                    // as code 11 with no unit.
                    ad.c0(null, b_2(11, null))
                    return
                }
                val config = mainAdapter?.config
                // The app-pause gate applies when l_2.s() is true, unless config explicitly sets
                // screenad_check_app_pause to false. A missing config or a missing key keeps the
                // gate on.
                if (l_2.s() &&
                    (config == null || config.Z("screenad_check_app_pause") != false)
                ) {
                    ad.c0(null, b_2(13, null))
                    return
                }
                // The connection gate is skipped whenever q_2.I matches request.O() against
                // "Core"; it is otherwise on by default, like the pause gate.
                if (!q_2.I(request.O(), "Core", false)) {
                    if (config == null || config.Z("screenad_check_connection") != false) {
                        if (!l_2.n.zz()) {
                            ad.c0(null, b_2.e)
                            return
                        }
                    }
                }
                // e_2.u is the ad last marked active below; it counts as still showing only while
                // its l is non-null.
                val activeIf = e_2.u
                val currentAdLoaded = activeIf?.l
                if (activeIf != null && currentAdLoaded != null) {
                    if (activeIf !== ad) {
                        // A different active ad blocks this show with code 12, unless the two
                        // requests differ in h by identity and screenad_break_impr_samef is true.
                        // Even then, the timeout check below must find the old impression expired,
                        // or the show fails with code 12 anyway.
                        if (!((activeIf.c as f_2).h !== request.h &&
                            config != null &&
                            config.Z("screenad_break_impr_samef") == true)
                        ) {
                            ad.c0(null, b_2(12, null))
                            return
                        }
                    }
                    // failAfterSec defaults to 50 and a negative value disables the timeout.
                    // Example: with p = 10000 ms and 50 s, the old impression counts as expired
                    // from now = 60000.
                    val failAfterSec = m4_2.N(currentAdLoaded.sourceId).a()
                        .j(50, "screen_fail_after_sec")
                    val now = System.currentTimeMillis()
                    if (failAfterSec >= 0 && now >= activeIf.p + failAfterSec * 1000) {
                        val reason = "Visible ads skipped after timeout: " + (now - activeIf.p)
                        // After expiry, a repeat show of the same ad only logs a warning and goes
                        // on. A different active ad has its impression ended through e with code 0
                        // before this one continues.
                        if (activeIf === ad) {
                            Log.println(5, "CAS.AI", ad.logTag + ": " + reason)
                        } else {
                            activeIf.e(currentAdLoaded, b_2(0, reason))
                        }
                    } else if (activeIf === ad) {
                        Log.println(
                            5,
                            "CAS.AI",
                            ad.logTag + ": Ad show requested, but a screen ad is still being displayed"
                        )
                        return
                    } else {
                        ad.c0(null, b_2(12, null))
                        return
                    }
                }
                // A non-null config implies mainAdapter is non-null, which is why the !! below
                // cannot fail here.
                if (ad.l == null && ad.k && config != null) {
                    val format = request.h
                    val lRef = mainAdapter!!.c_4[format.b]
                    if (lRef != null) {
                        // screenad_show_mct defaults to 500. A negative value skips the cache
                        // lookup, 0 waits without limit, and any other value bounds the wait in
                        // milliseconds.
                        val show = config.j(500, "screenad_show_mct")
                        if (show >= 0) {
                            val timeout = show.toLong()
                            try {
                                val cacheLookup = com.velvovik.internal.content.screen.d_2(lRef)
                                val handler = com.velvovik.sdk.base.b_2.a
                                var cached: Any? = null
                                // On the handler's own looper the lookup runs inline. Posting it
                                // there and blocking on the future from that same thread would
                                // never complete.
                                if (handler.looper == Looper.myLooper()) {
                                    cached = cacheLookup.call()
                                } else {
                                    val future = FutureTask(cacheLookup)
                                    handler.post(future)
                                    cached = if (timeout <= 0L) {
                                        future.get()
                                    } else {
                                        future[timeout, TimeUnit.MILLISECONDS]
                                    }
                                }
                                val linkedAdUnit = cached as u_2?
                                if (linkedAdUnit != null) {
                                    ad.E(linkedAdUnit)
                                }
                            } catch (e: Throwable) {
                                // Any failure, including a timeout from the future, is only
                                // logged; the run then continues to the null check below.
                                Log.println(
                                    6,
                                    "CAS.AI",
                                    ad.logTag + ": " + "Find ad in global cache" + ThrowableText.concat(": ", e)
                                )
                            }
                        }
                    }
                }
                val shownAd = ad.l
                // With no unit loaded, the error is b_2.h when l_2.n.zz() is true, and otherwise
                // b_2.e, the same error as the connection gate.
                if (shownAd == null) {
                    ad.c0(
                        null,
                        if (l_2.n.zz()) b_2.h else b_2.e
                    )
                    return
                }
                // The ad is marked active before the type and impression checks, so e_2.u still
                // points to it if those checks fail.
                e_2.u = ad
                if (shownAd !is u_2) {
                    ad.e(
                        shownAd,
                        b_2(
                            0,
                            "${f0_2.a(shownAd.javaClass)} must implement ${f0_2.a(u_2::class.java).e()}"
                        )
                    )
                    return
                }
                val impression = ad.m
                if (impression == null) {
                    ad.e(shownAd, b_2(0, "Invalid state, impression not created"))
                    return
                }
                // p is the start time that later runs compare against screen_fail_after_sec.
                ad.p = System.currentTimeMillis()
                if (l_2.p) {
                    // For sourceId 32 the unit's own name is logged; for any other id the name
                    // comes from d_2.g.
                    val name: String? = if (shownAd.sourceId == 32) {
                        shownAd.sourceName
                    } else {
                        d_2.g(shownAd.sourceId)
                    }
                    Log.println(
                        2,
                        "CAS.AI",
                        ad.logTag + " > " + name + ": " + "Try show"
                    )
                }
                ad.r = l_2.e.a()?.javaClass
                ad.s = null
                // An exception from setListener or showScreen is reported through ad.e and ends
                // the run, so the check below is skipped.
                try {
                    (shownAd as u_2).setListener(ad)
                    shownAd.showScreen(ad)
                } catch (e: Throwable) {
                    ad.e(shownAd, com.velvovik.internal.content.f_2("Show exception", e))
                    return
                }
                // m4_2.Z is called only when bit 0 of impression.d is clear. It receives
                // screenad_break_dfs (default 4000), 3 and the ad.
                if ((impression.d and 1) != 1) {
                    m4_2.Z(
                        impression.c_4.a.j(4000, "screenad_break_dfs"),
                        3,
                        ad
                    )
                }
            }
            5 -> bt.b.c(target as ps)
            6 -> bi_2.e(target as bi_2)
            7 -> go1.b(target as go1)
            else -> (target as v0_2).o()
        }
    }
}
