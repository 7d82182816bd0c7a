/*
 * Handles the Skip and Next/Submit buttons of a paged question form shown by DalnoLorActivity,
 * with action 0 meaning Skip and any other value meaning Next. It reads and changes state owned by
 * the activity: the ViewPager's current page, the tabStates map keyed by each question's
 * question_id as a string, and the submitServiceFormData whose form_response list gathers answers.
 * Next checks that the current page has an answer, appends it and moves one page on. On the last
 * page it submits through PdpViewModel2 instead. Skip submits whatever was gathered so far, or
 * slides the layout away when nothing was gathered, and both paths log the step to chatClient.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import helpers.PreferenceHelper
import prefs.SharedPreferencesUtilImpl
import app.tracker.DalnoLorUiTask
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.FormField
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel2

class DalnoLorNavClickListener(
    val activity: DalnoLorActivity,
    val questions: ArrayList<FormField>,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Skipping clears the first-visit flag, so the preference records that the questions
            // were seen even though they were not answered.
            0 -> {
                // Skip
                PreferenceHelper.putBoolean(activity.preferenceManager as SharedPreferencesUtilImpl, "firstVisitOfCalQuestion", false)
                // Answers are appended only by Next or Submit, so form_response holds only pages
                // already passed; for example, skipping on the third page submits the first two
                // answers.
                activity.let { activity1 ->
                    activity.submitServiceFormData.let { submit_data ->
                        if(submit_data != null && submit_data.form_response.size > 0){
                            (activity.serviceFormViewModel.value as PdpViewModel2).submitServiceForm(
                                activity1.submitServiceFormData!!, true)
                        }
                        else{
                            // The animation is started and the view is hidden right after, so the
                            // slide-out plays while the layout leaves the screen.
                            activity1.binding.rootLayout.startAnimation(AnimationUtils.loadAnimation(activity1.context, R.anim.move_top_to_bottom))
                            activity1.binding.rootLayout?.let { HomeCardUtils.makeGone(it) }
                        }
                    }
                }
                // Analytics Skip Action
                activity.chatClient.trackCalendarQuestionAnswer(
                    activity.binding.viewPager.currentItem + 1,
                    activity.tabStates[questions[activity.binding.viewPager.currentItem].question_id.toString()]?.createResponse()?.answer_text,
                    activity.tabStates[questions[activity.binding.viewPager.currentItem].question_id.toString()]?.createResponse()?.question_text,
                    "skip")
            }
            else -> {
                // Next Button Action
                val answerString = activity.tabStates[questions[activity.binding.viewPager.currentItem].question_id.toString()]?.createResponse()!!.answer_text
                // The current question needs an entry in tabStates, because createResponse's
                // result is asserted non-null; an empty answer_text only shows a toast and keeps
                // the page where it is.
                if (answerString.length == 0) {
                    Toast.makeText(activity, "Please select the option", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // Position is one-based here, so it equals the index of the next page; with 3
                    // questions, pages 0 and 1 give 1 and 2 and advance, while page 2 gives 3 and
                    // falls through to submit.
                    val position: Int = activity.binding.viewPager.currentItem + 1
                    if (position < questions.size) {
                        // Posting puts the UI task on the button's message queue, so it runs after
                        // this click handler returns and not inside it.
                        activity.binding.nextButton.post(
                            DalnoLorUiTask(
                                activity,
                                3
                            )
                        )
                        // Analytics Next Flow
                        activity.chatClient.trackCalendarQuestionAnswer(
                            activity.binding.viewPager.currentItem + 1,
                            activity.tabStates[questions[activity.binding.viewPager.currentItem].question_id.toString()]?.createResponse()?.answer_text,
                            activity.tabStates[questions[activity.binding.viewPager.currentItem].question_id.toString()]?.createResponse()?.question_text,
                            activity.binding.nextButton.text.toString())
                        // The response is appended before the page index changes, so it belongs to
                        // the page being left; doing it after the increment would record the next
                        // page's state.
                        activity.submitServiceFormData?.form_response?.let { formResponseList ->
                            val formResponse = activity.tabStates[questions[activity.binding.viewPager.currentItem].question_id.toString()]?.createResponse()
                            formResponseList.add(formResponse!!)
                        }
                        activity.binding.viewPager.currentItem =
                            activity.binding.viewPager.currentItem + 1
                    } else {
                        //Analytics Submit Button
                        if(activity.binding.nextButton.text == "SUBMIT"){
                            // Submission happens only when the button reads exactly "SUBMIT" and
                            // form data exists; otherwise a tap on the last page does nothing.
                            if(activity.submitServiceFormData != null){
                                PreferenceHelper.putBoolean(activity.preferenceManager as SharedPreferencesUtilImpl, "firstVisitOfCalQuestion", false)
                                activity.chatClient.trackCalendarQuestionAnswer(
                                    activity.binding.viewPager.currentItem + 1,
                                    activity.tabStates[questions[activity.binding.viewPager.currentItem].question_id.toString()]?.createResponse()?.answer_text,
                                    activity.tabStates[questions[activity.binding.viewPager.currentItem].question_id.toString()]?.createResponse()?.question_text,
                                    activity.binding.nextButton.text.toString())
                                activity.submitServiceFormData?.form_response?.let { formResponseList ->
                                    val formResponse = activity.tabStates[questions[activity.binding.viewPager.currentItem].question_id.toString()]?.createResponse()
                                    formResponseList.add(formResponse!!)
                                }
                                (activity.serviceFormViewModel.value as PdpViewModel2).submitServiceForm(
                                    activity.submitServiceFormData!!, true)
                            }

                        }


                    }
                }
            }
        }
    }
}
