/*
 * Holds four strings that Gson reads from JSON; @SerializedName fixes each JSON key, and @Expose
 * includes each field when Gson filters by exposure.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class About(
    @SerializedName("title")
    @Expose
    val title:String,
    @SerializedName("description")
    @Expose
    val description:String,
    @SerializedName("image")
    @Expose
    val image:String,
    @SerializedName("infographic")
    @Expose
    val infographic:String
)
