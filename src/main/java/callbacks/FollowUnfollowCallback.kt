package callbacks

import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.InterestJoinViewHolder

/**
 * Result of the join/leave request InterestJoinViewHolder sends for a microcommunity row. Once the
 * server accepts it, the row's button shows the requested state and the join or leave click is
 * tracked (setFollowUnfollowButton with tracking on, as a bind does with it off). On error the
 * button keeps the state it had.
 */
class FollowUnfollowCallback(
    private val id: Int,
    private val pos: Int,
    private val holder: InterestJoinViewHolder,
    private val tag: String?,
    private val isFollow: Boolean,
) : ApiCallback {

    override fun onSuccess(result: Any?) {
        holder.setFollowUnfollowButton(isFollow, id, true, tag, pos)
    }

    override fun onError2(error: ApiError?) {
    }
}
