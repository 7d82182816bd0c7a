/*
 * Handles the two buttons of a due-date prompt. Kind 0 logs clicked_cta, rejects a date text under
 * five characters, stores a pregnant onboarding profile with the selected date, and sends a
 * profile edit whose callback receives the previous stage and date along with the new date. Any
 * other kind logs discard and closes the screen. Both kinds build the same analytics bundle, with
 * actionView's current text as the cta.
 */
package app.onboarding.listeners

import app.analytics.FirebaseAnalyticsUtil
import android.view.View
import callbacks.ResponseCallback
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.ChangeDueDateP2M
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.jobs.ResourceUtil
import app.suspend.CollectionUtils as ToastUtil
import app.prefs.AppPreferences

class ChangeDueDateClickListener(
    private val screen: ChangeDueDateP2M,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                val bundle2 =
                    ResourceUtil.bundleTwoStrings("support_variable", "p2m_new", "screen_name", "onBackPressPopup")
                bundle2.putString("parent", "P2M_nudge_section")
                bundle2.putString("cta",screen.binding.actionView.text.toString())
                (screen.chatClient as FirebaseAnalyticsUtil).logEvent("clicked_cta", bundle2)
                // A date text under five characters counts as no date: an empty field shakes the
                // layout, shows an error toast and returns before anything is saved or sent.
                if (screen.binding.tvFeaturedSub.text.toString().length < 5) {
                    screen.binding.parentLayout.startAnimation(screen.vibrateAnimation)
                    ToastUtil.showToast(screen,screen.getString(R.string.error_due_date))
                    return
                }
                if (screen.tempOnboardingData == null) {
                    screen.tempOnboardingData = TempOnboardingData()
                }
                // Stage and due date are set before the data is written to preferences, so the
                // stored profile already holds the new date.
                screen.tempOnboardingData!!.stage = "pregnant"
                screen.tempOnboardingData!!.dueDate = screen.selectedDateText
                (screen.preferenceManager as AppPreferences).setOnboardingProfile(screen.tempOnboardingData)
                val onboardingData = screen.tempOnboardingData!!
                // oldDate stays empty when the stored stage is neither mother nor pregnant; mother
                // reads date of birth and pregnant reads due date, both compared case-sensitively.
                var oldDate: String? = ""
                val sessionManager = SessionManager2.getInstance(screen)
                val oldProfileStage = sessionManager.stage
                if (oldProfileStage.equals("mother")) {
                    oldDate = sessionManager.getProfileField(AppConfigKeys.DATE_OF_BIRTH)
                } else if (oldProfileStage.equals("pregnant")) {
                    oldDate = sessionManager.getProfileField(AppConfigKeys.DUE_DATE)
                }
                val request = RequestEditProfile()
                var changedDate: String? = ""
                // Stage was set to pregnant above, so this branch runs and the selected date
                // becomes both due_date and changedDate.
                if (screen.tempOnboardingData!!.stage == "pregnant") {
                    request.stage = "pregnant"
                    changedDate = screen.tempOnboardingData!!.dueDate
                    request.due_date = changedDate
                }
                // Only web-logged-in users get a language code: hi gives 2, bn gives 3 and te
                // gives 4, matched ignoring case, with 1 for anything else; other users leave
                // user_language unset.
                if (SessionManager2.getInstance(screen.currentActivity).isWebUserLoggedIn()) {
                    if ((screen.preferenceManager as AppPreferences).selectedLanguage.equals("hi", true)) {
                        request.user_language = 2
                    } else if ((screen.preferenceManager as AppPreferences).selectedLanguage.equals("bn", true)) {
                        request.user_language = 3
                    } else if ((screen.preferenceManager as AppPreferences).selectedLanguage.equals("te", true)) {
                        request.user_language = 4
                    } else {
                        request.user_language = 1
                    }
                }
                val loginType = sessionManager.loginTypeEnum
                // Shop-first logins are marked with their own login type; other types leave
                // login_type unset.
                if (loginType == LoginType.SHOP_FIRST) {
                    request.login_type = "shop_first_full"
                }
                val repository = screen.notificationRepository
                val finalChangedDate = changedDate
                val finalOldProfileStage = oldProfileStage
                val finalOldDate = oldDate
                // The callback is built with the stage and date read before the edit plus the new
                // date; by this point preferences already hold the new profile.
                repository.editProfile(
                    request,
                    ResponseCallback(screen, finalOldProfileStage, onboardingData, finalOldDate, finalChangedDate, 22)
                )
            }
            else -> {
                val bundle2 =
                    ResourceUtil.bundleTwoStrings("support_variable", "p2m_new", "screen_name", "onBackPressPopup")
                bundle2.putString("parent", "P2M_nudge_section")
                bundle2.putString("cta",screen.binding.actionView.text.toString())
                (screen.chatClient as FirebaseAnalyticsUtil).logEvent("discard", bundle2)
                // Discard logs with the same bundle and leaves through onBackPressed without
                // saving anything.
                screen.onBackPressed()
                return
            }
        }
    }
}
