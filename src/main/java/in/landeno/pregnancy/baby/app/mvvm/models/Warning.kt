/*
 * Holds a warning's body, icon and bgColor strings, mapped by Gson to JSON keys of those names.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Warning(

    @SerializedName("body")
    var body: String = "",
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("bgColor")
    var bgColor: String = ""

) : Serializable
