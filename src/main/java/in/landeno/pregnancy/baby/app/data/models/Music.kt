/*
 * Gson model whose icon, name and url map to JSON keys of the same name; selected has no
 * annotation and defaults to false.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public data class Music(
    var selected: Boolean = false,
    @Expose
    @SerializedName("icon")
    val icon: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("url")
    val url: String
)
