/*
 * Implements view-factory, validator and bundle-restoring interfaces in one class, and the int
 * kind picks which object fromBundle rebuilds. fromBundle copies each key only when it is present,
 * so any key that is missing leaves the builder's default in place. The companion holds formatting
 * and logging helpers; they append to a builder the caller owns and leave it changed.
 */
package presentation

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Layout
import android.util.Log

import com.velvovik.internal.g_2
import com.yandex.div.core.DivCustomViewFactory
import com.yandex.div.core.view2.Div2View
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.k60
import com.yandex.mobile.ads.impl.o60
import com.yandex.mobile.ads.impl.oz0

import ec.q_2

import eg.q8_2

import na.l1_2
import na.s1_2

class ViewStateHandler(@JvmField val kind: Int) : DivCustomViewFactory, o60,
    ListValidator<String>, ValueValidator<Long>, na.f_2.a_2,
    r5.a_2.a_3, hd.d_2 {
    override fun create(div: q8_2, view: Div2View, listener: DivCustomViewFactory.OnViewCreatedListener) {
        DivCustomViewFactory.a(div, view, listener)
    }

    companion object {
        @JvmStatic
        fun wrapModulo(current: Int, next: Int, base: Int, mod: Int): Int {
            // Kotlin's % keeps the sign of the dividend, so (5, 4, 2, 3) gives 1 but (0, 0, 2, 3)
            // gives -2. A mod of 0 throws ArithmeticException.
            return (current + next - base) % mod
        }

        @JvmStatic
        fun logWithIndex(index: Int, prefix: String, tag: String) {
            q_2.f(tag, prefix + index)
        }

        @JvmStatic
        fun writeSequence(sb: g_2, s: String, code: Int, version: String, s1: String) {
            // The three writes happen in this fixed order: s, then code with version, then s1.
            sb.b(s)
            sb.h(code, version)
            sb.b(s1)
        }

        @JvmStatic
        fun logAppended(sb: StringBuilder, text: String, priority: Int, tag: String) {
            // The caller's builder keeps the appended text, and the whole content of the builder
            // is logged at the given priority, not just text.
            sb.append(text)
            Log.println(
                priority, tag, sb.toString()
            )
        }
    }

    override fun a(): Array<k60> {
        return oz0.c()
    }

    override fun apply(entry: Any?): Any? {
        val ts: Long = (entry as y5.c_2).b
        // an unset time counts as zero
        return when {
            // Only this exact value is mapped to 0. Every other value, negatives included, is
            // returned unchanged.
            ts == -9223372036854775807L -> 0L
            else -> ts
        }
    }

    // Matches the COMM and MLLT frame ids; for major version 2 the last id character is not checked.
    override fun evaluate(state: Int, a: Int, b: Int, c: Int, d: Int): Boolean {
        // For example, with state 2 and a, b, c equal to 67, 79, 77, any d matches; with state 3,
        // d must also be 77.
        return (a == 67 && b == 79 && c == 77 && (d == 77 || state == 2)) ||
                (a == 77 && b == 76 && c == 76 && (d == 84 || state == 2))
    }

    override fun fromBundle(javaClass: Bundle): na.f_2 {
        when (kind) {
            7 -> {
                ec.a_2.b(javaClass.getInt(l1_2.b, -1) == 2)
                // The defaults are 5 stars and a rating of -1.0f, and that rating also serves as
                // the mark for "no rating stored".
                val maxStars = javaClass.getInt(s1_2.f, 5)
                val rating = javaClass.getFloat(s1_2.g, -1.0f)
                // If only a star count of 10 is stored, the result is s1_2(10); with a stored
                // rating of 3.5 it is s1_2(10, 3.5f). A stored -1.0f is treated the same as no
                // rating.
                return if (rating == -1.0f) s1_2(maxStars) else s1_2(maxStars, rating)
            }
            else -> {
                val builder = qb.a_2.a_3()
                val text = javaClass.getCharSequence(qb.a_2.t)
                if (text != null) {
                    builder.a = text
                }
                var alignment = javaClass.getSerializable(qb.a_2.u) as Layout.Alignment?
                if (alignment != null) {
                    builder.c = alignment
                }
                alignment = javaClass.getSerializable(qb.a_2.v) as Layout.Alignment?
                if (alignment != null) {
                    builder.d = alignment
                }
                val bitmap = javaClass.getParcelable<Bitmap>(qb.a_2.w)
                if (bitmap != null) {
                    builder.b = bitmap
                }
                // These two keys are applied only as a pair; if either one is missing, both e and
                // f keep their defaults.
                if (javaClass.containsKey(qb.a_2.x) && javaClass.containsKey(qb.a_2.y)) {
                    builder.e = javaClass.getFloat(qb.a_2.x)
                    builder.f = javaClass.getInt(qb.a_2.y)
                }
                if (javaClass.containsKey(qb.a_2.z)) {
                    builder.g = javaClass.getInt(qb.a_2.z)
                }
                if (javaClass.containsKey(qb.a_2.A)) {
                    builder.h = javaClass.getFloat(qb.a_2.A)
                }
                if (javaClass.containsKey(qb.a_2.B)) {
                    builder.i = javaClass.getInt(qb.a_2.B)
                }
                // In the same way, k and j are set only when both keys exist.
                if (javaClass.containsKey(qb.a_2.D) && javaClass.containsKey(qb.a_2.C)) {
                    builder.k = javaClass.getFloat(qb.a_2.D)
                    builder.j = javaClass.getInt(qb.a_2.C)
                }
                if (javaClass.containsKey(qb.a_2.E)) {
                    builder.l = javaClass.getFloat(qb.a_2.E)
                }
                if (javaClass.containsKey(qb.a_2.F)) {
                    builder.m = javaClass.getFloat(qb.a_2.F)
                }
                if (javaClass.containsKey(qb.a_2.G)) {
                    // n is set to true here, but the check below clears it unless H holds true, so
                    // n ends up true only when G is present and H is true.
                    builder.o = javaClass.getInt(qb.a_2.G)
                    builder.n = true
                }
                if (!javaClass.getBoolean(qb.a_2.H, false)) {
                    builder.n = false
                }
                if (javaClass.containsKey(qb.a_2.I)) {
                    builder.p = javaClass.getInt(qb.a_2.I)
                }
                if (javaClass.containsKey(qb.a_2.J)) {
                    builder.q = javaClass.getFloat(qb.a_2.J)
                }
                // Builds the result from whatever fields were collected above.
                return builder.a()
            }
        }
    }

    override fun isValid(value: Long): Boolean {
        return value >= 0
    }

    /**
     * At least two items are needed, so empty and single-item lists fail.
     */
    override fun isValid(list: List<String>): Boolean {
        return list.size >= 2
    }
}
