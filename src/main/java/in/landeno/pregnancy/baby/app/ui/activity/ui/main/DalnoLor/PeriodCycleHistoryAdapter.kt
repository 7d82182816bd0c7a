/*
 * Renders a period-cycle history list in which each HistoryItem is drawn as an averages card, a
 * history card or a heading, chosen by its viewType string. getItemViewType maps that string to 0,
 * 1 or 2, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item to
 * that holder's bindView. History cards expand one at a time: tapping a header calls
 * togglePosition, which changes selectPosition or avgSelectPosition (picked by showAvgItem) and
 * redraws the list. Abnormal cycles show an extra section whose call-to-action opens the
 * abnormalItem deeplink.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import app.databinding.ItemAverageViewBinding
import app.databinding.ItemHistoryViewBinding
import app.databinding.SingleTextBinding2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.calendar.CommonValue
import `in`.landeno.pregnancy.baby.app.data.models.calendar.HistoryItem
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

import java.util.ArrayList

class PeriodCycleHistoryAdapter(
    var list: ArrayList<HistoryItem>,
    var abnormalItem: CommonValue,
    var showAvgItem: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        // Expands the tapped cycle, or collapses it when it is already expanded
        private fun togglePosition(
            adapter: PeriodCycleHistoryAdapter,
            position: Int,
            v: View?
        ) {
            // showAvgItem picks which of the two expansion indexes changes, and bindView reads the
            // same flag, so both stay in step. For example, with selectPosition 2, tapping row 2
            // gives -1 (all collapsed) and tapping row 5 gives 5.
            if (adapter.showAvgItem) {
                adapter.selectPosition = if (adapter.selectPosition == position) -1 else position
            } else {
                adapter.avgSelectPosition = if (adapter.avgSelectPosition == position) -1 else position
            }
            // A full refresh rebinds the row that was expanded before, so it collapses as well as
            // the tapped row changing.
            adapter.notifyDataSetChanged()
        }


        fun openDeeplink(
            abnormalItem: CommonValue,
            self: PeriodCycleHistoryAdapter.HistoryViewHolder,
            v: View
        ) {
            // Copies the abnormal item's deeplink fields into the model that DeeplinkHandler
            // accepts; the string template turns a null deeplink into the text "null".
            val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
            responseListHomeBannerCardsDetails.deeplink="${abnormalItem.deeplink}"
            responseListHomeBannerCardsDetails.deeplink_value=abnormalItem.deeplinkValue


            if(self.binding.textFourth.context!=null){
                // Any exception from building the intent or starting the activity goes to
                // Crashlytics, so a bad link does not crash the list.
                try {
                    val intent =
                        DeeplinkHandler(self.binding.textFourth.context).getIntent(
                            responseListHomeBannerCardsDetails
                        )
                    self.binding.textFourth.context.startActivity(intent)
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }

            }
        }
    }

    /**
     * Used when showAvgItem is true; it starts at 2, so the row at position 2 is open on first
     * display, and -1 means no row is open.
     */
    private var selectPosition=2
    /**
     * Used when showAvgItem is false; it starts at 0, so the first row is open at first.
     */
    private var avgSelectPosition=0

    override fun getItemCount() = list.size
    override fun getItemViewType(position: Int): Int {
        // A viewType string not listed here returns the row's own position, and onCreateViewHolder
        // builds a holder only for 0, 1 or 2, so any other value reaches the non-null assertion
        // with no holder.
        return when (list[position].viewType) {
            "AVERAGE_ITEMS" -> {
                0
            }
            "HISTORY_ITEMS" -> {
                1
            }
            "HEADING_ITEMS" -> {
                2
            }
            else -> position
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only history rows receive abnormalItem and the position, because they alone need the
        // call-to-action text and the expansion state.
        if (holder is HistoryViewHolder) {
            holder.bindView(list[position], abnormalItem, position)
        } else if (holder is AverageViewHolder) {
            holder.bindView(list[position])
        }else if (holder is HeadingViewHolder) {
            holder.bindView(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            0 -> {
                val binding: ItemAverageViewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_average_view, parent, false
                )
                holder = AverageViewHolder(binding)
            }
            1 -> {
                val binding: ItemHistoryViewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_history_view, parent, false
                )
                holder = HistoryViewHolder(binding)

            }
            2 -> {
                val binding: SingleTextBinding2 = DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_heading_view, parent, false
                )
                holder = HeadingViewHolder(binding)

            }
        }
        return holder!!
    }


    inner class HistoryViewHolder(val binding: ItemHistoryViewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills the cycle texts and icons, shows the abnormal section only for abnormal cycles,
         * attaches click handlers, then shows or hides layoutB according to the expansion index.
         */
        fun bindView(item: HistoryItem, abnormalItem: CommonValue, position: Int) {
            binding.textEighth.text = item.periodLengthText
            binding.textSeventh.text = item.completeCycleDate
            binding.textFifth.text = item.periodLastedTillText
            binding.textThird.text = item.ovulationItemText
            binding.imageA.loadImageAny(item.ovulationItemIcon)
            binding.imageB.loadImageAny(item.periodLastedTillIcon)
            binding.imageD.loadImageAny(item.abnormalIcon)
            // Holders are recycled, so both branches set visibility, which stops an abnormal
            // section from showing on a normal row; the abnormal texts are written only when the
            // section is shown.
            if (item.isAbnormal) {
                binding.layoutRoot.makeVisible()
                binding.imageD.makeVisible()
                binding.textSixth.makeVisible()
                binding.textSixth.text = item.abnormalText
                binding.textSecond.text = abnormalItem.title
                binding.textFirst.text = abnormalItem.body
                binding.textFourth.text = abnormalItem.cta?.text
            } else {
                binding.layoutRoot.makeGone()
                binding.imageD.makeGone()
                binding.textSixth.makeGone()
            }

            // The handlers are set again on every bind, so the position they capture always
            // matches the row currently shown.
            binding.textFourth.setOnClickListener { v ->
                openDeeplink(abnormalItem, this@HistoryViewHolder, v)
            }
            binding.layoutA.setOnClickListener { v ->
                togglePosition(this@PeriodCycleHistoryAdapter, position, v)
            }
            // Only the row equal to the active index shows layoutB with the collapse arrow; every
            // other row hides it and shows the expand arrow.
            if (showAvgItem) {
                if (selectPosition == position) {
                    binding.layoutB?.makeVisible()
                    binding.imageC.setImageResource(R.drawable.ic_collapsed_arrow_grey)
                } else {
                    binding.layoutB?.makeGone()
                    binding.imageC.setImageResource(R.drawable.ic_expanded_arrow_grey)
                }
            } else {
                if (avgSelectPosition == position) {
                    binding.layoutB?.makeVisible()
                    binding.imageC.setImageResource(R.drawable.ic_collapsed_arrow_grey)
                } else {
                    binding.layoutB?.makeGone()
                    binding.imageC.setImageResource(R.drawable.ic_expanded_arrow_grey)
                }
            }

        }
    }

    inner class AverageViewHolder(val binding: ItemAverageViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: HistoryItem) {
            // Fills the averages card with average period length and cycle length, each with its
            // secondary line.
            binding.textThree.text = item.avgPeriodLengthText
            binding.textFour.text = item.avgPeriodSubLengthtext
            binding.textOne.text = item.avgCycleLengthText
            binding.textTwo.text = item.avgCycleSubLengthText
        }
    }
    inner class HeadingViewHolder(val binding: SingleTextBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: HistoryItem) {
            binding.titleText.text = item.heading
        }
    }
}
