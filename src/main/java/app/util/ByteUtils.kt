/*
 * Standalone bit and byte helpers: range comparison, bounds checks, closing with suppressed
 * errors, required Bundle lookups that pass missing keys to c_2.b, byte swapping, and hex and
 * unsigned conversions. getParcelableList uses the typed lookup from API 34 and the deprecated one
 * below it.
 */
package app.util

import android.os.Build
import android.os.Bundle

import bundles.ParcelableLists

import com.velvovik.adapters.exchange.rendering.models.c_2

import hex.HexDigits

import java.io.Closeable

/**
 * A zero byteCount returns true, and out-of-range offsets throw from the array access.
 */
fun rangeEquals(a: ByteArray, aOffset: Int, bOffset: Int, b: ByteArray, byteCount: Int): Boolean {
    for (k in 0 until byteCount) {
        if (a[k + aOffset] != b[k + bOffset]) {
            return false
        }
    }
    return true
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // The OR is negative if either value is, and size - offset avoids overflow. For example, size
    // 10, offset 4 and count 7 throws, since 6 < 7.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException(
            "size=$size offset=$offset byteCount=$byteCount"
        )
    }
}

fun Closeable?.closeSafely(e: Throwable?) {
    if (this == null) return
    if (e == null) {
        close()
        return
    }

    // A failure from close is attached to e as suppressed rather than replacing it.
    try {
        close()
    } catch (other: Throwable) {
        e.addSuppressed(other)
    }
}

fun Bundle.getNavDestinationId(): Int {
    val destinationId = getInt("nav-entry-state:destination-id", Int.MIN_VALUE)
    // Int.MIN_VALUE may be a stored id; a second lookup with another default tells it from a missing key.
    if (destinationId == Int.MIN_VALUE &&
        getInt("nav-entry-state:destination-id", Int.MAX_VALUE) == Int.MAX_VALUE
    ) {
        c_2.b("nav-entry-state:destination-id")
    }
    return destinationId
}

/**
 * Returns the [Bundle] stored under [key], failing when it is missing or null.
 */
fun Bundle.getRequiredBundle(key: String): Bundle {
    return getBundle(key) ?: c_2.b(key)
}

fun Bundle.getParcelableList(
    key: String
): ArrayList<Bundle> {
    val clazz = Bundle::class.java
    val list: ArrayList<Bundle>? = when {
        Build.VERSION.SDK_INT >= 34 ->
            ParcelableLists.Api34.getParcelableArrayList(
                this,
                key,
                clazz
            )
        else -> {
            @Suppress("DEPRECATION")
            getParcelableArrayList(key)
        }
    }
    return list ?: c_2.b(key)
}

/**
 * Creates an Iterator over the [Object] array.
 *
 * @return the new iterator
 */
fun <T> Array<T>.arrayIterator(): Iterator<T> {
    return iterator()
}

fun Int.reverseBytes(): Int {
    // Swaps byte order, so 0x12345678 becomes 0x78563412.
    val i0 = (this and 0xFF) shl 24
    val i1 = (this and 0xFF000000.toInt()) ushr 24
    val i2 = (this and 0xFF0000) ushr 8
    val i3 = (this and 0x00FF00) shl 8
    return i0 or (i1 or i2 or i3)
}

fun Int.toHexString(): String {
    // This case is needed because indexOfFirst returns -1 on all zeros. Otherwise 0x12 gives
    // "00000012", which is trimmed from index 6 to "12".
    if (this == 0) return "0"

    val hexString = CharArray(8) {
        HexDigits.DIGITS[(this shr (7 - it) * 4) and 0xF]
    }

    val firstNonZeroIndex = hexString.indexOfFirst { it != '0' }

    return hexString.concatToString(firstNonZeroIndex, hexString.size)
}

/**
 * Treats value as unsigned: the top 53 bits times 2048 plus the low 11 bits, so -1L gives about
 * 1.8e19.
 */
fun longToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048 + (value and 0x7FFL).toDouble()

fun toUnsignedString(radix: Int, value: Long): String {
    if (value >= 0) {
        return value.toString(radix)
    } else {
        // Halve first so the division stays unsigned, then correct the remainder.
        val quot = (value ushr 1) / radix * 2
        val rem = value - quot * radix.toLong()
        // quot may be one short, leaving rem at least radix. For -1 in radix 10, rem is 15, so the
        // result uses quot+1 and the digit 5.
        return if (rem >= radix) {
            (quot + 1).toString(radix) + (rem - radix).toString(radix)
        } else {
            quot.toString(radix) + rem.toString(radix)
        }
    }
}
