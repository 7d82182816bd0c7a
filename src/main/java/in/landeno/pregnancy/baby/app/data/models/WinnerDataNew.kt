/*
 * Holds a winner's prize, user and banner image strings, badge and id, all empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class WinnerDataNew(
    var prizeImage: String = "",
    var userImage: String = "",
    var badge: String = "",
    var bannerImage: String = "",
    var id: String = "",
)
