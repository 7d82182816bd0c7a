/*
 * Runs one of several deferred actions chosen by kind, taking its receivers from target and
 * payload and an integer argument from index. Kinds 0, 1, 2, 6 and 7 each make a single call: p on
 * a BottomSheetBehavior, an activity result dispatch, a notification post, a typeface change and a
 * navigation event. Kinds 3, 4 and 5, and every value outside 0 to 7, drive a marquee. Each run
 * scrolls a RecyclerView one item further, then reposts this same instance on the owner's handler
 * after 600 ms, so index carries state from one tick to the next.
 */
package app.callback

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.work.impl.foreground.SystemForegroundService
import browser.NavigationRelay
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.general.GeneralTabFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.StandardPaymentPageActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerNewOfferViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MarqueeAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix.NorleTixCountViewHolder
import androidx.activity.result.ActivityResultRegistry

/**
 * Runnable whose action is selected by [kind]. The marquee variants advance their list by one
 * item per tick and wrap back to the start once the end has been reached.
 */
class DispatchRunnable : Runnable {
    /**
     * Set once by a constructor and never changed. Values 3, 4 and 5, and any value outside 0 to
     * 7, treat payload as a MarqueeAdapter.
     */
    @JvmField
    val kind: Int

    /**
     * Receiver or first argument of the action, and its required type depends on kind. A mismatch
     * fails with a ClassCastException only when run() executes, not at construction.
     */
    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    @JvmField
    var index: Int = 0

    /**
     * Marquee constructor. index starts at 0, so the first tick smooth-scrolls to position 1.
     */
    constructor(adapter: MarqueeAdapter?, target: Any?, kind: Int) {
        this.kind = kind
        payload = adapter
        this.target = target
    }

    /**
     * Stores index as the integer argument and payload as given. Kind 7 later casts payload to
     * Bundle.
     */
    constructor(target: Any?, index: Int, parcelable: Parcelable?, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
        payload = parcelable
    }

    /**
     * General form with the same fields as the Parcelable constructor. payload accepts any object,
     * which kind 1 needs for a registry and kind 2 for a Notification.
     */
    constructor(payload: Any?, target: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.target = target
        this.index = index
    }

    /**
     * Fixes kind to 0 and keeps the state in index for the call made in run().
     */
    constructor(behavior: BottomSheetBehavior<*>?, view: View?, state: Int) {
        kind = 0
        target = behavior
        payload = view
        index = state
    }

    override fun run() {
        when (kind) {
            // index holds the state passed to the behavior constructor, and false is passed as the
            // third argument.
            0 -> (target as BottomSheetBehavior<*>).p(payload as View?, index, false)
            1 -> {
                val dispatcher = payload as ActivityResultRegistry
                val intent = target as Intent?
                dispatcher.dispatchResult(index, intent)
            }
            // index doubles as the notification id, so running again with the same index replaces
            // the earlier notification.
            2 -> ((target as SystemForegroundService).applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(index, payload as Notification?)
            3 -> {
                val activity = target as StandardPaymentPageActivity
                val position = index
                val adapter = payload as MarqueeAdapter
                // Wraps once index has reached itemCount: it jumps straight back to the top and
                // restarts from 0. With 3 items the ticks scroll to 1, 2, 3, then reset and scroll
                // to 1 again. With 0 items index is reset, the check below fails, and the marquee
                // stops without reposting.
                if (position == adapter.itemCount) {
                    index = 0
                    activity.binding.commentList.scrollToPosition(0)
                }
                if (index < adapter.itemCount) {
                    activity.binding.commentList.smoothScrollToPosition(++index)
                    // Reposting this same instance keeps index between ticks. If marqueeHandler is
                    // null, the chain ends here.
                    activity.marqueeHandler?.postDelayed(this, 600)
                }
            }
            4 -> {
                val holder = target as GeneralTimerNewOfferViewHolder
                val position = index
                val adapter = payload as MarqueeAdapter
                // Same wrap and 600 ms repost as kind 3, applied to the holder's recyclerList and
                // scrollHandler.
                if (position == adapter.itemCount) {
                    index = 0
                    holder.binding.recyclerList.scrollToPosition(index)
                }
                if (index < adapter.itemCount) {
                    holder.binding.recyclerList.smoothScrollToPosition(++index)
                    holder.scrollHandler?.postDelayed(this, 600)
                }
            }
            5 -> {
                val fragment = target as GeneralTabFragment
                val position = index
                val adapter = payload as MarqueeAdapter
                // Same cycle as kind 3, applied to listFour and the fragment's marqueeHandler.
                if (position == adapter.itemCount) {
                    index = 0
                    fragment.binding.listFour.scrollToPosition(0)
                }
                if (index < adapter.itemCount) {
                    fragment.binding.listFour.smoothScrollToPosition(++index)
                    fragment.marqueeHandler?.postDelayed(this, 600)
                }
            }
            // index is passed as the Typeface style.
            6 -> (payload as TextView).setTypeface(target as Typeface?, index)
            // Forwards index and the Bundle unchanged to the relay's callback.
            7 -> (target as NavigationRelay).callback.onNavigationEvent(index, payload as Bundle?)
            else -> {
                // Fallback marquee for any unmatched kind. Unlike the other marquee branches, it
                // tolerates a null adapter in the wrap check.
                val holder = target as NorleTixCountViewHolder
                val adapter = payload as MarqueeAdapter?
                if (adapter != null && index == adapter.itemCount) {
                    index = 0
                    holder.binding.recyclerList.scrollToPosition(index)
                }
                val position = index
                val count: Int? = adapter?.itemCount
                if (position < count!!) {
                    holder.binding.recyclerList.smoothScrollToPosition(++index)
                    holder.scrollHandler?.postDelayed(this, 600)
                }
            }
        }
    }
}
