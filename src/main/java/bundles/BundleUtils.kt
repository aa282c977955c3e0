/*
 * Static helpers, exposed to Java through @JvmStatic and @JvmField, that check arguments,
 * interleave two strings and write values into an Android Bundle under a key the caller gives.
 */
package bundles

import android.os.Bundle

object BundleUtils {

    @JvmField
    var currentIndex: Int = -1

    @JvmStatic
    fun checkNonNegative(name: String, value: Long) {
        // A failure throws IllegalArgumentException with a message that names the argument, e.g.
        // ("count", -3) gives "count (-3) must be >= 0".
        require(value >= 0) { "$name ($value) must be >= 0" }
    }

    /**
     * Interleaves the characters of [a] and [b]; [a] must be as long as [b] or one character longer.
     */
    @JvmStatic
    fun interleave(a: String, b: String): String {
        require(a.length - b.length in 0..1) {
            "Invalid input received"
        }
        val size = a.length + b.length
        val sb = StringBuilder(size)
        // Walks a and appends b's character only while b still has one, so for "ace" and "bd" the
        // result is "abcde".
        for (i in a.indices) {
            sb.append(a[i])
            if (b.length > i) {
                sb.append(b[i])
            }
        }
        return sb.toString()
    }

    @JvmStatic
    fun putBundle(bundle: Bundle, key: String, value: Bundle) {
        bundle.putBundle(key, value)
    }

    @JvmStatic
    fun putString(bundle: Bundle, key: String, value: String) {
        bundle.putString(key, value)
    }

    @JvmStatic
    fun putStringArrayList(bundle: Bundle, key: String, value: List<String>) {
        // An ArrayList is passed through unchanged; any other list is first copied into a new
        // ArrayList, because Bundle stores only ArrayList.
        bundle.putStringArrayList(key, value as? ArrayList<String> ?: ArrayList(value))
    }
}
