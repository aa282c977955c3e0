/*
 * Holds one about entry as Gson reads it from JSON: a title and a text, each in variants keyed by
 * the suffixes en, ru, pt and es, plus a path string.
 */
package allafen.formcpe.newmaps.jsonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a key absent from the JSON leaves an empty string rather than
 * null.
 */
data class AboutJsonModel(
    @SerializedName("title_en")
    var title: String = "",
    @SerializedName("title_ru")
    var titleRu: String = "",
    @SerializedName("title_pt")
    var titlePt: String = "",
    @SerializedName("title_es")
    var titleEs: String = "",
    @SerializedName("text_en")
    var text: String = "",
    @SerializedName("text_ru")
    var textRu: String = "",
    @SerializedName("text_pt")
    var textPt: String = "",
    @SerializedName("text_es")
    var textEs: String = "",
    @SerializedName("path")
    var path: String = "",
) : Serializable
