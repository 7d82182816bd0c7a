/*
 * Pairs English and Hindi popup content; each defaults to a new empty OfferPopupData.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

data class OfferPopupLang(
    var en: OfferPopupData = OfferPopupData(),
    var hi: OfferPopupData = OfferPopupData()
)
