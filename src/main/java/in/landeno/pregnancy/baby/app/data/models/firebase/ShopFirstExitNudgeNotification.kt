/*
 * Pairs an en and a hi ShopFirstLangCTAData value, and both must be supplied.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class ShopFirstExitNudgeNotification(
    var en: ShopFirstLangCTAData,
    var hi: ShopFirstLangCTAData,
)
