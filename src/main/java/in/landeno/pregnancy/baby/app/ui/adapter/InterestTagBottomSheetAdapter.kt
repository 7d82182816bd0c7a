/*
 * Shows interest tags in a bottom sheet as a single-choice list and reports the chosen tag to the
 * sheet. The adapter passes itself as the TagSelectListener to each
 * InterestTagBottomSheetViewHolder. A tap calls selectTag, which records the position, rebinds
 * every row so only that one stays selected and writes the tag's term_id into the sheet's title.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import `in`.landeno.pregnancy.baby.app.ui.adapter.EmptyMarkerInterfaceTwo as InterestTagListener
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInterestTagBottomSheetBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import app.dialog.FeaturedTagBottomSheet
import java.util.ArrayList

/**
 * The no-argument constructor leaves the lateinit fields unset. Any bind or getItemCount on such
 * an instance throws UninitializedPropertyAccessException, so instances must be built with the
 * three-argument constructor.
 */
class InterestTagBottomSheetAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    TagSelectListener {
    private lateinit var tagList: ArrayList<TagsWithID>
    private lateinit var listener: InterestTagListener
    private lateinit var context: Context
    /**
     * -1 matches no adapter position, so no row is selected until the first tap.
     */
    private var selectedPosition: Int = -1;

    constructor(tagList: ArrayList<TagsWithID>, context: Context, listener: InterestTagListener) : this() {
        this.tagList = tagList
        this.context = context
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemInterestTagBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_interest_tag_bottom_sheet,
            parent,
            false
        )
        return InterestTagBottomSheetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InterestTagBottomSheetViewHolder -> {
                val data = tagList[position]
                holder.handleUi(data, position, this, selectedPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return tagList.size
    }

    override fun selectTag(termId: String, selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // Rebinding all rows clears the selected state of the row chosen before.
        notifyDataSetChanged()
        (listener as FeaturedTagBottomSheet).apply {
            title = termId
            binding.container.foreground = ColorDrawable(
                ContextCompat.getColor(this.context!!, R.color.transparent)
            )
        }
    }
}
