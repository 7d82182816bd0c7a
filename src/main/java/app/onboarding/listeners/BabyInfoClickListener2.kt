/*
 * Handles taps on the baby-info onboarding screen. The integer action fixed at construction picks
 * one behaviour per view, so one class serves every clickable view of that screen. Each branch
 * reads and writes the passed activity's fields directly. Gender taps update gender, highlight
 * states and two boolean flags. The continue and save branches copy gender and selectedDate into
 * tempOnboardingData, persist it through preferenceManager and pass it to
 * updateProfileAndNavigate. Most branches also log analytics bundles through chatClient.
 */
package app.onboarding.listeners

import android.os.Bundle
import android.view.View
import app.tracker.CacheStore
import app.suspend.CollectionUtils
import com.google.gson.Gson
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M

/**
 * Click listener for GetBabyInfoP2M; [action] selects which view was clicked.
 */
class BabyInfoClickListener2(
    val activity: GetBabyInfoP2M,
    val action: Int
) : View.OnClickListener {

    /**
     * Any action outside 0 to 6 falls to the name-saving branch, so the numbers callers pass must
     * match these cases exactly.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> { // DOB Flow Continue
                // tempOnboardingData must already be set, since the !! throws a
                // NullPointerException otherwise. Stage is fixed to mother, and the gender and
                // date chosen earlier on the screen are copied in.
                activity.tempOnboardingData!!.apply {
                    stage = "mother"
                    gender = activity.gender
                    dob = activity.selectedDate
                }

                val bundle9 = Bundle()
                bundle9.putString("support_variable", "p2m_new")
                bundle9.putString("screen_name", activity.screenName)
                bundle9.putString("parent", "P2M_nudge_section")
                // The cta value is whatever text tvSkip shows at the moment of the click.
                bundle9.putString("cta", activity.binding.tvSkip.text.toString())
                activity.chatClient.logEvent("clicked_cta", bundle9)

                // The profile is stored in preferences before navigation, so the saved copy
                // already holds the stage, gender and date written above.
                activity.preferenceManager.onboardingProfile = activity.tempOnboardingData
                activity.updateProfileAndNavigate(activity.tempOnboardingData!!)
            }

            1 -> {
                // Hides the label overlay and brings the calendar back to full opacity.
                activity.binding.labelGroup.visibility = View.GONE
                activity.binding.calendar.alpha = 1f
            }

            2 -> { // Boy Selection
                val n223 = Bundle()
                // The entry source is sent twice, as entry_source and as parent, and the same
                // bundle then feeds two separate events.
                n223.putString("entry_source", activity.preferenceManager.exitDeeplinkEntrySource)
                n223.putString("parent", activity.preferenceManager.exitDeeplinkEntrySource)
                n223.putInt("exit_deeplink_path", activity.preferenceManager.exitDeeplinkPath)
                n223.putString("exit_deeplink_value", activity.preferenceManager.exitDeeplinkValue)
                n223.putString("screen_name", "baby_info")
                activity.chatClient.logEvent("select_gender_boy", n223)
                activity.chatClient.logEvent("saved_baby_gender", n223)

                // Gender is set before updateContinueButtonState so the button state reflects the
                // new choice.
                activity.gender = "male"
                activity.updateContinueButtonState()
                activity.binding.headerCard.setCardBackgroundColor(activity.resources.getColor(R.color.colorPrimary))
                activity.raiseCardElevation()
                // The date strip is highlighted and the event layout dimmed to 0.3, the mirror
                // image of the female branch.
                activity.binding.apply {
                    shimmerLayout.startShimmer()
                    clDateStrip.setBackgroundResource(R.drawable.bg_border_onboarding_selected)
                    eventLayout.setBackgroundResource(0)
                    clDateStrip.alpha = 1f
                    eventLayout.alpha = 0.3f
                }

                // isSkipAllowed acts as a first-tap marker for this option. The first tap sets it
                // and bounces the back icon out, and a repeat tap while it is still true calls
                // onContinueClicked. Example: tap male (false to true, icon animates), then tap
                // male again (already true, so it continues).
                if (!activity.isSkipAllowed) {
                    activity.isSkipAllowed = true
                    GetBabyInfoP2M.animateBounceOut(activity.binding.backIcon)
                } else {
                    activity.onContinueClicked()
                }

                // Clears the female branch's marker and bounces the menu icon back in, so a later
                // female tap counts as a first tap again.
                if (activity.isPregnancyFlowActive) {
                    activity.isPregnancyFlowActive = false
                    GetBabyInfoP2M.animateBounceIn(activity.binding.menuIcon)
                }

                val csfBundle = StaticHelpers.bundleWithString("support_variable", "p2m_new")
                csfBundle.putString("screen_name", activity.screenName)
                csfBundle.putString("parent", "P2M_nudge_section")
                csfBundle.putString("cta", activity.binding.captionText.text.toString())
                activity.chatClient.logEvent("clicked_cta", csfBundle)
            }

            3 -> { // Girl Selection
                val bundle6 = Bundle()
                bundle6.putString("entry_source", activity.preferenceManager.exitDeeplinkEntrySource)
                bundle6.putInt("exit_deeplink_path", activity.preferenceManager.exitDeeplinkPath)
                bundle6.putString("parent", activity.preferenceManager.exitDeeplinkEntrySource)
                bundle6.putString("exit_deeplink_value", activity.preferenceManager.exitDeeplinkValue)
                bundle6.putString("screen_name", "baby_info")
                activity.chatClient.logEvent("select_gender_girl", bundle6)
                activity.chatClient.logEvent("saved_baby_gender", bundle6)

                activity.gender = "female"
                activity.updateContinueButtonState()
                activity.binding.headerCard.setCardBackgroundColor(activity.resources.getColor(R.color.colorPrimary))
                activity.raiseCardElevation()
                activity.binding.apply {
                    shimmerLayout.startShimmer()
                    eventLayout.setBackgroundResource(R.drawable.bg_border_onboarding_selected)
                    clDateStrip.setBackgroundResource(0)
                    eventLayout.alpha = 1f
                    clDateStrip.alpha = 0.3f
                }

                // Mirrors the male logic using isPregnancyFlowActive: the first tap sets it and
                // bounces the menu icon out, and a repeat tap continues. The block below resets
                // isSkipAllowed so that switching back to male starts from its first-tap state.
                if (!activity.isPregnancyFlowActive) {
                    activity.isPregnancyFlowActive = true
                    GetBabyInfoP2M.animateBounceOut(activity.binding.menuIcon)
                } else {
                    activity.onContinueClicked()
                }

                if (activity.isSkipAllowed) {
                    activity.isSkipAllowed = false
                    GetBabyInfoP2M.animateBounceIn(activity.binding.backIcon)
                }

                val csf2 = StaticHelpers.bundleWithString("support_variable", "p2m_new")
                csf2.putString("screen_name", activity.screenName)
                csf2.putString("parent", "P2M_nudge_section")
                csf2.putString("cta", activity.binding.priceText.text.toString())
                activity.chatClient.logEvent("clicked_cta", csf2)
            }

            4 -> {
                // Continues first, then logs the CTA with the title text; case 5 continues without
                // logging.
                activity.onContinueClicked()
                val csf3 = Bundle()
                csf3.putString("support_variable", "p2m_new")
                csf3.putString("screen_name", activity.screenName)
                csf3.putString("parent", "P2M_nudge_section")
                csf3.putString("cta", activity.binding.titleText.text.toString())
                activity.chatClient.logEvent("clicked_cta", csf3)
            }

            5 -> {
                activity.onContinueClicked()
            }

            6 -> { // Back
                activity.onBackPressed()
            }

            else -> { // Save Name
                // Names shorter than three characters are rejected. For example, "Al" (length 2)
                // shakes the list and shows a toast, while "Ava" (length 3) is saved.
                if (activity.binding.searchInput.text.length < 3) {
                    activity.binding.itemsList.startAnimation(activity.vibrateAnimation)
                    CollectionUtils.showToast(activity, activity.getString(R.string.baby_name_error))
                } else {
                    activity.tempOnboardingData!!.apply {
                        stage = "mother"
                        gender = activity.gender
                        dob = activity.selectedDate
                    }
                    // The profile is persisted before the name is cached, so both stores are
                    // written ahead of navigation.
                    activity.preferenceManager.onboardingProfile = activity.tempOnboardingData

                    val p2mData = activity.p2mData
                    // When p2mData is null the name is not cached, but the profile update and
                    // navigation below still run.
                    if (p2mData != null) {
                        p2mData.babyName = activity.binding.searchInput.text.toString()
                        CacheStore.getInstance(activity.baseContext)
                        // The whole p2mData object, now including babyName, is serialized to JSON
                        // with Gson and stored under p2m_new_data.
                        val json = Gson().toJson(activity.p2mData)
                        CacheStore.putString("p2m_new_data", json)
                    }
                    activity.updateProfileAndNavigate(activity.tempOnboardingData!!)
                }
            }
        }
    }
}
