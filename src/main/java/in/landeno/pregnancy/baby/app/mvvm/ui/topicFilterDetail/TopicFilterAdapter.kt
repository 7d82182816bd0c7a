/*
 * Supplies RecyclerView rows for topic filter tabs in one of two modes fixed at construction: a
 * flat row of selectable tabs, or one row per heading group that hosts its own nested
 * TopicFilterAdapter over that group's tabs. Each nested adapter receives the group's heading. A
 * non-empty heading switches rows to a white background and sends clicks to the listener's
 * showToast2 instead of a local changeTab. Parent and nested adapters share the same TagsWithID
 * objects, so a changeTab on the parent changes isSelected on nested tabs, and the following
 * rebind builds fresh nested adapters that read the new values.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail

import androidx.databinding.DataBindingUtil
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTopicFilterWithHeadingBinding
import app.databinding.ItemTopicFilterBinding
import app.callbacks8.PopupListener
import extensions.makeGone
import extensions.loadImageAny
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.comments.dpToPx

/**
 * Adapter for topic filter tabs, shown either as a flat list or grouped under headings.
 */

class TopicFilterAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only this constructor sets isNewView and activity. With the no-arg constructor, the lateinit
     * fields must be assigned before getItemCount runs, and grouped rows would fail at activity!!.
     */
    constructor(
        tabList: ArrayList<TagsWithID>,
        context: Context,
        listener: PopupListener,
        activity: Activity,
    ) : this() {
        this.tabList = tabList
        // Tabs that contain nested tabs are shown grouped under their heading
        isNewView = tabList.size > 0 && tabList[0].tabs != null && (tabList[0].tabs?.size ?: 0) > 0
        this.context = context
        this.listener = listener
        this.activity = activity
    }

    lateinit var tabList: ArrayList<TagsWithID>
    lateinit var context: Context
    lateinit var listener: PopupListener
    /**
     * Empty for a top-level adapter. A nested adapter gets its group's heading, which changes its
     * row styling and click handling.
     */
    var heading: String = ""
    /**
     * No getItemViewType override exists, so this one flag makes onCreateViewHolder inflate the
     * same row type for every position.
     */
    private var isNewView: Boolean = false
    private var activity: Activity? = null
    override fun getItemCount(): Int {
        return tabList.size
    }

    private fun collapseIcon(it: ImageView) {
        val layoutParams = it.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = 0
            startToStart = 0
            endToEnd = 0
        }
        it.layoutParams = layoutParams
        val t = ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, -5f)
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.playTogether(t)
        animatorSet.duration = 300
        animatorSet.start()
    }

    private fun expandIcon(it: ImageView) {
        val layoutParams = it.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).apply {
            endToEnd = 0
            startToStart = 0
        }

        it.layoutParams = layoutParams
        it.pivotX = 0f
        it.pivotY = 0f
        val t = ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, -10f)
        val animator = AnimatorSet()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 300
        animator.playTogether(t)
        animator.start()
    }

    /**
     * In grouped mode the inner lambda's it shadows the position parameter, so only tabName
     * counts. changeTab(0, "Diet") selects every nested tab described "Diet" in any group and
     * clears all others.
     */
    fun changeTab(it: Int, tabName: String = "") {
        if (isNewView) {
            tabList.indices.forEach { j ->
                tabList[j].tabs.indices.forEach {
                    tabList[j].tabs[it].isSelected = tabList[j].tabs[it].description == tabName
                }
            }
        } else
            tabList.indices.forEach { index ->
                tabList[index].isSelected = index == it
            }
        // Rebinds every row. In grouped mode this also recreates each nested adapter with the
        // updated flags.
        notifyDataSetChanged()
    }

    inner class TopicFilterViewHolder(val binding: ItemTopicFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun handleUi(data: TagsWithID, position: Int) {
            // Top-level flat rows reset their drawable on each bind, so a recycled holder drops
            // any colour set by the branch below.
            if (heading.isEmpty()) {
                binding.constraintLayout.background =
                    context.getDrawable(R.drawable.bg_topic_selected)
                binding.constraintLayout.isSelected = data.isSelected
            }
            binding.textView.isSelected = data.isSelected
            binding.cardView.setCardElevation(if (data.isSelected) dpToPx(3).toFloat() else dpToPx(0).toFloat())
            // Colours the selected row only when all three conditions hold. The colour string must
            // be a format Color.parseColor accepts, such as #RRGGBB, or the call throws.
            if (data.isSelected && data.showNewViewAllPage != null && data.section_bg_color_start != null && data.showNewViewAllPage == true && data.section_bg_color_start!!.isNotEmpty()) {
                binding.view.visibility = View.GONE
                binding.constraintLayout.setBackgroundColor(Color.parseColor(data.section_bg_color_start!!))
                binding.imageView.scaleX = 1f
                binding.imageView.scaleY = 1f

            } else {
                // Nested rows get white here, replacing a colour left from an earlier binding of
                // this holder.
                if (heading.isNotEmpty())
                    binding.constraintLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                binding.view.visibility = if (data.isSelected) View.VISIBLE else View.GONE
            }
            // Image loading and its 5dp selected elevation are skipped once the activity is
            // finishing.
            if (activity != null && activity?.isFinishing == false) {
                binding.imageView.loadImageAny(data.image)
                binding.imageView.elevation =
                    if (data.isSelected) dpToPx(5).toFloat() else dpToPx(
                        0
                    ).toFloat()
            }
            if (data.isHideName)
                binding.textView.makeGone()
            else {
                binding.textView.makeVisible()
                binding.textView.text = data.description
            }

            val adapter = this@TopicFilterAdapter
            binding.constraintLayout.setOnClickListener {
                // Tapping the already selected tab does nothing.
                if (!data.isSelected) {
                    // Nested rows do not change their own selection here; they hand the
                    // description to showToast2.
                    if (adapter.heading.isNotEmpty() && adapter.listener != null) {
                        adapter.listener.showToast2(data.description)
                    } else {
                        // Top-level flat rows update selection locally, and changeTab rebinds the
                        // list.
                        adapter.changeTab(position, data.description)
                    }
                    if (adapter.listener != null) {
                        // The position is relative to this adapter, and heading is empty at top
                        // level, so these arguments identify the group and the tab.
                        adapter.listener.showPopup(
                            position,
                            adapter.heading,
                            false,
                            data.description
                        )
                        adapter.listener.resetState()
                    }
                }
            }
        }
    }

    inner class TopicFilterNewViewHolder(val binding: ItemTopicFilterWithHeadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun handleUi(data: TagsWithID, position: Int) {
            binding.label.text = data.heading
            // The first group gets a distinct background drawable.
            binding.container.background = if (position == 0) context.getDrawable(R.drawable.bg_filter_with_heading_first) else context.getDrawable(
                R.drawable.bg_filter_with_heading
            )
            // A new nested adapter is built on every bind, so it always reflects the current
            // isSelected values of data.tabs.
            val adapter = TopicFilterAdapter(data.tabs, context, listener, activity!!)
            // Setting heading after construction puts every nested row into heading mode.
            adapter.heading = data.heading
            val layoutManager = WrapContentLinearLayoutManager(context)
            binding.list.layoutManager = layoutManager
            binding.list.adapter = adapter
            // Groups without the view-all flag get 4dp elevation and an end margin.
            if (data.showNewViewAllPage != null && data.showNewViewAllPage == true) {
                binding.container.elevation = 0f
            } else {
                binding.container.elevation = dpToPx(4).toFloat()
                val params = binding.container.layoutParams
                (params as ViewGroup.MarginLayoutParams).marginEnd =
                    context.resources.getDimensionPixelSize(R.dimen.value_4)
                binding.container.layoutParams = params
            }
            // The icon replaces the text label only when an image exists and the activity is still
            // alive.
            if (data.image != null && data.image!!.isNotEmpty() && activity != null && activity?.isFinishing == false) {
                binding.icon.loadImageAny(data.image)
                binding.icon.makeVisible()
                binding.label.makeGone()
            } else {
                binding.label.makeVisible()
                binding.icon.makeGone()
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicFilterViewHolder) {
            // Both holder types bind the same element, which is either a tab or a group depending
            // on the mode.
            holder.handleUi(tabList[position], position)
        } else if (holder is TopicFilterNewViewHolder) {
            holder.handleUi(tabList[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The mode is fixed at construction, so viewType is not consulted.
        if (isNewView) {
            return TopicFilterNewViewHolder(
                DataBindingUtil.inflate<ItemTopicFilterWithHeadingBinding>(LayoutInflater.from(parent.context), R.layout.item_topic_filter_with_heading, parent, false)
            )
        }
        return TopicFilterViewHolder(
            DataBindingUtil.inflate<ItemTopicFilterBinding>(LayoutInflater.from(
                    parent.context
                ), R.layout.item_topic_filter, parent, false)
        )
    }
}
