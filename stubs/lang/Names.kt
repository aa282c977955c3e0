// The obfuscated name of kotlin.Unit that the app's Java code uses (Java sees no typealias), handed on to Unit.
package lang

object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}
