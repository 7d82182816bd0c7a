/*
 * Carries nullable eligibility, courier, edd, serviceability and location values, each null by
 * default, plus display texts that default to empty strings.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class NddSddDataModel(
    val NddSddEligible: Boolean? = null,
    val courierEddData: CourierEddData? = null,
    val eddData: EddData? = null,
    val pincodeServicable: Boolean? = null,
    val city: String? = null,
    val state: String? = null,
    var productId: String? = null,
    var price: String? = null,
    val deliveringTitle: String = "",
    val deliveringCtaText: String = "",
    val pincodeCheckTitle: String = "",
    val pincodeCheckCtaText: String = "",
    val freeDeliveryText: String = "",
    val endTimeText: String = "",
    val nddIneligibleText: String = "",
    val image: String = ""
)
