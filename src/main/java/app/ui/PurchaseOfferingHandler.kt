/*
 * Starts a purchase of the first package in the current RevenueCat offering. invoke receives
 * Offerings, picks that package and calls purchasePackageWith on the shared Purchases instance. On
 * success, the resulting CustomerInfo is passed to MainPageHelper.CustomerInfoListener. Nothing
 * happens when there is no current offering or it has no packages.
 */
package app.ui

import allafen.formcpe.newmaps.MainActivity
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchasePackageWith

/**
 * Handler for RevenueCat purchases.
 */
class PurchaseOfferingHandler(private val activity: MainActivity) : Function1<Any?, Any?> {
    override operator fun invoke(offerings: Any?): Any? {
        val offeringsData = offerings as Offerings
        val availablePackages = offeringsData.current?.availablePackages
        // firstOrNull yields null for an empty package list instead of throwing.
        val firstPackage = availablePackages?.firstOrNull()

        if (firstPackage != null) {
            val sharedInstance = Purchases.Companion.sharedInstance
            val listener = MainPageHelper.CustomerInfoListener(activity)

            // Only onSuccess is supplied, so failures go to the library's default error callback.
            sharedInstance.purchasePackageWith(
                activity,
                firstPackage,
                onSuccess = { _, customerInfo -> listener.onReceived(customerInfo) }
            )
        }
        return Unit
    }
}
