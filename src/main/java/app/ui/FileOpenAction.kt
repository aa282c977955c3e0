/*
 * Opens a pack file in another app through a view intent on a FileProvider content URI. Only the
 * file name from the item's path is used, looked up in the app's private files directory, and any
 * failure shows an error toast.
 */
package app.ui

import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.model.ModItem
import allafen.formcpe.newmaps.MainActivity
import allafen.formcpe.newmaps.R
import java.io.File

/**
 * [kind] = 0 opens the file of the [ModItem] in [source] with an external app, using the
 * [MainActivity] in [context]; any other [kind] passes [source] to [context]'s `e`.
 */
class FileOpenAction(
    val kind: Int,
    val context: Any,
    val source: Any,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val activity = context as MainActivity
                val item = source as ModItem
                val path = item.file
                try {
                    val fileName = path.split("/").last()
                    // Takes the text after the last dot, so "maps/city.mcworld" gives "mcworld"; a
                    // name with no dot gives an empty string, which matches no type, so nothing
                    // opens and no toast shows.
                    val fileExtension = File(fileName).name.let { name ->
                        val index = name.lastIndexOf('.')
                        if (index == -1) "" else name.substring(index + 1)
                    }

                    if (fileExtension in listOf("mcpack", "mctemplate", "mcaddon", "mcworld")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW

                        val file = File(activity.filesDir, fileName)
                        // Throws, ending in the toast, unless a provider with this authority
                        // shares the file's directory.
                        val uri = FileProvider.getUriForFile(
                            activity,
                            activity.packageName + ".provider",
                            file
                        )

                        intent.setDataAndType(uri, "application/$fileExtension")
                        // The read grant lets the receiving app read the URI; with no matching
                        // app, startActivity throws and the toast shows.
                        intent.flags =
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK

                        activity.startActivity(intent)
                    }
                } catch (_: Exception) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.qjjzjqqjjzjqpqjjzjq_ModFinishPqjjzjq_open_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return Unit
            }
            else -> {
                /* library call (R8-merged), out of the build:
                (context as m6.o_2).e(source as l6.g_2, false)
                */
                return Unit
            }
        }
    }
}
