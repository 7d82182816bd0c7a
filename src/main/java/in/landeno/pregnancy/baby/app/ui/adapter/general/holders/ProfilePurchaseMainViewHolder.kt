/*
 * Binds a section that shows a heading, an optional top-to-bottom gradient background and a
 * horizontal nested list of its items, each rendered by a GeneralMainAdapter. On each bind, old
 * scroll listeners are cleared, the adapter and layout manager are rebuilt, and a
 * VisibleCardScrollListener is attached with this holder. As a DestroyListener, the holder
 * detaches and drops the adapter in onDestroyed.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ItemProfilePurchaseMainBinding
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil

class ProfilePurchaseMainViewHolder(val binding: ItemProfilePurchaseMainBinding) :
    BaseViewHolder(binding.root), DestroyListener {
    /**
     * Stays null when the section has no id or no items. In that case the RecyclerView gets a null
     * adapter.
     */
    var adapter: GeneralMainAdapter? = null
    /**
     * Starts at 0. This class never writes to it, but the holder itself is passed to
     * VisibleCardScrollListener.
     */
    var lastVisibleCard = 0

    fun handleUi(
        data: ResponseGeneralData,
        sectionPosition: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionIndex: Int,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        isPrimary: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        sharedPreferencesUtil: SharedPreferencesUtil,
        showHeader: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        fragmentManager: FragmentManager?,
        className: String,
    ) {
        binding.headingText.text = data.heading ?: ""
        handleBgColor(data)
        // A recycled holder would otherwise pile up scroll listeners from every earlier bind.
        binding.itemRecyclerView.clearOnScrollListeners()
        // An empty or null item list hides the list and returns early. The heading and background
        // are still applied, and no adapter or listener is set.
        if (data.items.isNullOrEmpty()) {
            makeGone(binding.itemRecyclerView)
            return
        }

        // The section id becomes the adapter's section slug argument, and data.items is non-null
        // here because of the check above.
        adapter = data.id?.let {
            GeneralMainAdapter(
                data = data.items!!,
                screenName,
                isPersonalFragment = false,
                isNested = true,
                sectionName = data.itemName ?: "",
                it,
                sectionPosition,
                showHeader = false,
                isForFilterFragment = false,
                isMultipleItem = true,
                isGeneralActivity = isPrimary,
                eventsData = eventsData,
                openPopUpListener = openPopUpListener,
                sharedPreferencesUtil = sharedPreferencesUtil,
                isFromKeyboard = showHeader,
                viewPagerListener = viewPagerListener,
                parentKey = parentKey,
                fragmentManager = fragmentManager,
                null,
                null,
                false,
                false,
                className = className,
            )
        }

        // Horizontal and not reversed, so item 0 sits at the start edge.
        val linearLayoutManager = WrapContentLinearLayoutManager(
            itemView.context, LinearLayoutManager.HORIZONTAL,
            false,
        )
        binding.itemRecyclerView.layoutManager = linearLayoutManager
        binding.itemRecyclerView.adapter = adapter

        //card visibility check
        binding.itemRecyclerView.addOnScrollListener(
            VisibleCardScrollListener(
                linearLayoutManager,
                this,
                eventsData,
                isPrimary,
                sectionIndex,
            ),
        )
    }

    /**
     * Returns a new array one element longer with newColor at the end, leaving the input
     * unchanged. For example, [] plus start gives [start], then plus end gives [start, end].
     */
    fun addColor(a: IntArray, newColor: Int): IntArray {
        val newArray = a.copyOf(a.size + 1)
        newArray[newArray.size - 1] = newColor
        return newArray
    }

    private fun handleBgColor(data: ResponseGeneralData) {
        // The gradient is applied only when both colour strings are present. Color.parseColor
        // throws on an unparsable string, and nothing here catches it.
        if (!data.sectionBgColorStart.isNullOrEmpty() && !data.sectionBgColorEnd.isNullOrEmpty()) {
            val startColor: Int = Color.parseColor(data.sectionBgColorStart!!)
            var colors: IntArray = addColor(IntArray(0), startColor)
            val endColor: Int = Color.parseColor(data.sectionBgColorEnd!!)
            colors = addColor(colors, endColor)

            // The start colour is at the top and the end colour at the bottom.
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            binding.rootLayout.background = gradientDrawable
        }
    }

    /**
     * Detaching the adapter from the RecyclerView and clearing the field lets the nested adapter
     * be released when the screen is destroyed.
     */
    override fun onDestroyed() {
        binding.itemRecyclerView.adapter = null
        adapter = null
    }
}
