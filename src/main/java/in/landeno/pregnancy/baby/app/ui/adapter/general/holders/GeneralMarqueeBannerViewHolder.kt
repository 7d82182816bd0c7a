/*
 * Binds a horizontally scrolling row of banners from data.items and offers two ways to advance it
 * one item at a time. bindview builds a MarqueeBannerAdapter in infinite mode and a
 * LinearLayoutManager whose scroll requests become smooth scrolls. It then calls autoScroll, which
 * posts a MarqueeAutoScrollTask on a main-looper DelayedRunnableQueue. startAutoScroll instead
 * runs a coroutine loop on the main dispatcher, kept in autoScrollJob. onDestroyed removes the
 * queue's pending callbacks, drops scrollHandler, cancels the job and detaches the adapter.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ItemGeneralMarqueeBannersBinding
import app.prefs.SharedPreferencesUtil
import app.timer.DelayedRunnableQueue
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
import java.lang.ref.WeakReference

class GeneralMarqueeBannerViewHolder : BaseViewHolder, DestroyListener {

  /**
   * Holds the loop started by startAutoScroll and is null when no loop runs, so stopAutoScroll can
   * be called any number of times.
   */
  private var autoScrollJob : Job? =null
  lateinit var binding: ItemGeneralMarqueeBannersBinding

  constructor(itemView: View) : super(itemView)

  constructor(binding: ItemGeneralMarqueeBannersBinding) : super(binding.root) {
    this.binding = binding
  }

  /**
   * autoScroll creates this queue once, and the scroll task re-posts itself only while it is
   * non-null, so nulling it in onDestroyed ends the chain.
   */
  var scrollHandler: DelayedRunnableQueue? = null
  var adapter: MarqueeBannerAdapter? = null

  fun bindview(
    data: ResponseGeneralData, screenName: String, firebaseConfig: FirebaseConfig?,
    firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    sharedPreferencesUtil: SharedPreferencesUtil,
    position: Int,
    isVipUser: Boolean,
    eventsData: EventsData,
    viewPagerListener: TabPositionListener,
    parentKey: String,
    openPopUpListener: GeoPopupLoader?,
    sectionName: String,
    sectionId: String,
    sectionPermanentIndex: Int
  ) {

    val bannerList = data.items
    adapter = MarqueeBannerAdapter(bannerList, isForInfinite = true)
    // Both scroll requests go through a custom smooth scroller
    val layoutManager = object : LinearLayoutManager(itemView.context) {
      // Overridden so that a plain jump request animates instead, and a negative position such as
      // -1 is ignored and nothing scrolls.
      override fun scrollToPosition(position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = DpiScaledSmoothScroller(itemView.context, 6)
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
        val smoothScroller: RecyclerView.SmoothScroller = DpiScaledSmoothScroller(itemView.context, 7, false)
        if (position > -1) {
          smoothScroller.targetPosition = position
          startSmoothScroll(smoothScroller)
        }
      }
    }
    autoScroll(adapter, this)
    // 0 is LinearLayoutManager's horizontal orientation constant.
    layoutManager.setOrientation(0)
    binding.recyclerView.layoutManager = layoutManager
    binding.recyclerView.setHasFixedSize(true)
    binding.recyclerView.adapter = adapter
  }

  // Schedules the scroll task only while no handler and no held view holder exist
  private fun autoScroll(adapter: MarqueeBannerAdapter?, viewHolder: GeneralMarqueeBannerViewHolder) {
    // The guard below needs both no queue and no live referent, so a second bind on the same
    // holder posts nothing new.
    val heldViewHolder = weakViewHolder?.get()
    if (scrollHandler == null&&heldViewHolder==null) {
      scrollHandler = DelayedRunnableQueue(Looper.getMainLooper())
      weakViewHolder = WeakReference(viewHolder)
      scrollHandler!!.postDelayed(MarqueeAutoScrollTask(heldViewHolder,adapter,this), 600)
    }
  }
  private var weakViewHolder : WeakReference<GeneralMarqueeBannerViewHolder>? = null

  class MarqueeAutoScrollTask(
    private val weakViewHolder: GeneralMarqueeBannerViewHolder?,
    private val adapter: MarqueeBannerAdapter?,
    private val generalMarqueeBannerViewHolder: GeneralMarqueeBannerViewHolder?,
  ) : Runnable {
    override fun run() {
      // With no view holder the task ends here and does not re-post itself.
      if (weakViewHolder == null) return
      val manager = weakViewHolder.binding.recyclerView.layoutManager as LinearLayoutManager?
      if (adapter == null || manager == null) return
      val itemCount = adapter.itemCount
      if (itemCount > 1) {
        // Wraps to the start: with 5 items and item 4 first visible, (4+1)%5 = 0, and if nothing
        // is laid out findFirstVisibleItemPosition gives -1 and (-1+1)%5 = 0.
        val nextPosition = (manager.findFirstVisibleItemPosition() + 1) % itemCount
        manager.scrollToPosition(nextPosition)
      }
      generalMarqueeBannerViewHolder?.apply {
        // This return exits run, so a nulled scrollHandler stops the 3000 ms repeat.
        if (scrollHandler == null) return
        scrollHandler!!.postDelayed(this@MarqueeAutoScrollTask, 3000L)
      }
    }
  }
  fun stopAutoScroll() {
    autoScrollJob?.cancel()
    autoScrollJob = null
  }
  fun startAutoScroll() {
    // Cancels any earlier loop, so at most one coroutine started here scrolls this holder's list.
    stopAutoScroll()
    if (adapter == null) return
    autoScrollJob = CoroutineScope(Dispatchers.Main).launch {
      while (true){
        delay(3000L)
        val manager = binding.recyclerView.layoutManager as LinearLayoutManager?
        val itemCount = adapter?.itemCount
        // A missing layout manager or adapter skips this tick but keeps the loop alive until the
        // job is cancelled.
        if (manager==null||itemCount==null) continue
        if (itemCount > 1) {
          val nextPosition = (manager.findFirstVisibleItemPosition() + 1) % itemCount
          manager.scrollToPosition(nextPosition)
        }
      }
    }
  }
  fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
    // Sharing the pool lets rows reuse item views across holders, and turning nested scrolling off
    // keeps this inner list out of the parent's nested scrolling.
    binding.recyclerView.setRecycledViewPool(sharedViewPool); binding.recyclerView.setNestedScrollingEnabled(false); binding.recyclerView.setHasFixedSize(true)

  }

  override fun onDestroyed() {
    // Removes every pending task on the queue, so no scroll runs after destruction.
    scrollHandler?.handler?.removeCallbacksAndMessages(null)
    scrollHandler = null
    stopAutoScroll()
    binding.recyclerView.adapter = null
  }

}
