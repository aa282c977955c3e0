package app.ui

import com.revenuecat.purchases.PurchasesError

/**
 * One callback shape shared by several call sites; kind picks the branch, and any kind other than
 * 0 or 1 falls through to the last one.
 */
class ResultCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                result as PurchasesError
                return Unit
            }
            /* library branches (R8-merged), out of the build:
            1 -> {
                // A null close action throws here because of the non-null assertion.
                val closeAction = result as String?
                return e2.z1_2(closeAction!!)
            }
            */
        }
        /* library branch (R8-merged), out of the build:
        val bindingContext = result as s.n_2
        return s.y_2.a(e2.l_2.e(700, 6, null))
        */
        return Unit
    }
}
