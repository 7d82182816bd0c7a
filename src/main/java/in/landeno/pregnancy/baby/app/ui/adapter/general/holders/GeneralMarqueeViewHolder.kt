/*
 * Binds an optional two-line header and a horizontally scrolling marquee list, then advances that
 * list one item at a time. bindview shows the texts only when both heading and subHeading are
 * present. It hides the list when marqueeList is null or empty, and otherwise installs a
 * MarqueeAdapter in infinite mode with a layout manager that turns scroll requests into smooth
 * scrolls. Auto-advance comes from autoScroll, which posts markDelayedRunnable on a main-looper
 * DelayedRunnableQueue and lets it reschedule itself, or from startAutoScroll, a coroutine loop
 * kept in autoScrollJob. onDestroyed cancels the job, drops scrollHandler and detaches the
 * adapter.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ItemGeneralMarqueeBinding
import app.prefs.SharedPreferencesUtil
import app.timer.DelayedRunnableQueue
import app.dates.CommonUtils
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DpiScaledSmoothScroller
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GeneralMarqueeViewHolder : BaseViewHolder, DestroyListener {

  private var autoScrollJob : Job? =null
  lateinit var binding: ItemGeneralMarqueeBinding

  constructor(itemView: View) : super(itemView)

  constructor(binding: ItemGeneralMarqueeBinding) : super(binding.root) {
    this.binding = binding
  }

  var scrollHandler: DelayedRunnableQueue? = null
  var adapter: MarqueeAdapter? = null

  fun bindview(
    data: ResponseGeneralData, screenName: String,
    firebaseConfig: FirebaseConfig,
    firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    sharedPreferencesUtil: SharedPreferencesUtil,
    gridCount: Int,
    isVipUser: Boolean,
    eventsData: EventsData,
    viewPagerListener: TabPositionListener,
    parentKey: String,
    openPopUpListener: GeoPopupLoader,
    sectionName: String,
    sectionId: String,
    sectionPermanentIndex: Int
  ) {

    // heading goes into emptyText and subHeading into header, and if either is missing both views
    // are hidden.
    if (!data.heading.isNullOrEmpty() && !data.subHeading.isNullOrEmpty()) {
      binding.emptyText.text = data.heading
      binding.header.text = data.subHeading

      CommonUtils.showView(binding.emptyText)
      CommonUtils.showView(binding.header)
    } else {
      CommonUtils.hideView(binding.emptyText)
      CommonUtils.hideView(binding.header)
    }

    val marqueeList = data.marqueeList
    // Returns before any adapter is built, so the list stays hidden for this item.
    if (marqueeList.isNullOrEmpty()) {
      CommonUtils.hideView(binding.list)
      return
    }


    adapter = MarqueeAdapter(itemView.context, marqueeList, isForInfinite = true)
    // Both scroll requests go through a custom smooth scroller
    val layoutManager = object : LinearLayoutManager(itemView.context) {
      // A direct jump request becomes an animated scroll, and positions below 0 are ignored.
      override fun scrollToPosition(position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = DpiScaledSmoothScroller(itemView.context, 8)
        if (position > -1) {
          smoothScroller.targetPosition = position
          startSmoothScroll(smoothScroller)
        }
      }
      override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State,
        position: Int
      ) {
        val smoothScroller: RecyclerView.SmoothScroller = DpiScaledSmoothScroller(itemView.context, 9, false)
        if (position > -1) {
          smoothScroller.targetPosition = position
          startSmoothScroll(smoothScroller)
        }
      }
    }
    layoutManager.setOrientation(0)
    binding.list.layoutManager = layoutManager
    binding.list.setHasFixedSize(true)
    binding.list.adapter = adapter
    // Shown again because an earlier bind with an empty list may have hidden it on this reused
    // holder.
    CommonUtils.showView(binding.list)
  }

  fun autoScroll() {

    // Creating the queue only once keeps repeat calls from starting a second chain of posts.
    if (scrollHandler == null) {
      scrollHandler = DelayedRunnableQueue(Looper.getMainLooper())
      scrollHandler!!.postDelayed(this::markDelayedRunnable, 600)
    }
  }
  // Scrolls to the next item and schedules itself again
  private fun markDelayedRunnable()
  {
    // If there is no adapter or no manager, the method returns before re-posting, which ends the
    // chain.
    val manager = binding.list.layoutManager as LinearLayoutManager?
    if (adapter == null || manager == null) return
    val itemCount = adapter!!.itemCount
    if (itemCount > 1) {
      // For example, 8 items with item 7 first visible gives (7+1)%8 = 0, wrapping back to the
      // first item.
      val nextPosition =
        (manager.findFirstVisibleItemPosition() + 1) % itemCount
      manager.scrollToPosition(nextPosition)
    }
    // Once onDestroyed sets scrollHandler to null, a run already posted still scrolls once but
    // posts nothing further.
    if (scrollHandler == null) return
    scrollHandler!!.postDelayed(this::markDelayedRunnable, 3000L);
  }

  fun stopAutoScroll() {
    autoScrollJob?.cancel()
    autoScrollJob = null
  }
  fun startAutoScroll() {
    stopAutoScroll()
    if (adapter == null) return
    // Each tick waits 3000 ms first, so the first advance comes 3000 ms after the call, not at
    // once.
    autoScrollJob = CoroutineScope(Dispatchers.Main).launch {
      while (true){
        delay(3000L)
        val manager = binding.list.layoutManager as LinearLayoutManager?
        val itemCount = adapter?.itemCount
        if (manager==null||itemCount==null) continue
        if (itemCount > 1) {
          val nextPosition = (manager.findFirstVisibleItemPosition() + 1) % itemCount
          manager.scrollToPosition(nextPosition)
        }
      }
    }
  }

  fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {

    binding.list.setRecycledViewPool(sharedViewPool); binding.list.setNestedScrollingEnabled(false); binding.list.setHasFixedSize(true)

  }

  override fun onDestroyed() {
    // Nulling scrollHandler lets a posted markDelayedRunnable finish its current run and then stop
    // rescheduling.
    stopAutoScroll()
    scrollHandler = null
    binding.list.adapter = null
  }

}
