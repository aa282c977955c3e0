/*
 * Builds the subscription screen and its restore flow on the Purchases SDK. drawSubscriptionPanel
 * shows a loading view while isLoadingState is true, and otherwise a black page with the close
 * button, a scrolling SubscriptionItem, a restore button and two footer texts. Within this file,
 * only the SubscriptionPageObserver registered at the end of the panel receives that state. The
 * restore button starts two asynchronous calls whose listeners write back to SharedPreferences and
 * FeatureFlags, and may move on through navigateToLoad. All navigation goes through
 * activity.navController, so it must exist before these run.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import app.navigation.ActivityUtils
import app.navigation.FontResources
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.PrimaryButton
import app.screens.VerticalSpacer
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback

object MainPageHelper {

    /**
     * Draws a right-aligned 24 dp icon tinted white at alpha 0x80 (128 of 255, about half
     * opacity). Tapping it navigates to Onboarding2Pqjjzjq with default options, so unlike
     * navigateToLoad, each tap navigates again.
     */
    @Composable
    fun drawCloseButton(activity: MainActivity) {
        Row (
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            Box {
                Image (
                    painter = painterResource(id = R.mipmap.qjjzjqqjjzjq_close),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color(0x80FFFFFF)),
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            activity.navController.navigate("Onboarding2Pqjjzjq")
                        },
                )
            }
        }
    }

    /**
     * The states are remembered for the life of this composition. isLoadingState starts true, so
     * the first composition shows the loading view, and the else branch appears only after another
     * holder of that state sets it to false.
     */
    @Composable
    fun drawSubscriptionPanel(activity: MainActivity) {
        val isLoadingState = remember { mutableStateOf(true) }
        val periodState = remember { mutableStateOf(0) }
        // Seeded once from FeatureFlags.price; later changes to the flag reach the screen
        // only through the observer that receives this state.
        val tarifCosts = remember {mutableStateOf(FeatureFlags.price)}
        // Reading isLoadingState.value here subscribes this composable to it, so a write from the
        // observer recomposes the panel and swaps branches.
        if (isLoadingState.value) {
            Background()
            LoadingIndicator()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.logo),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .size(80.dp)
                )

                VerticalSpacer(16f)

                Text (
                    text = stringResource(R.string.qjjzjqqjjzjq_n),
                    color = colorResource(id = R.color.qjjzjqqjjzjq_text_white),
                    fontSize = dimensionResource(id = R.dimen.qjjzjqqjjzjq_text_h1).value.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontResources.robotoFonts,
                    textAlign = TextAlign.Center
                )

            }
        } else {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color(0xFF000000))
            )
            Column (
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                VerticalSpacer(height = 16f)
                // The Box aligns CenterEnd and drawCloseButton's own Row uses Arrangement.End, so
                // the icon sits at the right edge through both.
                Box (
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    drawCloseButton(activity)
                }
                VerticalSpacer(height = 16f)

                // weight(1f) gives the list only the height left after the spacers, the button and
                // the 54 dp footer. This keeps those on screen below it instead of letting the
                // list take the whole column.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    item(content = SubscriptionItem)
                }

                // On tap, a customer-info fetch and a purchase sync are both started, and their
                // callbacks may arrive in either order. The sync flag is written with commit(),
                // which is synchronous, before syncPurchases starts, so SyncPurchasesListener's
                // later false cannot be overtaken by this true.
                PrimaryButton (
                    text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_subs_load_btn),
                    onClick = {
                        Purchases.sharedInstance.getCustomerInfo(CustomerInfoListener(activity = activity))

                        // Marks a purchase sync as pending until the sync callback succeeds
                        val pref = activity.getSharedPreferences("", Context.MODE_PRIVATE)
                        val ed: SharedPreferences.Editor = pref.edit()
                        ed.putBoolean("qjjzjqqjjzjq_IS_SYNC_PURCHASES", true)
                        ed.commit()
                        Purchases.sharedInstance.syncPurchases(SyncPurchasesListener(activity = activity))
                    },
                    verticalPadding = 14f,
                )

                // The footer is a fixed 54 dp: an 8 spacer, then a Row with the cancel text at the
                // start and the second text pushed to the end by the weighted Spacer. The cancel
                // text has no click handler.
                Column (
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp),
                ) {
                    VerticalSpacer(height = 8f)

                    Row {
                        Text (
                            text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_subs_load_text_cancel),
                            color = Color(0xFFCACACA),
                            fontSize = ActivityUtils.resolveDpToPx(12f),
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontResources.robotoFonts,
                            textDecoration = TextDecoration.Underline,
                            textAlign = TextAlign.Start
                        )
                        Spacer(
                            modifier = Modifier.weight(1f)
                        )
                        // Tapping opens the same route a found subscription leads to, through
                        // navigateToLoad.
                        Text(
                            text = stringResource(id = R.string.qjjzjqqjjzjqpqjjzjqp_subs_load_pp_btn),
                            modifier = Modifier.clickable(
                                enabled = true,
                                onClick = {
                                    navigateToLoad(activity)
                                }
                            ),
                            color = Color(0xFFCACACA),
                            fontSize = ActivityUtils.resolveDpToPx(12f),
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontResources.robotoFonts,
                            textDecoration = TextDecoration.Underline,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
        }

        // Registered but disabled, so system back is not intercepted here
        BackHandler(enabled = false) { }

        // The owner is read during composition so the effect below can key on it.
        val lifecycleOwner = LocalLifecycleOwner.current

        // The effect is keyed on lifecycleOwner. If a different owner is provided, dispose removes
        // the observer from the old lifecycle before a new observer is added to the new one.
        DisposableEffect(lifecycleOwner) {
            // The observer gets the very state objects the panel reads, so any write it makes to
            // tarifCosts or isLoadingState triggers recomposition.
            val observer = SubscriptionPageObserver(
                activity,
                tarifCosts,
                isLoadingState
            )
            // An observer added to a lifecycle that has already moved past its initial state is
            // brought up to the current state at once, so it still receives the earlier events.
            lifecycleOwner.lifecycle.addObserver(observer)
            // As the block's last expression, this object is the effect's result. Its dispose runs
            // when the panel leaves composition or the key changes.
            object : DisposableEffectResult {
                override fun dispose() {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }
    }

    /**
     * launchSingleTop stops a second LoadPqjjzjq from being pushed when it is already on top of
     * the back stack. This matters because both the footer text and CustomerInfoListener can call
     * this.
     */
    fun navigateToLoad(activity: MainActivity) {
        activity.navController.navigate("LoadPqjjzjq") {
            launchSingleTop = true
        }
    }

    class SyncPurchasesListener(
        private val activity: MainActivity
    ): SyncPurchasesCallback {
        /**
         * Errors are only logged, so the pending-sync flag stays true.
         */
        override fun onError(error: PurchasesError) {
            Log.d("leo","syncPurchases onError")
        }

        /**
         * Writes false under the same preferences name and key the restore button uses, so the two
         * must change together.
         */
        override fun onSuccess(customerInfo: CustomerInfo) {
            Log.d("leo","syncPurchases onSuccess")
            val pref = activity.getSharedPreferences("", Context.MODE_PRIVATE)
            val ed: SharedPreferences.Editor = pref.edit()
            ed.putBoolean("qjjzjqqjjzjq_IS_SYNC_PURCHASES", false)
            ed.commit()
        }
    }


    class CustomerInfoListener(
        private val activity: MainActivity
    ): ReceiveCustomerInfoCallback {
        /**
         * Fetch errors are ignored, so the screen stays as it is with no message.
         */
        override fun onError(error: PurchasesError) {}

        /**
         * Any active subscription counts. For example, one entry sets FeatureFlags.loaded to true
         * and navigates, while an empty set does nothing and leaves loaded at its previous value.
         */
        override fun onReceived(customerInfo: CustomerInfo) {
            if (customerInfo.activeSubscriptions.isNotEmpty()) {
                FeatureFlags.apply {
                    loaded = true
                }
                // loaded is set before navigating, so anything that reads it after the move sees
                // true.
                navigateToLoad(activity)
            }
        }
    }

}
