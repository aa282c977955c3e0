/*
 * Combines validators, a listener dispatcher, a frame-id matcher and a SubscriptionManager
 * function in one class, keyed by an int kind. The two secondary constructors set kind to 8 or 9,
 * which decides how invoke treats its listener. The companion builds strings by joining them.
 */
package validation

import android.net.Uri
import android.telephony.SubscriptionManager

import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator

import ec.p_2

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.xl

import m4.m_2

import na.f1_2
import na.i1_2

class TypedHandler(@JvmField val kind: Int) : kb.a_2.a_3, ListValidator<Long>,
    ValueValidator<Long>, FunctionWithThrowable<SubscriptionManager, Any?>, p_2.a_2,
    m_2.a_2 {

    /**
     * The arguments are ignored; kind 8 means invoke only checks that the listener is an oa.b_2.
     */
    constructor(source: oa.b_2.a_2, value: f1_2) : this(8)

    /**
     * The arguments are ignored; kind 9 falls to invoke's else branch, so the listener must be an
     * r4.b_2.
     */
    constructor(source: r4.b_2.a_2, flag: Boolean, index: Int) : this(9)

    companion object {
        @JvmStatic
        fun appendUri(uri: Uri, prefix: String): String {
            // The Uri's toString form is placed after the prefix.
            return StringBuilder(prefix).append(uri).toString()
        }

        @JvmStatic
        fun concat(a: String, b: String, c: String, d: String, e: String): String {
            // Joins the five strings in argument order, e.g. ("a","b","c","d","e") gives "abcde".
            var res = a
            res += b
            res += c
            res += d
            res += e
            return res
        }
    }

    override fun apply(obj: SubscriptionManager): Any? {
        return xl.b(obj)
    }

    // Matches the COMM and MLLT frame ids; for major version 2 the last id character is not checked.
    override fun evaluate(state: Int, a: Int, b: Int, c: Int, d: Int): Boolean {
        return (a == 67 && b == 79 && c == 77 && (d == 77 || state == 2)) ||
                (a == 77 && b == 76 && c == 76 && (d == 84 || state == 2))
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            // Kind 7 is the only one that calls the listener. In every branch, a listener of the
            // wrong type throws ClassCastException.
            7 -> (listener as i1_2.c_2).onRenderedFirstFrame()
            // the listener does nothing for these events; only its type is checked
            8 -> listener as oa.b_2
            else -> listener as r4.b_2
        }
    }

    override fun isValid(l: Long): Boolean {
        // Both ends are inclusive: 0 and 360 pass, while -1 and 361 fail.
        return l >= 0 && l <= 360
    }

    override fun isValid(list: List<Long>): Boolean {
        return when (kind) {
            // Every kind accepts any non-empty list.
            3 -> list.size >= 1
            else -> list.size >= 1
        }
    }
}
