package listeners

import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponseWithStatus
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.ui.adapter.topcontributor.TopContributorFollowViewHolder
import `in`.landeno.pregnancy.baby.app.utils.FollowingUsersManager

/**
 * Result of the follow (status 1) or unfollow (status 0) request a top-contributor card sends.
 * As the other follow replies do, only a reply with status 1 took effect: the user is added to or
 * removed from the locally held followed ids, the card shows the follower count expected after
 * the change (above 500 as "500+", as the card binds it) and the matching button label.
 * Anything else, and an error, leaves the card as it was.
 */
class FollowUnfollowCallback(
    private val status: Int,
    private val holder: TopContributorFollowViewHolder,
    private val count: Long,
    private val userId: Int,
) : ApiCallback {

    override fun onSuccess(result: Any?) {
        val response = result as APICommonResponseWithStatus<*>?
        if (response != null && response.status == 1) {
            val manager = FollowingUsersManager.getInstance(holder.binding.nameText.context)
            if (status == 1) {
                manager.addFollowing(userId)
            } else {
                manager.removeFollowing(userId)
            }
            val followers = if (count.toInt() > 500) "500+" else count.toInt().toString()
            holder.binding.dateText.setText("$followers Followers")
            holder.setFollowData(status == 1)
        }
    }

    override fun onError2(error: ApiError?) {
    }
}
