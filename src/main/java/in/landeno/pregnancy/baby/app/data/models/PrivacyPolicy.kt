/*
 * Gson fills deeplinkValue from JSON key deeplink_value; other fields match their names.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy (
   val text : String,
   val deeplink : String,
    @SerializedName("deeplink_value")
   val deeplinkValue : String,
)
