package app.ui

import allafen.formcpe.newmaps.FeatureFlags

import com.revenuecat.purchases.Offerings

/**
 * Single class whose behaviour is chosen by kind; captured must match the type each branch casts
 * it to.
 */
class OfferingsLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val priceState = captured as androidx.compose.runtime.MutableState<String>
                val offerings = o as Offerings
                try {
                    // Takes the first package of the current offering; an empty list throws and is
                    // caught below.
                    val formatted = offerings.current?.availablePackages?.get(0)?.product?.price?.formatted
                    // A missing price yields the text "null" rather than an exception, and that
                    // text is stored and shown.
                    val price = formatted.toString()
                    FeatureFlags.price = price
                    priceState.value = price
                } catch (e: Exception) {
                    // the shown price stays unchanged when no package is available
                }
                return Unit
            }
            /* library branches (R8-merged), out of the build:
            1 -> return kg.a_2.b(captured as kg.a_2<Any?>, o)
            else -> {
                val serializer = captured as sh.f_2<*>
                val builder = o as uh.a_2
                // Builds a descriptor with a type field and a value field named after the captured
                // serializer's class.
                uh.a_2.a(builder, "type", wh.j2_2.b)
                uh.a_2.a(builder, "value",
                    uh.j_2.d("kotlinx.serialization.Polymorphic<" + serializer.a.e() + ">", uh.k_2.a_2.a))
                builder.b = serializer.b
                return Unit
            }
            */
            else -> return Unit
        }
    }
}
