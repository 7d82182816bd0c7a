/*
 * Suspending helpers: one sends a user's follow status through the view model's API service, and
 * the other has a host's fragment select a user.
 */
package app.profile.listeners

import app.lambda.CallbackDispatcher
import `in`.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer
import pdp.PdpHost

suspend fun toggleFollow(
    viewModel: ExpertProfileViewModel,
    followState: Int,
    userId: Int
) {
    val request = RequestFollowUnfollowUSer()
    // Both values are sent as strings, so user 42 with state 1 becomes "42" and "1".
    request.setUser_id("$userId")
    request.setStatus("$followState")
    viewModel.dataManager.toggleFollowUser(
        request,
        CallbackDispatcher(viewModel, userId, 10)
    )
}

suspend fun selectPdpUser(host: PdpHost, pdpUserId: Int) {
    host.pdpFragment.selectUser(pdpUserId)
}
