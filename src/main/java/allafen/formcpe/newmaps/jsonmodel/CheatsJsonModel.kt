/*
 * Holds one cheat as Gson reads it from JSON: a single title shared by all variants, and text
 * keyed by the suffixes en, ru, pt and es.
 */
package allafen.formcpe.newmaps.jsonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheatsJsonModel(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("text_en")
    var text: String = "",
    @SerializedName("text_ru")
    var textRu: String = "",
    @SerializedName("text_pt")
    var textPt: String = "",
    @SerializedName("text_es")
    var textEs: String = "",
) : Serializable
