/*
 * Returns null for any argument; nullLambda is a shared one-argument instance.
 */
package app.ui

class NullResultFunction(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?) = null

    companion object {

        @JvmField
        val nullLambda = NullResultFunction(1)
    }
}
