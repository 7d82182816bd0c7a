/*
 * Receives API results for WatchYoutubeActivityNew, and callbackType picks the request being
 * answered: 0 loads the feed detail, 1 loads similar videos, and any other value is a save or
 * unsave toggle. Results are written into the activity's fields, and the activity then reloads
 * content, rebinds the similar-videos list or shows a toast. onError2 reacts only to type 0;
 * errors for the other types do nothing.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.FirebaseAnalyticsUtil
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.auth2.ApiCallback
import utils.AppUtils as SessionTracker
import app.editor.YoutubeLinkFragment as HelperMethods
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.youtube.youtubesimilar.SimilarYouTubeResponse
import `in`.landeno.pregnancy.baby.app.ui.adapter.SimilarVideosAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DrawerMenuHelper as FeedSaveUtils; import `in`.landeno.pregnancy.baby.app.utils.updateMenuIfNeeded
import kotlinx.coroutines.launch

class WatchYoutubeCallback(val activity: WatchYoutubeActivityNew, val callbackType:Int):ApiCallback {
    override fun onError2(error: ApiError) {
        when(callbackType) {
            // The error is shown through showApiError and also as a toast. Analytics is logged
            // only when the activity has an analytics object.
            0 ->{  SessionTracker.showApiError(activity,error)
                Toast.makeText(activity, "Something Went Wrong. Please try again."
                    , Toast.LENGTH_SHORT).show()
                if ((activity.analytics) != null){
                    (activity.analytics as FirebaseAnalyticsUtil).trackApiError(
                        "feedDetailByID", error.message,
                        "WatchYoutubeActivityNew","Something Went Wrong. Please try again.",""
                    )
                }
        } }
    }

    override fun onSuccess(response: Any?) {
        when(callbackType) {
            // A null response, null items or an empty list all fall through to the hiding code
            // below.
            1 ->{ val response = response as SimilarYouTubeResponse?
                if ((response != null)) {
                    if (response.items != null && response.items.size > 0) {
                        if ((activity.similarVideosRecycler) != null) {
                            ((activity.similarVideosRecycler) as RecyclerView).setVisibility(View.VISIBLE)
                        }
                        if ((activity.similarVideoLayout) != null) {
                            ((activity.similarVideoLayout) as View).setVisibility(View.VISIBLE)
                        }
                        // A new adapter is built on every success, replacing any earlier one the
                        // activity held.
                        activity.similarAdapter = SimilarVideosAdapter(
                            activity,
                            response.items
                        )
                        activity.applicationContext
                        val mLayoutManager = WrapContentLinearLayoutManager()
                        if ((activity.similarVideosRecycler) != null) {
                            ((activity.similarVideosRecycler) as RecyclerView).setLayoutManager(
                                mLayoutManager
                            )
                        }
                        if ((activity.similarVideosRecycler) != null) {
                            ((activity.similarVideosRecycler) as RecyclerView).setItemAnimator(
                                DefaultItemAnimator()
                            )
                        }
                        if ((activity.similarVideosRecycler) != null) {
                            ((activity.similarVideosRecycler) as RecyclerView).setAdapter(
                                activity.similarAdapter
                            )
                        }
                        // Returning here skips the hiding code, which runs only when there is
                        // nothing to show.
                        return
                    }
                }
                if ((activity.similarVideosRecycler) != null) {
                    ((activity.similarVideosRecycler) as RecyclerView).setVisibility(View.GONE)
                }
                if ((activity.similarVideoLayout) != null) {
                    ((activity.similarVideoLayout) as View).setVisibility(View.GONE)
                }
            }
            // loadContent runs only after outerFeed, feed, videoUrl and videoTitle are all
            // assigned, and not at all when the response, its data or the post is null or
            // unsuccessful.
            0 ->{ val response1 = response as APICommonResponse<*>?
                if ((response1 != null) && (response1.isSuccess()) && response1.getData() != null) {
                    val data = response1.getData() as ResponseListFeedData?
                    if (data != null) {
                        val post = data.getPost()
                        if (post != null) {
                            // outerFeed keeps the post and feed keeps its content; the save and
                            // unsave analytics below read a feedId from each.
                            activity.outerFeed = post
                            val content = post.getContent()
                            activity.feed = content
                            activity.videoUrl = HelperMethods.normalizeUrl(content?.url)
                            activity.videoTitle = activity.feed?.title

                            activity.loadContent()
                        }
                    }
                } }
            else ->{ val r: APICommonResponse<*>? = response as APICommonResponse<*>?
                if ((r != null) && r.isSuccess) {
                    val feed = r.data as CommonFeedV2?
                    if (feed != null) {
                        // The local saved state is set from the server's isFavorite, not flipped
                        // locally, so repeated taps stay in step with the server.
                        activity.feed?.isSaved = feed.isFavorite

                        if (feed.isFavorite) {
                            if ((activity.analytics) != null) {
                                ((activity.analytics) as FirebaseAnalyticsUtil).trackSavePost(
                                    activity.outerFeed?.feedId ?: 0,
                                    "VideoArticle", "" + (activity.feed?.feedId ?: 0)
                                )
                            }
                            Toast.makeText(activity, activity.getString(R.string.save_feed), Toast.LENGTH_SHORT).show()
                            val applicationContext = activity.applicationContext
                            // The array holds a single true, so showSnackBar is always true here.
                            val flags = arrayOf<Boolean?>(true)
                            val showSnackBar = flags[0] ?: true
                            // The menu update runs on FeedSaveUtils.scope with the application
                            // context captured, not the activity. Unsaving below shows only a
                            // toast and launches no update.
                            FeedSaveUtils.scope.launch {
                                updateMenuIfNeeded(applicationContext, showSnackBar)
                            }
                        } else {
                            if ((activity.analytics) != null) {
                                ((activity.analytics) as FirebaseAnalyticsUtil).trackUnsavePost(
                                    activity.outerFeed?.feedId ?: 0,
                                    "VideoArticle", "" + (activity.feed?.feedId ?: 0)
                                )
                            }
                            Toast.makeText(activity, activity.getString(R.string.unsave_feed), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } } }
}
