package app.model

import com.google.gson.annotations.SerializedName as JsonName

import java.io.Serializable

data class ForceUpdate(
    @field:JsonName("enable")
    var enable: Boolean = false,

    @field:JsonName("version_code")
    var versionCode: Int = -1
) : Serializable {
    override fun toString(): String =
        "qjjzjqqjjzjqModelForceUpdateqjjzjq(enable=$enable, versionCode=$versionCode)"
}
