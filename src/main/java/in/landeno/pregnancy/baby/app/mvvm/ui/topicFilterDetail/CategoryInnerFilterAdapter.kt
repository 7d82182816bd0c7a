/*
 * Shows a list of category tiles, capped at `limit` items, with an extra row at the end that
 * expands or collapses the list. `getItemCount` works out the row count and whether the toggle row
 * is needed, and stores both in `size` and `isShowViewAll`. `onBindViewHolder` then reads those
 * fields to decide whether a position is the toggle row or a tile. `handleUi` fills the matching
 * layout. Its click handlers flip `isListExpanded`, log an analytics event and open deeplinks, and
 * a toggle click also forces a full recount.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import androidx.databinding.DataBindingUtil
import app.databinding.ItemInnerCatFilterBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import app.analytics.params.HomeCardUtils
import extensions.makeGone
import extensions.makeVisible
import java.lang.ref.WeakReference

/**
 * Several fields are lateinit and are only set by the secondary constructor, so an adapter built
 * with the empty primary constructor must not be bound.
 */
class CategoryInnerFilterAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var activity: WeakReference<Activity>
    /**
     * Called only when the list collapses, with this section's `positionInHome`.
     */
    var scrollChangeListener: ScrollListener? = null

    lateinit var context: Context
    /**
     * Only its `description` is read, and only as the `subtab_screen` analytics value, which is
     * null when this is null.
     */
    var filterData: TagsWithID? = null
    /**
     * Cached by `getItemCount` so that `onBindViewHolder` can find the last row without
     * recounting.
     */
    var size = 0
    /**
     * Added to both analytics bundles and used as the base of the deeplink query string.
     */
    var queryParams = ""

    private var isListExpanded = false
    var dataList = ArrayList<TagsWithID>()
    /**
     * `getItemCount` sets this to false when the whole list fits within `limit`; nothing shown
     * sets it back to true.
     */
    var isShowViewAll: Boolean = true
    var limit = 0
    private var positionInHome = 0
    private lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var sectionName: String

    constructor(
        activity: WeakReference<Activity>,
        context: Context,
        dataList: ArrayList<TagsWithID>,
        limit: Int, positionInHome: Int,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil, sectionName: String
    ) : this() {
        this.activity = activity
        this.context = context
        this.dataList = dataList
        this.limit = limit
        this.positionInHome = positionInHome
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sectionName = sectionName
    }

    override fun getItemCount(): Int {
        // For example, with limit 4 and 10 items, the collapsed size is 5 (four tiles plus the
        // toggle at position 4) and the expanded size is 11 (toggle at position 10). With 3 items,
        // the size is 3 and there is no toggle.
        when (dataList.size <= limit) {
            true -> {
                size = dataList.size
                isShowViewAll = false
            }

            false -> {
                // One extra slot for the show more / show less row
                size = if (!isListExpanded) {
                    limit + 1
                } else {
                    dataList.size + 1
                }
            }
        }

        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pos = position

        if (holder is CategoryInnerFilterViewHolder) {

            with(holder) {
                // Positions before the toggle row index `dataList` directly; while collapsed they
                // only reach `limit - 1`, so they stay in range.
                if (pos == size - 1 && isShowViewAll) {
                    holder.handleUi(null, true, context,position)

                } else {
                    holder.handleUi(dataList[position], false, context,position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemPost = DataBindingUtil.inflate<ItemInnerCatFilterBinding>(inflater, R.layout.item_inner_cat_filter, parent, false)
        return CategoryInnerFilterViewHolder(itemPost)
    }

    inner class CategoryInnerFilterViewHolder(val binding: ItemInnerCatFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * `id` is null for the toggle row and must not be null for a tile row, because the tile
         * branch dereferences it with `!!`.
         */
        fun handleUi(id: TagsWithID?, viewAll: Boolean, context: Context?, position: Int) {
            when (viewAll) {
                true -> {

                    // The label and arrow show the action a click will take, based on the state
                    // before the click.
                    if (!isListExpanded) {
                        binding.valueOne.text = context!!.getString(R.string.show_more)
                        binding.iconTwo.setImageDrawable(context.getDrawable(R.drawable.ic_down_arrow_topics))
                    } else {
                        binding.valueOne.text = context!!.getString(R.string.show_less)
                        binding.iconTwo.setImageDrawable(context.getDrawable(R.drawable.ic_up_arrow_topics))
                    }
                    binding.layoutOne.visibility = View.VISIBLE
                    // One item layout serves both kinds of row, and holders are recycled, so both
                    // visibilities are set on every bind.
                    binding.rootLayout.visibility = View.GONE
                    binding.layoutOne.setOnClickListener {

                        // The flag must change before `notifyDataSetChanged`, because the recount
                        // in `getItemCount` reads it to pick `limit + 1` or the full size.
                        isListExpanded = !isListExpanded
                        // Collapsing shrinks the list, so the listener is given this section's
                        // position so it can scroll back to it.
                        if (scrollChangeListener != null && !isListExpanded) {
                            scrollChangeListener?.scrollChange(positionInHome)
                        }
                        val bundle = Bundle().apply {
                            putString("screen_name", "all_categories")
                            putString("section_name", sectionName)
                            // The label is read before the rebind, so this logs the action that
                            // was clicked (for example, show more), not the new label.
                            putString("card_name", binding.valueOne.text.toString())
                            putString("subtab_screen", filterData?.description)
                            putString("shape", "view_more_less")
                            putString("display_type", "vertical")
                            putString("query_params",queryParams)
                        }
                        firebaseAnalyticsUtil.logEvent(
                            "clicked_card_in_general_screen",
                            bundle
                        )
                        notifyDataSetChanged()
                    }
                }

                false -> {
                    if (id?.isHideName!!) {
                        binding.titleText.makeGone()
                    } else {
                        binding.titleText.makeVisible()
                        binding.titleText.text = id!!.description
                    }


                    // No image is loaded while the activity is finishing. GIF URLs go through
                    // `loadGifOrImage` and other URLs through `loadUrl`.
                    if (activity != null && !activity.get()?.isFinishing!! && id != null && id.image != null &&
                        id.image!!.endsWith(".gif")
                    ) {
                        extensions.loadGifOrImage(
                            null,
                            binding.iconOne,
                            id.image!!
                        )
                    } else if (activity != null && !activity.get()?.isFinishing!! && id != null && id.image != null) {
                        GlideAndShareUtils.loadUrl(binding.iconOne, id.image)
                    }

                    // Both `productsSold` and `review` must be non-empty to show this row;
                    // INVISIBLE keeps the row's space so tiles stay the same height.
                    if (id!!.productsSold != null && id!!.productsSold!!.isNotEmpty() && id!!.review != null && id!!.review!!.isNotEmpty()) {
                        binding.valueThree.text = id!!.productsSold
                        binding.valueTwo.text = id!!.review
                        binding.layoutTwo.visibility = View.VISIBLE
                    } else {
                        binding.layoutTwo.visibility = View.INVISIBLE
                    }

                    binding.cardView.setOnClickListener {

                        if (id!!.deeplink != null && id!!.deeplinkValue != null) {
                            // The query is `queryParams` plus `&cm=` and the deeplink value; for
                            // example, "a=1" with value "x" becomes "a=1&cm=x".
                            extensions.openDeeplink( context!!, id!!.deeplink!!, id!!.deeplinkValue!!, queryParams + "&cm=${id!!.deeplinkValue}" )
                        }

                        val bundle = Bundle().apply {
                            putString("screen_name", "all_categories")
                            putString("section_name", sectionName)
                            putString("card_name", id!!.description)
                            // String concatenation turns a null deeplink into the text "null"
                            // rather than a null value.
                            putString("deeplink", ""+id!!.deeplink)
                            putString("deeplink_value", id!!.deeplinkValue)
                            putString("subtab_screen", filterData?.description)
                            putString("shape", "category")
                            putString("display_type", "vertical")
                            putString("query_params",queryParams)
                        }
                        firebaseAnalyticsUtil.logEvent(
                            "clicked_card_in_general_screen",
                            bundle
                        )
                    }
                    // Shows the tile layout and hides the toggle layout, reversing what the toggle
                    // branch set on a recycled holder.
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.layoutOne.visibility = View.GONE
                }
            }

        }
    }
}
