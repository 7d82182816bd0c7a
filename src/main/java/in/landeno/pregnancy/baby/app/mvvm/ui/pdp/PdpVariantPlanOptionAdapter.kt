/*
 * Lists plan variant options as radio rows that show a title, a price and a struck-through price,
 * with one selection kept in each option's selected field as "1" or "0". bindView fills a row and
 * wires its taps, while the holder's changeTheSelection rewrites every flag and notifies every row
 * so each one rebinds from the new flags. Taps on a row that is not selected are reported through
 * PdpVariantOptionHandler.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.databinding.DataBindingUtil
import android.text.Html
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPlanVariantOptionBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import extensions.makeGone

public class PdpVariantPlanOptionAdapter () : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are filled only while this is set, so setOptionListener must be called before the rows
     * bind or they stay blank.
     */
    var listener: PdpVariantOptionHandler? = null
    /**
     * Held by reference, so selection changes land in the caller's option objects.
     */
    private var list = ArrayList<PdpVariantOption>()
    private var variantViewType = 0
    private var variantType: String = ""

    public constructor(
        list: ArrayList<PdpVariantOption>,
        variantViewType: Int,
        variantType: String,
    ) : this() {
        this.list = list
        this.variantViewType = variantViewType
        this.variantType = variantType
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is PdpSizePackViewHolder) {
            val option = list[position]
            holder.bindView(option, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemPlanVariantOptionBinding>(LayoutInflater.from(parent.context), R.layout.item_plan_variant_option, parent, false)
        return PdpSizePackViewHolder(binding)
    }


    fun setOptionListener(listener: PdpVariantOptionHandler) {
        this.listener = listener
    }


    inner class PdpSizePackViewHolder(val binding: ItemPlanVariantOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var isSelectedBanner = false

        /**
         * Writes "1" at pos and "0" everywhere else, then notifies every row so each radio button
         * is reset from its flag when it rebinds.
         */
        private fun changeTheSelection(pos: Int) {
            for (i in list.indices) {
                if (i == pos) {
                    list[i].selected = "1"
                } else {
                    list[i].selected = "0"
                    binding!!.radioButton.isChecked = false
                    binding!!.radioButton.isSelected = false
                }
                notifyItemChanged(i)
            }
        }

        fun bindView(
            variantOption: PdpVariantOption,
            position: Int,
        ) {
            // The last row hides its divider; the others set it visible because a recycled holder
            // may still have it hidden.
            if (position == list.size - 1) {
                binding!!.divider.makeGone()
            } else {
                binding!!.divider.visibility = View.VISIBLE
            }
            variantOption.variantType = variantType
            // Unlike the selection styling, the name callback fires for every bound row, selected
            // or not.
            if (listener != null) {
                listener!!.variantOptionName(variantOption.title)
                binding!!.titleText.text = variantOption.title
                binding!!.subtitleText.text =
                    String.format(
                        itemView.context.getString(R.string.price_x),
                        variantOption.price.toString(),
                    )
                val text =
                    Html.fromHtml(
                        String.format(
                            itemView.context.getString(R.string.x_strike_price),
                            variantOption.strikeprice.toString(),
                        ),
                    )
                // below line is to add strike through in our text view.
                val spannable = SpannableString(text)
                // The span runs over the whole text, from 0 to its length.
                spannable.setSpan(StrikethroughSpan(), 0, spannable.toString().length, 0)

                // below line is to set spannable text to our text view.
                binding!!.actionText.text = spannable

                // selected must parse as an integer or toInt throws; only 1 checks the radio.
                binding!!.radioButton.isChecked = variantOption.selected.toInt() == 1
                binding!!.radioButton.isSelected = variantOption.selected.toInt() == 1
                binding!!.container.setOnClickListener {
                    if (variantOption.selected.toInt() == 1) {
                        return@setOnClickListener
                    }
                    // adapterPosition is the row's current place rather than the one captured at
                    // bind time, and -1 would clear every flag. The flags are updated before the
                    // callback runs.
                    changeTheSelection(adapterPosition)
                    if (listener != null) {
                        listener!!.onVariantOptionCLicked(variantOption)
                    }
                }
                // Forwards radio taps to the container so both share one handler and its
                // already-selected check.
                binding.radioButton.setOnClickListener { binding.container.callOnClick() }
            }
        }
    }
}
