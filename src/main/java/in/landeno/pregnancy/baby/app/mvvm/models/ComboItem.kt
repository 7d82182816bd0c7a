/*
 * Holds one combo item's pricing and display fields; because every property has a default, Kotlin
 * generates a no-argument constructor.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName

data class ComboItem(
    var itemType: String = "",
    var price: String = "",
    var strikePrice: String = "",
    var image: String = "",
    var name: String = "",
    var nickname: String = "",
    var savings: String = "",
    var discount: String = "",
    @SerializedName("_id")
    var id: String = "",
    var deeplink: Int = 0,
    var deeplinkValue: String = "",
    var bundleId: Int = 0
)
