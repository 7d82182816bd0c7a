/*
 * Handles the save or unsave reply for a more-articles row, in the same way as the related-article
 * callback. The event ids here are taken from the request (contentId and postId) rather than from
 * the holder, and only the analytics util is checked. On success, a non-null CommonFeedV2 decides
 * the toast, the event and whether the save animation plays, and the row is then set to the
 * requested value. On error the row is set to the opposite of the requested value.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail

import app.analytics.AnalyticsTracker
import android.widget.Toast
import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed
import `in`.landeno.pregnancy.baby.app.utils.DrawerMenuHelper
import kotlinx.coroutines.launch

/**
 * request and favourite are plain constructor parameters, kept in the private fields declared
 * below.
 */
class MoreArticleFavouriteCallback(private val holder: HomeNewArticleDetailAdapter.MoreArticleViewHolder, request: RequestFavouriteFeed, favourite: Boolean) :
    ApiCallback {

    private val request: RequestFavouriteFeed=request
    private val favourite:Boolean=favourite

    override fun onSuccess(response: Any) {
        val apiResponse = response as APICommonResponse
        // Null data skips everything, so the row keeps whatever state it had before the reply.
        if (apiResponse.getData() != null) {
            // The server's flag picks the save or unsave branch, independent of the requested
            // favourite.
            val isFav = (apiResponse.getData() as CommonFeedV2).isFavorite
            if (isFav) {
                Toast.makeText(holder.activity, R.string.save_feed, Toast.LENGTH_LONG)
                    .show()
                // The event is skipped when there is no analytics util, but the toast is still
                // shown.
                if (holder.firebaseAnalyticsUtil != null) {
                    (holder.firebaseAnalyticsUtil as AnalyticsTracker).trackSavePost(
                        request.contentId,
                        request.content_type,
                        request.postId.toString()
                    )
                }
                if (holder.activity != null) {
                    val c = holder.activity!!.applicationContext
                    // Run the save animation on the shared helper scope
                    DrawerMenuHelper.scope.launch {
                        DrawerMenuHelper.showSaveSplashAnimation(true, c)
                    }
                }
            } else {
                Toast.makeText(holder.activity, R.string.unsave_feed, Toast.LENGTH_LONG).show()
                if (holder.firebaseAnalyticsUtil != null) {
                    (holder.firebaseAnalyticsUtil as AnalyticsTracker).trackUnsavePost(
                        request.contentId,
                        request.content_type,
                        request.postId.toString()
                    )
                }
            }
            // The row is set from the requested value, not from isFav.
            holder.isFavourite(favourite)
        }
    }

    override fun onError2(error: ApiError?) {
        // Sets the row to the opposite of the requested value for any error, including a null one.
        holder.isFavourite(!favourite)
    }
}
