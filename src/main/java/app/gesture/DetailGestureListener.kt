/*
 * Passes the callbacks of an Android GestureDetector to one of several targets, chosen by the
 * integer kind given at construction: 0 a FeedItemBinder, 1 a ViewTouchListener, 2 a
 * PhotoEditorTouchListener, 3 a HomeArticleDetailsActivity, 4 a WatchYoutubeActivityNew, 5 a
 * VideoDetailLikeViewShareHolder and 6 a ZoomageView. Each override switches on kind, casts target
 * to the type that kind expects and acts on it, so a target of the wrong type throws
 * ClassCastException on its first gesture. Kinds without a branch get the default
 * SimpleOnGestureListener result. For kinds 0, 3, 4 and 5, a double tap reacts at once and a
 * confirmed single tap opens or closes the reaction picker.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.badges.VerticalVideoFragment
import app.click.PhotoEditorTouchListener
import app.ui.general.LoginGateDialog
import com.jsibbold.zoomage.ZoomageView
import community.ViewTouchListener
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.ui.activity.CallbackDispatcher
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.WatchYoutubeActivityNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.LinkAndScanCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.VideoDetailLikeViewShareHolder
import `in`.landeno.pregnancy.baby.app.utils.ContentTrackingManager
import `in`.landeno.pregnancy.baby.app.utils.ImpressionTracker
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.params.HomeCardUtils
import kotlin.math.abs
import app.comments.playDefaultRingtone

/**
 * Gesture listener shared by several screens; [kind] selects which behaviour applies to [target].
 */
class DetailGestureListener(val target: Any, val kind: Int) : GestureDetector.SimpleOnGestureListener() {

    /**
     * For kinds 0, 3, 4 and 5 a double tap sends a reaction through the target, plays the default
     * ringtone and hides the reaction view. It returns true to consume the tap, and every other
     * kind gets the superclass result.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val binder = target as FeedItemBinder
                // pending is the holder that receives the reaction; when it is null the double tap
                // is still consumed but nothing else happens.
                val holder = binder.pending
                if (holder != null) {
                    (holder as ReactionListener).onReactionClick()
                    playDefaultRingtone(binder.reactionView!!.context)
                    if (binder.reactionView == null) {
                        binder.reactionView!!.visibility = View.VISIBLE
                        return true
                    }
                    binder.reactionView?.visibility = View.GONE
                }
                return true
            }
            3 -> {
                val activity = target as HomeArticleDetailsActivity
                // Reaction index 0 is the one applied on double tap, matching kinds 4 and 5.
                activity.updateReaction(0)
                playDefaultRingtone(activity)
                activity.binding!!.reactionView?.visibility = View.GONE
                return true
            }
            4 -> {
                val activity = target as WatchYoutubeActivityNew
                activity.applyReaction(0)
                playDefaultRingtone(activity)
                activity.reactionView?.visibility = View.GONE
                return true
            }
            5 -> {
                val emojiHolder = target as VideoDetailLikeViewShareHolder
                emojiHolder.reactWithPosition(0)
                playDefaultRingtone(emojiHolder.itemView.context)
                emojiHolder.binding.reactions?.visibility = View.GONE
                return true
            }
        }
        return super.onDoubleTap(e)
    }

    /**
     * Only kind 6 handles the events inside a double tap. ACTION_UP (action 1) sets the zoom
     * view's doubleTapDetected, and every event in the sequence clears singleTapDetected, which
     * onSingleTapUp sets. It returns false, so the event is not consumed.
     */
    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        when (kind) {
            6 -> {
                val zoomLayout = target as ZoomageView
                if (e.action == 1) {
                    zoomLayout.doubleTapDetected = true
                }
                zoomLayout.singleTapDetected = false
                return false
            }
        }
        return super.onDoubleTapEvent(e)
    }

    /**
     * For every kind except 2, the down event is reported as consumed by returning true. Kind 2
     * and unknown kinds get the default false.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return when (kind) {
            0, 1, 3, 4, 5, 6 -> true
            else -> super.onDown(e)
        }
    }

    /**
     * Kinds 0, 3, 4 and 5 swallow flings. Kind 1 compares the two axes of travel, and only a
     * mostly vertical fling with more than 100 px of travel and more than 100 px/s of speed acts.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        when (kind) {
            0, 3, 4, 5 -> return true
            1 -> {
                val listener = target as ViewTouchListener
                try {
                    // e1 is nullable here; if it is null the !! throws, the outer catch records it
                    // to Crashlytics and the fling returns false.
                    val deltaY = e2.y - e1!!.y
                    val deltaX = e2.x - e1.x
                    // Example: deltaX 30, deltaY 250, velocityY 900 gives a vertical fling that
                    // passes both thresholds. Because deltaY is positive (the finger moved down),
                    // the hosting activity goes back.
                    if (abs(deltaX) > abs(deltaY)) {
                        if (abs(deltaX) > 100.0f && abs(velocityX) > 100.0f) {
                            // swipe horizontal - no action
                        }
                    } else if (abs(deltaY) > 100.0f && abs(velocityY) > 100.0f) {
                        if (deltaY > 0.0f) {
                            try {
                                (listener.owner as VerticalVideoFragment).activity?.onBackPressed()
                                return false
                            } catch (ex: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(ex)
                                return false
                            }
                        }
                        // A vertical fling of the same size moving upward (negative deltaY) goes
                        // to handleSwipeUp instead.
                        listener.handleSwipeUp()
                        return false
                    }
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
                return false
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    /**
     * Kinds 0, 3, 4 and 5 swallow long presses. Kind 2 runs the default and then calls onLongClick
     * on the photo editor's clickListener if one is set.
     */
    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            0 -> return
            2 -> {
                super.onLongPress(e)
                val referrerTracker = (target as PhotoEditorTouchListener).clickListener
                if (referrerTracker != null) {
                    referrerTracker.onLongClick()
                }
                return
            }
            3, 4, 5 -> return
        }
        super.onLongPress(e)
    }

    /**
     * Kinds 0, 3, 4 and 5 claim every scroll without acting on it; other kinds get the default
     * result.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        when (kind) {
            0, 3, 4, 5 -> return true
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    /**
     * A confirmed single tap is one that GestureDetector has ruled out as the start of a double
     * tap. For kinds 0, 3, 4 and 5 it hides a visible reaction picker and otherwise tries to show
     * it. Guests get the login gate for kind 3 and kind 5, kind 4 ignores them, and kind 0 hands
     * the choice to showReactionsOrLogin.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val binder = target as FeedItemBinder
                val feed = binder.feed
                // Every tap on a feed card is recorded by ImpressionTracker, while
                // ContentTrackingManager records it only when the card came from recommendations.
                if (binder.fromRecommended) {
                    ContentTrackingManager.getInstance(MyloApplication.getInstance().applicationContext)
                        .recordInteraction(feed.getFeedId())
                }
                ImpressionTracker.getInstance(MyloApplication.getInstance().applicationContext)
                    .recordInteraction(feed.getFeedId())
                if (binder.reactionView != null) {
                    if (binder.reactionView!!.visibility == View.VISIBLE) {
                        binder.reactionView!!.visibility = View.GONE
                        return true
                    }
                    binder.showReactionsOrLogin()
                }
                return true
            }
            3 -> {
                val activity = target as HomeArticleDetailsActivity
                // If the layout has no reaction view, the tap is consumed and ignored.
                if (activity.binding!!.reactionView == null) {
                    return true
                }
                if (activity.binding!!.reactionView!!.visibility == View.VISIBLE) {
                    activity.binding!!.reactionView!!.visibility = View.GONE
                    return true
                }
                if (SessionManager2.getInstance(activity.applicationContext).isGuestLogin()) {
                    // The login gate receives this listener wrapped in a CallbackDispatcher with
                    // code 15.
                    LoginGateDialog.show(1, activity, CallbackDispatcher(this, 15))
                    return true
                }
                activity.binding!!.reactionView!!.show()
                return true
            }
            4 -> {
                val activity = target as WatchYoutubeActivityNew
                if (activity.reactionView == null) {
                    return true
                }
                if (activity.reactionView!!.visibility == View.VISIBLE) {
                    if (activity.reactionView != null) {
                        activity.reactionView!!.visibility = View.GONE
                        return true
                    }
                    return true
                }
                // Unlike kinds 3 and 5, a guest here gets no login gate; the tap is only consumed.
                if (SessionManager2.getInstance(activity.applicationContext).isGuestLogin()) {
                    return true
                }
                if (activity.reactionView != null) {
                    activity.reactionView!!.show()
                    return true
                }
                return true
            }
            5 -> {
                val emojiHolder = target as VideoDetailLikeViewShareHolder
                if (emojiHolder.binding.reactions == null) {
                    return true
                }
                if (emojiHolder.binding.reactions!!.visibility == View.VISIBLE) {
                    emojiHolder.binding.reactions!!.visibility = View.GONE
                    return true
                }
                val context = emojiHolder.itemView.context
                val appContext = context.applicationContext
                val utilsInstance = SessionManager2.getInstance(appContext)
                if (utilsInstance.isGuestLogin()) {
                    // The login gate needs the hosting activity, so it is recovered from the item
                    // view's context. requireNonNull throws NullPointerException if that lookup
                    // returns null, and the cast requires a VideoLinkArticleFeedDetailActivity.
                    val actCtx = HomeCardUtils.getActivityFromContext(emojiHolder.itemView.context)
                    java.util.Objects.requireNonNull(actCtx)
                    LoginGateDialog.show(1, actCtx as VideoLinkArticleFeedDetailActivity, LinkAndScanCallback(this))
                    return true
                }
                emojiHolder.binding.reactions!!.show()
                return true
            }
            // Kind 6 clears singleTapDetected once the single tap is confirmed and returns false,
            // leaving the event unconsumed.
            6 -> {
                val zoomLayout = target as ZoomageView
                zoomLayout.singleTapDetected = false
                return false
            }
        }
        return super.onSingleTapConfirmed(e)
    }

    /**
     * onSingleTapUp fires on every finger lift, before the detector knows whether a second tap
     * follows.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        when (kind) {
            1 -> {
                val listener = target as ViewTouchListener
                val fragment = listener.owner as VerticalVideoFragment
                // Kind 1 pauses the player if there is one, clears isSheetShown, expands the
                // bottom sheet and logs clicked_snippet. If any step throws, the exception is
                // recorded and control falls out of the when to the superclass result.
                try {
                    val controls = fragment.playbackController
                    if (controls != null) {
                        (controls as YouTubePlayer).pause()
                    }
                    fragment.isSheetShown = false
                    fragment.bottomSheet.expandAndShow()
                    fragment.trackEvent(null, "clicked_snippet")
                    return super.onSingleTapUp(e)
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
            // Kind 2 forwards the tap to onClick when a click listener is set, and returns true
            // either way.
            2 -> {
                val touchListener = target as PhotoEditorTouchListener
                val referrerTracker = touchListener.clickListener
                if (referrerTracker != null) {
                    referrerTracker.onClick()
                    return true
                }
                return true
            }
            // Kind 6 sets singleTapDetected on every lift; onDoubleTapEvent and
            // onSingleTapConfirmed clear it afterwards.
            6 -> {
                val zoomLayout = target as ZoomageView
                zoomLayout.singleTapDetected = true
                return false
            }
        }
        return super.onSingleTapUp(e)
    }

    private fun handlePrimary(e: MotionEvent?) {}
    private fun handleSecondary(e: MotionEvent?) {}
    private fun handleTertiary(e: MotionEvent?) {}
}
