/*
 * Holds five nullable OfferPopupLang values, all null by default, so any entry left unset stays
 * null.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

/**
 * Unlike DalnoLorTabs, this class does not implement Serializable.
 */
data class OfferPopupText(
    var offer_applicable_success: OfferPopupLang? = null,

    var offer_applied_success: OfferPopupLang? = null,

    var offer_applied_unsuccess: OfferPopupLang? = null,

    var request_callback: OfferPopupLang? = null,


    var chat_with_us: OfferPopupLang? = null

)
