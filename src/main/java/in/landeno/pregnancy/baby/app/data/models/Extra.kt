/*
 * Holds one extra content entry as plain strings; every field defaults to empty, and Gson fills
 * primaryText from primary_text.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Extra(
        var name: String = "",
        var text: String = "",
        var image: String = "",
        @SerializedName("primary_text")
        var primaryText: String = "",
        var itemType: String = ""
) : Serializable
