/*
 * Adapter for a row of marquee items, each an avatar image with text. In infinite mode it reports
 * Int.MAX_VALUE items and maps each position back onto the list by modulo, so the row appears to
 * loop. Text color depends on two flags. Use on the general tab applies marqueeTextColor. Hosting
 * in StandardPaymentPageActivity adds right padding and applies the first item's color.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTimerMarqueeBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.MarqueeData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.StandardPaymentPageActivity

class MarqueeAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * context and marqueeTextColor are set only by the secondary constructor; a holder bound after
     * the no-arg constructor alone would throw on reading them.
     */
    lateinit var context: Context
    var dataList = arrayListOf<MarqueeData>()
    lateinit var marqueeTextColor : String
    var isFromGeneralTab = false
    var isForInfinite = false

    constructor(
        context: Context,
        dataList: ArrayList<MarqueeData>,
        isFromGeneralTab: Boolean = false,
        marqueeTextColor: String = "",
        isForInfinite: Boolean = false
    ) : this() {
        this.context = context
        this.dataList = dataList
        this.isFromGeneralTab = isFromGeneralTab
        this.marqueeTextColor = marqueeTextColor
        this.isForInfinite = isForInfinite
    }

    override fun getItemCount(): Int {
        // An empty list gives 0 even in infinite mode, so the modulo in onBindViewHolder never
        // divides by zero.
        return if(isForInfinite && dataList.size > 0) Int.MAX_VALUE else dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MarqueeViewHolder) {

            if(dataList.size > 0) {
                // With 3 items, adapter position 7 maps to 7 % 3 = 1, the second item.
                val realPosition = if(isForInfinite) position % dataList.size else position
                val data = dataList[realPosition]
                holder.bindView(data)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: ItemTimerMarqueeBinding =
            DataBindingUtil.inflate<ItemTimerMarqueeBinding>(LayoutInflater.from(parent.context), R.layout.item_timer_marquee, parent, false)
        return MarqueeViewHolder(view)
    }

    inner class MarqueeViewHolder(val binding : ItemTimerMarqueeBinding ) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(marqueeData: MarqueeData) {
            if(isFromGeneralTab)
                // An empty color string falls back to black. A non-empty one goes to
                // Color.parseColor, which throws IllegalArgumentException unless it is a format it
                // accepts, such as "#RRGGBB".
                binding.nameText.setTextColor(if (marqueeTextColor.isNotEmpty()) Color.parseColor(marqueeTextColor) else Color.parseColor("#000000"))
            HomeCardUtils.loadImageAny(
                binding.avatarImage,
                marqueeData.image
            )
            binding.nameText.text = marqueeData.text
            // This branch runs after the general-tab color, so its color wins when both apply. It
            // reads dataList[0]'s color for every row, not the bound item's color.
            if(context is StandardPaymentPageActivity){
                val padding = context.resources.getDimension(R.dimen.value_20).toInt()
                binding.nameText.setPadding(0,0, padding,0)
                binding.nameText.setTextColor(if (dataList[0].marqueeTextColor.isNotEmpty()) Color.parseColor(dataList[0].marqueeTextColor) else Color.parseColor("#000000"))
            }

        }
    }
}
