// These are the obfuscated names of the Kotlin function types (kotlin.jvm.functions.Function0/1/3, erased as compiled code holds them) that the app uses under package wg, handed on to the real types.
package wg

typealias a_2 = () -> Unit
typealias l_2 = (Any?) -> Any?
typealias q_2 = (Any?, Any?, Any?) -> Any?
