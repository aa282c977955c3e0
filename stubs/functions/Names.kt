// The obfuscated names of Kotlin's Function0/Function2 that the app's Java code implements (Java sees no typealias):
// the same function types under these names.
package functions

interface NoArgFunction : Function0<Any?>

interface TwoArgFunction : Function2<Any?, Any?, Any?>
