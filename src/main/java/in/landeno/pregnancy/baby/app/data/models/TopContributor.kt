/*
 * Holds one contributor's profile and follow state; only userId is required, and every other field
 * defaults to empty, zero or false.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class TopContributor(
    var userId: Long,
    var name: String = "",
    var profileImage: String = "",
    var userName: String = "",
    var userLevel: Int = 0,
    var followedBy: Long = 0,
    var propertytags: PropertyTags = PropertyTags(),
    var  isFollowed: Boolean =false
)
