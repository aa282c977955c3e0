package app.model

import com.google.gson.annotations.SerializedName as JsonName

import java.io.Serializable

data class CollectionModel(
    @field:JsonName("name")
    var name: String = "",
    @field:JsonName("mods")
    var mods: ArrayList<ModItem> = arrayListOf()
) : Serializable {
    /**
     * Text form lists the name and every mod in order.
     */
    override fun toString(): String = "qjjzjqqjjzjqModelCollectionsqjjzjq(name=$name, mods=$mods)"
}
