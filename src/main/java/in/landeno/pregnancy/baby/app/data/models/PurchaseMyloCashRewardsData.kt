/*
 * Mutable holder for one purchasable reward option, with every field defaulted so it can be built
 * without arguments and filled in later.
 */
package `in`.landeno.pregnancy.baby.app.data.models

/**
 * As a data class, equals and copy cover all fields, so two offers that differ only in selected or
 * isPreSelected are unequal.
 */
data class PurchaseMyloCashRewardsData(

    var id : Int? = null,
    var productId : Int? = null,
    var itemType : String? = null,
    var orderAPIJSONData : String? = null,

    var title : String? = null,
    var description : String? = null,
    var youPay : String? = null,
    var youGet : String? = null,
    var bonusCash : String? = null,

    var deeplink : Int? = null,
    var deeplinkValue : String? = null,
    var queryParam : String? = null,

    var addressId : String? = null,

    var sectionGraphicColor : String = "#A8FBC0",

    var extraBonusPerc : String? = null,
    var selected : Boolean = false,

    var popupData : MyloCashPurchasePopupData? = null,

    var disableGooglePlayBilling : Boolean = false,
    var isPreSelected : Boolean = false
)
