// Stand-in (see Purchases.kt): the SDK's lambda forms of its callbacks.
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Any? = {}, onSuccess: (CustomerInfo) -> Any?) =
    getCustomerInfo(object : ReceiveCustomerInfoCallback {
        override fun onReceived(customerInfo: CustomerInfo) { onSuccess(customerInfo) }
        override fun onError(error: PurchasesError) { onError(error) }
    })

/**
 * onSuccess goes unused in this stub; the SDK calls it on success.
 */
fun Purchases.purchasePackageWith(
    activity: Activity, packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Any? = { _, _ -> }, onSuccess: (StoreTransaction?, CustomerInfo) -> Any?
) = purchasePackage(activity, packageToPurchase, onError)
