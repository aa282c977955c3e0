/*
 * Holds the path and path_prev strings of one skins list entry.
 */
package allafen.formcpe.newmaps.jsonmodel

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class JsonModelSkins(
    @field:SerializedName("path")
    var path: String = "",
    @field:SerializedName("path_prev")
    var pathPrev: String = ""
) : Serializable
