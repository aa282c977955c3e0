/*
 * Gson-mapped, serializable holder for the ads section's JSON "enable" flag, which defaults to
 * false.
 */
package app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdsConfig(
    @field:SerializedName("enable")
    var enable: Boolean = false,
) : Serializable {
    override fun toString(): String = "qjjzjqqjjzjqModelAdsqjjzjq(enable=$enable)"
}
