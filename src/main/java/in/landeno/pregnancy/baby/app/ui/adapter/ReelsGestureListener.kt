/*
 * Handles touch gestures on a reel item so that a tap toggles playback of the adapter's current
 * video. Down, scroll, fling and double-tap are consumed by returning true, and a long press does
 * nothing. On a confirmed single tap it first re-selects adapter.player from playerInitialList for
 * non-ad items. It then pauses or plays at currentPosition, sets isUserTaped and shows or hides
 * ivShare.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.databinding.ItemReelsNewBinding
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData

class ReelsGestureListener(
    private val adapter: ReelsRecyclerAdapterNew,
    private val itemView: View,
    private val context: Context,
    private val binding: ItemReelsNewBinding
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Returning true here lets GestureDetector go on to report later events, such as the confirmed
     * single tap, for this touch.
     */
    override fun onDown(motionEvent: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(
        motionEvent: MotionEvent?,
        motionEvent1: MotionEvent,
        v: Float,
        v1: Float
    ): Boolean {
        return true
    }

    override fun onFling(
        motionEvent: MotionEvent?,
        motionEvent1: MotionEvent,
        v: Float,
        v1: Float
    ): Boolean {
        return true
    }

    override fun onLongPress(motionEvent: MotionEvent) {

    }

    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        // Fallback key into playerInitialList when currentPosition has no entry; for example,
        // position 7 falls back to key 2.
        val pos = adapter.currentPosition % 5
        // Only items whose adSection is null get their player re-selected; ad items keep whatever
        // adapter.player already holds.
        if (adapter.list != null && adapter.list!!.size > 0 &&
            (adapter.list!![adapter.currentPosition] as ResponseListFeedData?)?.adSection == null
        ) {
            adapter.player =
                if (adapter.playerInitialList != null && adapter.playerInitialList!!.size > 0 &&
                    adapter.playerInitialList!!.containsKey(adapter.currentPosition)
                ) {
                    adapter.playerInitialList!![adapter.currentPosition]?.player!!
                } else {
                    adapter.playerInitialList?.get(pos)?.player
                }
        }
        // When f() on the player returns true, the tap pauses the video and shows the play icon;
        // otherwise it plays the video and hides ivShare.
        if (adapter.player != null && (adapter.player as n5.h_2?)?.f()!!) {
            adapter.isUserTaped = true
            binding.ivShare?.makeVisible()
            adapter.pauseVideo(adapter.currentPosition)
            binding.ivShare?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_youtube_play))
        } else {
            adapter.isUserTaped = false
            binding.ivShare?.makeGone()
            adapter.playVideo(adapter.currentPosition)
        }
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return true
    }
}
