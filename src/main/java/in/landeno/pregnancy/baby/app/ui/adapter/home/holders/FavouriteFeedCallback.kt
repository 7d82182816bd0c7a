/*
 * Handles the server reply to a save or unsave request on an article card. variant picks the
 * holder type: 0 for ArticleLargeViewHolder, 1 for ArticleMediumViewHolder, and any other value
 * for ArticleMultiImageHolder. Every branch follows the same path. A null result sets the card to
 * the opposite of favourite. A reply with data shows a toast, logs a save or unsave event chosen
 * by the returned feed's isFavorite, and then sets the card to favourite. Errors reach onError2,
 * which does nothing for any variant.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.analytics.AnalyticsTracker
import app.helpers3.CommonHelpers
import app.auth2.ApiCallback
import kotlinx.coroutines.launch
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed
import `in`.landeno.pregnancy.baby.app.utils.DrawerMenuHelper
import `in`.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation

/**
 * holder must be the type that matches variant, or the casts in onSuccess throw
 * ClassCastException. favourite is the state the user asked for, and the card is set to it or to
 * its opposite.
 */
class FavouriteFeedCallback(
    private val holder: RecyclerView.ViewHolder,
    private val feedRequest: RequestFavouriteFeed,
    private val feed: CommonFeedV2,
    private val favourite: Boolean,
    private val variant: Int
) : ApiCallback {

    override fun onSuccess(result: Any?) {
        when (variant) {
            0 -> {
                // A null result sets the card to !favourite and returns from onSuccess at once;
                // for example, favourite true gives isFavourite(false). A non-null result of any
                // other type throws ClassCastException.
                val r = result as APICommonResponse<*>?
                    ?: return Unit.also { (holder as ArticleLargeViewHolder).isFavourite(!favourite) }
                val h = holder as ArticleLargeViewHolder
                // When data is null, no toast, event or isFavourite call runs, so the card keeps
                // whatever state it already shows.
                if (r.data != null) {
                    // The toast and the event follow the server's isFavorite, not the requested
                    // favourite. data must be a CommonFeedV2, or the cast throws.
                    if ((r.data as CommonFeedV2).isFavorite) {
                        Toast.makeText(h.itemView.context, R.string.save_feed, Toast.LENGTH_LONG).show()
                        (h.firebaseAnalyticsUtil as AnalyticsTracker).trackSavePost(h.commonFeedV2Outer.feedId, feedRequest.content_type, CommonHelpers.appendFeedId(feed, StringBuilder("")))
                        var hasFav: Boolean = true
                        // hasFav is always true, so the coroutine on DrawerMenuHelper.scope is
                        // launched on every save and never on an unsave. It is given the
                        // application context rather than the view's context.
                        hasFav?.let { DrawerMenuHelper.scope.launch(block = SplashAnimationContinuation(it, h.itemView.context.applicationContext, null)) }
                    } else {
                        Toast.makeText(h.itemView.context, R.string.unsave_feed, Toast.LENGTH_LONG).show()
                        (h.firebaseAnalyticsUtil as AnalyticsTracker).trackUnsavePost(h.commonFeedV2Outer.feedId, feedRequest.content_type, CommonHelpers.appendFeedId(feed, StringBuilder("")))
                    }
                    // The card is set to the requested favourite even when the server's isFavorite
                    // differs from it.
                    h.isFavourite(favourite)
                }
            }
            // run is inline, so the return on the next line leaves onSuccess itself, just as in
            // the other two branches.
            1 -> run {
                val r = result as APICommonResponse<*>?
                    ?: return Unit.also { (holder as ArticleMediumViewHolder).isFavourite(!favourite) }
                val h = holder as ArticleMediumViewHolder
                if (r.data != null) {
                    if ((r.data as CommonFeedV2).isFavorite) {
                        Toast.makeText(h.itemView.context, R.string.save_feed, Toast.LENGTH_LONG).show()
                        (h.firebaseAnalyticsUtil as AnalyticsTracker).trackSavePost(h.commonFeedV2Outer.feedId, feedRequest.content_type, CommonHelpers.appendFeedId(feed, StringBuilder("")))
                        var hasFav: Boolean = true
                        hasFav?.let { DrawerMenuHelper.scope.launch(block = SplashAnimationContinuation(it, h.itemView.context.applicationContext, null)) }
                    } else {
                        Toast.makeText(h.itemView.context, R.string.unsave_feed, Toast.LENGTH_LONG).show()
                        (h.firebaseAnalyticsUtil as AnalyticsTracker).trackUnsavePost(h.commonFeedV2Outer.feedId, feedRequest.content_type, CommonHelpers.appendFeedId(feed, StringBuilder("")))
                    }
                    h.isFavourite(favourite)
                }
            }
            else -> {
                val r = result as APICommonResponse<*>?
                    ?: return Unit.also { (holder as ArticleMultiImageHolder).isFavourite(!favourite) }
                val h = holder as ArticleMultiImageHolder
                if (r.data != null) {
                    if ((r.data as CommonFeedV2).isFavorite) {
                        Toast.makeText(h.itemView.context, R.string.save_feed, Toast.LENGTH_LONG).show()
                        (h.firebaseAnalyticsUtil as AnalyticsTracker).trackSavePost(h.commonFeedV2Outer.feedId, feedRequest.content_type, CommonHelpers.appendFeedId(feed, StringBuilder("")))
                        var hasFav: Boolean = true
                        hasFav?.let { DrawerMenuHelper.scope.launch(block = SplashAnimationContinuation(it, h.itemView.context.applicationContext, null)) }
                    } else {
                        Toast.makeText(h.itemView.context, R.string.unsave_feed, Toast.LENGTH_LONG).show()
                        (h.firebaseAnalyticsUtil as AnalyticsTracker).trackUnsavePost(h.commonFeedV2Outer.feedId, feedRequest.content_type, CommonHelpers.appendFeedId(feed, StringBuilder("")))
                    }
                    h.isFavourite(favourite)
                }
            }
        }
    }

    /**
     * All three branches are Unit, so this method shows nothing and leaves the card unchanged
     * after a failed request.
     */
    override fun onError2(e: ApiError) {
        when (variant) {
            0 -> Unit
            1 -> Unit
            else -> Unit
        }
    }

    private fun showError(e: ApiError) {}

    private fun logError(e: ApiError) {}

    private fun reportError(e: ApiError) {}
}
