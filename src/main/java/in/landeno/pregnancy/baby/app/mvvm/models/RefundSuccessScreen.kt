package `in`.landeno.pregnancy.baby.app.mvvm.models

import app.meta.SerializedAlias
import java.io.Serializable

/**
 * returnId and productId default to -1 as an unset marker. Nested objects default to empty
 * instances, though their types still allow null. productId, productName and orderId carry no
 * alias annotation.
 */
data class RefundSuccessScreen(
    @SerializedAlias("icon") var icon: String? = "",
    @SerializedAlias("heading") var heading: String? = "",
    @SerializedAlias("subheading") var subheading: String? = "",
    @SerializedAlias("body") var body: String? = "",
    @SerializedAlias("topCta") var topCta: TopCta? = TopCta(),
    @SerializedAlias("bottomCta") var bottomCta: BottomCta? = BottomCta(),
    @SerializedAlias("whatHappensNext") var whatHappensNext: WhatHappensNext? = WhatHappensNext(),
    @SerializedAlias("warning") var warning: Warning? = Warning(),
    @SerializedAlias("returnId") var returnId: Int? = -1,
    @SerializedAlias("address") var address: AddressDetailData = AddressDetailData(),
    var productId: Int? = -1,
    var productName: String = "",
    var orderId: String? = ""
):Serializable
