/*
 * Acts as a function-object callback for DalnoLorActivity and behaves by the type it was built
 * with. Any non-zero type takes a loaded ServiceFormData and turns its questions, once sorted,
 * into one CalendarQuestionFragment per page inside a pager. It also wires the title and next
 * navigation listeners and a page-change listener. It then replaces the view model's
 * submitLiveData and observes it through a new DalnoLorCallback of type 0. So loading the form is
 * what arms the submit path, and type 0 only reacts to the Boolean that the submit posts.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import analytics.AnalyticsLogger
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.analytics.params.HomeCardUtils
import app.selrotra.FunctionObserverAdapter
import app.sorting.SortComparator
import app.tracker.DalnoLorUiTask
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.FormField
import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel2
import `in`.landeno.pregnancy.baby.app.ui.activity.PagerPageChangeListener

/** Callbacks of DalnoLorActivity: type 0 handles the submit result, any other type the loaded question form. */
class DalnoLorCallback(val activity: DalnoLorActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(activity) {
            when (type) {
                0 -> {
                    // A null or false result does nothing; only true thanks the user, plays the
                    // slide animation and hands rootLayout to makeGone.
                    val result = value as Boolean?
                    if (result == true) {

                        chatClient.trackToolSuccessAction(calendarType, "saved_data")
                        context?.let { Toast.makeText(it, it.getResources().getString(R.string.text_thank_you_for_predictions), Toast.LENGTH_SHORT).show(); }
                        binding.rootLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.move_top_to_bottom))
                        binding.rootLayout?.let { HomeCardUtils.makeGone(it) }

                    }
                }

                else -> {
                    val formData = value as ServiceFormData?
                    if (formData != null) {
                        // The form is stored on the activity, and the next line reads the
                        // questions back from this stored copy, which the checks above have made
                        // non-null.
                        serviceFormData = formData

                        if (formData.questions != null) {
                            val questionList: ArrayList<FormField> = serviceFormData?.questions!!
                            // The sort is done in place, so page order, each page_value and the
                            // list given to the pager and navigation listeners all follow this
                            // sorted order.
                            questionList.sortWith(SortComparator(12))

                            val adapter = ContestEntriesPagerAdapter(supportFragmentManager, 1)
                            if (questionList.size > 0) {
                                for (i in questionList.indices) {

                                    val bundle = Bundle()
                                    bundle.putSerializable("questions", questionList[i])
                                    bundle.putString("previous_screen", previousScreen)
                                    // page_value is 1-based: the first sorted question gets 1, the
                                    // third gets 3.
                                    bundle.putInt("page_value", i + 1)
                                    val fragment = CalendarQuestionFragment()
                                    fragment.arguments = bundle
                                    // After the loop, reportIssueHelper holds the fragment of the
                                    // last question.
                                    reportIssueHelper = fragment
                                    adapter.fragmentList.add(fragment)
                                    // tabStates is keyed by question_id as a string, so two
                                    // questions with the same id leave only the later fragment in
                                    // the map.
                                    tabStates[questionList[i].question_id.toString()] = reportIssueHelper!!

                                }
                            }
                            binding.viewPager.adapter = adapter
                            binding.viewPager.offscreenPageLimit = 0
                            // The page-change listener and both navigation listeners share this
                            // same sorted list instance.
                            binding.viewPager.addOnPageChangeListener(PagerPageChangeListener(questionList, this@with, 1))

                            // The title uses navigation type 0 and the next button uses type 1.
                            binding.titleText?.setOnClickListener(DalnoLorNavClickListener(this@with, questionList, 0))
                            binding.nextButton?.setOnClickListener(DalnoLorNavClickListener(this@with, questionList, 1))
                            (serviceFormViewModel.value!! as PdpViewModel2).submitLiveData = MutableLiveData()
                            val callBack = DalnoLorCallback(this@with, 0)
                            (serviceFormViewModel.value!! as PdpViewModel2).submitLiveData!!.observe(this@with, FunctionObserverAdapter(callBack, 17))
                            // Posted to the main looper to run about 100 ms later, after the
                            // adapter and listeners above are already in place.
                            Handler(Looper.getMainLooper()).postDelayed(DalnoLorUiTask(this@with, 2), 100)

                            // The event is logged only when there is at least one page; with 5
                            // questions, num_pages is 5.
                            if (questionList.size > 0) {
                                val analytics = chatClient as AnalyticsLogger
                                val bundle = analytics.baseBundle()
                                bundle.putInt("num_pages", questionList.size)
                                bundle.putString("screen_name", "Period Tracker")
                                bundle.putString("parent", "calendar_question_flow")
                                analytics.logEvent(bundle, "served_calendar_question_flow")
                            }
                        }
                    }
                }
            }
        }
    }
}
