package app.model

import com.google.gson.annotations.SerializedName as JsonName

import java.io.Serializable

/**
 * All fields default to empty values, so a mod missing JSON keys still builds; imgs may be empty.
 */
data class ModItem(


    @field:JsonName("id")
    var id: String = "",

    @field:JsonName("file")
    var file: String = "",

    @field:JsonName("imgs")
    var imgs: ArrayList<String> = arrayListOf(),

    @field:JsonName("name")
    var name: String= "",

    @field:JsonName("description")
    var description: String = "",

    @field:JsonName("short_description")
    var shortDescription:String = ""

) : Serializable {
    override fun toString(): String =
        "qjjzjqqjjzjqModelModqjjzjq(id=$id, file=$file, imgs=$imgs, name=$name, description=$description, shortDescription=$shortDescription)"
}
