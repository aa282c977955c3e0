/*
 * Asks the shared Purchases instance for offerings and hands a successful result to
 * PurchaseFirstPackage for the activity, returning Unit at once.
 */
package app.ui

import allafen.formcpe.newmaps.MainActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith

class FetchOfferingsAction(val activity: MainActivity) : () -> Any {
    override fun invoke(): Any {
        Purchases.sharedInstance.getOfferingsWith(
            onSuccess = PurchaseFirstPackage(activity)
        )
        return Unit
    }
}
