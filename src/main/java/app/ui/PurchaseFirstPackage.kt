/*
 * Takes loaded offerings and buys the first package of the current offering, if there is one. On
 * success, the returned customer info goes to a CustomerInfoListener for the activity.
 */
package app.ui

import allafen.formcpe.newmaps.MainActivity
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchasePackageWith

class PurchaseFirstPackage(
    val activity: MainActivity
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // No current offering or an empty package list gives null, and then nothing is bought.
        val pkg = (p1 as Offerings).current?.availablePackages?.getOrNull(0)
        if (pkg != null) {
            val purchases = Purchases.sharedInstance
            val listener = MainPageHelper.CustomerInfoListener(activity)
            purchases.purchasePackageWith(
                activity,
                packageToPurchase = pkg,
                onSuccess = { _, customerInfo -> listener.onReceived(customerInfo) }
            )
        }
        return Unit
    }
}
