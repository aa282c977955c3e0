/*
 * Gson-mapped force-update settings: an enable flag and a version code. The version code stays -1
 * when the JSON omits it.
 */
package app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ForceUpdate(
    @field:SerializedName("enable")
    var enable: Boolean = false,

    @field:SerializedName("version_code")
    var versionCode: Int = -1
) : Serializable {
    override fun toString(): String =
        "qjjzjqqjjzjqModelForceUpdateqjjzjq(enable=$enable, versionCode=$versionCode)"
}
