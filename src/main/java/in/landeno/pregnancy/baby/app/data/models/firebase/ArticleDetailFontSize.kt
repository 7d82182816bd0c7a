/*
 * Carries font size values as strings under the Gson-serialized keys en and hi, with no defaults
 * for either.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArticleDetailFontSize(
    @Expose
    @SerializedName("en")
    val en: String,

    @Expose
    @SerializedName("hi")
    val hi: String
)
