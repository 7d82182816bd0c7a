/*
 * Handles the server's reply to a save or unsave request made from a related-article row. On
 * success it reads isFavorite from the returned CommonFeedV2. It then shows a save or unsave toast
 * and records a matching event when the holder has both an outer feed and an analytics util. It
 * plays the save animation only for a save, then sets the row to the favourite value given at
 * construction. On error it sets the row to the opposite of that value.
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
 * favourite is the state that was requested. request supplies only content_type to the events,
 * while the ids come from the holder.
 */
class ArticleFavouriteCallback(
    private val holder: HomeNewArticleDetailAdapter.ArticleNextRelatedViewHolder,
    private val favourite: Boolean,
    private val request: RequestFavouriteFeed
) :
    ApiCallback {
    override fun onSuccess(response: Any) {
        val apiResponse = response as APICommonResponse
        // A reply with null data does nothing at all: no toast, no event, and the row is left as
        // it was.
        if (apiResponse.getData() != null) {
            // Which toast and event are used follows the server's isFavorite, not the requested
            // favourite.
            val isFav = (apiResponse.getData() as CommonFeedV2).isFavorite
            if (isFav) {
                Toast.makeText(holder.activity, R.string.save_feed, Toast.LENGTH_LONG)
                    .show()
                // Both holder fields must be non-null for the event to be sent; otherwise the
                // toast still shows.
                if (holder.commonFeedV2Outer != null && holder.firebaseAnalyticsUtil != null) {
                    (holder.firebaseAnalyticsUtil as AnalyticsTracker).trackSavePost(
                        holder.commonFeedV2Outer!!.getId()
                            .toInt(),
                        request.content_type,
                        holder.slotData.getFeedId().toString()
                    )
                }
                if (holder.activity != null) {
                    // The application context, not the activity, is handed to the coroutine
                    // launched on DrawerMenuHelper.scope.
                    val c = holder.activity!!.applicationContext
                    // Run the save animation on the shared helper scope
                    DrawerMenuHelper.scope.launch {
                        DrawerMenuHelper.showSaveSplashAnimation(true, c)
                    }
                }
            } else {
                Toast.makeText(holder.activity, R.string.unsave_feed, Toast.LENGTH_LONG).show()
                if (holder.commonFeedV2Outer != null && holder.firebaseAnalyticsUtil != null) {
                    (holder.firebaseAnalyticsUtil as AnalyticsTracker).trackUnsavePost(
                        holder.commonFeedV2Outer!!.getId()
                            .toInt(),
                        request.content_type,
                        holder.slotData.getFeedId().toString()
                    )
                }
            }
            // The row state follows the requested value, whereas the toast above follows the
            // server's flag.
            holder.isFavourite(favourite)
        }
    }

    override fun onError2(error: ApiError?) {
        // Any error, including a null ApiError, sets the row to the opposite of the requested
        // state.
        holder.isFavourite(!favourite)
    }
}
