package allafen.formcpe.newmaps.jsonmodel

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every list defaults to empty, so a section absent from the JSON yields an empty list rather than
 * null. Implements Serializable, so every element type must be Serializable too.
 */
data class JsonModelData(
    @field:JsonField("wallpapers")
    var wallpapers: ArrayList<JsonModelWallpapers> = arrayListOf(),
    @field:JsonField("skins")
    var skins: ArrayList<JsonModelSkins> = arrayListOf(),
    @field:JsonField("about")
    var about: ArrayList<AboutJsonModel> = arrayListOf(),
    @field:JsonField("cheats_list")
    var cheatsList: ArrayList<CheatsListJsonModel> = arrayListOf(),
    @field:JsonField("more")
    var more: ArrayList<JsonModelMore> = arrayListOf(),
    @field:JsonField("onboarding")
    var onboarding: ArrayList<String> = arrayListOf()
) : Serializable
