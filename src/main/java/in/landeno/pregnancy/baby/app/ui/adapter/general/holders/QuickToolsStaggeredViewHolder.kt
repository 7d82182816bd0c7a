/*
 * Shows a section of quick tools as a horizontally scrolling staggered grid inside one row of a
 * RecyclerView. bindDataView sets up the adapter, layout manager, heading texts, click handler and
 * scroll listener. It does this only while `adapter` is null, so a recycled holder that already
 * has an adapter keeps its first setup. notifyData and showTooltip work on that same adapter, and
 * getNewQuickToolViewHolder reads a nested holder from it. Before an adapter exists, the first two
 * do nothing and the getter returns its last cached value.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ViewQuicktoolsStaggeredBinding
import app.payload.EmptyResult
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.QuickToolsStaggeredAdapter
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import org.greenrobot.eventbus.EventBus

class QuickToolsStaggeredViewHolder(var binding: ViewQuicktoolsStaggeredBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null when `responseGeneralData.id` is null, so the recycler gets no adapter and the
     * setup block runs again on every bind.
     */
    var adapter: QuickToolsStaggeredAdapter? = null
    var layoutManager: StaggeredGridLayoutManager? = null
    var quickToolsStaggeredViewHolder: QuickToolsViewHolder? = null
    var lastVisibleCard: Int = -1

    fun bindDataView(
        responseGeneralData: ResponseGeneralData, sectionIndex: Int, screenName: String,
        sectionName: String, sectionId: String, position: Int, firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        showTitle: Boolean, eventsData: EventsData,
        openPopUpListener: GeoPopupLoader, sharedPreferencesUtil: SharedPreferencesUtil,
        isFromCache: Boolean, viewPagerListener: TabPositionListener, parentKey: String,
        isSubCard: Boolean
    ) {
        if (adapter == null) {
            // `items!!` throws if the section has no item list.
            adapter = responseGeneralData.id?.let {
                QuickToolsStaggeredAdapter(
                    responseGeneralData, responseGeneralData.items!!, sectionIndex, screenName, sectionName,
                    it, position, firebaseAnalyticsUtil, showTitle, eventsData, openPopUpListener,
                    sharedPreferencesUtil, isFromCache, viewPagerListener, parentKey
                )
            }

            // The span count falls back to 1 when gridSize is null or not positive. With
            // HORIZONTAL orientation it sets the number of rows, so a gridSize of 3 gives three
            // rows scrolling sideways.
            var gridSizeVal = 1


            if (responseGeneralData.gridSize != null) {
            gridSizeVal = if (responseGeneralData.gridSize!! > 0) {
                    responseGeneralData.gridSize!!
                } else {
                    1
                }
            }
            layoutManager = StaggeredGridLayoutManager(gridSizeVal, StaggeredGridLayoutManager.HORIZONTAL)

            binding.upiAppsRecycler.layoutManager = layoutManager
            binding.upiAppsRecycler.adapter = adapter


            SessionManager2.getInstance(itemView.context)
            // The `?: ""` binds only to the English branch: Hindi mode assigns headingHi as it is,
            // and otherwise heading is used with an empty-string fallback.
            binding.upiHelpText.text = if (SessionManager2.cache
                    .getHelperInstance(itemView.context).isHindi()
            ) responseGeneralData.headingHi else responseGeneralData.heading ?: ""
            binding.upiHelpText.setTextColor(
                binding.root.context.resources
                    .getColor(R.color.paleocean_green)
            )

            SessionManager2.getInstance(itemView.context)
            binding.tvDescription.text = if (SessionManager2.cache
                    .getHelperInstance(itemView.context).isHindi()
            ) responseGeneralData.subHeadingHi else responseGeneralData.subHeading
            // The description is hidden only when the English subHeading is an empty string, even
            // in Hindi mode; a null subHeading leaves it visible.
            if (responseGeneralData.subHeading != null &&
                responseGeneralData.subHeading?.isEmpty() == true
            ) {
                HomeCardUtils.makeGone(binding.tvDescription)
            } else {
                HomeCardUtils.makeVisible(binding.tvDescription)
            }


            // Logs a "view_all" CTA only when idInt is set, then always posts an EmptyResult on
            // the default EventBus for its subscribers.
            binding.upiOrText.setOnClickListener {
                if (responseGeneralData.idInt != null) {
                    (firebaseAnalyticsUtil!! as AnalyticsTracker).trackHomeSectionCta(
                        responseGeneralData.idInt!!, "view_all",
                        "tools_top"
                    )
                }
                EventBus.getDefault().post(EmptyResult())
            }


            // Clearing first keeps exactly one VisibleCardScrollListener attached to this
            // recycler.
            binding.upiAppsRecycler.clearOnScrollListeners()
            binding.upiAppsRecycler.addOnScrollListener(
                VisibleCardScrollListener(this, eventsData, isSubCard, sectionIndex, responseGeneralData)
            )

            // On the home screen, a 2-pixel scroll makes the RecyclerView dispatch scroll
            // callbacks to the new listener without a user gesture.
            if (screenName == "home") {
                binding.upiAppsRecycler.smoothScrollBy(2, 0)
            }
        }
    }

    /**
     * Refreshes the cached nested holder from the adapter when one exists; otherwise it returns
     * the previous value, null at first.
     */
    fun getNewQuickToolViewHolder(): QuickToolsViewHolder? {
        adapter?.let {
            quickToolsStaggeredViewHolder = adapter!!.quickToolsNewViewHolder
        }
        return quickToolsStaggeredViewHolder
    }

    /**
     * Replaces the adapter's items and redraws every cell; `items!!` throws if the list is null.
     */
    fun notifyData(responseGeneralData: ResponseGeneralData) {
        adapter?.let {
            adapter?.setRefreshData(responseGeneralData.items!!)
            adapter?.notifyDataSetChanged()
        }
    }

    fun showTooltip() {
        adapter?.let {
            adapter!!.showTooltip()
        }
    }
}
