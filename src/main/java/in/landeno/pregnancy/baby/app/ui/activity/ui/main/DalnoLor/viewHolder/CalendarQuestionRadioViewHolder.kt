/*
 * Binds one option of a single-choice question. The radio button is checked only when the
 * selectedPos passed in equals this position, and a tap records the position, notifies the
 * ItemChangeListener, posts the selection event and logs the option.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import org.greenrobot.eventbus.EventBus
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.dalnolor.listeners.ItemChangeListener
import app.databinding.ItemQuestionRadioBinding
import events.AnswerSelectedEvent as RadioSelectionChangedEvent

class CalendarQuestionRadioViewHolder(val binding: ItemQuestionRadioBinding) : RecyclerView.ViewHolder(binding.root) {

    var isSelected = false
    var selectedPos = -1

    fun bindView(s: String, position: Int, onItemChange: ItemChangeListener, selectedPos: Int, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, title: String, week: Int) {

        binding.label.setText(s)
        binding.radioButton.isChecked = selectedPos == position
        binding.container.setOnClickListener {
            // This sets the property, while the checked state above comes from the parameter with
            // the same name, so the property does not affect what is drawn.
            this.selectedPos = position
            onItemChange.onItemChange(position, s)
            EventBus.getDefault().post(RadioSelectionChangedEvent)
            (firebaseAnalyticsUtil as AnalyticsTracker).trackOptionSelected(week, s, title)
        }
    }
}
