/*
 * Renders one interest tile from a ResponseGeneralData, records taps in shared preferences and
 * shows an optional one-time tooltip. handleUi must run before showToolTip: it stores data and
 * sharedPreferencesUtil, which showToolTip reads. When a tapped tile had a visible badge or a
 * tooltip flag, its id is added to two persisted Int lists. Those lists later hide the badge and
 * keep the tooltip from coming back. Analytics go through the FirebaseAnalyticsUtil passed to
 * handleUi, and exceptions in the tap handler go to Crashlytics.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openCardDeeplink

import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.tooltip.Tooltip
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.databinding.ViewInterestItemSelectorBinding
import app.jobs.ResourceUtil.bundleTwoStrings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.params.HomeCardUtils
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipGravity
import app.tooltip.TooltipView as TooltipPopup
import app.tooltip.TooltipPosition
import extensions.makeGone
import extensions.makeVisible

class InterestSelectorViewHolder(val binding: ViewInterestItemSelectorBinding) :
    BaseViewHolder(binding.root), DestroyListener {

    lateinit var bounce: Animation
    var data: ResponseGeneralData? = null
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Kept so the tap handler can dismiss the popup, because it is built with click-to-dismiss
     * turned off.
     */
    private var toolTipView: TooltipPopup? = null
    var isShowToolTip = false
    var toolTipText = ""
    /**
     * Set by the first showToolTip call that finds data bound, even when no popup results, and
     * nothing in this class sets it back to false.
     */
    private var isToolTipVisible = false


    /**
     * Only logs the holder's class name and releases nothing.
     */
    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::" + javaClass.name)

    }

    /**
     * Sends fixed screen and section names plus the bound card's name and id; card_name falls back
     * to an empty string, while card_id may be put as null.
     */
    private fun fireToolTipEvent() {
        val bundle = bundleTwoStrings("screen_name", "community", "section_name", "micro_community")
        bundle.putString("card_name", data?.itemName ?: "")
        bundle.putString("card_id", data?.id)
        firebaseAnalyticsUtil?.trackTooltipViewed(bundle, "microcommunity_birthclub")
    }

/**
 * Binds one item and replaces the tap listener from any earlier bind, capturing this call's data,
 * position and eventsData.
 */
fun handleUi(
        data: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position: Int,
        eventsData: EventsData,
        isHighLighted: Boolean, sectionPosition: Int
    ) {
        setOnDestroyListener(this)
        this.data = data
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        // Items with a contentTag take image, text and badge from it; otherwise the fallback
        // branch uses the item's own image and name.
        data.contentTag?.let { contentTag ->
            Glide.with(itemView.context)
                .load(contentTag.image) // image url
                .listener(
                    GlideImageLoadListener(
                        firebaseAnalyticsUtil as AnalyticsTracker?,
                        contentTag,
                        0
                    )
                )
                .into(binding.avatarImage)
            binding.nameText.text = contentTag.description
            if (contentTag.showBadge) {

                // A badge shows only until the id lands in the click list, and data.id must be
                // non-null and parse as an Int here, since this check runs outside any try.
                if (!isInterestClickData(data.id!!)) {
                    makeVisible(binding.descText)
                    val appUtils =
                        SessionManager2.getInstance(itemView.context.applicationContext)
                    val language = appUtils.getLanguage()
                    // Picks badgeHi for Hindi and badge for every other language.
                    if (language == Language.HINDI) {
                        binding.descText.text = contentTag.badgeHi
                    } else {
                        binding.descText.text = contentTag.badge
                    }
                    bounce = AnimationUtils.loadAnimation(
                        itemView.context.applicationContext,
                        R.anim.ic_jump
                    )
                    // bounce is assigned only in this branch, so it stays uninitialised for
                    // holders that never showed a badge.
                    binding.descText.startAnimation(bounce)
                } else {
                    makeGone(binding.descText)
                }
            } else {
                makeGone(binding.descText)
            }
        } ?: run {
            Glide.with(itemView.context)
                .load(data.image) // image url
                .listener(
                    ImageLoadListener(
                        data,
                        firebaseAnalyticsUtil,
                        3,
                    )
                )
                .into(binding.avatarImage)
            binding.nameText.text = data.name ?: ""
            // A reused holder may still run a bounce from an earlier bind that had a badge, so the
            // animation is cleared before hiding.
            binding.descText.clearAnimation()
            makeGone(binding.descText)
        }

        binding.rootLayout.setOnClickListener {
            try {
                // The visible badge stands for "not yet clicked"; tooltip-flagged items are
                // recorded too, so either signal suppresses future badges and tooltips for this
                // id.
                if (binding.descText.visibility == View.VISIBLE ||
                    (data.showToolTip != null && data.showToolTip == true)
                ) {
                    toolTipView?.dismiss()
                    setInterestClickData(data.id!!)
                    setToolTipInterestClickData(data.id!!)

                }
                // Hidden on every tap, so the badge disappears at once even before the next bind
                // reads the updated list.
                makeGone(binding.descText)
                binding.descText.clearAnimation()
                // Flags eventsData, which is passed to openCardDeeplink below; a missing deeplink
                // falls back to 0 and missing strings to empty.
                eventsData.isInterest = true
                openCardDeeplink(
                    itemView.context!!,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: ""
                    , data.queryParam ?: "",
                    data,
                    position,
                    screenName,
                    "microcommunity",
                    data.id!!,
                    sectionPosition,
                    isHighLighted,
                    eventsData,"",
            )
          } catch (e: java.lang.Exception) {
                // Any failure in the tap path, such as a non-numeric id in toInt, is reported
                // rather than crashing the tap.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    }
    /**
     * Checks the persisted click list for the numeric id; an empty list means nothing has been
     * clicked.
     */
    private fun isInterestClickData(id: String): Boolean {
        val interestClickList = sharedPreferencesUtil.getClickSelectorList()

        return if (interestClickList.isNotEmpty()) {
            interestClickList.contains(id.toInt())
        } else {
            false
        }
    }

    /**
     * Appends the id to the click list only if absent, then rewrites the whole list under
     * click_selector_list, so duplicates never accumulate. For example, [4, 7] with id "9" becomes
     * [4, 7, 9], while id "7" re-saves [4, 7] unchanged.
     */
    private fun setInterestClickData(id: String) {
        val interestClickList = sharedPreferencesUtil.getClickSelectorList()
        if (interestClickList.isNotEmpty()) {
            val set = interestClickList.toMutableList()
            if (!set.contains(id.toInt())) {
                set.add(id.toInt())
            }
            PdpUtils.saveListToPrefs(
                AppPreferences.gson,
                set,
                sharedPreferencesUtil.getContextEditor(),
                "click_selector_list"
            )
        } else {
            // With no stored list, a new list holding just this id is saved.
            val set = mutableListOf<Int>()
            set.add(id.toInt())
            PdpUtils.saveListToPrefs(
                AppPreferences.gson,
                set,
                sharedPreferencesUtil.getContextEditor(),
                "click_selector_list"
            )

        }
    }

    /**
     * Same append-if-absent logic as setInterestClickData, but for click_tooltip_selector_list,
     * whose getter may return null and is treated like empty.
     */
    private fun setToolTipInterestClickData(id: String) {
        val interestClickList = sharedPreferencesUtil.getClickTooltipSelectorList()
        if (interestClickList!=null && interestClickList.isNotEmpty()) {
            val set = interestClickList.toMutableList()
            if (!set.contains(id.toInt())) {
                set.add(id.toInt())
            }
            PdpUtils.saveListToPrefs(
                AppPreferences.gson,
                set,
                sharedPreferencesUtil.getContextEditor(),
                "click_tooltip_selector_list"
            )
        } else {
            val set = mutableListOf<Int>()
            set.add(id.toInt())
            PdpUtils.saveListToPrefs(
                AppPreferences.gson,
                set,
                sharedPreferencesUtil.getContextEditor(),
                "click_tooltip_selector_list"
            )

        }
    }

    private fun showTooltip(
        text: String?,
        gravity: TooltipGravity,
        context: Context,
        anchorView: View
    ) {

        // A null or empty text shows nothing and sends no analytics event.
        text?.let {
            if (it.isNotEmpty()) {
                val tooltipBuilder = TooltipBuilder()
                tooltipBuilder
                    .setOffset(10)
                    .setDuration(90000)
                    .setText(it)
                    .style(R.style.ToolTipLayoutDefaultStyle_Custom1)
                    .setPosition(TooltipPosition.DEFAULT)
                    .setClickToDismiss(false)
                    .attachTo(anchorView, gravity)
                    .build()
                // The popup reference is stored before the viewed event is sent, so a later tap
                // can dismiss it.
                toolTipView = Tooltip.make(context, tooltipBuilder).apply { show() }
                fireToolTipEvent()

            }
        }
    }
    /**
     * Intended to be called after handleUi. A non-null data implies sharedPreferencesUtil was set
     * in the same call, so the lateinit read below is initialised.
     */
    fun showToolTip(){
        if (data != null && !isToolTipVisible) {
            isToolTipVisible = true
             if (data?.showToolTip == true) {
                // Suppresses the tooltip once this id is in the tooltip click list; an id that is
                // not numeric makes toInt throw here.
                val list = sharedPreferencesUtil.getClickTooltipSelectorList()
                var show = true
                 // items whose tooltip was already clicked are not shown again
                 if(list !=null && list.isNotEmpty() && list.contains(data?.id?.toInt())){
                     show = false
                 }
                 // A missing tooltip text becomes empty, which showTooltip then ignores.
                 if(show){
                     val tooltipText = data?.tooltip ?: ""
                    showTooltip(
                        tooltipText, TooltipGravity.BOTTOM,
                         itemView.context,binding.rootLayout
                    )
                }
            }
        }
    }

}
