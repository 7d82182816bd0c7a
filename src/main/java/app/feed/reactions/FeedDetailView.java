package app.feed.reactions;

import android.content.Context;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreateComment;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditComment;
import in.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed;
import in.landeno.pregnancy.baby.app.data.models.request.RequestFollowFeed;

import java.util.HashMap;

/**
 * Feed detail screen contract. The view builds request bodies on demand and receives results
 * through the on* callbacks.
 */
public interface FeedDetailView {
    /**
     * Feed Detail loaded
     * @param feed detail
     */
    void onFeedDetailLoaded(CommonFeedV2 feed);

    /**
     * On Failure
     * @param throwable
     */
    void onFailure(Throwable throwable);

    /**
     * On Favourite Success
     */
    void onFavouriteSuccess();

    /**
     * On Action Completed
     * @param response from API
     */
    void onActionResponse(APICommonResponse response);

    /**
     * Set The Following State
     * @param isFollowing {true / false}
     */
    void setFollowingState(boolean isFollowing);

    /**
     * Set the UI Liked state
     * @param isLiked state
     * @param isAnimated
     */
    void setLikedState(boolean isLiked, boolean isAnimated);

    /**
     * Generate Like Request Params
     * @return hashmap
     */
    HashMap getLikeRequestParams();

    /**
     * Get Favourite Request
     * @return Request object
     */
    RequestFavouriteFeed getFavouriteRequest();

    /**
     * On Create Response
     * @param response object
     */
    void onCommentCreated(CommonCommentV2 response);

    /**
     * Hide comment Progress
     */
    void hideCommentProgress();

    /**
     * Get Feed Position
     * @return feed position
     */
    int getFeedPosition();

    /**
     * Get Create Comment Request Object
     * @return created object
     */
    RequestCreateComment getCreateCommentRequest();

    /**
     * Get Follow Unfollow Request
     * @return Request object
     */
    RequestFollowFeed getFollowRequest();

    /**
     * On Edit Complete
     * @param response in edit mode
     */
    void onCommentEdited(CommonCommentV2 response);

    /**
     * On Delete
     */
    void onCommentDeleted();

    /**
     * Get Editing Comment Request Body
     */
    RequestEditComment getEditCommentRequest();

    /**
     * Comment API failures arrive here as ApiError, separately from the Throwable passed to
     * onFailure.
     */
    void onCommentError(ApiError error);

    Context getContext();

    void showToast(String msg);
}
