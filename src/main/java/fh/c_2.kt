package fh

import java.util.NoSuchElementException

// Splits the input into the ranges between the matches found by c; when b > 0, at most b ranges are produced.
class c_2(
    input: CharSequence,
    val b: Int,
    val c: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    val a: CharSequence = input

    override fun iterator(): Iterator<IntRange> = a()

    inner class a : Iterator<IntRange> {
        var e: IntRange? = null
        var f = 0
        var b = -1 // -1: not started/unknown, 0: no more, 1: have next
        var c = 0.coerceIn(0, this@c_2.a.length)
        var d = c

        fun b() {
            // A negative d means the last range was already produced.
            if (d < 0) {
                b = 0
                e = null
                return
            }

            // Once the limit is reached, the rest of the input becomes the last range. With b = 2,
            // splitting "a,b,c" on commas gives 0..0 and 2..4.
            if ((this@c_2.b > 0 && ++f >= this@c_2.b) || d > this@c_2.a.length) {
                e = c..this@c_2.a.lastIndex
                d = -1
            } else {
                val match = this@c_2.c(this@c_2.a, d)
                if (match == null) {
                    e = c..this@c_2.a.lastIndex
                    d = -1
                } else {
                    val (matchIndex, matchLength) = match
                    e = c until matchIndex
                    c = matchIndex + matchLength
                    // If match length is 0, we need to move forward to avoid infinite loop
                    d = c + (if (matchLength == 0) 1 else 0)
                }
            }
            b = 1
        }

        override fun hasNext(): Boolean {
            if (b == -1) {
                b()
            }
            return b == 1
        }

        override fun next(): IntRange {
            if (b == -1) {
                b()
            }
            if (b == 0) {
                throw NoSuchElementException()
            }
            val result = e!!
            e = null
            // Reset so the following range is computed lazily on the next call.
            b = -1
            return result
        }
    }
}
