package allafen.formcpe.newmaps.jsonmodel

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both paths default to empty strings when their JSON keys are absent.
 */
data class JsonModelSkins(
    @field:JsonField("path")
    var path: String = "",
    @field:JsonField("path_prev")
    var pathPrev: String = ""
) : Serializable
