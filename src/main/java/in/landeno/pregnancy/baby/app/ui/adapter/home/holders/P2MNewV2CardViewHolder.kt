/*
 * Binds a home-feed card offering a boy or a girl choice. Picking one saves a mother-stage
 * onboarding profile with that gender and opens the date-of-birth flow with the card as JSON.
 * handleCard runs on each bind: a fixed card is collapsed and handed to an EventBus subscriber,
 * and any other card gets its texts, gradient, feature rows and click listeners. One Bundle of
 * analytics parameters lives as long as the holder and collects keys across binds and clicks.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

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
import org.greenrobot.eventbus.EventBus
import com.google.gson.Gson
import app.databinding.ViewP2mNewCardBinding
import injection.SharedPrefFirebaseDependency
import app.payload.P2MDataHolder
import app.analytics.params.HomeCardUtils
import app.helpers.ServiceLocator
import app.comments.openBabyInfoFetch
import app.comments.openBabyInfoForDob
import app.prefs.SharedPreferencesUtil

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class P2MNewV2CardViewHolder : RecyclerView.ViewHolder {
    var binding: ViewP2mNewCardBinding
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var tempOnboardingData: TempOnboardingData? = null
    var gradientList: ArrayList<String>
    /**
     * Reused for every event this holder logs. title from handleCard and cta_text from a boy or
     * girl tap stay in the bundle, so a later clicked_card event also carries the last cta_text
     * put.
     */
    private val p2mParams = Bundle()
    /**
     * Set once feature rows exist. A recycled holder rebound with a different tools_list keeps the
     * rows from its first bind.
     */
    var itemsAdded = false
    /**
     * Layout heights captured before the first collapse so a later non-fixed bind can undo the
     * zero height. They stay null if the holder never collapsed.
     */
    private var parentLayoutHeight: Int? = null
    private var constraintLayoutHeight: Int? = null

    /**
     * The cast assumes the service locator returns a SharedPrefFirebaseDependency for that class
     * key.
     */
    constructor(binding: ViewP2mNewCardBinding) : super(binding.root) {
        this.binding = binding
        val entryPoint = ServiceLocator.get(
            MyloApplication.getInstance(), SharedPrefFirebaseDependency::class.java
        ) as SharedPrefFirebaseDependency
        sharedPreferencesUtil = entryPoint.sharedPreferencesUtil
        firebaseAnalyticsUtil = entryPoint.firebaseAnalyticsUtil
        gradientList = arrayListOf(
            "#dfc1f0", "#e8daf3", "#bbcceb", "#c4d6f6", "#ffffff"
        )
    }

    fun animationJulla() {
        val animation =
            AnimationUtils.loadAnimation(itemView.context, R.anim.ic_pendulum)
        binding.includedBinding.footerIcon.startAnimation(animation)

    }

    /**
     * Logs clicked_cta, then stores a fresh profile with stage mother and the given gender and
     * sets the exit source to home_p2m. It then opens the date-of-birth flow with the whole card
     * serialized by Gson.
     */
    private fun changeStage(gender: String, data: P2MNewData?) {
        p2mParams.putString("parent", "P2M_nudge_section")
        p2mParams.putString("screen_name", "Home")
        p2mParams.putString("support_variable", "p2m_new")
        p2mParams.putInt("user_week", SessionManager2.cache.getUserWeekDay(itemView.context).week)
        firebaseAnalyticsUtil?.logEvent("clicked_cta", p2mParams)
        tempOnboardingData = TempOnboardingData()
        tempOnboardingData!!.stage = "mother"
        tempOnboardingData!!.gender = gender
        sharedPreferencesUtil?.onboardingProfile = tempOnboardingData
        if (sharedPreferencesUtil != null) {
            sharedPreferencesUtil?.exitDeeplinkEntrySource = "home_p2m"
        }
        val json = Gson().toJson(data)
        openBabyInfoForDob(
            itemView.context,
            json,
            "home"
        )

    }

    /**
     * The footer card listener ends here. It logs clicked_card and opens the baby-info fetch flow
     * without writing any onboarding profile.
     */
    fun onCardClick(holder: P2MNewV2CardViewHolder, v: View?) {
        holder.p2mParams.putString("parent", "P2M_nudge_section")
        holder.p2mParams.putString("screen_name", "Home")
        holder.p2mParams.putString("support_variable", "p2m_new")
        holder.p2mParams.putInt(
            "user_week",
            SessionManager2.cache.getUserWeekDay(holder.itemView.context).week
        )
        if (holder.firebaseAnalyticsUtil != null) {
            holder.firebaseAnalyticsUtil?.logEvent(
                "clicked_card",
                holder.p2mParams
            )
        }
        openBabyInfoFetch(holder.binding.root.context)
    }

    /**
     * cta_text is put before changeStage so clicked_cta carries the tapped label, and a null data
     * or boy entry puts null. onGirlClick mirrors this with the girl entry and female.
     */
    private fun onBoyClick(holder: P2MNewV2CardViewHolder, data: P2MNewData?, v: View) {

        HomeCardUtils.vibrateShort(holder.binding.root.context)
        holder.p2mParams.putString("cta_text", data?.boy?.text)
        holder.changeStage("male", data)

    }

    private fun onGirlClick(holder: P2MNewV2CardViewHolder, data: P2MNewData?, v: View) {

        HomeCardUtils.vibrateShort(holder.binding.root.context)
        holder.p2mParams.putString("cta_text", data?.girl?.text)
        holder.changeStage("female", data)

    }

    /**
     * A recycled holder may have been collapsed by an earlier fixed item, so the non-fixed path
     * restores heights and visibility before filling views.
     */
    fun handleCard(p2MNewData: P2MNewData) {
        if (p2MNewData.isFixed) {
            p2MNewData.visibility = true
            EventBus.getDefault().post(P2MDataHolder().apply { data = p2MNewData })
            // Only the first collapse records heights. Recording after the zero assignment below
            // would save 0, and the card could never grow back.
            if (parentLayoutHeight == null) {
                parentLayoutHeight = binding.includedBinding.parentLayout.getLayoutParams().height
                constraintLayoutHeight = binding.constraintLayout.getLayoutParams().height
            }
            binding.includedBinding.parentLayout.setVisibility(View.GONE)
            binding.includedBinding.parentLayout.getLayoutParams().height = 0
            binding.constraintLayout.setVisibility(View.GONE)
            binding.constraintLayout.getLayoutParams().height = 0
            return
        }
        // If the holder never collapsed, these are null and the layout keeps its inflated params.
        parentLayoutHeight?.let { binding.includedBinding.parentLayout.getLayoutParams().height = it }
        constraintLayoutHeight?.let { binding.constraintLayout.getLayoutParams().height = it }
        binding.includedBinding.parentLayout.setVisibility(View.VISIBLE)
        HomeCardUtils.makeVisible(binding.constraintLayout)
        binding.includedBinding.bodyOne.background =
            HomeCardUtils.createBottomTopGradient(p2MNewData.gradientList)
        // The flag-taking fromHtml overload exists from API 24, so older devices use the
        // single-argument form. heading and subheading are parsed as HTML, while subtext and the
        // option labels are set as plain text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.includedBinding.footerText.text =
                Html.fromHtml(p2MNewData.heading, (Html.FROM_HTML_MODE_COMPACT))
        } else {
            binding.includedBinding.footerText.text = Html.fromHtml(p2MNewData.heading)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.includedBinding.titleOne.text =
                Html.fromHtml(p2MNewData.subheading, (Html.FROM_HTML_MODE_COMPACT))
        } else {
            binding.includedBinding.titleOne.text = Html.fromHtml(p2MNewData.subheading)
        }
        binding.includedBinding.titleTwo.text = p2MNewData.subtext
        binding.includedBinding.subtitleTwo.text = p2MNewData.girl?.text
        binding.includedBinding.subtitleOne.text = p2MNewData.boy?.text
        p2mParams.putString("title", p2MNewData.heading)
        // Feature rows are inflated only once per holder
        if (p2MNewData.tools_list != null && p2MNewData.tools_list!!.size > 0) {
            // Each string in tools_list becomes one inflated row added to featuresLL. A null or
            // empty list adds nothing and leaves itemsAdded false.
            if (!itemsAdded) {
                val inflater2 = LayoutInflater.from(binding.root.context)
                val featuresLL = binding.root.findViewById<ViewGroup>(R.id.featuresLL)
                for (list in p2MNewData.tools_list!!) {
                    val item: View = inflater2.inflate(
                        R.layout.item_p2m_features_view,
                        featuresLL,
                        false
                    )
                    featuresLL.addView(item)
                    val tvFeature = item
                        .findViewById<TextView>(R.id.featureTv)
                    tvFeature.text = list
                }
                itemsAdded = true
            }
        }
        // Listeners are replaced on every bind so the boy and girl lambdas capture the current
        // p2MNewData.
        binding.includedBinding.footerCard.setOnClickListener(View.OnClickListener { v ->
            onCardClick(
                this@P2MNewV2CardViewHolder,
                v
            )
        })
        binding.includedBinding.cardOne.setOnClickListener(View.OnClickListener { v ->
            onBoyClick(
                this@P2MNewV2CardViewHolder,
                p2MNewData,
                v
            )
        })
        binding.includedBinding.cardTwo.setOnClickListener(View.OnClickListener { v ->
            onGirlClick(
                this@P2MNewV2CardViewHolder,
                p2MNewData,
                v
            )
        })
        HomeCardUtils.makeGone(binding.includedBinding.iconOne)
        animationJulla()

    }

}
