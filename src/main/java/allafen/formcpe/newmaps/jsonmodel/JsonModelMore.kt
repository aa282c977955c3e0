package allafen.formcpe.newmaps.jsonmodel

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Each localized field maps to its own JSON key, and the English ones drop the suffix in Kotlin:
 * title reads "title_en" and text reads "text_en". Missing keys stay empty strings.
 */
data class JsonModelMore(
    @field:JsonField("path")
    var path: String = "",
    @field:JsonField("bundle")
    var bundle: String = "",
    @field:JsonField("title_en")
    var title: String = "",
    @field:JsonField("title_ru")
    var titleRu: String = "",
    @field:JsonField("title_pt")
    var titlePt: String = "",
    @field:JsonField("title_es")
    var titleEs: String = "",
    @field:JsonField("text_en")
    var text: String = "",
    @field:JsonField("text_ru")
    var textRu: String = "",
    @field:JsonField("text_pt")
    var textPt: String = "",
    @field:JsonField("text_es")
    var textEs: String = ""
) : Serializable
