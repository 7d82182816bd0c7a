/*
 * Models one response as a set of optional sections. Every property has a default, so the class
 * can be built with no arguments: object sections start as null, and both flags start as false.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to these property names. The exception is isChangeCoinTabText, which maps
 * to the key changeCoinTab. deliveryNotify and notificationDelivery share a type but come from
 * separate keys.
 */
data class ResponseListOnlineData(
    var onlineusers: String? = null,
    var fabButtonData: ArrayList<FabButtonData>? = null,
    var notify_review: ProductRatingModel? = null,
    var deliveryNotify: NotificationDelivery? = null,
    var notificationDelivery: NotificationDelivery? = null,
    var expiringOffer: CouponOrOfferData? = null,
    var newOffer: CouponOrOfferData? = null,
    var bottomNux: NuxOfferData? = null,
    var checkAppFeedback: AppRatingDataNPS? = null,
    var trustCapsuleData: TrustCapsuleData? = null,
    var pendingPaymentPopPupData: PaymentPopUpData? = null,
    var showNewFreebieOfferPopPup: NewFreebieOfferPopPup? = null,
    var cxRatingPopPup: CxRatingPopPupData? = null,
    var festiveTheme: FestiveOfferData? = null,
    var productSurveyData: ProductSurveyData? = null,
    @field:SerializedName("changeCoinTab")
    var isChangeCoinTabText: Boolean = false,
    var showNewOffer: Boolean = false,
    var fullScreenPopUp: DialogDataItems? = null,
)
