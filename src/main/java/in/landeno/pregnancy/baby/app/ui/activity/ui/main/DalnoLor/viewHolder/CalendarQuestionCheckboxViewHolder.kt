/*
 * Binds one option of a multi-select question as a card. Its checkbox is checked when selectedpos
 * contains this position; checked cards get white text on the primary colour with high elevation,
 * and unchecked cards get grey on the row background. A tap reads the checked state, lets
 * clickhandle report the new state to the listener and flip the checkbox, then posts a
 * VisibilityHolder on the default EventBus and logs the option. Card colours are set only in
 * bindView, so they change after a tap only if the listener causes a rebind.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import org.greenrobot.eventbus.EventBus
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.payload.VisibilityHolder
import app.dalnolor.listeners.CheckItemChangeListener
import app.databinding.ItemQuestionCheckboxBinding
import `in`.landeno.pregnancy.baby.app.R

class CalendarQuestionCheckboxViewHolder(val binding: ItemQuestionCheckboxBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(s: String, selectedpos: ArrayList<Int>, position: Int, onCbItemChange: CheckItemChangeListener, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, title: String, week: Int) {
        binding.textView.text = s
        // The holder only reads selectedpos. Adding or removing this position is left to
        // onCbItemChange.
        binding.checkBox.isChecked = selectedpos.contains(position)

        // Both branches set the tint, elevation, text colour and background, so a recycled card
        // never keeps the other state's styling.
        if (binding.checkBox.isChecked) {
            binding.checkBox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.white))
            binding.cardView.elevation = 30f

            binding.textView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            binding.cardView.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.colorPrimary))
        } else {
            binding.checkBox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.grey_6f))

            binding.cardView.elevation = 1f

            binding.textView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.actualBlack_86))
            binding.cardView.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.rowBackground))
        }
        binding.cardView.setOnClickListener {
            // This is read before clickhandle flips the checkbox. Tapping an unchecked option
            // gives checked = false, so the listener receives true and the event carries visible =
            // true.
            val checked = binding.checkBox.isChecked
            clickhandle(onCbItemChange, position, s)
            EventBus.getDefault().post(VisibilityHolder().also { it.visible = !checked })
            (firebaseAnalyticsUtil as AnalyticsTracker).trackOptionSelected(week, s, title)
        }
    }

    /**
     * The listener is called before the checkbox changes, so during the callback the view still
     * shows the old state while the argument holds the new one.
     */
    fun clickhandle(onCbItemChange: CheckItemChangeListener, position: Int, s: String) {
        if (binding.checkBox.isChecked) {
            onCbItemChange.onCbItemChange(position, s, false)
            binding.checkBox.isChecked = false
        } else {
            onCbItemChange.onCbItemChange(position, s, true)
            binding.checkBox.isChecked = true
        }
    }
}
