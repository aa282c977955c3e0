/*
 * Root JSON payload holding ads settings, mod collections and force-update settings. Every
 * parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves absent keys
 * at these defaults.
 */
package app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppData(

    @field:SerializedName("ads")
    var ads: AdsConfig = AdsConfig(),

    @field:SerializedName("collections")
    var collections: ArrayList<CollectionModel> = arrayListOf(),

    @field:SerializedName("force_update")
    var forceUpdate: ForceUpdate = ForceUpdate(),

    ) : Serializable {
    override fun toString(): String =
        "qjjzjqqjjzjqModelDataqjjzjq(ads=$ads, collections=$collections, forceUpdate=$forceUpdate)"
}
