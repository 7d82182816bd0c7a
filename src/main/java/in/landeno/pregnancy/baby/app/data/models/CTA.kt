/*
 * Holds a call-to-action's text, deeplink target, toast text and offer flags; @Parcelize generates
 * its Parcelable code from every constructor property, while Serializable offers a second way to
 * pass it.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Keep
@Parcelize
data class CTA(
    var text: String? = "",
    var autoApply: Boolean = false,
    var deeplinkValue: String? = "",
    var query_params: String? = "",
    var deeplink: Int? = 0,
    var addressId: Int?=0,
    var toastText:String?="",
    var applicableOnAllProducts:Boolean = false,
    var prodId:String = "",
    var offerId:String = "",
    var isTapToCopy:Boolean = false):Serializable,Parcelable
