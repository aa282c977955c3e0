/*
 * Shared one-argument function that ignores its argument and returns null.
 */
package app.ui

object NoOpLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
