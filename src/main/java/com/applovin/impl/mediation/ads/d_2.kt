/*
 * Wraps a deferred call as a Runnable that, when run, casts its untyped target and payload and
 * hands them to one of seven static helpers picked by the integer type. A type paired with objects
 * of the wrong classes fails with a ClassCastException only when run executes. Any type outside
 * 0–5 takes the last branch, which passes the payload UUID as a string.
 */
package com.applovin.impl.mediation.ads

import com.applovin.impl.s2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.velvovik.internal.integration.f_2
import com.inmobi.media.S0
import com.inmobi.media.Yd
import com.ironsource.hm
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.yandex.mobile.ads.impl.c3_2
import com.yandex.mobile.ads.impl.ik1
import java.util.UUID
import m4.d0_2
import p7.p0_2

// Runs one of several deferred callbacks, chosen by type, with the given target and payload.
class d_2(
    val type: Int,
    val target: Any,
    val payload: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                MaxAdViewImpl.l(target as MaxAdViewImpl, payload as s2_2)
            }

            1 -> {
                com.applovin.impl.sdk.nativeAd.b_2.e(
                    target as com.applovin.impl.sdk.nativeAd.b_2,
                    payload as AppLovinNativeAdImpl
                )
            }

            2 -> {
                S0.a(target as S0, payload as Yd)
            }

            3 -> {
                hm.k(target as hm, payload as LevelPlayReward)
            }

            4 -> {
                ik1.b(target as c3_2, payload as ik1)
            }

            5 -> {
                // Case 5 takes the callback held by the task and passes the event to a member
                // reached through the callback's `this$0`.
                val task = target as s4.i_2
                val event = payload as s4.j_2.a_2
                val callback = task.b
                d0_2.a_5
                callback.`this$0`.r.k(event)
            }
            else -> f_2.a(
                target as p0_2,
                (payload as UUID).toString()
            )

        }
    }
}
