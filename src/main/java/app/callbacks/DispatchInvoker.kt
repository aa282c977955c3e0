package app.callbacks

import androidx.navigation.NavOptionsBuilder
import app.ui.SwitchLambda
import allafen.formcpe.newmaps.MainActivity
/* library branch (R8-merged), out of the build:
import app.ui.OfferingsLambda
import com.chartboost.sdk.impl.cd_2
import sh.f_2
import uh.b_2
import uh.c_2
import uh.j_2
*/

// Runs one of several unrelated callbacks, chosen by [kind].
class DispatchInvoker(val target: Any, val kind: Int) : () -> Any? {
    /**
     * Each kind casts target to a different type, so a mismatched target throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        /* library branch (R8-merged), out of the build:
        0 -> (target as cd_2).b()
        */
        1 -> {
            val act = target as MainActivity
            // The registry call runs only for its side effect; Unit is returned to satisfy the
            // signature.
            act.navController.navigate("MorePqjjzjq", SwitchLambda(1) as NavOptionsBuilder.() -> Unit)
            Unit
        }
        else -> null
        /* library branch (R8-merged), out of the build:
        else -> {
            val builder = target as f_2
            val description = j_2.c(
                "kotlinx.serialization.Polymorphic",
                c_2.a_2,
                arrayOf(),
                OfferingsLambda(builder, 2)
            )
            b_2(description, builder.a)
        }
        */
    }
}
