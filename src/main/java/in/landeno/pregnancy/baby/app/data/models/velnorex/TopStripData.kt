/*
 * Carries the fields for one strip: three LanguageCodeText texts, deeplink strings, a background
 * color, and ints for visible time and strip type.
 */
package `in`.landeno.pregnancy.baby.app.data.models.velnorex

import `in`.landeno.pregnancy.baby.app.data.models.LanguageCodeText

/**
 * Every field is non-null and has no default, so each must be supplied.
 */
data class TopStripData(
    var message: LanguageCodeText,
    var title: LanguageCodeText,
    var cta: LanguageCodeText,
    var deeplink: String,
    var deeplink_value: String,
    var deeplink_extra_value: String,
    var background_color: String,
    var screen_visible_time: Int,
    var screen: String,
    var stripType: Int,
    var icon: String,
    var position: String,
    var isNewShopFirst:Boolean
)
