/*
 * Handles the results of two kinds of network request made by the article detail screen, and kind
 * chooses between them. With kind 0, a successful response carries a ResponseListFeedData.
 * onSuccess then feeds its parts into the activity in this order: comment snippet, article body,
 * tag list, video review strip, related topics, and the similar-elements list. Any other kind
 * reads the response as the result of a save toggle, and CommonFeedV2.isFavorite decides between
 * the saved and unsaved paths. Errors are only reported for kind 0, and all state lives on the
 * activity passed in.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth2.ApiCallback
import com.google.android.material.datepicker.h_2
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.ui.adapter.SimilarElementsAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.VideoReviewAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DrawerMenuHelper as FeedSaveHelper
import `in`.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation as SaveFeedJob
import kotlinx.coroutines.launch
import app.cart.listeners.ImpressionScrollListener
import utils.AppUtils

/**
 * kind selects the request this callback answers: 0 is the article detail fetch, and any other
 * value is the save or unsave call.
 */
class ArticleDetailCallback(
    val activity: HomeArticleDetailsActivity,
    val kind: Int
) : ApiCallback {
    /**
     * For kind 0, responseObject must be non-null, because the cast below is not nullable and
     * throws on null.
     */
    override fun onSuccess(responseObject: Any?) {
        when (kind) {
            0 -> {
                val response = responseObject as APICommonResponse<*>
                // Nothing is rendered when the server reports failure or returns no data, so the
                // screen keeps what it already showed.
                if (response.isSuccess && response.data != null) {
                    // The snippet is bound before renderArticle, and only when the screen was
                    // opened for a comment snippet.
                    if (activity.startForCommentSnippet) {
                        activity.binding.commentSnippet.bind(
                            activity, (response.data as ResponseListFeedData).post, null
                        )
                    }
                    activity.renderArticle((response.data as ResponseListFeedData).post)
                    // The tags are stored on the activity first and then passed from there to
                    // setupRelatedTopics further down.
                    activity.pendingItems = (response.data as ResponseListFeedData).post.content.tagsWithId
                    // The strip is shown only for a non-null, non-empty list; otherwise both the
                    // list and its header are set to GONE.
                    if ((response.data as ResponseListFeedData).videoReviews != null && (response.data as ResponseListFeedData).videoReviews.size > 0) {
                        // Uses the repost id when generic_repost exists with a non-zero id, else
                        // 0, so a repost with id 57 gives 57 and no repost gives 0; feedOuter must
                        // be set, or the !! throws.
                        val id = if (activity.feedOuter!!.generic_repost != null && activity.feedOuter!!.generic_repost.id != 0) activity.feedOuter!!.generic_repost.id else 0
                        val videoReviews = (response.data as ResponseListFeedData).videoReviews
                        val videoReviewSourceId = activity.feedOuter!!.feedId
                        val layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
                        val displayMetrics = DisplayMetrics()
                        // The screen width in pixels is read from the default display and passed
                        // to the adapter.
                        activity.currentActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val widthPixels = displayMetrics.widthPixels
                        val client = activity.chatClient
                        val adapter = VideoReviewAdapter(
                            activity, videoReviews, widthPixels, client, videoReviewSourceId, id
                        )
                        activity.binding.layoutVideoReviews.rvVideoReviews.layoutManager = layoutManager
                        activity.binding.layoutVideoReviews.rvVideoReviews.adapter = adapter
                        activity.binding.layoutVideoReviews.rvVideoReviews.visibility = View.VISIBLE
                        activity.binding.layoutVideoReviews.videoReviewsHeader.visibility = View.VISIBLE

                        // Logs one served_video_section event, and reviews with a null contentId
                        // are left out. content_ids is the list's toString, so ids 12 and 34 are
                        // sent as the single string "[12, 34]".
                        val bundle_video_events = Bundle()
                        bundle_video_events.putInt("source_content_id", videoReviewSourceId)
                        bundle_video_events.putInt("id", id)
                        val contentIds = ArrayList<Any>()
                        for (review in videoReviews.indices) {
                            if (videoReviews[review].contentId != null) contentIds.add(
                                videoReviews[review].contentId!!
                            )
                        }
                        bundle_video_events.putString("content_ids", contentIds.toString())
                        (activity.chatClient as AnalyticsTracker).logEvent(
                            "served_video_section", bundle_video_events
                        )
                        activity.binding.layoutVideoReviews.rvVideoReviews.addOnScrollListener(
                            h_2(
                                activity, layoutManager, adapter, 4
                            )
                        )
                    } else {
                        activity.binding.layoutVideoReviews.rvVideoReviews.visibility = View.GONE
                        activity.binding.layoutVideoReviews.videoReviewsHeader.visibility = View.GONE
                    }

                    activity.setupRelatedTopics(activity.pendingItems)

                    // A null similarElements hides the list; a non-null but empty one still makes
                    // it visible, with no rows.
                    if ((response.data as ResponseListFeedData).similarElements != null) {
                        val linearLayoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
                        val otionArrayList = (response.data as ResponseListFeedData).similarElements
                        val adapter = SimilarElementsAdapter(
                            otionArrayList,
                            activity.chatClient,
                            activity.feedOuter,
                            "HomeArticleDetail",
                            activity.preferenceManager,
                            activity.javaClass.simpleName
                        )
                        activity.binding!!.recyclerView.visibility = View.VISIBLE
                        // The list does not take part in nested scrolling with its parent.
                        activity.binding!!.recyclerView.setNestedScrollingEnabled(false)
                        activity.binding!!.recyclerView.layoutManager = linearLayoutManager
                        activity.binding!!.recyclerView.adapter = adapter
                        // The listener is given the whole response, not only the similar-elements
                        // list.
                        activity.binding!!.recyclerView.addOnScrollListener(
                            ImpressionScrollListener(
                                11, activity, response, false
                            )
                        )
                    } else {
                        activity.binding!!.recyclerView.visibility = View.GONE
                    }
                }
            }
            else -> {
                // This is a nullable cast, so a null result or a failed response is ignored with
                // no toast and no tracking.
                val response = responseObject as APICommonResponse<*>?
                if (response != null && response.isSuccess) {
                    // isFavorite after the call decides the outcome: true means the post is now
                    // saved, false means unsaved; data must be a CommonFeedV2, or the cast throws.
                    if ((response.data as CommonFeedV2).isFavorite) {
                        val feedText = "" + activity.feed
                        val feedId = activity.feedOuter!!.feedId
                        (activity.chatClient as AnalyticsTracker).trackSavePost(feedId, "OwnArticle", feedText)
                        Toast.makeText(
                            activity, ("" + activity.getString(R.string.save_feed)), Toast.LENGTH_SHORT
                        ).show()
                        // The job gets the application context, not the activity, so it holds no
                        // reference to this screen.
                        val applicationContext = activity.applicationContext
                        val flags = arrayOf<Boolean?>(true)
                        // flags holds only true, so saved is always true here.
                        val saved = flags[0] ?: true
                        // The Job returned by launch is not kept, so nothing here waits for or
                        // cancels the save work.
                        FeedSaveHelper.scope.launch(block = SaveFeedJob(saved, applicationContext, null))
                    } else {
                        val feedText = "" + activity.feed
                        val feedId = activity.feedOuter!!.feedId
                        (activity.chatClient as AnalyticsTracker).trackUnsavePost(feedId, "OwnArticle", feedText)
                        Toast.makeText(
                            activity, ("" + activity.getString(R.string.unsave_feed)), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Only the detail fetch (kind 0) reports errors: it shows the API error, then a generic toast,
     * then logs an analytics event under feedDetailByID. Errors for other kinds are dropped
     * without notice.
     */
    override fun onError2(errorObject: ApiError) {
        when (kind) {
            0 -> {
                AppUtils.showApiError(activity.activityContext, errorObject)
                Toast.makeText(
                    activity.activityContext, "Something Went Wrong. Please try again.", Toast.LENGTH_SHORT
                ).show()
                (activity.chatClient as AnalyticsTracker).trackApiError(
                    "feedDetailByID", "" + errorObject.message, "HomeArticleDetail", "Something Went Wrong. Please try again.", ""
                )
            }
            else -> return
        }
    }

    private fun handleError(errorObject: ApiError) {
    }
}
