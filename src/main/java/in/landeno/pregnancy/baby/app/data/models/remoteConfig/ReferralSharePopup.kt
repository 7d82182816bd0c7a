/*
 * Holds the settings for a referral share popup. Every field has a default, so a missing value
 * becomes an empty string or zero. Implementing Serializable lets an instance be stored in an
 * Intent or Bundle extra.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

import java.io.Serializable

data class ReferralSharePopup(
        var topImage:String ="",
        var bottomImage:String ="",
        var topImageHi:String ="",
        var bottomImageHi:String ="",
        var ctaText:String ="",
        var ctaTextHi:String ="",
        var ctaTextColor:String ="",
        var times: Int = 0,
        var days: Int = 0,
        var deeplink : Int =0,
        var deeplink_value : String = "",
        var delay_time: Int = 0
) : Serializable
