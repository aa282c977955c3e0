/*
 * Lifecycle observer for the subscription page that acts only on ON_CREATE. It prepares AppMetrica
 * and logs SubsPage, optionally syncs purchases, requests offerings with a callback bound to
 * loadingState, and requests customer info with a RestorePurchasesCallback bound to premiumState.
 * Each RevenueCat request goes through the shared Purchases instance, in that order, and the first
 * two are wrapped so a failure skips only that step.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;

import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;

import io.appmetrica.analytics.AppMetrica;

public final class SubscriptionPageObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState premiumState;

    public SubscriptionPageObserver(MainActivity mainActivity, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState premiumState) {
        this.activity = mainActivity;
        this.loadingState = loadingState;
        this.premiumState = premiumState;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        androidx.compose.runtime.MutableState loading = this.loadingState;
        switch (event) {
            case ON_CREATE:
                MainActivity mainActivity = this.activity;
                mainActivity.setupAppMetrica();

                try {
                    AppMetrica.reportEvent("SubsPage");
                } catch (Exception e) {
                }

                try {
                    // Sync runs only when the stored sync flag is true, and a missing key counts
                    // as true, so a first launch with no saved flag syncs.
                    if (mainActivity.getSharedPreferences("", 0).getBoolean("qjjzjqqjjzjq_IS_SYNC_PURCHASES", true)) {
                        Purchases companion = Purchases.Companion.getSharedInstance();
                        MainPageHelper.SyncPurchasesListener listener = new MainPageHelper.SyncPurchasesListener(mainActivity);
                        companion.syncPurchases(listener);
                    }
                } catch (Exception e) {
                }

                try {
                    Purchases companion = Purchases.Companion.getSharedInstance();
                    ResultCallback lambda = new ResultCallback(0);
                    OfferingsLambda lambda2 = new OfferingsLambda(loading, 0);
                    ListenerConversionsCommonKt.getOfferingsWith(companion, lambda, lambda2);
                } catch (Exception e) {
                }

                // This request sits outside any try block, so an exception here leaves
                // onStateChanged and skips the reset of premiumState below.
                Purchases companion = Purchases.Companion.getSharedInstance();
                androidx.compose.runtime.MutableState premium = this.premiumState;
                ListenerConversionsKt.getCustomerInfoWith(companion, new ResultCallback(0), new RestorePurchasesCallback(mainActivity, premium));
                // premiumState is set to false on every ON_CREATE, right after the customer-info
                // request is issued.
                premium.setValue(false);
                break;
            default:
                break;
        }
    }
}
