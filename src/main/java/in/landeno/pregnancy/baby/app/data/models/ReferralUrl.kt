/*
 * Plain mutable holder pairing a referral URL with its medium string.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class ReferralUrl {
    var url: String = ""
    var medium: String = ""
}
