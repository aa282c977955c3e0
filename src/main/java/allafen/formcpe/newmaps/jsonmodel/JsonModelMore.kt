/*
 * Describes one entry of the "more" list: path and bundle strings plus title and text variants
 * chosen by the JSON key suffixes en, ru, pt and es.
 */
package allafen.formcpe.newmaps.jsonmodel

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The en keys map to the unsuffixed properties title and text.
 */
data class JsonModelMore(
    @field:SerializedName("path")
    var path: String = "",
    @field:SerializedName("bundle")
    var bundle: String = "",
    @field:SerializedName("title_en")
    var title: String = "",
    @field:SerializedName("title_ru")
    var titleRu: String = "",
    @field:SerializedName("title_pt")
    var titlePt: String = "",
    @field:SerializedName("title_es")
    var titleEs: String = "",
    @field:SerializedName("text_en")
    var text: String = "",
    @field:SerializedName("text_ru")
    var textRu: String = "",
    @field:SerializedName("text_pt")
    var textPt: String = "",
    @field:SerializedName("text_es")
    var textEs: String = ""
) : Serializable
