package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.jsonmodel.JsonModelMore

/**
 * A row of the more page: opens that app's store page, or its web page where no store app handles market links.
 */
class MoreItemClickAction(private val activity: MainActivity, private val more: JsonModelMore) : () -> Unit {
    override fun invoke() {
        try {
            // Tries the store app's market link first. ActivityNotFoundException means no
            // installed app handles it.
            activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + more.bundle)))
        } catch (e: ActivityNotFoundException) {
            // Falls back to the web store page. A failure here is not caught.
            activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + more.bundle)))
        }
    }
}
