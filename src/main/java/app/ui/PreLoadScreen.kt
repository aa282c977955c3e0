/*
 * Draws the first screen: background, loading indicator and a centred logo and caption, while
 * registering a PreLoadPageObserver on the current lifecycle for as long as the composable stays
 * composed. The connection check looks at the active network, and if it has a Wi-Fi, cellular,
 * Ethernet or Bluetooth transport it routes either to onboarding or to subscriptions based on a
 * stored flag. With no such network it reports an analytics event and shows a blocking error
 * dialog whose only button is handled by DialogDismissListener.
 */
package app.ui

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.FontResources
import app.screens.Background
import app.screens.LoadingIndicator
import app.screens.VerticalSpacer
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import io.appmetrica.analytics.AppMetrica

//Первая страница. Включает в себя загрузку LogoScreen
@Composable
fun PreLoadContent(activity: MainActivity) {
    Background()
    LoadingIndicator()

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = R.mipmap.logo),
            modifier = Modifier.size(80.dp),
            contentDescription = null
        )
        VerticalSpacer(16.dp)

        Text(
            text = stringResource(R.string.qjjzjqqjjzjq_n),
            fontSize = dimensionResource(R.dimen.qjjzjqqjjzjq_text_h1).value.sp,
            fontFamily = FontResources.robotoFonts,
            fontWeight = FontWeight.W400,
            color = colorResource(R.color.qjjzjqqjjzjq_text_white),
            textAlign = TextAlign.Center
        )
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on lifecycleOwner means a changed owner disposes the old registration and adds a
    // fresh observer, and the returned ObserverRemover detaches it when the composable leaves
    // composition.
    DisposableEffect(lifecycleOwner) {
        val observer = PreLoadPageObserver(activity)
        lifecycleOwner.lifecycle.addObserver(observer)

        ObserverRemover(lifecycleOwner, observer)
    }
}
//проверка на интернет
fun checkConnectionAndRoute(activity: MainActivity) {
    // Because run is inline, the return inside exits checkConnectionAndRoute itself, so the error
    // path below runs only when no qualifying network was found.
    run {
       val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val currentNetwork = connectivityManager.activeNetwork
        if (currentNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork)
            // A null capabilities result is treated the same as having no active network, and so
            // is a network with none of the four transports; either case falls through to the
            // error dialog.
            if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET) || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                // The flag defaults to true, so when nothing has been stored yet the user goes to
                // onboarding, and only a stored false sends them to subscriptions.
                val isOnboardingShow = activity.getSharedPreferences("", Context.MODE_PRIVATE)
                    .getBoolean("qjjzjqqjjzjq_IS_ONBOARDING_SHOW", true)

                if (isOnboardingShow) {
                    activity.navController.navigate("Onboarding1Pqjjzjq") { }
                } else {
                    openSubscriptions(activity)
                }
                return
            }
        }
    }

    // The report is wrapped so that an exception thrown by AppMetrica cannot stop the dialog from
    // being shown.
    try {
        AppMetrica.reportEvent("PreLoadScreen:LoadError")
    } catch (e: Exception) {
    }

    val builder = AlertDialog.Builder(activity)
    builder.setTitle(activity.getString(R.string.qjjzjqqjjzjqpqjjzjq_PreLoadPqjjzjq_err_title))
        .setMessage(activity.getString(R.string.qjjzjqqjjzjqpqjjzjq_PreLoadPqjjzjq_err_subtitle))
        .setPositiveButton(
            activity.getString(R.string.qjjzjqqjjzjqpqjjzjq_PreLoadPqjjzjq_err_repeat),
            DialogDismissListener(activity)
        )

    val dialog: AlertDialog = builder.create()
    // Not cancelable, so the back button and outside taps cannot dismiss it, and the positive
    // button is the only way out.
    dialog.setCancelable(false)
    dialog.show()
}

/**
 * Navigates to the subscriptions route with an empty options block, and is used by the connection
 * check when the onboarding flag is false.
 */
fun openSubscriptions(activity: MainActivity){
    activity.navController.navigate("SubsPqjjzjq") { }
}
