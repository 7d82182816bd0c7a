/*
 * Groups referral content: whatsapp, more and snippet_image take LanguageCodeText, while facebook
 * and instagram take plain strings.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

import `in`.landeno.pregnancy.baby.app.data.models.LanguageCodeText

data class GeneralReferralText(
        var whatsapp: LanguageCodeText,
        var facebook: String,
        var instagram: String,
        var more: LanguageCodeText,
        var snippet_image: LanguageCodeText
)
