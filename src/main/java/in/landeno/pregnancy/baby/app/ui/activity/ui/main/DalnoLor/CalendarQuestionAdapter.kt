/*
 * Shows the answer options for one calendar question as checkbox or radio rows, chosen by the type
 * string, and keeps the user's selection. Each view holder gets the adapter as its listener and
 * reports taps through onItemChange or onCbItemChange. Those handlers update the selection fields,
 * schedule a full redraw so every row rebinds against the new selection, and broadcast an intent
 * to the host activity. Callers read the result through radioAnswerText or checkboxAnswerText.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemQuestionCheckboxBinding
import app.databinding.ItemQuestionRadioBinding
import app.dalnolor.listeners.CheckItemChangeListener
import app.dalnolor.listeners.ItemChangeListener

import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.CalendarQuestionCheckboxViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.CalendarQuestionRadioViewHolder

import java.util.ArrayList

class CalendarQuestionAdapter(
    var type: String,
    var options: ArrayList<String>,
    var recyclerView: RecyclerView,
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    var title: String,
    var pageValue: Int,
    var activity: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemChangeListener, CheckItemChangeListener {
    /**
     * -1 means no radio option is selected yet; this value is passed to each radio holder at bind
     * time.
     */
    var radioSelectedPos = -1
    var radioSelectedAnswer: String = ""
    /**
     * Positions of the ticked checkboxes, in the order they were ticked.
     */
    var checkboxSelectedPos = ArrayList<Int>()
    var checkboxSelectedAnswer: String = ""

    /**
     * Builds a comma-joined answer from the ticked options in list order, writing into
     * checkboxSelectedAnswer so the text is kept between reads. An option is appended only if the
     * text is non-empty and doesn't already contain it; otherwise the text is replaced by that
     * option. Example: with options A, B, C and positions 0 and 2 ticked, the text goes to "A",
     * then "A,C".
     */
    val checkboxAnswerText: String
        get() {
            for (i in options.indices) {
                if (checkboxSelectedPos.contains(i)) {
                    checkboxSelectedAnswer =
                        (if ((checkboxSelectedAnswer.length > 0) && !checkboxSelectedAnswer.contains(
                                options[i]
                            )
                        )
                            checkboxSelectedAnswer + "," + options[i]
                        else
                            options[i])
                }
            }
            return checkboxSelectedAnswer
        }

    val radioAnswerText: String
        get() = radioSelectedAnswer

    override fun onItemChange(pos: Int, answer: String) {
        radioSelectedPos = pos
        radioSelectedAnswer = answer
        // The redraw is posted to the view's queue rather than run inline, so it happens after
        // this callback returns.
        recyclerView.post(Runnable {
            notifyDataSetChanged()
        })
        // The activity is signalled by broadcast only while it is not finishing.
        if (activity != null &&  !activity.isFinishing) {
            val intent1 = Intent("RADIO_RECEIVER")
            intent1.putExtra("RADIO_RECEIVER", true)
            activity.sendBroadcast(intent1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        // Type "2" gives checkbox rows and "3" gives radio rows; any other type leaves viewHolder
        // null, and the !! below throws.
        if (type == "2") {
            val binding = ItemQuestionCheckboxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            viewHolder = CalendarQuestionCheckboxViewHolder(
                binding
            )
        } else if (type == "3") {
            val binding = ItemQuestionRadioBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            viewHolder = CalendarQuestionRadioViewHolder(
                binding
            )
        }
        return (viewHolder)!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is CalendarQuestionCheckboxViewHolder) {
            holder.bindView(
                options[i],
                checkboxSelectedPos,
                i,
                this,
                firebaseAnalyticsUtil,
                title,
                pageValue
            )
        } else if (holder is CalendarQuestionRadioViewHolder) {
            holder.bindView(
                options[i],
                i,
                this,
                radioSelectedPos,
                firebaseAnalyticsUtil,
                title,
                pageValue
            )
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCbItemChange(pos: Int, answer: String, isSelected: Boolean) {
        if (isSelected) {
            checkboxSelectedPos.add(pos)
        } else {
            // The position is boxed so the list removes the value pos, not the element at index
            // pos.
            checkboxSelectedPos.remove(Integer.valueOf(pos))
        }

        recyclerView.post(Runnable {
            notifyDataSetChanged()
        })

        if (activity != null &&  !activity.isFinishing) {
            val intent1 = Intent("CHECKBOX_RECEIVER")
            intent1.putExtra("CHECKBOX_RECEIVER", true)
            activity.sendBroadcast(intent1)
        }
    }

}
