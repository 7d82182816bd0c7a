/*
 * Pairs an icon string with a body string; it is Serializable, and the Gson keys match the
 * property names.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Data(
    @SerializedName(value = "icon")
    var icon: String = "",

    @SerializedName(value = "body")
    var body: String = ""

) : Serializable
