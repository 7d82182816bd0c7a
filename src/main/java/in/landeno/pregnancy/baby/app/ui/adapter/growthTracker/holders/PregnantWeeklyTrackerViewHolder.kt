/*
 * Binds one weekly growth-tracker card. handleUI fills the size, weight, title and body texts and
 * the comparison image. It then shows or hides the P2M section, depending on whether setP2MNewData
 * ran earlier. handleUI also stores the activity and the two utility objects that the click paths
 * use later, so it must run before any click is handled. The static click helpers and the private
 * changeStage write into one shared p2mParams bundle, log an analytics event with it and open a
 * baby-info screen, and the gender clicks store an onboarding profile first.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import app.prefs.SharedPreferencesUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ClickDispatcher
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import app.databinding.ItemWombbabyTrackerBinding
import app.comments.openBabyInfoFetch
import app.comments.openBabyInfoForDob

class PregnantWeeklyTrackerViewHolder(
    val binding: ItemWombbabyTrackerBinding,
    var context: Activity,
) :
    RecyclerView.ViewHolder(binding.root) {

    var tvBabySize: TextView
    var tvBabyWeight: TextView
    var tvTitle: TextView
    var tvBody: TextView
    var ivBabySize: AppCompatImageView
    /**
     * This is set after the feature rows are first inflated and is never cleared here. Later binds
     * of this holder therefore keep the rows from the first non-empty tools_list.
     */
    private var itemsAdded: Boolean = false
    private var p2MNewData: P2MNewData? = null
    /**
     * Makes impression_card_in_growth_tracker fire at most once per holder instance, even across
     * rebinds.
     */
    var impression_topics_for_you_event: Boolean = false
    /**
     * The same bundle is reused for every event this holder logs, so keys accumulate. A title put
     * by handleUI, or a cta_text from a gender click, is still present when clicked_card is logged
     * later.
     */
    private val p2mParams = Bundle()

    /**
     * These stay null until handleUI assigns them. changeStage dereferences activity with !!, so a
     * gender click before handleUI throws.
     */
    private var activity: Activity? = null
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null


    init {
        tvBabySize = itemView.findViewById<TextView>(R.id.tv_baby_size)
        tvBabyWeight = itemView.findViewById<TextView>(R.id.tv_baby_weight)
        tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        tvBody = itemView.findViewById<TextView>(R.id.tv_body)
        ivBabySize = itemView.findViewById<AppCompatImageView>(R.id.iv_baby_size)
    }

    private fun changeStage(gender: String, data: P2MNewData) {
        p2mParams.putString("parent", "P2M_nudge_section")
        p2mParams.putString("screen_name", "weekly_tracker")
        p2mParams.putString("support_variable", "p2m_new")

        // The comparison ignores case, so Male or MALE picks the boy text, and every other gender
        // string takes the girl branch. Either branch throws if that side of data is null.
        if (gender.equals("male", true)) {
            p2mParams.putString("cta_text", data.boy!!.text)

        } else {
            p2mParams.putString("cta_text", data.girl!!.text)
        }
        p2mParams.putInt("user_week", SessionManager2.cache.getUserWeekDay(activity).week);

        firebaseAnalyticsUtil?.logEvent("clicked_cta", p2mParams)

        // The saved profile always records stage mother together with the clicked gender.
        val tempOnboardingData = TempOnboardingData()
        tempOnboardingData.stage = "mother"
        tempOnboardingData.gender = gender

        sharedPreferencesUtil?.setOnboardingProfile(tempOnboardingData)
        sharedPreferencesUtil?.setExitDeeplinkEntrySource("home_p2m")
        // From here on, data is the Gson JSON string and shadows the P2MNewData parameter.
        val data = Gson().toJson(data)
        openBabyInfoForDob(activity!!, data!!, "weeky_tracker")
    }

    companion object {

        @JvmStatic
        fun onCardClick(
            activityType: PregnantWeeklyTrackerViewHolder,
            activity: Activity,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
            view: View
        ) {
            activityType.p2mParams.putString("parent", "P2M_nudge_section")
            activityType.p2mParams.putString("screen_name", "weekly_tracker")
            activityType.p2mParams.putString("support_variable", "p2m_new")
            activityType.p2mParams.putInt("user_week", SessionManager2.cache.getUserWeekDay(activity).week);

            firebaseAnalyticsUtil?.logEvent("clicked_card", activityType.p2mParams)

            openBabyInfoFetch(activityType.context)
        }

        @JvmStatic
        fun onMaleClick(activityType: PregnantWeeklyTrackerViewHolder, view: View) {
            HomeCardUtils.vibrateShort(activityType.context)
            // This cta_text may be null when boy is missing. changeStage then overwrites it, and
            // it throws on a missing boy or an unset p2MNewData.
            activityType.p2mParams.putString("cta_text",  activityType.p2MNewData?.boy?.text)
            activityType.changeStage("male", activityType.p2MNewData!!)

        }

        @JvmStatic
        fun onFemaleClick(activityType: PregnantWeeklyTrackerViewHolder, view: View) {


            HomeCardUtils.vibrateShort(activityType.context)
            // Works the same as onMaleClick, but with the girl text and the gender female.
            activityType.p2mParams.putString("cta_text", activityType.p2MNewData?.girl?.text)
            activityType.changeStage("female", activityType.p2MNewData!!)

        }

    }


    fun handleUI(
        slotData: ResponseListFetchHomeCardsDetails,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        activity: Activity,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.activity = activity
        tvBabySize.setText(slotData.ideal_height)
        tvBabyWeight.setText(slotData.ideal_weight)
        // Example: a fruit_description of Mango gives 'Mango' followed by a space and the
        // text_sized_baby string.
        tvTitle.setText("\'" + slotData.fruit_description +"\' "+ context.getString(R.string.text_sized_baby))
        tvBody.setText(slotData.body)


        context?.let {
            // Clearing first stops a recycled holder from showing the previous card's image while
            // the new one loads.
            Glide.with(it.getApplicationContext()).clear(ivBabySize)
        }
        context?.let {
            val request = Glide.with(it.getApplicationContext()).load(slotData.size_comparision_image).centerInside().apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerInside())
            // The cast requires the passed FirebaseAnalyticsUtil to also be an AnalyticsTracker;
            // otherwise it throws ClassCastException.
            request.listener(ImageLoadListener(firebaseAnalyticsUtil as AnalyticsTracker, slotData)).into(ivBabySize)
        }
        if (p2MNewData != null) {
            val layout = binding.mRootLayout

            HomeCardUtils.makeVisible(layout)
            val p2mCard = binding.p2mCard
            if (!impression_topics_for_you_event) {
                firebaseAnalyticsUtil.trackSimpleEvent("impression_card_in_growth_tracker")
                impression_topics_for_you_event = true
            }
            val bgColor = p2mCard.p2mBackground
            val subheading = p2mCard.subheading
            val heading = p2mCard.heading
            // gradientList must be non-null here, or the !! throws.
            bgColor.background = HomeCardUtils.createBottomTopGradient(p2MNewData?.gradientList!!)
            // Before API 24 the heading is shown as raw text, so any HTML tags appear literally.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                heading.text = Html.fromHtml(p2MNewData?.heading, Html.FROM_HTML_MODE_COMPACT)
            } else {
                heading.text = p2MNewData?.heading
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                subheading.text = Html.fromHtml(p2MNewData?.subheading, Html.FROM_HTML_MODE_COMPACT)
            } else {
                subheading.text = p2MNewData?.subheading
            }
            p2mCard.subtext.text = p2MNewData?.subtext
            p2mCard.girlText.text = p2MNewData?.girl?.text
            p2mCard.boyText.text = p2MNewData?.boy?.text
            p2mParams.putString("title", p2MNewData?.heading)

            p2MNewData?.tools_list?.let {
                // Example: a three-item tools_list on the first bind inflates three rows into
                // featuresLL. A rebind adds none, because itemsAdded is already true.
                if (it.size > 0 && !itemsAdded) {
                    val inflater = LayoutInflater.from(itemView.context)
                    val parent = binding.root.findViewById<ViewGroup>(R.id.featuresLL)
                    for (i in 0 until it.size) {
                        val view = inflater.inflate(R.layout.item_p2m_features_view, parent, false)
                        parent.addView(view)
                        val textView = view.findViewById<TextView>(R.id.featureTv)
                        textView.text = it[i]
                    }
                    itemsAdded = true
                }
            }


            // The listeners are replaced on every bind and hold this holder, which reads
            // p2MNewData only when a click happens.
            p2mCard.cardView.setOnClickListener(
                ClickDispatcher(this, activity, firebaseAnalyticsUtil, 25)
            )
            p2mCard.maleButton.setOnClickListener(
                PregnantWeeklyTrackerClickListener(
                    this,
                    0
                )
            )
            p2mCard.femaleButton.setOnClickListener(
                PregnantWeeklyTrackerClickListener(
                    this,
                    1
                )
            )
            val babyImg = binding.mItemData.iconOne

            HomeCardUtils.makeGone(babyImg)
            // The pendulum animation is started again on each bind that has P2M data.
            val animation: Animation =
                AnimationUtils.loadAnimation(activity, R.anim.ic_pendulum)
            binding.p2mCard.pendulumView.startAnimation(animation)

        } else {
            // Without P2M data, mRootLayout is hidden instead of shown.
            val layout = binding.mRootLayout
            HomeCardUtils.makeGone(layout)
        }
    }

    /**
     * This must be called before handleUI for the P2M section to appear on that bind.
     */
    fun setP2MNewData(p2MNewData: P2MNewData) {
        this.p2MNewData = p2MNewData
    }
}
