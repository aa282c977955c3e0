/*
 * Groups cheats under a title with en, ru, pt and es variants; Gson turns the JSON cheats array
 * into CheatsJsonModel objects.
 */
package allafen.formcpe.newmaps.jsonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The cheats list starts empty when its key is absent.
 */
data class CheatsListJsonModel(
    @SerializedName("title_en")
    var title: String = "",
    @SerializedName("title_ru")
    var titleRu: String = "",
    @SerializedName("title_pt")
    var titlePt: String = "",
    @SerializedName("title_es")
    var titleEs: String = "",
    @SerializedName("cheats")
    var cheats: ArrayList<CheatsJsonModel> = arrayListOf(),
) : Serializable
