/*
 * Handles the two buttons of a dialog on the baby-info screen. Action 0 is tracked as the
 * secondary button and any other value as the primary one, and within each the activity's pageType
 * (DOB, Pregnancy or anything else) picks the outcome. Outcomes range from just dismissing the
 * dialog to starting another onboarding activity. Every path logs the passed textView's current
 * text as the cta of a clicked_cta event. dataSaved is set to true on every path except the DOB
 * primary one, which leaves it untouched.
 */
package app.onboarding.listeners

import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util2.CommonUtils as EventBundleUtils
import app.util3.AppHelpers
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.onboardingScreen.freebieScreen.OnboardingFreebieActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectMonthPregnantHindiActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.WeekSelector

/**
 * Dialog button click listener for GetBabyInfoP2M; [action] selects which button was clicked.
 */
class BabyInfoDialogClickListener(
    val activity: GetBabyInfoP2M,
    val textView: TextView,
    val dialog: Dialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (action == 0) {
            // Set before any branch runs, so it is true even in the branch that only dismisses the
            // dialog.
            activity.dataSaved = true

            when (activity.pageType) {
                "DOB" -> { // babydob_selection
                    // Starts the stage selector and finishes this activity, sending the user back
                    // to choosing a stage. The transition override follows the start call so that
                    // it applies to that change.
                    StageSelector.startClearTop(activity.baseContext)
                    activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
                    activity.finish()

                    val bundle1 = Bundle()
                    bundle1.putString("support_variable", "p2m_new")
                    bundle1.putString("screen_name", activity.screenName)
                    bundle1.putString("parent", "P2M_nudge_section")
                    bundle1.putString("cta", textView.text.toString())
                    activity.chatClient.logEvent("clicked_cta", bundle1)
                    activity.chatClient.trackStageChangePopupClick("dob_gender_screen")
                    activity.chatClient.trackOnboardingCta(
                        "enter_details_mother",
                        "babydob_selection",
                        "change_stage",
                        "secondary"
                    )
                }

                "Pregnancy" -> { // due_date_selection
                    // Same navigation as the DOB case, but finish is called only after the
                    // clicked_cta event is logged.
                    StageSelector.startClearTop(activity.baseContext)
                    activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)

                    val bundle2 = Bundle()
                    bundle2.putString("support_variable", "p2m_new")
                    bundle2.putString("screen_name", activity.screenName)
                    bundle2.putString("parent", "P2M_nudge_section")
                    bundle2.putString("cta", textView.text.toString())

                    activity.chatClient.logEvent("clicked_cta", bundle2)
                    activity.finish()
                    activity.chatClient.trackStageChangePopupClick("due_date_screen")
                    activity.chatClient.trackOnboardingCta(
                        "select_week_pregnant",
                        "due_date_selection",
                        "change_stage",
                        "secondary"
                    )
                }

                else -> { // period_date_selection
                    // Any other pageType only closes the dialog and keeps the user on this screen;
                    // no navigation happens.
                    dialog.dismiss()

                    val bundle3 = Bundle()
                    bundle3.putString("support_variable", "p2m_new")
                    bundle3.putString("screen_name", activity.screenName)
                    bundle3.putString("parent", "P2M_nudge_section")
                    bundle3.putString("cta", textView.text.toString())

                    activity.chatClient.logEvent("clicked_cta", bundle3)
                    activity.chatClient.trackStageChangePopupClick("lmp_date_screen")
                    activity.chatClient.trackOnboardingCta(
                        "explore_mylo_ttc",
                        "period_date_selection",
                        "go_back",
                        "secondary"
                    )
                }
            }
        } else {
            // DOB primary button: logs and closes the dialog so the user stays on this screen to
            // enter the date. dataSaved is not changed here.
            if (activity.pageType == "DOB") {
                val bundle4 = StaticHelpers.bundleWithString("support_variable", "p2m_new")
                bundle4.putString("screen_name", activity.screenName)
                bundle4.putString("parent", "P2M_nudge_section")
                bundle4.putString("cta", textView.text.toString())

                activity.chatClient.logEvent("clicked_cta", bundle4)
                // chatClient is cast to AnalyticsTracker for this helper, and the cast throws
                // ClassCastException if the object does not implement that type.
                EventBundleUtils.sendBundleString(
                    activity.chatClient as AnalyticsTracker,
                    "screen", "dob_gender_screen",
                    "clicked_select_dob_from_popup"
                )
                activity.chatClient.trackOnboardingCta(
                    "enter_details_mother",
                    "babydob_selection",
                    "enter_details",
                    "primary"
                )
                dialog.dismiss()

            } else if (activity.pageType == "Pregnancy") {
                activity.chatClient.trackSelectWeekPopupClick("due_date_screen")
                dialog.dismiss()
                activity.dataSaved = true

                // The language check ignores case, so hi and HI both match. Both it and
                // isShowVariantA must be true to open the month-based screen.
                val isHindi = activity.preferenceManager.selectedLanguage.equals("hi", true)
                if (isHindi && activity.preferenceManager.isShowVariantA) {
                    val intent = Intent(activity.baseContext, SelectMonthPregnantHindiActivity::class.java)
                    // The activity is started from the base context rather than the activity,
                    // which on Android needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK also clears the
                    // activities already in that task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.baseContext.startActivity(intent)
                    activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
                } else {
                    // Otherwise the week selector opens, and this activity is not finished on this
                    // path.
                    WeekSelector.start(activity.baseContext)
                    activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
                }

                val bundle5 = StaticHelpers.bundleWithString("support_variable", "p2m_new")
                bundle5.putString("screen_name", activity.screenName)
                bundle5.putString("parent", "P2M_nudge_section")
                bundle5.putString("cta", textView.text.toString())

                activity.chatClient.logEvent("clicked_cta", bundle5)
                activity.chatClient.trackOnboardingCta(
                    "select_week_pregnant",
                    "due_date_selection",
                    "select_week",
                    "primary"
                )

            } else {
                // Shows progress, then starts the home data service with the onboarding data,
                // which must be non-null for the !! to pass.
                activity.binding.progressBar.visibility = View.VISIBLE
                activity.chatClient.trackSelectWeekPopupClick("lmp_date_screen")
                dialog.dismiss()
                activity.dataSaved = true
                activity.startHomeDataService(activity.tempOnboardingData!!)

                // Freebie products decide the next screen: the freebie activity when any exist,
                // otherwise the login screen with GetBabyInfo as the source.
                if (AppHelpers.hasFreebieProducts(activity.preferenceManager)) {
                    val intent2 = Intent(activity, OnboardingFreebieActivity::class.java)
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent2)
                    activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
                } else {
                    LoginActivitySeperatedV2.launch(activity.baseContext, "GetBabyInfo", false)
                    activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
                }

                val bundle6 = StaticHelpers.bundleWithString("support_variable", "p2m_new")
                bundle6.putString("screen_name", activity.screenName)
                bundle6.putString("parent", "P2M_nudge_section")
                bundle6.putString("cta", textView.text.toString())

                activity.chatClient.logEvent("clicked_cta", bundle6)
                activity.chatClient.trackOnboardingCta(
                    "explore_mylo_ttc",
                    "period_date_selection",
                    "explore_mylo",
                    "primary"
                )
            }
        }
    }
}
