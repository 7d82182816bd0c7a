/*
 * Pairs an image URL with a LanguageCodeText. Neither property has a default, so both must be
 * supplied.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

import `in`.landeno.pregnancy.baby.app.data.models.LanguageCodeText

data class ReferralSnippet(
        var img_url: String,
        var text: LanguageCodeText
)
