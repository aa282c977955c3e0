package allafen.formcpe.newmaps.jsonmodel

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * A wallpaper image inside the bundled assets; the path defaults to an empty string when its JSON
 * key is absent.
 */
data class JsonModelWallpapers(
    @field:SerializedName("path")
    var path: String = ""
) : Serializable
