/*
 * Builds the main page and the subscription overlay that can cover it. PaywallScreen lays out
 * tabs, a scrolling list and the main content, and holds one Boolean state, isSubscriptionShow,
 * that decides whether SubscriptionContent is drawn over the page. A lifecycle observer asks
 * Purchases for the customer's info on each ON_START. An active subscription sets
 * FeatureFlags.loaded and hides the overlay, while no subscription or a failed request shows it.
 * The overlay's close button writes false back through setDialogVisible. saveCollectionIndex is
 * separate: it stores a chosen index in BundleUtils and shared preferences, then navigates.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import bundles.BundleUtils

import app.navigation.FontResources
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith

import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

import app.screens.Background
import app.screens.MainContent
import app.screens.PrimaryButton
import app.screens.LoadingIndicator
import app.screens.MainTabs
import app.screens.VerticalSpacer


@Composable
fun PaywallScreen(activity: MainActivity) {

    // Starts false, so the overlay stays hidden until a customer-info answer or another holder of
    // this state sets it to true.
    val isSubscriptionShow = remember { mutableStateOf(false) }

    Background()
    LoadingIndicator()

    Column(modifier = Modifier.fillMaxSize()) {
        MainTabs(activity, 0)

        // weight(1f) gives the list whatever height the tabs and MainContent leave, so MainContent
        // stays at the bottom of the column.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .weight(1f)
        ) {
            // The list's entries come from MainLazyColumnBuilder, which gets the activity and the
            // overlay state and is applied to this LazyListScope.
            MainLazyColumnBuilder(activity, isSubscriptionShow as MutableState<*>)(this)
        }

        MainContent(activity)
    }

    // This block is emitted after the column, so the overlay is composed on top of the page. It
    // disappears on the next recomposition after the state turns false.
    if (isSubscriptionShow.value) {

        // With enabled = false this handler takes no back presses, so Back behaves as it would
        // without the overlay.
        BackHandler(enabled = false) { }

        SubscriptionContent(activity = activity, onClose = {
            setDialogVisible(isSubscriptionShow, false)
        })
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // The main page's observer reports the page and reads the overlay state while the page is shown.
    DisposableEffect(lifecycleOwner, ObserverEffect(lifecycleOwner, activity, isSubscriptionShow as MutableState<Any?>, isSubscriptionShow as MutableState<Any?>))

    // Re-checks the subscription every time the screen comes to the foreground
    DisposableEffect(lifecycleOwner) {

        // Because a newly added observer is brought up to the owner's current state, ON_START also
        // arrives on first composition when the screen is already started. The check therefore
        // runs once at entry as well as on each return to the foreground.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // The first lambda is the error path: if the customer info cannot be fetched, the
                // overlay is shown. An empty activeSubscriptions set counts as not subscribed, and
                // any entry counts as subscribed.
                Purchases.sharedInstance.getCustomerInfoWith({ isSubscriptionShow.value = true }) { customerInfo -> val isActive = customerInfo.activeSubscriptions.isNotEmpty()
                    if (isActive) {
                        // Records the confirmed subscription in the shared FeatureFlags object
                        // before the overlay is hidden.
                        FeatureFlags.loaded = true
                        isSubscriptionShow.value = false
                    } else {
                        isSubscriptionShow.value = true
                    }
                }
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the owner changes or the screen leaves composition stops
        // callbacks from writing to a state that is no longer shown.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Draws the subscription overlay: an opaque backdrop, then a column with the close button at the
 * top, a weighted product list, the load button and a footer row. onClose is only called from the
 * close button.
 */
@Composable
fun SubscriptionContent(activity: MainActivity, onClose: () -> Unit) {

    // Full-screen backdrop that swallows clicks
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFF000000), shape = RectangleShape)
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() }
            ) { }
    )

    // The column is emitted after the backdrop, so it sits above it and still receives its own
    // clicks. The padding keeps the content 16 dp from each side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        VerticalSpacer(16.dp)

        // Close Button
        Box(
            contentAlignment = Alignment.TopEnd,
            modifier = Modifier.fillMaxWidth()
        ) {
            CloseButton(activity) { onClose() }
        }

        VerticalSpacer(16.dp)

        // weight(1f) lets the list take the remaining height, which pushes the load button and the
        // 54 dp footer to the bottom.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // A single entry whose body is SubscriptionItem.
            item(content = SubscriptionItem)
        }

        //Load more products
        PrimaryButton(
            text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_subs_load_btn),
            onClick = { FetchOfferingsAction(activity)() },
            verticalPadding = 14f
        )

        // A fixed 54 dp height holds the 8 dp gap plus the footer row, whatever the text size.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
        ) {
            VerticalSpacer(height = 8.dp)

            Row {
                Text(
                    text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_subs_load_text_cancel),
                    color = Color(0xFFCACACA),
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Normal, // Ustaw grubość czcionki
                    fontFamily = FontResources.robotoFonts, // Ustaw font
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Start
                )

                // The weighted empty box takes the free width, so the cancel text stays at the
                // start and the privacy link is pushed to the end.
                Box(modifier = Modifier.weight(1f))

                // Only this footer text is clickable; tapping it invokes PpPrivacyCallback with
                // the activity and 0.
                Text(
                    text = stringResource(R.string.qjjzjqqjjzjqpqjjzjqp_subs_load_pp_btn),
                    modifier = Modifier.clickable { PpPrivacyCallback(activity, 0).invoke() },
                    color = Color(0xFFCACACA),
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontResources.robotoFonts,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Right-aligns a 24 dp tinted close icon that calls onClose when tapped.
 */
@Composable
fun CloseButton(activity: MainActivity, onClose: () -> Unit) {

    Row(
        horizontalArrangement = Arrangement.End,
        modifier = Modifier.fillMaxWidth()
    ) {
        Box {
            Image(
                painter = painterResource(id = R.mipmap.qjjzjqqjjzjq_close),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        onClose()

                    },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color(0x80FFFFFF))
            )
        }
    }
}

/**
 * Stores value as the current collection index, both in BundleUtils and in shared preferences,
 * then opens the list route. For value = 3, BundleUtils.currentIndex becomes 3 and the preference
 * key holds 3 before navigation starts.
 */
fun saveCollectionIndex(context: MainActivity, value: Int) {
    BundleUtils.currentIndex = value

    var preferences: SharedPreferences

    val packageName = ""
    preferences = context.getSharedPreferences(packageName, Context.MODE_PRIVATE)

    val editor = preferences.edit()
    editor.putInt("qjjzjqqjjzjqTHIS_COLLECTION_INDEX", BundleUtils.currentIndex)
    // commit writes synchronously, so the index is saved before navigate runs; its Boolean result
    // is ignored.
    editor.commit()
    context.navController.navigate("ListPqjjzjq")
}

/**
 * Plain setter for a Boolean state, used as the overlay's close action to hide
 * SubscriptionContent.
 */
fun setDialogVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
