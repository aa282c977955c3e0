/*
 * Handles a fetched CustomerInfo. With no active subscription, it starts a purchase restore whose
 * result goes to MainPageHelper's listener. Otherwise it sets FeatureFlags.loaded and navigates
 * through MainPageHelper. Either way, it then clears the loading state.
 */
package app.ui

import androidx.compose.runtime.MutableState

import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.FeatureFlags

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases

class RestorePurchasesCallback(private val activity: MainActivity, private val loadingState: MutableState<Boolean>) : (CustomerInfo) -> Unit {

    override fun invoke(customerInfo: CustomerInfo) {
        if (customerInfo.activeSubscriptions.isEmpty()) {
            Purchases.sharedInstance.restorePurchases(MainPageHelper.CustomerInfoListener(activity))
        } else {
            FeatureFlags.loaded = true
            MainPageHelper.navigateToLoad(activity)

        }
        loadingState.value = false
    }
}
