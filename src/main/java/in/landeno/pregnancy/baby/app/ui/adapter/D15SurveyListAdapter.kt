/*
 * Renders one survey question as a list of options and records which option indexes are chosen in
 * hashmapSurvey. Options show as checkboxes when the question type is "2" and as radio buttons
 * otherwise. Taps go through the view holder's click handlers into notifyi or notifyiMulti, which
 * switch the host HomeActivity's call-to-action state and rebind rows. The option whose label
 * contains "Other" is remembered in checkForOther and, while showWditBoz is set, shows a text box
 * on its row. submit reads the map, the form field options and userText to build the answer, so it
 * reflects only what taps have already written into the map.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ItemD15SurveyListBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.FormField
import `in`.landeno.pregnancy.baby.app.mvvm.models.FormResponse
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import listeners.SurveyListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The no-argument constructor leaves list empty and context, activity, formField and listener
 * null; only the secondary constructor fills them.
 */
class D15SurveyListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var multiSelect = false
    /**
     * True while the text box under the "Other" row is open; notifyi and the holder's getUserInput
     * and hideUserInput set it, and bindView reads it.
     */
    internal var showWditBoz = false
    private var singleSelect = false
    private var list = ArrayList<String>()
    /**
     * Index of the chosen radio option, or -1 when none is chosen; each rebind checks exactly the
     * radio at this index.
     */
    var selectedPosition = -1
    /**
     * Page index handed on to notifyi; when it is 0 or more, a single-choice tap marks that page
     * as answered in HomeActivity.checkedStates.
     */
    private var fragmentPos = -1
    /**
     * Question type string; "2" selects checkbox mode in bindView, and any other value selects
     * radio mode.
     */
    private var type = ""
    /**
     * Maps each option index to its chosen flag; the secondary constructor stores the caller's own
     * map, so writes here are seen by whoever passed it in.
     */
    var hashmapSurvey = HashMap<Int, Boolean>()
    /**
     * Index of the row whose label contains "Other", or -1 until that row has been bound.
     */
    var checkForOther = -1
    internal var userText = ""
    private var context: Context? = null
    internal var activity: Activity? = null
    var formField: FormField? = null
    private var listener: SurveyListener? = null

    constructor(
        activity: Activity,
        context: Context,
        list: ArrayList<String>?,
        fragmentPos: Int,
        type: String,
        hashMap: HashMap<Int, Boolean>,
        formField: FormField,
        listener: SurveyListener
    ) : this() {
        this.context = context
        // A null list throws here, so callers must pass a list.
        this.list = list!!
        this.activity = activity
        this.fragmentPos = fragmentPos
        this.type = type
        hashmapSurvey = hashMap
        this.formField = formField
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) {
            list.size
        } else {
            0
        }

    }

    /**
     * Updates the selection state on the home screen and refreshes all items
     * @param fragPos
     * @param position
     */
    fun notifyi(fragPos: Int, position: Int) {
        // Tapping the Other row opens its text box and clears the page's answered state, so the
        // CTA waits for text instead of being set.
        if (position == checkForOther) {
            showWditBoz = true
            if (activity is HomeActivity) {
                (activity as HomeActivity).uncheckCurrentItem()
            }
        } else {
            showWditBoz = false
            if (activity is HomeActivity) {
                // A non-negative page index marks the page answered, colours the CTA and then
                // calls onSurveyNext with the activity's appOpenCount.
                if (fragPos >= 0) {
                    (activity as HomeActivity).checkedStates[fragPos] = true
                    (activity as HomeActivity).setCtaColor("#ef4e5e")
                    (activity as HomeActivity).onSurveyNext((activity as HomeActivity).appOpenCount)
                } else {
                    (activity as HomeActivity).checkedStates[fragPos] = false
                    (activity as HomeActivity).setCtaColor("#aaaaaa")
                }
            }
        }
        // Every row is rebound so the radios and the Other box redraw from selectedPosition and
        // showWditBoz; e.g. picking row 2 of 4 rebinds rows 0 to 3 and leaves only row 2 checked.
        for (i in 0 until list.size step 1) {
            notifyItemChanged(i)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SurveyViewHolder -> holder.bindView(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemD15SurveyListBinding>(inflater, R.layout.item_d15_survey_list, parent, false)
        return SurveyViewHolder(binding)
    }


    inner class SurveyViewHolder(val binding: ItemD15SurveyListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(position: Int) {

            //show user input on others click
            binding.input.addTextChangedListener(SurveyTextWatcher(this@D15SurveyListAdapter, this, position))
            // The text box shows only on the Other row and only while showWditBoz is set.
            if (showWditBoz && position == checkForOther) {
                binding.container.visibility = View.VISIBLE
            } else {
                binding.container.visibility = View.GONE
            }

            // handle question type single / multimoe select
            if (type == "2") {
                // The mode flags are reset from type on every bind, so they always follow the
                // current question type.
                multiSelect = true
                singleSelect = false
            } else {
                singleSelect = true
                multiSelect = false
            }

            // survey UI on click
            if (singleSelect) {
                binding.radio.visibility = View.VISIBLE
                binding.checkBox.visibility = View.GONE

                // In radio mode the map is rewritten from selectedPosition as each row binds, so
                // after a full rebind only the chosen index is true.
                if (selectedPosition != -1) {
                    binding.radio.isChecked = position == selectedPosition
                    hashmapSurvey[position] = binding.radio.isChecked
                } else {
                    binding.radio.isChecked = false
                }
                // Tapping the radio or anywhere on the row has the same effect.
                binding.radio.setOnClickListener { view ->
                    selectItemFirst(this@D15SurveyListAdapter, position, view)
                }


                binding.actionRow.setOnClickListener { view ->
                    selectItemSecond(this@D15SurveyListAdapter, position, view)
                }
            } else {

                binding.radio.visibility = View.GONE
                binding.checkBox.visibility = View.VISIBLE

                // In checkbox mode each checkbox takes the value of showWditBoz; while the box is
                // open, Other text of 3 characters or fewer keeps the page unanswered.
                if (showWditBoz) {
                    binding.checkBox.isChecked = showWditBoz
                    if (position == checkForOther && binding.input.text.length <= 3) {
                        if (activity is HomeActivity) {
                            (activity as HomeActivity).uncheckCurrentItem()
                        }
                    }
                } else {
                    binding.checkBox.isChecked = showWditBoz
                }

                // A CompoundButton toggles itself before its click listener runs, so
                // applyCheckState reads the new state; the row tap in toggleCheckState flips it by
                // hand.
                binding.checkBox.setOnClickListener { view ->
                    applyCheckState(this, this@D15SurveyListAdapter, position, view)
                }

                binding.actionRow.setOnClickListener { view ->
                    toggleCheckState(this, this@D15SurveyListAdapter, position, view)
                }
            }
            //on binding takes the datra from list to label
            binding.label.text = list[position]
            // checkForOther is learned only here, after the label is set, so taps compare against
            // -1 until the Other row has been bound.
            if (binding.label.text.contains("Other")) {
                checkForOther = position
            }
        }

        /**
         * Stores the tapped index and lets notifyi update the CTA and rebind; selectItemSecond
         * does the same for row taps.
         */
        private fun selectItemFirst(adapter: D15SurveyListAdapter, position: Int, view: View) {
            adapter.selectedPosition = position
            adapter.notifyi(adapter.fragmentPos, position)
        }

        private fun selectItemSecond(adapter: D15SurveyListAdapter, position: Int, view: View) {
            adapter.selectedPosition = position
            adapter.notifyi(adapter.fragmentPos, position)
        }


        /**
         * Records the new checkbox state for the row, and on the Other row also opens or closes
         * the text box and rebinds that row. With the box closed, it recomputes the CTA from the
         * map and hides the keyboard; with the box open, both steps are skipped.
         */
        private fun applyCheckState(holder: SurveyViewHolder, adapter: D15SurveyListAdapter, position: Int, view: View) {
            if (holder.binding.checkBox.isChecked) {
                Log.d("checkBoxCheck", "isChecked")
                adapter.hashmapSurvey[position] = true
                if (position == adapter.checkForOther) {
                    holder.getUserInput(position)
                    adapter.notifyItemChanged(position)
                }
            } else {
                adapter.hashmapSurvey[position] = false
                Log.d("checkBoxCheck", "notchecked")
                if (position == adapter.checkForOther) {
                    holder.hideUserInput()
                    adapter.notifyItemChanged(position)
                }
            }
            if (!adapter.showWditBoz) {
                holder.notifyiMulti()
                holder.hideKeyborad()
            }
        }

        /**
         * Row-tap counterpart of applyCheckState: it flips the checkbox itself and then applies
         * the same map, Other-box and CTA steps.
         */
        private fun toggleCheckState(holder: SurveyViewHolder, adapter: D15SurveyListAdapter, position: Int, view: View) {
            if (holder.binding.checkBox.isChecked) {
                holder.binding.checkBox.isChecked = false
                adapter.hashmapSurvey[position] = false
                if (position == adapter.checkForOther) {
                    holder.hideUserInput()
                    adapter.notifyItemChanged(position)
                }
            } else {
                holder.binding.checkBox.isChecked = true
                adapter.hashmapSurvey[position] = true
                if (position == adapter.checkForOther) {
                    holder.getUserInput(position)
                    adapter.notifyItemChanged(position)
                }
            }
            if (!adapter.showWditBoz) {
                holder.notifyiMulti()
                holder.hideKeyborad()
            }
        }

        /**
         * Only flips showWditBoz; the caller's notifyItemChanged then makes bindView show or hide
         * the container.
         */
        private fun getUserInput(position: Int) {
            showWditBoz = true
        }

        private fun hideUserInput() {
            showWditBoz = false
        }


        /**
         * Hide keyborad of page
         */
        fun hideKeyborad() {
            // Any failure, including a null context, is reported to Crashlytics and not thrown.
            try {
                val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.input.windowToken, 0)

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }

        /**
         * Handle Cta Slection in Multi select
         * On select any cta button cta slection active
         */
        fun notifyiMulti() {
            // Walks indexes 0 to size-1 and stops at the first true one; e.g. {0:false,1:true}
            // marks the pager's current page answered and recolours its CTA, while an all-false
            // map unchecks the page.
            for (i in 0 until hashmapSurvey.size) {
                if (hashmapSurvey[i] == true) {
                    if (activity is HomeActivity) {
                        val homeActivity = (activity as HomeActivity)
                        // The page comes from the bottom sheet's ViewPager2 current item, not from
                        // fragmentPos.
                        val currentPos = homeActivity.surveyBottomSheet.findViewById<ViewPager2>(R.id.rvPager)!!.currentItem
                        homeActivity.checkedStates[currentPos] = true
                        homeActivity.updateCtaColors(currentPos)
                    }
                    return
                }
            }
            if (activity is HomeActivity) {
                (activity as HomeActivity).uncheckCurrentItem()
            }
        }


        /**
         * Handle Password Validation
         */
        fun validPassword(): String? {
            val editText = binding.input.text.toString()
            // Text of 3 characters or fewer counts as too short, so the page is unchecked and a
            // message is returned; longer text returns null after the CTA is recomputed from the
            // map.
            if (editText.isEmpty() || editText.length <= 3) {
                if (activity is HomeActivity) {
                    (activity as HomeActivity).uncheckCurrentItem()
                }
                return "Minimum 3 Password"
            }
            notifyiMulti()
            return null
        }

    }


    /**
     * Builds the answer from the form field; question_id, type and question_text must be non-null
     * or the !! calls throw.
     */
    fun submit(): FormResponse {
        val formResponse = FormResponse()
        formResponse.question_id = formField?.question_id!!
        formResponse.type = formField?.type!!
        formResponse.question_text = formField?.question_text!!
        formResponse.answer_text = ""
        // Joins the chosen option texts with commas in index order; e.g. options [A,B,C] with
        // {0:true,1:false,2:true} and no Other row give "A,C". The Other row adds a comma and
        // userText in place of its option text, so when only Other is chosen the result starts
        // with a comma.
        for (i in 0 until hashmapSurvey.size) {
            if (hashmapSurvey[i] == true) {
                if (i == checkForOther) {
                    formResponse.answer_text = formResponse.answer_text + "," + userText
                } else {
                    if (formResponse.answer_text?.isEmpty() == true) {
                        formResponse.answer_text = formResponse.answer_text + formField?.options?.get(i)!!
                    } else {
                        formResponse.answer_text = formResponse.answer_text + "," + formField?.options?.get(i)!!
                    }
                }

            }
        }
        return formResponse
    }
}
