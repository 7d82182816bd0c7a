/*
 * Fills one history row from a HistoryItem and, when the item is abnormal, from the CommonValue
 * that supplies the extra title, body and action text. Tapping the action text opens a deeplink
 * built from that CommonValue through DeeplinkHandler. Tapping the row header toggles an
 * expandable part. The holder stores the expanded position in one of two fields, chosen by
 * isPeriodSection, and reports the tapped position through ItemChangedListener. The expanded or
 * collapsed look is then set on the next bindView, using those fields.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHistoryViewBinding
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.calendar.CommonValue
import `in`.landeno.pregnancy.baby.app.data.models.calendar.HistoryItem
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.dalnolor.listeners.ItemChangedListener

class HistoryViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Expanded position for the period section, where -1 means none. Because it starts at 2, a
     * period row bound at position 2 shows its detail without a tap. This value lives on this
     * holder instance only.
     */
    private var selectPosition: Int = 2
    /**
     * Same role as selectPosition for rows bound with isPeriodSection false; here the row at
     * position 7 starts expanded.
     */
    private var avgSelectPosition: Int = 7
    private lateinit var binding: ItemHistoryViewBinding

    init {
        // The !! makes construction fail at once if DataBindingUtil returns no binding for
        // itemView.
        binding = DataBindingUtil.bind<ItemHistoryViewBinding>(itemView)!!
    }

    fun bindView(
        item: HistoryItem,
        abnormalItem: CommonValue,
        position: Int,
        isPeriodSection: Boolean,
        onItemChanged: ItemChangedListener
    ) {

        binding.textEighth.text = item.periodLengthText
        binding.textSeventh.text = item.completeCycleDate
        binding.textFifth.text = item.periodLastedTillText
        binding.textThird.text = item.ovulationItemText


        binding.imageA.loadImageAny(item.ovulationItemIcon)
        binding.imageB.loadImageAny(item.periodLastedTillIcon)
        binding.imageD.loadImageAny(item.abnormalIcon)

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
            // Hide the abnormal views
        }

        // The listener is reassigned on every bind, so the click uses the abnormalItem from the
        // latest bind. Any exception from building or starting the intent is recorded to
        // Crashlytics, and the tap then does nothing visible.
        binding.textFourth.setOnClickListener {
            val javaclass = ResponseListHomeBannerCardsDetails()
            javaclass.deeplink = "" + abnormalItem.deeplink
            javaclass.deeplink_value = abnormalItem.deeplinkValue
            if (binding.textFourth.context != null) {
                try {
                    val intent = DeeplinkHandler(binding.textFourth.context)
                        .getIntent(javaclass)
                    binding.textFourth.context.startActivity(intent)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        binding.layoutA.setOnClickListener {
            if (isPeriodSection) {
                // Tapping the expanded row stores -1 and collapses it; tapping another row stores
                // that row's position. For example, with selectPosition 2, a tap on 2 gives -1 and
                // a tap on 4 gives 4.
                selectPosition = if (selectPosition == position) -1 else position
            } else {
                avgSelectPosition = if (avgSelectPosition == position) -1 else position
            }
            onItemChanged.onItemChanged(position)
        }
        if (isPeriodSection) {
            if (selectPosition == position) {
                binding.layoutB?.let { it1 -> it1.makeVisible() }
                binding.imageC.setImageResource(R.drawable.ic_collapsed_arrow_grey)
            } else {
                binding.layoutB?.let { it1 -> it1.makeGone() }
                binding.imageC.setImageResource(R.drawable.ic_expanded_arrow_grey)
            }
        } else {
            if (avgSelectPosition == position) {
                binding.layoutB?.let { it1 -> it1.makeVisible() }
                binding.imageC.setImageResource(R.drawable.ic_collapsed_arrow_grey)
            } else {
                binding.layoutB?.let { it1 -> it1.makeGone() }
                binding.imageC.setImageResource(R.drawable.ic_expanded_arrow_grey)
            }
        }

    }

}
