/*
 * Handles taps on a video feed item. A double tap applies the first reaction from getReactions: it
 * sends the reaction to the server, updates the feed model and the like views, logs analytics and
 * plays a sound. A confirmed single tap closes an open reaction picker, or else opens it for
 * signed-in users and shows a login gate to guests. All lateinit fields must be assigned before
 * the detector delivers events, or reading them throws UninitializedPropertyAccessException. The
 * remaining gesture callbacks return true without acting.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.YoutubePlayerViewBinding
import app.helpers.ServiceLocator
import app.ui.general.LoginGateDialog
import app.util.EnumMappers
import app.component.SingletonComponentImpl
import app.helpers4.CommonHelper
import app.network2.ApiService as FeedCallback
import app.launch.AppEntryPoint
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestReaction
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.comments.getReactions
import app.comments.playDefaultRingtone
import app.comments.sumLikeCounts
import app.comments.updateLikes

class DoubleTapLikeListener : GestureDetector.SimpleOnGestureListener() {

    lateinit var anchorView: View
    /**
     * Must be a FragmentActivity by the time a guest single-taps, because it is cast for
     * LoginGateDialog.
     */
    lateinit var activity: Activity
    lateinit var feed: CommonFeedV2
    /**
     * Must be a FirebaseAnalyticsUtil, since onDoubleTap casts it.
     */
    lateinit var listener: AnalyticsTracker
    var feedCallback: FeedCallback? = null
    /**
     * Only screenName is read from it; a null value falls back to tuesday_page.
     */
    var eventsData: EventsData? = null
    lateinit var binding: YoutubePlayerViewBinding

    override fun onDoubleTap(e: MotionEvent): Boolean {
        var feed = feed
        var listener = listener
        var eventsData = eventsData
        // Only the first entry is used: its top, left and bottom fields give the icon, label
        // string and text color resources, and right is the reaction code.
        var reactions = getReactions()
        var binding = binding
        var  bookmarkIcon = binding.bookmarkIcon

        var  likeCountView = binding.likeCountView

        var  reactionView = binding.reactionView

        bookmarkIcon.setImageResource(reactions[0].top)
        var replyText = binding.replyText

        var anchorView = anchorView
        replyText.text = anchorView.context.getString(reactions[0].left)
        replyText.setTextColor(anchorView.context.resources.getColor(reactions[0].bottom))

        var contentId = feed.content_id
        // The server request carries the code mapped through EnumMappers.checkCode, converted to
        // text, and the content id as text.
        var reactionType= EnumMappers.checkCode( reactions[0].right)
        var requestReaction=RequestReaction()
        requestReaction.setContentID(contentId.toString())
        requestReaction.setReaction(reactionType.toString())

        (ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl).apiService().submitReaction(requestReaction, CommonHelper(23))

        // Code 7 takes the not-liked path: the picker is marked not liked and isLiked is stored as
        // "0". Any other code marks it liked and stores the mapped code. Both paths rebuild the
        // per-reaction counts with updateLikes from the current state, store their sum as
        // totalLikes, and push both to likeCountView.
        if (reactions[0].right==7) {
            reactionView.setLiked(false)

            var likes = feed.likes
            var isLiked = feed.isLiked()
            var updatedLikes = updateLikes(reactions[0].right, isLiked, likes)
            var sum = sumLikeCounts(updatedLikes)
            feed.setTotalLikes(sum)
            feed.setLiked("0")
            feed.setLikes(updatedLikes)
            likeCountView.setLikeData(updatedLikes, feed.totalLikes)

        } else {
            reactionView?.setLiked(true)

            var likes = feed.likes
            var isLiked = feed.isLiked()
            var updatedLikes = updateLikes(reactions[0].right, isLiked, likes)
            var sum = sumLikeCounts(updatedLikes)
            feed.setTotalLikes(sum)
            feed.setLiked(EnumMappers.checkCode(reactions[0].right).toString())
            feed.setLikes(updatedLikes)
            likeCountView.setLikeData(updatedLikes, feed.totalLikes)
        }
        // The content type and source values sent to analytics are fixed strings.
        var page = eventsData?.screenName?:"tuesday_page"
        var screenName = page
        var contentId2 = feed.content_id
        var contentType = "VideoArticle"
        var reactionName = EnumMappers.reactionName(reactions[0].right)
        (listener as FirebaseAnalyticsUtil).trackPostReaction(contentId2.toString(), contentType, "feed_detail", reactionName, screenName)
        playDefaultRingtone(anchorView.context)
        // The picker is hidden after every double tap, whether or not it was showing.
        reactionView.setVisibility(View.GONE)
        return true
    }

    /**
     * Returning true lets a touch handler that forwards this result claim the gesture, so the
     * later events needed to detect a double tap keep arriving.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return true
    }

    /**
     * Fires only after the double-tap window passes without a second tap, so it never runs for the
     * first tap of a double tap. Visibility 0 is View.VISIBLE, so an open picker is closed.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        var videoBinding = binding
        var reactionView = videoBinding.reactionView

        if (reactionView!=null) {
            if (reactionView.visibility==0) {
                reactionView.setVisibility(View.GONE)
            } else {
                var context = anchorView.context
                // Users who must log in first get the login gate instead of the reaction picker
                if (SessionManager2.getInstance(context).isGuestLogin()) {
                    LoginGateDialog.show(1,activity as FragmentActivity,CallbackDispatcher(this, 11))
                } else {
                    reactionView.show()
                }
            }
        }
        return true
    }
}
