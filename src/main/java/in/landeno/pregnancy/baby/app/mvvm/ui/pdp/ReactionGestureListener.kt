/*
 * Handles touch gestures on a video feed item. A single tap toggles the reaction view, or asks a
 * guest user to log in. A double tap applies the first reaction from getReactions(). It updates
 * the icon, label and colour, sends the reaction to the server, rewrites the feed item's like data
 * and count view, logs analytics, plays a sound and hides the reaction view. Fling and scroll are
 * consumed with no action, and a long press does nothing.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.ui.general.LoginGateDialog
import extensions.getActivityFromContext
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestReaction
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.util.EnumMappers
import app.network2.ApiService
import app.comments.getReactions
import app.comments.playDefaultRingtone
import app.comments.sumLikeCounts
import app.comments.updateLikes

class ReactionGestureListener(
  private val viewHolder: VideoItemViewAdapter.VideoItemViewHolder,
  private val activity: Activity?,
  private val feedItem: CommonFeedV2?,
  private val analyticsListener: FirebaseAnalyticsUtil,
  private val reactionApi: ApiService?,
  private val eventsData: EventsData?
) :
  GestureDetector.SimpleOnGestureListener() {

  /**
   * Claims every down event, so the detector goes on to report the rest of the gesture.
   */
  override fun onDown(event: MotionEvent): Boolean {
    return true
  }

  override fun onFling(
    event: MotionEvent?,
    event2: MotionEvent,
    velocityX: Float,
    velocityY: Float,
  ): Boolean {
    return true
  }

  override fun onLongPress(e: MotionEvent) {
  }

  override fun onScroll(
    e1: MotionEvent?,
    e2: MotionEvent,
    distanceX: Float,
    distanceY: Float,
  ): Boolean {
    return true
  }

  //hide the reaction view if visible, otherwise show it (or the login gate for guest users)
  override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
    if (viewHolder.binding.reactionView != null) {
      if (viewHolder.binding.reactionView.visibility == View.VISIBLE) {
        viewHolder.binding.reactionView.visibility = View.GONE
      } else {
        val context = viewHolder.itemView.context
        // Guests see the login gate with a stop listener for this view holder, and the reaction
        // view stays hidden.
        if (SessionManager2.getInstance(context).isGuestLogin()) {
          LoginGateDialog.show(1,
            activity.getActivityFromContext(),
            VideoItemStopListener(viewHolder)
          )
        } else {
          viewHolder.binding.reactionView.show()
        }

      }
    }

    return true
  }

  //apply the first reaction on double tap
  // reaction code 7 turns off the like
  override fun onDoubleTap(e: MotionEvent): Boolean {

    // Only the first entry is used. Its top is drawn as the icon, left is read as a string, bottom
    // is read as a colour resource, and right is the reaction code.
    val reactions = getReactions()

    viewHolder.binding.imageView.setImageResource(reactions[0].top)
    viewHolder.binding.countText.text = activity?.getString(reactions[0].left)
    val colorid = reactions[0].bottom
    // activity must be non-null here, or the assertion throws.
    viewHolder.binding.countText.setTextColor(ContextCompat.getColor(activity!!, colorid))

    // content_id must be non-null. It and the mapped reaction code are sent as strings.
    var contentId = feedItem?.content_id!!
    var reaction: Int = EnumMappers.checkCode(reactions[0].right)

    //send the reaction to the server
    var requestReaction = RequestReaction()
    requestReaction.contentID = "" + contentId
    requestReaction.reaction = "" + reaction

    // Nothing is sent when reactionApi is null. The server's response goes to ApiResponseCallback.
    reactionApi?.submitReaction(requestReaction, ApiResponseCallback())

    if (reactions[0].right == 7) {
      viewHolder.binding.reactionView.setLiked(false)
      var likes = feedItem!!.likes

      // updateLikes runs before isLiked is overwritten, so it sees the previous reaction, and the
      // total is then recomputed from the new counts.
      var lksM = updateLikes(reactions[0].right, feedItem.isLiked, likes)
      feedItem.setTotalLikes(sumLikeCounts(lksM))

      feedItem.isLiked = "0"
      feedItem.likes = lksM
      viewHolder.binding.likeViewSaveCount.setLikeData(lksM, feedItem.totalLikes)

    } else {
      // Any other code marks the item as liked and stores the mapped code as isLiked.
      viewHolder.binding?.reactionView?.setLiked(true)

      var likes = feedItem!!.likes
      var lksM = updateLikes(reactions[0].right, feedItem.isLiked, likes)
      feedItem.setTotalLikes(sumLikeCounts(lksM))
      feedItem.isLiked = "" + EnumMappers.checkCode(reactions[0].right)
      feedItem.likes = lksM
      viewHolder.binding.likeViewSaveCount.setLikeData(lksM, feedItem.totalLikes)
    }

    // The analytics screen name falls back to "general_screen" when there is no events data or it
    // has no screen name.
    val source = if (eventsData != null && eventsData.screenName != null) {
      eventsData.screenName
    } else {
      "general_screen"
    }
    var rsn = EnumMappers.reactionName(reactions[0].right)
    (analyticsListener as AnalyticsTracker).trackPostReaction(
      reactions = rsn,
      contentType = "VideoArticle",
      postId = "" + feedItem.content_id,
      screenId = "feed_detail",
      screenName = source
    )
    // After the sound plays, the reaction view is hidden whether or not it was open.
    playDefaultRingtone(activity)
    if (viewHolder.binding.reactionView != null) {
      viewHolder.binding.reactionView.visibility = View.GONE
    }
    return true
  }
}
