/*
 * One mod entry parsed by Gson, holding its id, file reference, image list, name, and long and
 * short descriptions. The snake_case key short_description maps to shortDescription, and every
 * field defaults to empty, so absent keys stay non-null.
 */
package app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ModItem(


    @field:SerializedName("id")
    var id: String = "",

    @field:SerializedName("file")
    var file: String = "",

    @field:SerializedName("imgs")
    var imgs: ArrayList<String> = arrayListOf(),

    @field:SerializedName("name")
    var name: String= "",

    @field:SerializedName("description")
    var description: String = "",

    @field:SerializedName("short_description")
    var shortDescription:String = ""

) : Serializable {
    override fun toString(): String =
        "qjjzjqqjjzjqModelModqjjzjq(id=$id, file=$file, imgs=$imgs, name=$name, description=$description, shortDescription=$shortDescription)"
}
