// These are the obfuscated names of the Kotlin standard library (Unit) that the app uses under package jg, handed on to the real API.
package jg

object e0_2 {
    /** Unit.INSTANCE */
    @JvmField val a: Unit = Unit
}
