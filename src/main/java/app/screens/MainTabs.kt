/*
 * Draws a bottom bar of four equal icon tabs and provides openMainPage for moving to the main
 * page. The icon whose index equals selectedTab is drawn fully opaque and the others at half
 * alpha, so a selectedTab outside 0 to 3 dims all four. From left to right, the taps go to
 * openMainPage without an ad, saveCollectionIndex with 1, DispatchInvoker with 1, and
 * HelpClickAction.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.callbacks.DispatchInvoker
import androidx.navigation.NavOptionsBuilder
import app.ui.NavigationConfig
import app.ui.saveCollectionIndex

import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R

@Composable
fun MainTabs(
    activity: MainActivity,
    selectedTab: Int
) {

    // Every Box uses weight(1f), so on a 360dp-wide bar each tab takes 90dp. The whole tab height
    // is tappable, not just the 24dp icon.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp)
            .background(colorResource(id = R.color.qjjzjqqjjzjq_bg_green)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This tab passes popup as false, so switching to the main page from here never shows an
        // ad.
        Box(modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .clickable(onClick = { openMainPage(activity, false) }), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(id = R.mipmap.qjjzjqqjjzjq_tnb_0),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .alpha(if (selectedTab == 0) 1f else 0.5f),
                alignment = Alignment.Center,
            )
        }

        Box(modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .clickable(onClick = { saveCollectionIndex(activity, 1) }), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(id = R.mipmap.qjjzjqqjjzjq_tnb_1),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .alpha(if (selectedTab == 1) 1f else 0.5f),
                alignment = Alignment.Center,
            )
        }

        Box(modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .clickable(onClick = { DispatchInvoker(activity, 1).invoke() }), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(id = R.mipmap.qjjzjqqjjzjq_tnb_2),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .alpha(if (selectedTab == 2) 1f else 0.5f),
                alignment = Alignment.Center,
            )
        }

        Box(modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .clickable(onClick = { HelpClickAction(activity).invoke() }), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(id = R.mipmap.qjjzjqqjjzjq_tnb_3),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .alpha(if (selectedTab == 3) 1f else 0.5f),
                alignment = Alignment.Center,
            )
        }
    }
}

/**
 * Goes to the main page with NavigationConfig(3). The ad runs only when popup is true.
 */
fun openMainPage(activity: MainActivity, popup: Boolean) {
    // Navigates to the MainPqjjzjq route with the options built by NavigationConfig(3). The caller
    // decides through popup whether showAd follows.
    activity.navController.navigate("MainPqjjzjq", NavigationConfig(3) as NavOptionsBuilder.() -> Unit)
    if (popup) {
        activity.showAd()
    }
}
