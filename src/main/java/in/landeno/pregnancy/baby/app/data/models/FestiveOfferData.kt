/*
 * Groups optional home, store, coins and community offer sections under one active flag.
 */
package `in`.landeno.pregnancy.baby.app.data.models

/**
 * Sections default to null; impressionCheck and themeId to -1.
 */
data class FestiveOfferData(
    var active: Boolean = false,
    var home: HomeFestiveOfferData? = null,
    var store: StoreFestiveOfferData? = null,
    var coins: CoinFestiveOfferData? = null,
    var community: CommunityFestiveOfferData? = null,
    var impressionCheck: Int = -1,
    var themeId: Int = -1
)
