/*
 * Holds static helpers for the main activity: converting a dp value to sp through the
 * composition's density, reading the device language, copying a bundled asset image into the
 * shared Pictures collection, and opening a developer's store page named by a string resource. The
 * helpers do not call each other and keep no state between calls.
 */
package app.navigation

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

object ActivityUtils {
  @OptIn(InternalComposeApi::class)
  @JvmStatic
  fun convertWithDensity(value: Float, composer: Composer): TextUnit {
    // Reads the current density from the composer and treats the value as dp; toSp divides by the
    // font scale, so 16f gives 16 sp at scale 1 but about 10.67 sp at scale 1.5.
    return with(composer.consume(LocalDensity)) { value.dp.toSp() }
  }

  @JvmStatic
  fun getDeviceLanguage(activity: MainActivity): String {
    try {
      // Only the first locale in the configuration's list is used; an exception, a null locale or
      // a null language all fall through to the default below.
      val locale: Locale? = LocaleListCompat.wrap(activity.resources.configuration.locales).get(0)
      if (locale != null) {
        val language: String? = locale.language
        if (language != null) {
          return language
        }
      }
    } catch (e: Exception) {
    }
    // Fallback when no language could be read.
    return "en"
  }

  @JvmStatic
  fun saveImageToGallery(activity: MainActivity, imgPath: String) {
    try {
      val assets: AssetManager = activity.assets
      val stream: InputStream = assets.open(imgPath)
      // use closes the asset stream as soon as decoding finishes, before any output is opened.
      val bitmap = stream.use { BitmapFactory.decodeStream(it) }
      // The current time in milliseconds becomes the display or file name, with no extension
      // added.
      val fileName = System.currentTimeMillis().toString()
      var output: OutputStream? = null
      // On Android 10 and later the image is inserted through MediaStore under Pictures. Older
      // versions write a file straight into the public Pictures directory.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val contentResolver: ContentResolver? = activity.contentResolver
        if (contentResolver != null) {
          val values = ContentValues()
          values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
          values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
          values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
          val imageUri: Uri? = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
          output = if (imageUri != null) contentResolver.openOutputStream(imageUri) else null
        }
      } else {
        val directory: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(directory, fileName)
        output = FileOutputStream(file)
      }
      // If no stream was opened, because there was no resolver or the insert returned no Uri, the
      // method returns without writing and without a toast.
      val fos: OutputStream = output ?: return
      fos.use {
        // PNG is lossless, so the quality value of 100 does not change the output. The toast is
        // shown only after compress returns.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        Toast.makeText(activity, activity.getString(R.string.qjjzjqqjjzjqpqjjzjqimage_copy_ok), Toast.LENGTH_LONG).show()
      }
    } catch (e: Exception) {
      // Failures while opening, decoding or writing are only logged; the caller gets no signal.
      Log.d("max", "!!! ERR: $e")
    }
  }

  @JvmStatic
  fun openDeveloperStore(context: Context) {
    val developer: String = context.getString(R.string.qjjzjqqjjzjq_more)
    // A numeric value is a developer id; anything else is a URL or a developer name.
    try {
      // Only a value that parses as a Long skips the catch and reaches the dev?id= pages below.
      // Every other value returns from inside the catch.
      java.lang.Long.parseLong(developer)
    } catch (e: Exception) {
      // A value starting with http is opened as a link unchanged.
      if (developer.startsWith("http", false)) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(developer)))
        return
      }
      try {
        // The store app's market scheme is tried first. If no activity handles it, the web
        // developer page is opened instead.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + developer)))
        return
      } catch (e1: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + developer)))
        return
      }
    }
    try {
      context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=" + developer)))
    } catch (e: ActivityNotFoundException) {
      context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=" + developer)))
    }
  }
}
