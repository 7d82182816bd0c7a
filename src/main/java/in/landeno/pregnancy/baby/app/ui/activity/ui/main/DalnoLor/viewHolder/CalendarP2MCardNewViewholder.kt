/*
 * Binds a recycled calendar card that offers a boy or girl choice from P2MNewData, with HTML
 * heading texts, a list of feature rows and gradient colours. bindView stores the preferences,
 * analytics and activity references in fields, and the click handlers it sets read them later, so
 * a holder must be bound before its cards are tapped. Every analytics event from one holder goes
 * through the same Bundle, so values such as title and cta_text set earlier ride along on later
 * events. Tapping the boy or girl card goes through changeStage, which logs the tap, saves an
 * onboarding profile with stage "mother" and the chosen gender, and opens the date-of-birth flow
 * with the data serialized as JSON.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.comments.openBabyInfoFetch
import app.comments.openBabyInfoForDob
import app.databinding.ViewModelBaseBinding
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils

import com.google.gson.Gson

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class CalendarP2MCardNewViewholder(val binding: ViewModelBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * Set by bindView; changeStage asserts this is non-null, so a tap before binding would throw.
     */
    var activity: Activity? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    /**
     * Stops the feature rows from being inflated again on later binds of the same holder, so rows
     * from the first non-empty tools_list stay in place.
     */
    var itemsAdded = false
    /**
     * Shared by every event this holder logs; putString overwrites a key, but keys that are not
     * set again keep their last value.
     */
    private val p2mParams: Bundle = Bundle()

    /**
     * cta_text has already been set by the card's click handler before this runs, so clicked_cta
     * carries the label of the tapped card.
     */
    private fun changeStage(gender:String, data: P2MNewData?){
        p2mParams.putString("parent", "P2M_nudge_section")
        p2mParams.putString("screen_name", "pregnancy_calendar")
        p2mParams.putString("support_variable", "p2m_new")
        // The user week is read when the tap happens, not when the card was bound.
        p2mParams.putInt("user_week", SessionManager2.cache.getUserWeekDay(activity).week)
        firebaseAnalyticsUtil?.logEvent("clicked_cta",p2mParams)

        val onboardingData = TempOnboardingData();
        onboardingData.stage = "mother"
        onboardingData.gender = gender
        sharedPreferencesUtil?.setOnboardingProfile(onboardingData)
        sharedPreferencesUtil?.setExitDeeplinkEntrySource("home_p2m")
        val serialize = Gson().toJson(data)
        // Gson writes the whole card payload as JSON so it can be passed as a string to the next
        // screen, along with the calendar entry source.
        openBabyInfoForDob(activity!!, serialize!!, "pregancy_calendar")
    }

    fun bindView(
        p2MNewData: P2MNewData,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        card_index: Int,
        activity: Activity,
    ){
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.activity = activity
        binding.viewModel.let { v ->
            v.bodyOne.background =
                HomeCardUtils.createBottomTopGradient(p2MNewData.gradientList)
            // Html.fromHtml with a mode flag exists only from API 24; below that, footerText and
            // titleOne keep whatever text they already had.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                v.footerText.text = Html.fromHtml(
                    p2MNewData.heading,
                    Html.FROM_HTML_MODE_COMPACT
                )
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                v.titleOne.text = Html.fromHtml(
                    p2MNewData.subheading,
                    Html.FROM_HTML_MODE_COMPACT
                )
            }
            v.titleTwo.text = p2MNewData.subtext
            v.subtitleTwo.text = p2MNewData.girl?.text
            v.subtitleOne.text = p2MNewData.boy?.text
            // The heading is stored now so every later click event from this card includes it as
            // title.
            p2mParams.putString(
                "title",
                p2MNewData.heading
            )
            p2MNewData.tools_list?.let { it1 ->
                if (it1.isNotEmpty() && !itemsAdded) {
                    val inflater = LayoutInflater.from(
                        itemView.context
                    )
                    // Rows are inflated with attachToRoot false and then added by hand, so each
                    // row takes the container's layout params and can be looked up right after.
                    val container = binding.root.findViewById<View>(
                        R.id.featuresLL
                    ) as ViewGroup
                    for (string in it1) {
                        val featureViewLayout = inflater.inflate(
                            R.layout.item_p2m_features_view,
                            container, false
                        )
                        container.addView(featureViewLayout)
                        val featureTv = featureViewLayout.findViewById<TextView>(R.id.featureTv)
                        featureTv.text = string
                    }
                    itemsAdded = true
                }
            }
            // The footer card logs clicked_card with the shared bundle and opens the baby info
            // fetch screen without changing the onboarding profile.
            v.footerCard.setOnClickListener {
                p2mParams.putString("parent", "P2M_nudge_section")
                p2mParams.putString("screen_name", "pregnancy_calendar")
                p2mParams.putString("support_variable", "p2m_new")
                p2mParams.putInt("user_week", SessionManager2.cache.getUserWeekDay(activity).week)
                firebaseAnalyticsUtil?.logEvent("clicked_card", p2mParams)
                openBabyInfoFetch(binding.root.context)
            }
            // The boy card maps to gender "male" and the girl card below maps to "female".
            v.cardOne.setOnClickListener {
                HomeCardUtils.vibrate(binding.root.context)
                p2mParams.putString("cta_text", p2MNewData.boy?.text)
                changeStage("male", p2MNewData)
            }
            v.cardTwo.setOnClickListener {
                HomeCardUtils.vibrate(binding.root.context)
                p2mParams.putString("cta_text", p2MNewData.girl?.text)
                changeStage("female", p2MNewData)
            }
        }
        // The icon is hidden on every bind, whatever the data holds.
        binding.viewModel.iconOne.let { babyImg ->
            HomeCardUtils.makeGone(babyImg)
        }
        // The pendulum animation is loaded and restarted on each bind, so a recycled holder
        // animates again.
        val pendulum = AnimationUtils.loadAnimation(activity, R.anim.ic_pendulum)
        binding.viewModel.footerIcon.startAnimation(pendulum)
    }




}
