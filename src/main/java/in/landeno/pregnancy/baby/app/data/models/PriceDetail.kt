/*
 * Parcelable price breakdown; every field is nullable, defaulting to empty text or position zero.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceDetail(
    var totalPayable: String? = "",
    var tax: String? = "",
    var detail: String? = "",
    var position: Int? = 0,
    var gstPrice: String? = ""
) : Parcelable
