/*
 * Holds optional English and Hindi intro text, both null by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

import java.io.Serializable

data class IntroValue(
        var text_en: String?=null,
        var text_hi: String?=null
) : Serializable
