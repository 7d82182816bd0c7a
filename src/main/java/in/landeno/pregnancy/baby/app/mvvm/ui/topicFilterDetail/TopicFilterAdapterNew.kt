/*
 * Binds a list of TagsWithID into filter tiles from a data-binding layout. It highlights the
 * selected tile and adds a header on first tiles, an info block on middle tiles and a footer on
 * the last row. The secondary constructor fills the lateinit list, context and listener that
 * getItemCount and the holder read, so it is the one to use. A click on an unselected tile either
 * goes to PopupListener.showToast2 when heading is set, or calls changeTab, which rewrites the
 * isSelected flags and redraws every row. The listener is then reset and asked to show a popup.
 * Because the holder is an inner class, it reads the adapter's heading, context, listener and
 * activity directly.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail

import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.PopupListener
import app.databinding.ItemTopicFilterNewBindingImpl
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import androidx.core.content.ContextCompat
import app.comments.dpToPx

/**
 * With the no-arg constructor alone, tabList stays unassigned, and getItemCount throws
 * UninitializedPropertyAccessException until it is set.
 */
class TopicFilterAdapterNew() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    lateinit var listener: PopupListener
    lateinit var tabList: ArrayList<TagsWithID>
    private var activity: Activity? = null
    /**
     * Chooses how changeTab selects; it is decided once, at construction, from the first element
     * only.
     */
    private var isNewView = false
    /**
     * When non-empty, clicks report through showToast2 instead of calling changeTab, and handleUi
     * skips setting the selected drawable.
     */
    var heading = ""

    override fun getItemCount(): Int = tabList.size

    constructor(
        tabLists: ArrayList<TagsWithID>,
        context: Context,
        listener: PopupListener,
        activity: Activity
    ) : this() {
        this.tabList = tabLists
        this.context = context
        this.listener = listener
        this.activity = activity
        // Tabs that carry nested sub-tabs are selected by name rather than by position
        this.isNewView = tabList.size > 0 && tabList[0].tabs != null && tabList[0].tabs.size > 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicFilterViewHolderNew) {
            // Only the final position gets isLastItem true; with four tabs that is position 3,
            // which alone shows the footer section.
            holder.handleUi(tabList[position], position, position == tabList.size - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopicFilterViewHolderNew(
            DataBindingUtil.inflate<ItemTopicFilterNewBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_topic_filter_new, parent, false)
        )
    }

    /**
     * In nested mode position is ignored and every sub-tab of every top-level tab whose
     * description equals tabName becomes selected, so equal descriptions select together. In flat
     * mode tabName is ignored; position 2 of five tabs yields false, false, true, false, false,
     * and an out-of-range position clears them all.
     */
    fun changeTab(position: Int, tabName: String = "") {
        if (isNewView) {
            for (j in tabList.indices) {
                for (k in tabList[j].tabs.indices) {
                    tabList[j].tabs[k].isSelected = tabList[j].tabs[k].description == tabName
                }
            }
        } else {
            for (j in tabList.indices) {
                tabList[j].isSelected = j == position
            }
        }

        // A full refresh is used because any number of rows may have changed selection.
        notifyDataSetChanged()
    }

    inner class TopicFilterViewHolderNew(val binding: ItemTopicFilterNewBindingImpl) : RecyclerView.ViewHolder(binding.root) {

        fun handleUi(data: TagsWithID, position: Int, isLastItem: Boolean) {

            if (heading.isEmpty()) {
                binding.layoutOne.background = context.getDrawable(R.drawable.bg_topic_selected)
                binding.layoutOne.isSelected = data.isSelected
            }

            binding.subtitleText.isSelected = data.isSelected
            // The custom colour path needs the tile to be selected, showNewViewAllPage to be true
            // and a non-null start colour; every other case gets the white background with a 0.9
            // icon scale.
            if (data.isSelected && data.showNewViewAllPage != null && data.section_bg_color_start !=null && data.showNewViewAllPage!!) {
                if (data.section_bg_color_start.isNotEmpty()) {
                    binding.dividerThree.visibility = View.GONE
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, such as one without a leading hash.
                    binding.layoutOne.setBackgroundColor(Color.parseColor(data.section_bg_color_start))
                    binding.iconImage.scaleX = 1.0f
                    binding.iconImage.scaleY = 1.0f
                } else {
                    binding.layoutOne.setBackgroundColor(Color.parseColor("#ffffff"))
                    binding.dividerThree.visibility = if (data.isSelected) View.VISIBLE else View.GONE
                    binding.iconImage.scaleX = 0.9f
                    binding.iconImage.scaleY = 0.9f
                }
            } else {
                binding.layoutOne.setBackgroundColor(Color.parseColor("#ffffff"))
                binding.dividerThree.visibility = if (data.isSelected) View.VISIBLE else View.GONE
                binding.iconImage.scaleX = 0.9f
                binding.iconImage.scaleY = 0.9f

            }
            // Image loading and elevation are skipped once the activity is finishing. Otherwise a
            // selected tile is raised by 5dp and others sit at 0.
            if (activity != null && !activity!!.isFinishing) {
                binding.iconImage.loadImageAny(data.image)
                binding.iconImage.elevation = dpToPx(if (data.isSelected) 5 else 0).toFloat()
            }

            if (data.isHideName) {
                binding.subtitleText.makeGone()
            } else {
                binding.subtitleText.makeVisible()
                binding.subtitleText.text = data.description
            }

            // Clicking a tile that is already selected does nothing; the listener calls below run
            // only after a change.
            binding.layoutOne.setOnClickListener {
                if (!data.isSelected) {
                    if (heading.isNotEmpty() && listener != null) {
                        listener.showToast2(data.description)
                    } else {
                        changeTab(position, data.description)
                    }


                    if (listener != null) {
                        listener.resetState()
                        listener.showPopup(position, heading, false, data.description)
                    }
                }
            }

            if (data.firstTabItem) {
                binding.layoutTwo.makeVisible()
                binding.titleText.text =
                    data.heading
                binding.layoutTwo.background = context.getDrawable(R.drawable.bg_filter_top_item)

                // Without the new view-all page, the header floats at 4dp and gets an end margin
                // from value_4.
                if (data.showNewViewAllPage != null && data.showNewViewAllPage!!) {
                    binding.layoutTwo.elevation = 0f
                } else {
                    binding.layoutTwo.elevation = dpToPx(4).toFloat()
                    val layoutParams = binding.layoutTwo.layoutParams as MarginLayoutParams
                    layoutParams.marginEnd = context.resources?.getDimensionPixelSize(R.dimen.value_4)!!
                    binding.layoutTwo.layoutParams = layoutParams
                }


                // A non-empty header image replaces the title text; otherwise, or while the
                // activity is finishing, the title is shown.
                if (data.tabsDataItem.image != null && data.tabsDataItem.image.isNotEmpty() && activity !=null && !activity?.isFinishing!!){
                    binding.imageThree.loadImageAny(data.tabsDataItem.image)
                    binding.imageThree.makeVisible()
                    binding.titleText.makeGone()
                } else {
                    binding.titleText.makeVisible()
                    binding.imageThree.makeGone()
                }
            } else {
                binding.layoutTwo.makeGone()
            }

            if (data.middleTabItem) {
                binding.infoLayout.makeVisible()
                // A non-empty bottomImgcolor on tabsDataItem hides imageTwo; a null or empty value
                // shows it.
                if (data.tabsDataItem != null && data.tabsDataItem.bottomImgcolor != null && data.tabsDataItem.bottomImgcolor.isNotEmpty()) {
                    binding.imageTwo.makeGone()
                } else {
                    binding.imageTwo.makeVisible()
                }

                if (data.tabsDataItem.image != null && data.tabsDataItem.image.isNotEmpty() && activity !=null && !activity?.isFinishing!!){
                    binding.imageFour.loadImageAny(data.tabsDataItem.image)
                    binding.imageFour.makeVisible()
                } else {
                    binding.imageFour.makeGone()
                }

            } else {
                binding.infoLayout.makeGone()
            }

            // The footer uses the item's own bottomImgcolor, not tabsDataItem's, to decide whether
            // imageOne is hidden.
            if (isLastItem) {
                binding.layoutThree.makeVisible()
                if (data.bottomImgcolor != null && data.bottomImgcolor.isNotEmpty()) {
                    ContextCompat.getDrawable(context, R.drawable.baby_bottom)
                    binding.imageOne.makeGone()
                } else {
                    binding.imageOne.makeVisible()
                }
            } else binding.layoutThree.makeGone()
        }

    }
}
