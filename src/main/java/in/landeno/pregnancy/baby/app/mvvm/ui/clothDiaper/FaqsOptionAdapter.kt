/*
 * Shows a list of question-and-answer rows where every row starts collapsed and a tap on it shows
 * or hides the answer. The secondary constructor supplies the list and the context.
 * onCreateViewHolder inflates each row with data binding, and onBindViewHolder hands the item at
 * that position to FaqsOptionsViewHolder.binView, which fills the texts and installs the click
 * handler. Whether a row is expanded is held only in the answer view's visibility, so a recycled
 * or rebound row always comes back collapsed.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFaqsBinding
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

/**
 * With the no-argument constructor the list stays empty and getItemCount returns 0, so no row is
 * bound; the secondary constructor must be used to show anything.
 */
class FaqsOptionAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mainLst = ArrayList<ResponseGeneralData>()
    private var mContext: Context? = null

    /**
     * The caller's ArrayList is kept as the same instance, so later changes to it appear here once
     * a notify call is made.
     */
    constructor(context: Context, listData: ArrayList<ResponseGeneralData>) : this() {
        mContext = context
        mainLst = listData

    }

    override fun getItemCount(): Int {
        return mainLst.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates FaqsOptionsViewHolder, so this single branch covers
        // every row.
        when (holder) {
            is FaqsOptionsViewHolder -> {
                val data = mainLst[position]
                holder.binView(data)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return FaqsOptionsViewHolder(
            DataBindingUtil.inflate(layoutInflater, R.layout.item_faqs, parent, false)
        )
    }

    inner class FaqsOptionsViewHolder(val binding: ItemFaqsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binView(data: ResponseGeneralData) {
            // The title is shown in subtitleText and hidden when it is null or empty, so a row
            // without a title shows no question text.
            if (data.title != null && data.title!!.isNotEmpty()) {
                binding.subtitleText.text = data.title!!
                binding.subtitleText.makeVisible()
            } else {
                binding.subtitleText.makeGone()
            }
            // The description goes into titleText; a missing one is written as an empty string so
            // a recycled view does not keep the previous item's answer.
            if (data.description != null && data.description!!.isNotEmpty()) {
                binding.titleText.text = data.description!!
            } else {
                binding.titleText.text = ""
            }
            // The answer is hidden on every bind whatever its content, which resets any expansion
            // left over from the item this view showed before.
            binding.titleText.makeGone()
            binding.iconImage.setImageResource(R.drawable.plus_new)
            binding.rootLayout.setOnClickListener {
                toggleBody(this, it)
            }
        }

        // Expands or collapses the answer and swaps the plus/minus icon.
        private fun toggleBody(holder: FaqsOptionsViewHolder, itemView: View?) {
            // GONE counts as collapsed; any other visibility counts as expanded and is collapsed
            // on this tap.
            if (holder.binding.titleText.visibility == View.GONE) {
                holder.binding.titleText.makeVisible()
                holder.binding.iconImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.minus_new
                    )
                )
            } else {
                holder.binding.titleText.makeGone()
                holder.binding.iconImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.plus_new
                    )
                )
            }
        }

    }
}
