/*
 * Shows one survey question: the question text and a serialized FormField arrive in the fragment
 * arguments, and the field's options are listed vertically through D15SurveyListAdapter.
 * onCreateView sets stripScreenProvider and usesDataBinding before the base call, then casts
 * fragmentBinding. initViews casts it again, reads the arguments and builds the list.
 */
package app.ui.general

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.D15SurveyBottomQuestionViewBinding
import app.velnorex.ui.StripFragment
import callbacks.ActivityCallbacks
import listeners.SurveyListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.models.FormField
import `in`.landeno.pregnancy.baby.app.ui.adapter.D15SurveyListAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class SurveyFragment : StripFragment(), ActivityCallbacks, SurveyListener {

    var formField : FormField? = null
    var position : Int = -1
    var adapter : D15SurveyListAdapter? = null
    lateinit var binding : D15SurveyBottomQuestionViewBinding
    override fun initViews() {
        Log.d("SurveyFragment", "initView")
        binding = fragmentBinding as D15SurveyBottomQuestionViewBinding
        if (arguments != null){
            // Stays -1 when the key is absent.
            this.position = requireArguments().getInt("position", -1)
            if (requireArguments().getSerializable("form_feild") != null)
                formField = requireArguments().getSerializable("form_feild") as FormField
        }

        binding.emptyText.text = formField?.question_text
        // The !! throws a NullPointerException when no FormField came in the arguments or it has
        // no options.
        val size = formField?.options!!.size
        // every option starts out unselected
        val selectedFlags: HashMap<Int, Boolean> = HashMap(size)
        // With three options this gives keys 0, 1 and 2, all mapped to false.
        for (i in 0 until size)
            selectedFlags[i] = false

        formField?.let {
            // The adapter stays null when the field has no type, so the list shows no rows.
            adapter = it.type?.let { it1 ->
                D15SurveyListAdapter(activity!!, context!!, formField?.options, this.position, it1, selectedFlags, formField!!, this)
            }
        }
        binding.listView.setAdapter(adapter)
        binding.listView.layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
        // Tells the RecyclerView that adapter changes do not alter its own size.
        binding.listView.setHasFixedSize(true)
    }

    override fun getStripData(): StripData {
        // Gives an empty StripData.
        return StripData()
    }

    override fun getLayoutId(): Int {
        return R.layout.d15_survey_bottom_question_view
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        stripScreenProvider = this
        usesDataBinding = true
        super.onCreateView(inflater, container, savedInstanceState)
        Log.d("SurveyFragment", "onCreateView")
        binding = fragmentBinding as D15SurveyBottomQuestionViewBinding
        return view
    }
}
