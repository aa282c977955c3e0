/*
 * Implements several callback interfaces in one class. Nearly every override forwards to one
 * helper call, and kind changes behaviour only in invoke and isValid. Two secondary constructors
 * ignore their arguments and fix kind to 11 or 12. The companion holds static string-building and
 * check helpers.
 */
package app.callbacks

import com.applovin.impl.v4_2
import com.yandex.div.internal.parser.JsonPropertyParser
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.hy
import com.yandex.mobile.ads.impl.ka0
import com.yandex.mobile.ads.impl.up0
import com.yandex.mobile.ads.impl.zc_2
import fb.p_2
import h7.k_2
import io.appmetrica.analytics.impl.D0
import io.appmetrica.analytics.impl.de
import io.appmetrica.analytics.impl.jl
import io.appmetrica.analytics.impl.me_2
import m4.m_2
import na.h1_2
import org.json.JSONObject

// Implements several callback interfaces at once; [kind] selects the behaviour where it differs.
class CallbackAdapter(val kind: Int) :
    o.a_2,
    up0.b_2,
    ValueValidator<Any?>,
    p_2,
    k_2.g_2,
    me_2,
    ec.p_2.a_2,
    m_2.a_2 {
    /**
     * The arguments are discarded; only kind 11 is kept, which makes invoke cast to oa.b_2.
     */
    constructor(factory: oa.b_2.a_2, scheduler: h1_2) : this(11)

    /**
     * Kind 12 takes invoke's else branch, which casts to r4.b_2.
     */
    constructor(factory: r4.b_2.a_2, adPathDetector: x4.n_2, lessIndicatorDetector: x4.q_2) : this(12)

    companion object {
        // Returns the whole builder, not just the appended part: a builder holding "x", the map
        // {a=1} and ';' give "x{a=1};".
        @JvmStatic
        fun appendMapAndChar(sb: StringBuilder, map: Map<*, *>, c: Char): String {
            sb.append(map)
            sb.append(c)
            return sb.toString()
        }

        // Only json and key are read; obj, paramName and expression do not affect the result.
        @JvmStatic
        fun readStringProperty(
            obj: JSONObject,
            paramName: String,
            json: JSONObject,
            key: String,
            expression: String
        ): String {
            return JsonPropertyParser.readString(json, key)
        }

        @JvmStatic
        fun checkFlags(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
            a1.a_2.a(first)
            a1.a_2.a(second)
            a1.a_2.a(third)
            a1.a_2.a(fourth)
            a1.a_2.a(fifth)
        }

        // Writes the flags as text and returns nothing: "a=", true, ", b=", false produce "a=true,
        // b=false".
        @JvmStatic
        fun appendFlags(sb: StringBuilder, prefix: String, a: Boolean, mid: String, b: Boolean) {
            sb.append(prefix)
            sb.append(a)
            sb.append(mid)
            sb.append(b)
        }
    }

    override fun a(d: D0): jl {
        return de.a(d)
    }

    override fun apply(v: Any?): Any? {
        // Any value that is not a v4_2 throws ClassCastException.
        return com.applovin.impl.sdk.ad.b_2.I(v as v4_2)
    }

    override fun c(
        factory: k_2.f_2,
        adPathDetector: k_2,
        lessIndicatorDetector: Boolean
    ) {
        factory.onTransitionCancel(adPathDetector)
    }

    override fun invoke(o: Any?) {
        // invoke only checks the type and discards the result, so its only effect is a
        // ClassCastException on a mismatch. Every kind other than 11 takes the else branch.
        when (kind) {
            11 -> {
                val obj = o as oa.b_2
                obj.javaClass
            }
            else -> {
                val obj = o as r4.b_2
                obj.javaClass
            }
        }
    }

    override fun isValid(o: Any?): Boolean {
        // A value that is not a Long, including null, throws instead of returning false.
        val value = o as Long
        return when (kind) {
            // Kinds 4 and 5 accept zero and above. Every other kind accepts only 1 to 100
            // inclusive, so 0 and 101 fail.
            4 -> value >= 0
            5 -> value >= 0
            else -> value in 1..100
        }
    }

    override fun a(divBase: Any?, divValidator: ka0) {
        hy.G(divBase as zc_2, divValidator)
    }

    /**
     * fb.r_2.b_2 thrown by fb.r_2.e reaches the caller unchanged.
     */
    @Throws(fb.r_2.b_2::class)
    override fun a(str: String, c: Boolean, list: Boolean): List<*> {
        return fb.r_2.e(str, c, list)
    }
}
