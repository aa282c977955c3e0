/*
 * Groups validator, stream-provider and bundle-restoring implementations into one class and keeps
 * an int kind from construction. fromBundle rebuilds a u_2 from a nested bundle plus an int array,
 * and the other overrides forward to library calls. The companion appends to a StringBuilder the
 * caller owns and then logs or reports its full content.
 */
package utils

import android.os.Bundle

import utils.u_2

import com.ironsource.sdk.utils.Logger
import com.vungle.ads.internal.util.FileUtility
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.ml
import com.yandex.mobile.ads.impl.sa0

import ec.p_2

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream

import ob.l0_2

class TypedWrapper(@JvmField val kind: Int) : na.f_2.a_2,
    FileUtility.ObjectInputStreamProvider,
    ml.a_2, ListValidator<Long>, ValueValidator<Long>, p_2.a_2 {

    /**
     * Both arguments are ignored and the object gets kind 8.
     */
    constructor(source: oa.b_2.a_2, flag: Boolean) : this(8)

    override fun invoke(value: Any?) {
        // the listener does nothing for this event; only its type is checked
        value as oa.b_2
    }

    override fun fromBundle_2(bundle: Bundle): ml {
        return sa0.b(bundle)
    }

    override fun fromBundle(bundle: Bundle): na.f_2 {
        // Both keys must be present: if the nested bundle or the int array is missing, !! throws
        // NullPointerException.
        val group = l0_2.i.fromBundle(bundle.getBundle(u_2.d)!!) as l0_2
        val tracksGroups = bundle.getIntArray(u_2.e)
        return u_2(
            group, ld.b_2.V(tracksGroups!!)
        )
    }

    @Throws(IOException::class)
    override fun provideObjectInputStream(inputStream: InputStream): ObjectInputStream {
        return FileUtility.a(inputStream)
    }

    override fun isValid(list: List<Long>): Boolean {
        return when (kind) {
            // Every kind accepts any list with at least one element, and an empty list fails.
            5 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    override fun isValid(value: Long): Boolean {
        // Zero fails here, unlike the non-negative checks in the other classes; only values of 1
        // and above pass.
        return value > 0
    }

    companion object {
        @JvmStatic
        fun appendWithChar(sb: StringBuilder, s: String, c: Char): String {
            // Returns the whole content of the builder, so any earlier text in sb is included, and
            // sb stays changed.
            sb.append(s)
            sb.append(c)
            return sb.toString()
        }

        @JvmStatic
        fun reportAppended(
            n: Int,
            n1: Int,
            s: String,
            format: String,
            sb: StringBuilder
        ) {
            sb.append(s)
            // The full builder content, not only s, is passed on together with n, n1 and format.
            sg.bigo.ads.common.t.a_2.a(n, n1, format, sb.toString())
        }

        @JvmStatic
        fun logInfo(prefix: String, middle: String, suffix: String, tag: String) {
            Logger.i(tag, prefix + middle + suffix)
        }
    }
}
