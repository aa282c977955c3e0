/*
 * A named group of mod entries parsed from JSON by Gson. The name defaults to empty and mods to an
 * empty list.
 */
package app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CollectionModel(
    @field:SerializedName("name")
    var name: String = "",
    @field:SerializedName("mods")
    var mods: ArrayList<ModItem> = arrayListOf()
) : Serializable {
    override fun toString(): String = "qjjzjqqjjzjqModelCollectionsqjjzjq(name=$name, mods=$mods)"
}
