/*
 * Runs one small deferred action, chosen by an integer kind. run() casts target to the type that
 * kind expects and passes value to it, most often as a scroll position or item index. A target of
 * the wrong type throws ClassCastException when run() executes. Kinds 12 and 13 can post a copy of
 * themselves once through the main Looper. Any kind outside 0 to 14 falls through to the audio
 * focus branch.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.RecyclerView

import com.inmobi.media.A
import com.inmobi.media.E1
import com.inmobi.media.P1
import com.inmobi.media.Q5
import com.inmobi.media.X5

import `in`.landeno.pregnancy.baby.app.ui.activity.SearchCallbacks
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTestimonialsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerKidProfileViewHolderPregnant
import `in`.landeno.pregnancy.baby.app.ui.customviews.CenterZoomLayoutManager
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

import app.ui.general.GeneralTabFragment as ListScreen

import java.lang.ref.WeakReference
import java.util.function.IntConsumer

/**
 * Runnable whose action is chosen by [kind]; it runs with [value] against [target].
 */
class PostedCallback : Runnable {
    /**
     * Picks the branch in run(). Values 0 to 14 have their own branches, and any other value,
     * negatives included, takes the audio focus path.
     */
    val kind: Int
    val value: Int
    val target: Any

    /**
     * Fixes kind to 5, so run() passes value and target to A.b.
     */
    constructor(value: Int, target: E1) {
        kind = 5
        this.value = value
        this.target = target
    }

    override fun run() {
        when (kind) {
            0 -> ManualCarousalDotsViewHolder.scrollToPosition(target as WrapContentLinearLayoutManager, value)
            1 -> GeneralTestimonialsViewHolder.scrollToPosition(target as CenterZoomLayoutManager, value)
            2 -> MultipleItemsGeneralViewHolder.scrollToItem(target as MultipleItemsGeneralViewHolder, value)
            3 -> TrackerKidProfileViewHolderPregnant.scrollToItem(target as TrackerKidProfileViewHolderPregnant, value)
            4 -> {
                // The RecyclerView is held weakly. If it has been collected, get() yields null and
                // no scroll happens.
                val view = (target as WeakReference<*>).get() as RecyclerView?
                view?.scrollToPosition(value)
            }
            5 -> {
                val e1 = target as E1
                A.b(value, e1)
            }
            6 -> P1.x(target as P1, value)
            7 -> Q5.a(target as Q5, value)
            8 -> X5.a(target as X5, value)
            9 -> (target as SearchCallbacks).onResult2(value)
            10 -> (target as ListScreen).binding.listOne.smoothScrollToPosition(value)
            11 -> (target as IntConsumer).accept(value)
            12 -> {
                val activity = target as GetBabyInfo
                // The step is skipped while isLoadPending is true. The repost below carries value
                // 2, so the delayed run shows the animation again but schedules nothing further. A
                // chain started with value 1 therefore runs at most twice.
                if (!activity.isLoadPending) {
                    activity.startHandGuideAnimation()
                    // Run the step once more after 15 seconds
                    if (value == 1) {
                        Handler(Looper.getMainLooper()).postDelayed(PostedCallback(activity, 2, 12), 15000)
                    }
                }
            }
            13 -> {
                val activity = target as GetBabyInfoP2M
                // Follows the same two-run chain as kind 12, but is gated by isRetryRequired.
                if (!activity.isRetryRequired) {
                    activity.showHandAnimation()
                    // Run the step once more after 15 seconds
                    if (value == 1) {
                        Handler(Looper.getMainLooper()).postDelayed(PostedCallback(activity, 2, 13), 15000)
                    }
                }
            }
            14 -> (target as v3.b_2).j(value)
            else -> {
                // Audio focus change handling
                val focusManager = (target as x5.b_2).b
                val focusChange = value
                // Branches on value. -3 calls b(3). -2 calls Y(0, ...) on the listener's player if
                // there is a listener, then b(2). -1 calls Y(-1, ...) the same way, then a(). 1
                // calls b(1), then Y(1, 1, A()). Any other value is only logged under the
                // AudioFocusManager tag.
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange != 1) {
                            r5.e_2.w(focusChange, "Unknown focus change type: ", "AudioFocusManager")
                        } else {
                            focusManager.b(1)
                            val listener = focusManager.c
                            if (listener != null) {
                                val player = listener.a
                                player.Y(1, 1, player.A())
                            }
                        }
                    } else {
                        val listener = focusManager.c
                        if (listener != null) {
                            val player = listener.a
                            val active = player.A()
                            // The second argument is 1 when A() returns false and 2 when it
                            // returns true. For example, if active is false, the call is Y(-1, 1,
                            // false).
                            player.Y(-1, if (!active) 1 else 2, active)
                        }
                        focusManager.a()
                    }
                } else if (focusChange != -2) {
                    focusManager.b(3)
                } else {
                    val listener = focusManager.c
                    if (listener != null) {
                        val player = listener.a
                        val active = player.A()
                        // Here the mapping is the reverse of the -1 branch: if active is true, the
                        // call is Y(0, 2, true).
                        player.Y(0, if (active) 2 else 1, active)
                    }
                    focusManager.b(2)
                }
            }
        }
    }

    /**
     * This general constructor takes target, value, kind, in that order. The fixed-kind
     * constructor above takes value first.
     */
    constructor(target: Any, value: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
    }
}
