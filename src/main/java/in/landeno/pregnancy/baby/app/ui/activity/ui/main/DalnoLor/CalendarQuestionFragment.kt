/*
 * Shows one question of the calendar question flow. initViews reads the FormField and page number
 * from the arguments, fills the title and subtitle, and logs a page-view event. It then builds a
 * CalendarQuestionAdapter over the options, in a two-column grid or a vertical list.
 * createResponse later reads the chosen answer back from that adapter into a FormResponse.
 * onCreateView sets this fragment as its own strip screen provider and turns on data binding
 * before the base class creates the view.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.analytics.AnalyticsTracker as FirebaseAnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.velnorex.ui.StripFragment
import callbacks.ActivityCallbacks
import app.databinding.ViewCalendarQuestionBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.models.FormField
import `in`.landeno.pregnancy.baby.app.mvvm.models.FormResponse
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class CalendarQuestionFragment : StripFragment(), ActivityCallbacks {

    /**
     * Stays -1 only when the fragment has no arguments at all, because getInt returns 0 for a
     * missing key.
     */
    var pageValue: Int = -1
    var question: FormField? = null
    var adapter: CalendarQuestionAdapter? = null
    lateinit var binding: ViewCalendarQuestionBinding

    override fun getLayoutId(): Int {
        return R.layout.view_calendar_question
    }

    override fun initViews() {
        if (arguments?.getSerializable("questions") != null)
            question = arguments?.getSerializable("questions") as FormField
        // The previous screen is only checked to be present, its value is not kept
        if (arguments?.getString("previous_screen") != null)
            arguments?.getString("previous_screen", "")!!
        // The value is null only when arguments itself is null. A missing page_value key therefore
        // gives 0, not -1.
        if (arguments?.getInt("page_value") != null)
            pageValue = arguments?.getInt("page_value")!!
        // The cast throws if fragmentBinding is not a ViewCalendarQuestionBinding.
        binding = fragmentBinding as ViewCalendarQuestionBinding
        question?.let {
            // A question without a type or without options leaves the texts unset and adapter
            // null.
            if (it.options != null && it.type != null && it.options!!.isNotEmpty()) {
                binding.titleText.text = it.question_text
                binding.subtitleText.text = it.description

                //Analytics
                val tracker = analyticsTracker as FirebaseAnalyticsTracker
                // The event bundle starts from the tracker's base bundle and adds the page number,
                // screen, title and parent flow.
                val map = tracker.buildBaseBundle()
                map.putInt("page_num", pageValue)
                map.putString("screen_name", "Period Tracker")
                map.putString("title", question?.question_text)
                map.putString("parent", "calendar_question_flow")
                tracker.sendEvent(map, "viewed_calendar_question_flow_page")

                // Type "2" options use a two-column grid; any other type uses a vertical list that
                // wraps its content.
                if (question?.type == "2") {
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(requireContext(), 2)
                } else {
                    binding.recyclerView.layoutManager =
                        WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL)
                }

                adapter = CalendarQuestionAdapter(
                    question!!.type,
                    question!!.options,
                    binding.recyclerView,
                    analyticsTracker,
                    question!!.question_text, pageValue, requireActivity()
                )
                binding.recyclerView.adapter = adapter
            }

        }

    }

    /**
     * Only type "3" and type "2" get answer_text, read from the adapter's radio or checkbox text
     * respectively. Other types return just the id, text and type. With no question, an empty
     * FormResponse comes back.
     */
    fun createResponse(): FormResponse {
        val response = FormResponse()
        if (question != null) {
            response.question_id = question!!.question_id
            response.question_text = question!!.question_text
            response.type = question!!.type
            if (question?.type == "3") {
                response.answer_text = adapter!!.radioAnswerText
            }
            if (question!!.type == "2") {
                response.answer_text = adapter!!.checkboxAnswerText
            }
        }
        return response
    }

    override fun getStripData(): StripData {
        return StripData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both fields are set before super.onCreateView runs, and the created view is read back
        // from view instead of from the super call's result.
        stripScreenProvider = this
        usesDataBinding = true
        super.onCreateView(inflater, container, savedInstanceState)
        return view
    }
}
