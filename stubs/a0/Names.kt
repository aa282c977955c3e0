// These are the obfuscated names of Compose foundation-layout internals (throwIllegalArgumentException) that the app uses under package a0, handed on to their real behaviour.
package a0

object a_2 {
    /** throwIllegalArgumentException(message) */
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
