/*
 * This scroll listener for the clinic product page has two modes, picked by `type`. Mode 0 shows
 * or hides the health strip once scrolling stops, and on every scroll event it switches the
 * toolbar state and the primary card. The other mode waits for scrolling to stop, then collects
 * the positions of rows that are visible enough and hands them to the adapter. It also raises the
 * fragment's `maxScrolledPosition`. All state is read from and written to the fragment that was
 * passed in.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.params.HomeCardUtils

class PdpScrollListener(
  val fragment: PdpClinicFragment,
  val type: Int
) : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    when(type)   {
      0 -> {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // The strip is managed only after the first load, for "packages" SKUs with a tracked
          // partner; in every other case the body layout is hidden.
          if (!fragment.isFirstLoad && fragment.analyticsData?.skuType == "packages" && fragment.isPartnerTracked) {
            // Example: with `scrollOffsetY` 2, a first visible position of 3 shows the strip and 2
            // hides it.
            if (fragment.layoutManager!!.findFirstVisibleItemPosition() > fragment.scrollOffsetY){
              fragment.toggleHealthStrip(true)
            }else if (fragment.layoutManager!!.findFirstVisibleItemPosition() <= fragment.scrollOffsetY){
              fragment.toggleHealthStrip(false)
            }
          }else{
            HomeCardUtils.makeGone(fragment.binding.bodyLayout)
          }
        }
      }
      else -> {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          try {
            // This is a var because the loop below uses it as its cursor.
            var firstVisiblePosition: Int = fragment.layoutManager!!.findFirstVisibleItemPosition()
            val lastVisiblePosition: Int = fragment.layoutManager!!.findLastVisibleItemPosition()
            // -1 means the layout manager has no visible item, so the section check is skipped.
            if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
              val visiblePositions = ArrayList<Int>()
              // Iterate firstVisible position to lastVisible position at each scroll updates.
              // Check each item in this range to know if at least 80% of it (or 40% of the section height) is visible on the screen,
              // If so than mark the particular section as viewed on the Adapter.
              if (firstVisiblePosition <= lastVisiblePosition) {
                while (true) {
                  val view: View? = fragment.layoutManager!!.findViewByPosition(firstVisiblePosition)
                  if (view != null) {
                    val outRect = Rect()
                    view.getGlobalVisibleRect(outRect)
                    // Example: a row 500 px tall with 420 px visible gives 0.84 and counts. With a
                    // `sectionOffset` of 1000, 300 px visible gives 0.3 against the section and
                    // 0.6 against the row, so that row does not count.
                    val sectionHeight: Double = fragment.sectionOffset
                    val visibleHeightOutrect: Int = outRect.height()
                    val percentage = visibleHeightOutrect.toDouble() / view.height
                    val halfpercentage = visibleHeightOutrect.toDouble() / sectionHeight
                    if (percentage >= 0.8 || halfpercentage >= 0.4) {
                      val haveThisIndex = firstVisiblePosition
                      visiblePositions.add(haveThisIndex)
                    }
                  }
                  // The loop is inclusive of the last position and stops exactly there.
                  if(firstVisiblePosition == lastVisiblePosition) break
                  firstVisiblePosition ++
                }
              }
              // The adapter is called only when at least one row qualified.
              if (visiblePositions.size > 0) {
                fragment.adapter?.handleVisibleSection(visiblePositions)
              }
            }
            // `maxScrolledPosition` only ever grows, so scrolling back up never lowers it.
            if (fragment.maxScrolledPosition < lastVisiblePosition) {
              fragment.maxScrolledPosition = lastVisiblePosition
            }
          } catch (e: Exception) {
            // Any exception is recorded and swallowed, so a failed check never interrupts
            // scrolling.
            FirebaseCrashlytics.getInstance().recordException(e)
          }
        }
      }
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    when(type)   {
      0 -> {
        super.onScrolled(recyclerView, dx, dy)
        //Handling toolbar state upon recyclerview scroll position
        val linearLayout: LinearLayoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
        // Toolbar state is 0 when the first row is fully visible and 1 when a later row is; when
        // no row is fully visible (-1), neither call is made.
        if (linearLayout.findFirstCompletelyVisibleItemPosition()  == 0) fragment.updateToolbarState(0) else if (linearLayout.findFirstCompletelyVisibleItemPosition()  > 0) fragment.updateToolbarState(1)
        // Example: with `pendingScrollTarget` 4, a last fully visible position of 5 hides the card
        // and 6 shows it, provided the health strip is visible.
        if ((linearLayout.findLastCompletelyVisibleItemPosition() != -1 && linearLayout.findLastCompletelyVisibleItemPosition() <= fragment.pendingScrollTarget + 1) || !fragment.isHealthStripVisible) {
          HomeCardUtils.makeGone(fragment.binding.primaryCard)
        } else {
          HomeCardUtils.makeVisible(fragment.binding.primaryCard)
        }
      }
      else -> {
        // The other mode reacts only when scrolling stops, so it needs nothing here.
        super.onScrolled(recyclerView, dx, dy)
      }
    }
  }
}
