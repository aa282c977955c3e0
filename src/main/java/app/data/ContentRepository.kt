/*
 * Returns the config's collections, parsing the stored JSON into the shared DataCache only on the
 * first call of the process. getInstance builds a new repository on each call, so the cache holds
 * the state, not the instance.
 */
package app.data

import android.content.Context
import allafen.formcpe.newmaps.MainActivity
import app.model.AppData
import app.model.CollectionModel
import com.google.gson.Gson
import state.DataCache

/**
 * Serves the collections of the config stored in preferences, parsed once into DataCache.
 */
class ContentRepository(private val activity: MainActivity) {
    fun getCollections(): ArrayList<CollectionModel> {
        // Parsing runs only while the cache is empty; later calls from any instance reuse the same
        // AppData.
        if (DataCache.appData == null) {
            val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
            DataCache.appData = Gson().fromJson(prefs.getString("qjjzjqqjjzjqDATA", ""), AppData::class.java)
        }
        return DataCache.appData!!.collections
    }

    companion object {
        fun getInstance(activity: MainActivity): ContentRepository = ContentRepository(activity)
    }
}
