/*
 * Turns an idle scroll of a card list into the positions of cards that are mostly on screen. It
 * passes those positions to an adapter's reporting methods and raises the holder's lastVisibleCard
 * to the furthest position seen. The mode set at construction picks one of six branches in
 * onScrollStateChanged. Each branch casts target, adapter and viewHolder to the types it expects,
 * so the constructor arguments must match the mode. Modes 0, 1, 3 and the default count a card
 * once at least 80% of its width is visible; modes 2 and 4 need 70% of its height, measured by
 * CommonHelpers.getVisibleHeight.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helpers3.CommonHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Reports the cards that became visible once scrolling stops; [mode] selects which
 * holder and layout manager the listener works with.
 */
class CardVisibilityScrollListener : RecyclerView.OnScrollListener {

    /**
     * Picks the branch: 0 reads a BabyDietArticleViewHolder with a GridLayoutManager, 1 a
     * DiscussionTopicViewHolder, 2 an EventPastWinnersOuterViewHolder, 3 a
     * FeaturedTopicsViewHolder, 4 a GeneralFreebieClaimViewHolder, and any other value a
     * LiveSessionTopicViewHolder.
     */
    val mode: Int
    /**
     * Holds what the branch measures: the layout manager itself in modes 0, 1 and the default, a
     * Ref.ObjectRef box around it in mode 3, and the outer holder in modes 2 and 4.
     */
    val target: Any
    /**
     * Passed unchanged to every report call, in every mode.
     */
    val eventsData: EventsData
    /**
     * Also passed unchanged to every report call.
     */
    val flag: Boolean
    /**
     * Typed Any? because it carries a GeneralMainAdapter in modes 0, 1, 3 and the default, a
     * ResponseGeneralData in mode 2 and a String in mode 4; viewHolder below is likewise a holder
     * in some modes and a String label in modes 2 and 4.
     */
    val adapter: Any?
    val viewHolder: Any
    /**
     * Sent as text to handleVisibleCard, and as an Int to the handleVisibleCards calls of modes 2
     * and 4.
     */
    val position: Int

    /**
     * Shape used by modes 2 and 4: the outer holder becomes target, the Serializable extra becomes
     * adapter and the label becomes viewHolder. Those branches later cast them back to
     * ResponseGeneralData or String.
     */
    constructor(holder: BaseViewHolder, data: EventsData, flag: Boolean, extra: Serializable, label: String, position: Int, mode: Int) : super() {
        this.mode = mode
        this.target = holder
        this.eventsData = data
        this.flag = flag
        this.adapter = extra
        this.viewHolder = label
        this.position = position
    }

    /**
     * Shape used by modes 0, 1, 3 and the default: target is the layout manager or its Ref box,
     * and viewHolder is the holder whose lastVisibleCard gets raised.
     */
    constructor(target: Any, adapter: GeneralMainAdapter?, data: EventsData, flag: Boolean, position: Int, holder: BaseViewHolder, mode: Int) : super() {
        this.mode = mode
        this.target = target
        this.adapter = adapter
        this.eventsData = data
        this.flag = flag
        this.position = position
        this.viewHolder = holder
    }

    /**
     * Runs on every scroll-state change, but each branch measures only on SCROLL_STATE_IDLE, so a
     * fling reports just where it stops. The casts at the top of each branch run before that check
     * and outside any try, so fields that don't match the mode throw on the first state change of
     * any kind.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                if (this.mode != 2) {
                    if (this.mode != 3) {
                        if (this.mode != 4) {
                            // Fallback for every mode outside 0 to 4. The adapter is nullable
                            // here, so a null GeneralMainAdapter just skips both reports.
                            var liveSessionHolder = viewHolder as LiveSessionTopicViewHolder
                            var generalAdapter = adapter as GeneralMainAdapter?
                            var linearLayoutManager = target as WrapContentLinearLayoutManager
                            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                                try {
                                    // These positions include partly visible items and are -1 when
                                    // nothing is laid out, hence the guard below.
                                    var first = linearLayoutManager.findFirstVisibleItemPosition()
                                    var last = linearLayoutManager.findLastVisibleItemPosition()
                                    if (first != -1 && last != -1) {
                                        var visibleItem = ArrayList<Int>()
                                        if (first <= last) {
                                            // Walks first..last inclusive; the break comes before
                                            // the increment so the last position is still checked.
                                            // For example, first 2 and last 4 checks 2, 3 and 4.
                                            while (true) {
                                                var itemView = linearLayoutManager.findViewByPosition(first)
                                                if (itemView != null) {
                                                    var r = Rect()
                                                    // getGlobalVisibleRect fills r with the part of the
                                                    // card left on screen after clipping by its parents,
                                                    // so r.width() is the visible width.
                                                    itemView.getGlobalVisibleRect(r)
                                                    // Dividing by a Double keeps the fraction. A 300px
                                                    // card with 240px showing gives 0.8 and counts;
                                                    // 239px gives about 0.797 and does not.
                                                    var widthPercentage = r.width() / itemView.width.toDouble()
                                                    if (widthPercentage >= 0.8) {
                                                        visibleItem.add(first)
                                                    }
                                                }
                                                if (first == last) break
                                                first++
                                            }
                                        }
                                        if (visibleItem.size > 0) {
                                            // The same position list goes first to
                                            // handleVisibleCard, with position converted to text,
                                            // then to handleImpressionCount.
                                            generalAdapter?.handleVisibleCard(visibleItem,eventsData,flag,position.toString())
                                            generalAdapter?.handleImpressionCount(visibleItem)
                                        }
                                    }
                                    // lastVisibleCard is only ever replaced by a larger value, so
                                    // it keeps the furthest position reached across all scrolls,
                                    // whether or not any card qualified this time.
                                    if (liveSessionHolder.lastVisibleCard < last) {
                                        liveSessionHolder.lastVisibleCard = last
                                    }
                                } catch (e: Exception) {
                                    // Failures in measuring or reporting are recorded to
                                    // Crashlytics instead of escaping the scroll callback.
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                            }
                        } else {
                            // Mode 4 has no try block. holder.layoutManager and holder.data must
                            // be non-null, and adapter and viewHolder must hold Strings, or the !!
                            // and casts below throw. This branch never touches lastVisibleCard.
                            var holder = target as GeneralFreebieClaimViewHolder
                            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                                var first = holder.layoutManager!!.findFirstVisibleItemPosition()
                                var last = holder.layoutManager!!.findLastVisibleItemPosition()
                                if (first != -1 && last != -1) {
                                    val visibleList = ArrayList<Int>()
                                    if (first <= last) {
                                        while (true) {
                                            val s = holder.layoutManager!!.findViewByPosition(first)
                                            if (s != null) {
                                                // A 400px card needs at least 280 visible pixels
                                                // from getVisibleHeight to reach 0.7.
                                                val height: Int = CommonHelpers.getVisibleHeight(s)
                                                val vHeight: Double = s.height.toDouble()
                                                if (height / vHeight >= 0.7) {
                                                    visibleList.add(first)
                                                }
                                            }
                                            if (first == last) break
                                            first++
                                        }
                                    }
                                    // The report goes to the freebie holder's own adapter, along
                                    // with its data, the two label strings from adapter and
                                    // viewHolder, and position as an Int.
                                    if (visibleList.size > 0 && holder.adapter != null) {
                                        holder.adapter!!.handleVisibleCards(visibleList, eventsData,flag,holder.data!!,adapter as String,viewHolder as String,position)
                                    }
                                }
                            }
                        }
                    } else {
                        // Mode 3 reads its LinearLayoutManager from the Ref.ObjectRef element on
                        // each idle event, so it sees whatever manager the box holds at that
                        // moment. While element is null nothing is reported and lastVisibleCard
                        // stays as it is.
                        var sliderViewHolder = viewHolder as FeaturedTopicsViewHolder
                        var generalAdapter = adapter as GeneralMainAdapter?
                        var layoutManagerRef = target as Ref.ObjectRef<*>

                        if (state==RecyclerView.SCROLL_STATE_IDLE) {
                            try {
                                if (layoutManagerRef.element != null) {
                                    var first = (layoutManagerRef.element as LinearLayoutManager).findFirstVisibleItemPosition()
                                    var last = (layoutManagerRef.element as LinearLayoutManager).findLastVisibleItemPosition()
                                    if (first!=-1&&last!=-1) {
                                        var visibleItem = ArrayList<Int>()
                                        if (first <= last) {
                                            while (true) {
                                                var itemView = (layoutManagerRef.element as LinearLayoutManager).findViewByPosition(first)
                                                if (itemView!=null) {
                                                    var r=Rect()
                                                    itemView.getGlobalVisibleRect(r)
                                                    var widthPercentage= (r.width()/itemView.width.toDouble())
                                                    if (widthPercentage>=0.8) {
                                                        visibleItem.add(first)
                                                    }
                                                }
                                                if (first==last) {
                                                    break
                                                }
                                                first++
                                            }
                                        }
                                        if (visibleItem.size>0) {
                                            generalAdapter?.handleVisibleCard(visibleItem,eventsData,flag,position.toString())
                                            generalAdapter?.handleImpressionCount(visibleItem)
                                        }
                                    }
                                    // Unlike the other width-based branches, this update sits
                                    // inside the null check on the box.
                                    if (sliderViewHolder.lastVisibleCard < last) {
                                        sliderViewHolder.lastVisibleCard=last
                                    }
                                }

                            } catch (e: java.lang.Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                } else {
                    // Mode 2 takes the layout manager from the outer holder's binding.itemsList on
                    // each idle event and uses the height test. It has no try block and never
                    // touches lastVisibleCard.
                    var holder = adapter as ResponseGeneralData
                    var pastViewHolder = target as EventPastWinnersOuterViewHolder

                    if (state == RecyclerView.SCROLL_STATE_IDLE) {
                        var first = (pastViewHolder.binding.itemsList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        var last = (pastViewHolder.binding.itemsList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        if (first != -1 && last != -1) {
                            if (first <= last) {
                                val visibleList = ArrayList<Int>()
                                while (true) {
                                    val s = (pastViewHolder.binding.itemsList.layoutManager as LinearLayoutManager).findViewByPosition(first)
                                    if (s != null) {
                                        val visibleRatio = CommonHelpers.getVisibleHeight(s)/s.height.toDouble()
                                        if (visibleRatio >= 0.7) {
                                                visibleList.add(first)
                                            }
                                        }
                                    if (first == last) {
                                        break
                                    }
                                    first++
                                }
                                if (visibleList.size > 0) {
                                    // holder.itemName falls back to an empty string when null;
                                    // viewHolder here is the label string from the first
                                    // constructor.
                                    pastViewHolder.adapter?.handleVisibleCards(
                                       visibleList,eventsData,flag, holder, viewHolder as String, holder.itemName?:"",position)
                                }
                            }
                        }
                      }

                }
            } else {
                // Mode 1 checks the adapter for null explicitly before reporting; otherwise it
                // works like the default branch.
                var discussionTopicViewHolder = viewHolder as DiscussionTopicViewHolder
                var generalAdapter = adapter as GeneralMainAdapter?
                var layoutManager = target as WrapContentLinearLayoutManager

                if (state==RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        var first = layoutManager.findFirstVisibleItemPosition()
                        var last = layoutManager.findLastVisibleItemPosition()
                        if (first!=-1&&last!=-1) {
                            var visibleItem = ArrayList<Int>()
                            if (first <= last) {
                                while (true) {
                                    var itemView = layoutManager.findViewByPosition(first)
                                    if (itemView!=null) {
                                        var r=Rect()
                                        itemView.getGlobalVisibleRect(r)

                                        var widthPercentage= r.width()/itemView.width.toDouble()

                                        if (widthPercentage>=0.8) {
                                            visibleItem.add(first)
                                        }
                                    }
                                    if (first == last) break
                                    first++
                                }
                            }
                            if (visibleItem.size>0 && generalAdapter!=null) {
                                generalAdapter.handleVisibleCard(visibleItem,eventsData,flag,position.toString())
                                generalAdapter.handleImpressionCount(visibleItem)
                            }
                        }
                        if (discussionTopicViewHolder.lastVisibleCard<last) {
                            discussionTopicViewHolder.lastVisibleCard=last
                        }
                        } catch (e: java.lang.Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        } else {
            // Mode 0 pairs a GridLayoutManager with the width test and reports only through
            // handleVisibleCard, with no impression count. It casts adapter only once cards are
            // found, inside the try, so a null adapter there is recorded to Crashlytics instead of
            // thrown.
            var dietArticleHolder = viewHolder as BabyDietArticleViewHolder
            var layoutManager = target as GridLayoutManager

            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                try {
                    // On a grid the range first..last covers every cell of the visible rows, so
                    // each cell is measured on its own.
                    var first = layoutManager.findFirstVisibleItemPosition()
                    var last = layoutManager.findLastVisibleItemPosition()
                    if (first != -1 && last != -1) {
                        var visibleItem = ArrayList<Int>()
                        if (first <= last) {
                            while (true) {
                                var itemView = layoutManager.findViewByPosition(first)
                                if (itemView != null) {
                                    val r = Rect()
                                    itemView.getGlobalVisibleRect(r)
                                    var widthPercentage = r.width() / itemView.width.toDouble()
                                    if (widthPercentage >= 0.8) {
                                        visibleItem.add(first)
                                    }

                                }
                                if (first == last) break
                                first++
                            }
                        }
                        if (visibleItem.size > 0) {
                            (adapter as GeneralMainAdapter).handleVisibleCard(
                                visibleItem,
                                eventsData, flag, position.toString()
                            )
                        }
                    }
                    if (dietArticleHolder.lastVisibleCard < last) {
                        dietArticleHolder.lastVisibleCard = last
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    }
