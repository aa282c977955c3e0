// Stand-in (see Purchases.kt): the SDK's lambda forms of its callbacks.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Any? = {}, onSuccess: (Offerings) -> Any?) =
    getOfferings(object : ReceiveOfferingsCallback {
        override fun onReceived(offerings: Offerings) { onSuccess(offerings) }
        override fun onError(error: PurchasesError) { onError(error) }
    })
