/*
 * Maps one JSON document's six top-level arrays, each named by its SerializedName key, onto
 * mutable lists.
 */
package allafen.formcpe.newmaps.jsonmodel

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * With defaults on all parameters Kotlin emits a no-argument constructor, so an absent key leaves
 * an empty list.
 */
data class JsonModelData(
    @field:SerializedName("wallpapers")
    var wallpapers: ArrayList<JsonModelWallpapers> = arrayListOf(),
    @field:SerializedName("skins")
    var skins: ArrayList<JsonModelSkins> = arrayListOf(),
    @field:SerializedName("about")
    var about: ArrayList<AboutJsonModel> = arrayListOf(),
    @field:SerializedName("cheats_list")
    var cheatsList: ArrayList<CheatsListJsonModel> = arrayListOf(),
    @field:SerializedName("more")
    var more: ArrayList<JsonModelMore> = arrayListOf(),
    @field:SerializedName("onboarding")
    var onboarding: ArrayList<String> = arrayListOf()
) : Serializable
