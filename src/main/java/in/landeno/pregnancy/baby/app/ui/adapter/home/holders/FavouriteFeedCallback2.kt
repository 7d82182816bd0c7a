/*
 * Handles the result of a save or unsave request for a feed card. The variant picks the holder
 * type: 0 means VideoCornerLargeViewHolder, and any other value means VideoCornerMediumViewHolder.
 * onSuccess casts the payload to APICommonResponse. When its data is present, the server's
 * isFavorite flag, not the requested isFavourite, chooses between the save and unsave toast and
 * analytics event. Only the save path also launches SplashAnimationContinuation on
 * DrawerMenuHelper.scope.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import app.analytics.FirebaseAnalyticsUtil
import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed
import `in`.landeno.pregnancy.baby.app.utils.DrawerMenuHelper
import `in`.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation
import kotlinx.coroutines.launch

/**
 * Callback handler for favourite/unfavourite feed API calls.
 * Shows a toast and logs analytics on success, and reverts the holder's
 * favourite state when the response is null.
 */
class FavouriteFeedCallback2(
    private val holder: RecyclerView.ViewHolder,
    private val requestFavouriteFeedUnfavourite: RequestFavouriteFeed,
    private val isFavourite: Boolean,
    private val variant: Int
) : ApiCallback {

    /**
     * The casts of object, holder and data throw ClassCastException if the runtime types do not
     * match the variant, so the caller must pair variant 0 with a large holder and other values
     * with a medium one.
     */
    override fun onSuccess(`object`: Any?) {
        when(variant){
            0 ->{
                // The generic argument is unchecked. A null object becomes a null commonResponse
                // and falls through to the else branch that resets the holder.
                val commonResponse: APICommonResponse<Any?>? =
                    `object` as APICommonResponse<Any?>?
                holder as VideoCornerLargeViewHolder
                if (commonResponse != null) {
                    // A non-null response with null data does nothing: no toast, no analytics and
                    // no change to the holder.
                    if (commonResponse.data != null) {
                        // The == true test makes a null isFavorite count as false, so that case
                        // shows the unsave toast and logs trackUnsavePost.
                        if (((commonResponse.data) as CommonFeedV2).isFavorite == true) {
                            Toast.makeText(
                                holder.itemView.context,
                                R.string.save_feed,
                                Toast.LENGTH_LONG
                            ).show()
                            (holder.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackSavePost(
                                holder.commonFeedV2Outer.feedId,
                                requestFavouriteFeedUnfavourite.content_type,
                                "" + requestFavouriteFeedUnfavourite.postId
                            )

                            // Runs on the shared DrawerMenuHelper.scope rather than anything tied
                            // to this holder, and is given the application context, which outlives
                            // the item view.
                            DrawerMenuHelper.scope.launch(
                                block = SplashAnimationContinuation(
                                    true,
                                    holder.itemView.context.applicationContext,
                                    null
                                )
                            )
                        } else {
                            Toast.makeText(
                                holder.itemView.context,
                                R.string.unsave_feed,
                                Toast.LENGTH_LONG
                            ).show()
                            (holder.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackUnsavePost(
                                holder.commonFeedV2Outer.feedId,
                                requestFavouriteFeedUnfavourite.content_type,
                                "" + requestFavouriteFeedUnfavourite.postId
                            )
                        }
                    }
                } else {
                    // A null response passes the negation of the request flag back to the holder.
                    // For example, a callback built with isFavourite true calls
                    // holder.isFavourite(false).
                    holder.isFavourite(!isFavourite)
                }
            }

            else -> {
                // Same steps as variant 0 but against VideoCornerMediumViewHolder. A change to one
                // branch needs the matching change in the other.
                val commonResponse: APICommonResponse<Any?>? =
                    `object` as APICommonResponse<Any?>?
                holder as VideoCornerMediumViewHolder
                if (commonResponse != null) {
                    if (commonResponse.data != null) {
                        // As in variant 0, the server's returned flag decides the branch, not the
                        // isFavourite passed to this callback.
                        if (((commonResponse.data) as CommonFeedV2).isFavorite == true) {
                            Toast.makeText(
                                holder.itemView.context,
                                R.string.save_feed,
                                Toast.LENGTH_LONG
                            ).show()
                            (holder.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackSavePost(
                                holder.commonFeedV2Outer.feedId,
                                requestFavouriteFeedUnfavourite.content_type,
                                "" + requestFavouriteFeedUnfavourite.postId
                            )

                            DrawerMenuHelper.scope.launch(
                                block = SplashAnimationContinuation(
                                    true,
                                    holder.itemView.context.applicationContext,
                                    null
                                )
                            )
                        } else {
                            Toast.makeText(
                                holder.itemView.context,
                                R.string.unsave_feed,
                                Toast.LENGTH_LONG
                            ).show()
                            (holder.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackUnsavePost(
                                holder.commonFeedV2Outer.feedId,
                                requestFavouriteFeedUnfavourite.content_type,
                                "" + requestFavouriteFeedUnfavourite.postId
                            )
                        }
                    }
                } else {
                    // Same reset as variant 0: the holder receives !isFavourite only when the
                    // whole response is null.
                    holder.isFavourite(!isFavourite)
                }
            }
        }
    }

    /**
     * Empty body, so an API error shows no toast, logs no analytics and leaves the holder's
     * favourite state untouched.
     */
    override fun onError2(e: ApiError) {
    }
}
