// Stand-in for the RevenueCat purchases SDK (a billing service, not rebuilt here): only the members the app calls.
// It has no store behind it, so it answers unpaid: no active subscription, and a purchase ends in an error. Only a
// test's own call (activeSubscriptions) can make it paid. No key is checked or made.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback

class PurchasesConfiguration(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class PurchasesError(val message: String)

data class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)
class StoreProduct(val id: String, val price: Price)
class Package(val identifier: String, val product: StoreProduct)
class Offering(val identifier: String, val availablePackages: List<Package>)
class Offerings(val current: Offering?)
class StoreTransaction(val productIds: List<String>)
class CustomerInfo(val activeSubscriptions: Set<String>)

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    /** The products of the subscription offering that the stand-in sells. */
    val offerings = Offerings(
        Offering("default", listOf(Package("\$rc_weekly", StoreProduct("premium_weekly", Price("$4.99", 4_990_000, "USD")))))
    )

    /** Empty while unpaid; only a test adds to it. */
    val activeSubscriptions = mutableSetOf<String>()

    /**
     * This does nothing here, whereas RevenueCat's version collects device identifiers for its
     * attribution integrations.
     */
    fun collectDeviceIdentifiers() {}

    fun getOfferings(callback: ReceiveOfferingsCallback) = callback.onReceived(offerings)

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo())

    /**
     * No store is queried: this answers with the subscriptions a test set, while RevenueCat
     * restores them from the store.
     */
    fun restorePurchases(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo())

    fun syncPurchases(callback: SyncPurchasesCallback) = callback.onSuccess(customerInfo())

    /** There is no store to pay in, so a purchase always fails. */
    fun purchasePackage(activity: Activity, packageToPurchase: Package, onError: (PurchasesError, Boolean) -> Any?) =
        onError(PurchasesError("The store is not available"), false)

    private fun customerInfo() = CustomerInfo(activeSubscriptions.toSet())

    companion object {
        private var instance: Purchases? = null

        val sharedInstance: Purchases
            get() = checkNotNull(instance) { "Purchases is not configured" }

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}
