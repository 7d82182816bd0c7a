/*
 * Turns a Frames list into tag cards the user can toggle. Each card shows the frame's description,
 * and shows primaryText only while that frame is selected. A tap flips the Frame's selected flag
 * directly, so the Frames object passed in carries the user's choices back to whoever holds it,
 * and keeps a running count of selected frames.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.dialog.memories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.SelectTagItemLayoutBinding

import extensions.makeGone
import extensions.makeVisible

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frame
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames

class MemoryTagRecycler(
    val frames: Frames
) : RecyclerView.Adapter<MemoryTagRecycler.TagViewHolder>() {

    /**
     * Number of frames whose selected flag is true. It is set once in init and then kept in step
     * by onTagClicked. For flags [true, false, true] it starts at 2.
     */
    private var selectedTags = 0

    init {
        frames.frames.forEach {
            if(it.selected) {
                selectedTags++
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = DataBindingUtil.inflate<SelectTagItemLayoutBinding>(
            LayoutInflater.from(parent.context), R.layout.select_tag_item_layout,
            parent, false
        )
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bindView()
    }

    override fun getItemCount(): Int {
        return frames.frames.size
    }

    inner class TagViewHolder(val binding: SelectTagItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            // The frame is looked up by adapterPosition at bind time, not by the position argument
            // that onBindViewHolder receives.
            val frame = frames.frames[adapterPosition]
            val tvTagFollow = binding.primaryText
            if(frame.selected) {
                tvTagFollow.makeVisible()
            } else {
                tvTagFollow.makeGone()
            }
            binding.secondaryText.text = frame.description
            val tagCard = binding.root
            tagCard.setOnClickListener { view -> onTagClicked(frame, this@MemoryTagRecycler, this, view) }
        }
    }

    companion object {

        @JvmStatic
        fun onTagClicked(frame: Frame, adapter: MemoryTagRecycler, tagViewHolder: TagViewHolder, view: View) {
            if(frame.selected) {
                adapter.selectedTags -= 1
                tagViewHolder.binding.primaryText.makeGone()
                frame.selected = false
            } else {
                adapter.selectedTags += 1
                tagViewHolder.binding.primaryText.makeVisible()
                frame.selected = true
            }
            // Visibility was already switched on the tapped holder. Redrawing every row makes all
            // bound views match the frame flags again.
            adapter.notifyDataSetChanged()
        }

    }
}
