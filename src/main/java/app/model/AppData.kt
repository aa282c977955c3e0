package app.model

import com.google.gson.annotations.SerializedName as JsonName

import java.io.Serializable

data class AppData(

    @field:JsonName("ads")
    var ads: AdsConfig = AdsConfig(),

    @field:JsonName("collections")
    var collections: ArrayList<CollectionModel> = arrayListOf(),

    @field:JsonName("force_update")
    var forceUpdate: ForceUpdate = ForceUpdate(),

    ) : Serializable {
    /**
     * Every field has a default, so absent JSON keys still give a complete object.
     */
    override fun toString(): String =
        "qjjzjqqjjzjqModelDataqjjzjq(ads=$ads, collections=$collections, forceUpdate=$forceUpdate)"
}
