/*
 * Carries what a refund success screen shows (texts, top and bottom actions, next steps, warning
 * and return address) along with product and order identifiers, and is Serializable so it can
 * travel as one object.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefundSuccessScreen(
    @SerializedName("icon") var icon: String? = "",
    @SerializedName("heading") var heading: String? = "",
    @SerializedName("subheading") var subheading: String? = "",
    @SerializedName("body") var body: String? = "",
    @SerializedName("topCta") var topCta: TopCta? = TopCta(),
    @SerializedName("bottomCta") var bottomCta: BottomCta? = BottomCta(),
    @SerializedName("whatHappensNext") var whatHappensNext: WhatHappensNext? = WhatHappensNext(),
    @SerializedName("warning") var warning: Warning? = Warning(),
    @SerializedName("returnId") var returnId: Int? = -1,
    @SerializedName("address") var address: AddressDetailData = AddressDetailData(),
    var productId: Int? = -1,
    var productName: String = "",
    var orderId: String? = ""
):Serializable
