/*
 * Binds a p2MNudge item into a two-choice card. Title, description and images are copied into the
 * layout only when non-empty, so an empty field leaves that view as it was, which on a recycled
 * holder is the previous item's value. Tapping the top or bottom layout logs the current week,
 * adapter position and that option's text, then calls changeStage with "male" or "female".
 * changeStage saves a new TempOnboardingData with stage "mother" into preferences, keeping the
 * stored userGender, and opens GetBabyInfo. The click listeners capture the preferences and
 * position passed to the latest bindView call.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils.loadImageAny
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.databinding.LayoutCalendarP2mnudgeBinding
import com.facebook.FacebookSdk
import `in`.landeno.pregnancy.baby.app.data.models.calendar.p2MNudge
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.helpers4.CommonHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CalendarP2MNudgeViewHolder(val binding: LayoutCalendarP2mnudgeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(nudge: p2MNudge, sharedPreferencesUtil: SharedPreferencesUtil, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, position: Int) {
        val binding: LayoutCalendarP2mnudgeBinding = binding
        if (nudge.title.isNotEmpty()) {
            binding.ctaText.text = nudge.title
        }
        if (nudge.description.isNotEmpty()) {
            binding.footerText.text = nudge.description
        }
        if (nudge.image.isNotEmpty()) {
            // badgeImage is nullable in the binding, so the image loads only when the inflated
            // layout contains that view.
            binding.badgeImage?.let {
                loadImageAny(
                    it, nudge.image
                )
            }
        }
        // This block and the next three share one gate: nudge.boy must be non-null with non-empty
        // text. When the gate fails, titleText, subtitleText, trailingImage and backgroundImage
        // all keep their previous content.
        if (nudge.boy != null && nudge.boy?.text?.isNotEmpty()!! == true) {
            binding.titleText.text = nudge.boy?.text
        }
        if (nudge.boy != null && nudge.boy?.text?.isNotEmpty()!! == true) {
            binding.subtitleText.text = nudge.girl?.text
        }
        if (nudge.boy != null && nudge.boy?.text?.isNotEmpty()!! == true) {
            binding.trailingImage?.let {
                loadImageAny(
                    it, nudge.boy?.image
                )
            }
        }
        if (nudge.boy != null && nudge.boy?.text?.isNotEmpty()!! == true) {
            binding.backgroundImage?.let {
                loadImageAny(
                    it, nudge.girl?.image
                )
            }
        }
        if (nudge.background.isNotEmpty()) {
            binding.leadingImage?.let {
                loadImageAny(
                    it, nudge.background
                )
            }
        }

        val nu = nudge;
        // The top layout logs the boy text and stores "male". getMotherTimeData must return
        // non-null at tap time, or the !! throws inside the listener.
        binding.topLayout.setOnClickListener {
            val text = nu.boy?.text
            (firebaseAnalyticsUtil as AnalyticsTracker).trackP2mNudgeClick(
                CommonHelper.getMotherTimeData(
                    FacebookSdk.getApplicationContext()
                )!!.week, position, text
            )
            changeStage("male", sharedPreferencesUtil)
        }
        // The bottom layout mirrors the top one, using the girl text and "female".
        binding.bottomLayout.setOnClickListener {
            val text = nu.girl?.text
            (firebaseAnalyticsUtil as AnalyticsTracker).trackP2mNudgeClick(
                CommonHelper.getMotherTimeData(
                    FacebookSdk.getApplicationContext()
                )!!.week, position, text
            )
            changeStage("female", sharedPreferencesUtil)
        }
    }

    // Moves onboarding to the "mother" stage with the chosen baby gender and opens the baby info screen.
    private fun changeStage(gender: String, sharedPreferencesUtil: SharedPreferencesUtil) {
        try {
            // A new object replaces the stored profile. Only stage, gender and userGender are set,
            // and every other field keeps TempOnboardingData's defaults.
            val tempOnboardingData = TempOnboardingData()
            tempOnboardingData.stage = "mother"
            tempOnboardingData.gender = gender
            // After this cast, Kotlin smart-casts the parameter, so the following lines reach
            // onboardingProfile and setOnboardingProfile without casting again. A failed cast is
            // caught below.
            if ((sharedPreferencesUtil as AppPreferences).onboardingProfile.userGender != null) {
                tempOnboardingData.userGender =
                    sharedPreferencesUtil.onboardingProfile.userGender
            }
            sharedPreferencesUtil.setOnboardingProfile(tempOnboardingData)
            GetBabyInfo.startFromTracker(itemView.context)
        } catch (e: java.lang.Exception) {
            // Any failure is recorded and not rethrown, so a failed tap leaves the user on the
            // current screen with no message.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
