/*
 * Shows a row of category filter chips built from a list of ResponseGeneralData, tracks which chip
 * is selected, and reports card impressions and clicks to analytics. The selection lives in each
 * item's isSelected flag: changeTheSelection rewrites the flags and rebinds, and bindView reads
 * them to style the chip. Host code calls handleVisibleCard with the positions now on screen, and
 * cardImpressionIds makes sure each card id is logged only once per adapter instance. A click
 * either opens a deeplink through the host activity (grid mode) or selects the chip and asks the
 * host activity to select and scroll to the matching tab. The host activity is held through a
 * WeakReference, so every use of it goes through get().
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra

import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import extensions.dpToPx

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieDrawable
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils

import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails

import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemSmartCategoryFilterBindingImpl
import app.analytics.params.HomeCardUtils.buildShortQueryParams
import extensions.makeGone
import extensions.makeVisible
import extensions.putContentBundle
import extensions.stripQueryString
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * isGridViewOn decides what a click does and hides the divider. isFromGrid only matters in grid
 * mode, where it turns off the screen-relative chip width.
 */
class SmartCategoryFilterAdapter(
    val dataList: ArrayList<ResponseGeneralData>,
    val activity: WeakReference<Activity?>,
    val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    val screenName: String,
    val isGridViewOn: Boolean,
    val isFromGrid: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the ids already logged as impressions. The shown code never clears it, so a card is
     * reported once for as long as this adapter lives.
     */
    val cardImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    /**
     * Sent as section_name in every event and passed to buildShortQueryParams when the
     * query_params value is built.
     */
    val sectionName = "top_filter_category"


    /**
     * Leaves exactly one item selected when position is in range. A position outside the list,
     * such as -1, clears every flag. The full rebind is needed so the chip that was selected
     * before also loses its styling.
     */
    fun changeTheSelection(position: Int) {
        dataList.forEachIndexed { index, responseGeneralData ->
            responseGeneralData.isSelected = index == position
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * visiblePositions are adapter indexes, sectionIndex is sent as section_position, and
     * isSubTabView picks which impression event is logged.
     */
    fun handleVisibleCard(
        visiblePositions: ArrayList<Int>,
        eventsData: EventsData,
        isSubTabView: Boolean,
        sectionIndex: String
    ) {
        for (index in visiblePositions) {
            // Stale indexes at or beyond the list size are skipped, for example after the list has
            // shrunk.
            if (dataList.size > index) {
                var cardData: ResponseGeneralData = dataList[index]
                // Each card impression is reported only once
                try {
                    // A card with a null id never matches here and is never added below, so it is
                    // logged again on every call.
                    if (cardImpressionIds.contains(cardData.id)) continue
                } catch (ignored: Exception) {
                    continue
                }
                try {
                    val bundle = Bundle()
                    try {
                        // itemName is used as it is. Only the fallback name is cut to 99
                        // characters, so a 150-character name sends its first 99.
                        var cardName = cardData.itemName ?: ""
                        if (cardName.isBlank()) {
                            cardName = cardData.name ?: ""
                            if (cardName.length > 99) {
                                cardName = cardName.substring(0, 99)
                            }
                        }
                        bundle.putString(
                            "name", eventsData.actualKeyName
                        )
                        bundle.putString(
                            "card_id", cardData.id ?: ""
                        )
                        bundle.putString(
                            "card_name", cardName
                        )
                        bundle.putString("section_name", sectionName)
                        bundle.putString(
                            "card_title", cardData.heading ?: ""
                        )
                        bundle.putString(
                            "card_display_style", cardData.itemType ?: ""
                        )
                        bundle.putString(
                            "card_ui", cardData.viewType ?: ""
                        )
                        bundle.putString(
                            "shape", cardData.itemType ?: ""
                        )
                        bundle.putString("section_position", sectionIndex)
                        // Positions are sent 1-based: index 0 becomes "1".
                        bundle.putString("position", (index + 1).toString())
                        bundle.putString("shape", cardData.itemType ?: "")
                        // A missing deeplink type is sent as 0, not left out.
                        bundle.putInt(
                            "deeplink", (cardData.deeplink ?: 0)
                        )
                        // source_logic, serve_logic and flag are added only when non-empty, so
                        // those keys are absent rather than blank.
                        if ((cardData.sourceLogic?.length ?: 0) > 0) {
                            bundle.putString("source_logic", cardData.sourceLogic)
                        }
                        if ((cardData.serveLogic?.length ?: 0) > 0) {
                            bundle.putString("serve_logic", cardData.serveLogic)
                        }
                        if ((cardData.textFlag?.text?.length ?: 0) > 0) {
                            bundle.putString("flag", cardData.textFlag?.text)
                        }
                        // Only the part before the query string is sent as deeplink_value. The
                        // query part is reported separately as query_params.
                        bundle.putString(
                            "deeplink_value", stripQueryString((cardData.deeplinkValue
                                ?: ""))
                        )
                        // query_params comes from queryParam when it has text, and otherwise from
                        // deeplinkValue.
                        if ((cardData.queryParam?.length ?: 0) > 0) {
                            bundle.putString(
                                "query_params", buildShortQueryParams(
                                    cardData.queryParam ?: "", eventsData, sectionName
                                )
                            )
                        } else {
                            bundle.putString(
                                "query_params", buildShortQueryParams(
                                    cardData.deeplinkValue ?: "", eventsData, sectionName
                                )
                            )
                        }
                        if (cardData.content != null) {
                            putContentBundle(bundle, cardData.content!!)
                        }
                        if (eventsData.tools.length > 0) bundle.putString("tools", eventsData.tools)
                        // Screens listed here report through the general screen impression event
                        if (!isSubTabView && !eventsData.isFestPage
                            && eventsData.screenName != "baby_diet_chart"
                            && eventsData.screenName != "period_tracker"
                            && screenName != "topic_detail"
                            && screenName != "baby_music"
                            && screenName != "weight_tracker"
                            && eventsData.screenType != "profile"
                            && eventsData.screenName != "daily_tip"
                        ) {
                            // In this branch the event name is built from the adapter's
                            // screenName: for example "home" gives impression_card_in_home.
                            bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                            if (isSubTabView) {
                                bundle.putString(
                                    "screen_key",
                                    eventsData.screenKey
                                )
                                bundle.putString(
                                    "screen_name",
                                    eventsData.screenName
                                )
                                bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                            }
                            firebaseAnalyticsUtil.logEvent(
                                "impression_card_in_" + screenName,
                                bundle
                            )
                        } else {
                            // The general-screen event is used for sub-tab views, fest pages and
                            // the listed screens, and it carries the screen identity in the bundle
                            // instead of in the event name.
                            try {
                                bundle.putString(
                                    "screen_key",
                                    eventsData.screenKey
                                )
                                // For topic_detail the parent screen's name is sent instead of the
                                // current one.
                                if (screenName == "topic_detail") bundle.putString(
                                    "screen_name",
                                    eventsData.mainScreenName
                                )
                                else bundle.putString(
                                    "screen_name",
                                    eventsData.screenName
                                )
                                bundle.putString("subtab_screen_name", eventsData.subTabScreenName)

                                // screen_type "tools" is set for these two screens. A profile
                                // screen type below writes "profile" over it, because that check
                                // runs later.
                                if (screenName == "baby_music" || screenName == "weight_tracker") bundle.putString(
                                    "screen_type",
                                    "tools"
                                )
                                // A tag id below zero means no tag, so screen_id is left out.
                                if (eventsData.tagDetailTagId > -1) {
                                    bundle.putInt(
                                        "screen_id",
                                        eventsData.tagDetailTagId
                                    )
                                }
                                if (eventsData.screenType == "profile") {
                                    bundle.putString("screen_type", "profile")
                                    bundle.putInt("profile_id", eventsData.profileId)
                                }
                                // The product's own deeplinkValue is sent as id, along with a flag
                                // that a product is attached.
                                if (cardData.productData != null) {
                                    bundle.putBoolean("is_product_available", true)
                                    bundle.putString(
                                        "id",
                                        cardData.productData!!.deeplinkValue ?: ""
                                    )
                                }
                                firebaseAnalyticsUtil.logEvent(
                                    "impression_card_in_general_screen",
                                    bundle
                                )
                            } catch (Exception: Exception) {
                            }

                        }
                    } catch (Exception: Exception) {
                    }
                    try {
                        // The id is recorded even when building or logging the event threw,
                        // because the inner catch swallows those errors. A failed impression is
                        // therefore not retried.
                        cardData.id?.let { cardImpressionIds.add(it) }
                    } catch (ignored: Exception) {
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * onCreateViewHolder only creates SmartCategoryFilterViewHolder, so this check matches every
     * holder it hands out.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SmartCategoryFilterViewHolder) {
            holder.bindView(dataList[position], position)
        }
    }

    inner class SmartCategoryFilterViewHolder(val binding: ItemSmartCategoryFilterBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every call resets size, padding, divider, icon, title and click listener, because
         * recycled holders keep whatever the previous item set.
         */
        fun bindView(data: ResponseGeneralData, position: Int) {
            // Starts at a fixed 80dp width. Grid mode may replace this with a width based on the
            // screen further down.
            var layoutParams =
                LayoutParams(80.dpToPx(), FrameLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(8.dpToPx(), 4.dpToPx(), 8.dpToPx(), 0.dpToPx())
            binding.rootLayout.layoutParams = layoutParams
            // A selected chip gets less icon padding, so its icon draws larger. The text size is
            // the same in both cases.
            if (data.isSelected ?: false) {
                binding.iconView.setPadding(4, 4, 4, 4)
                binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            } else {
                binding.iconView.setPadding(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
                binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

            }
            // Outside grid mode the divider marks the selected chip. In grid mode it is always
            // hidden.
            if (!isGridViewOn) {
                binding.dividerView.isVisible = data.isSelected ?: false
            } else {
                binding.dividerView.makeGone()
            }
            // When icon is null neither view is touched, so the holder keeps the icon views as its
            // previous binding left them.
            if (data.icon != null) {
                // A URL ending in .json is loaded as a Lottie animation. Any other URL is loaded
                // as an image with Glide.
                val isJson = data.icon?.endsWith(".json")
                if (isJson!!) {
                    // A repeat count of -1 makes the animation loop forever, restarting from the
                    // first frame each time.
                    binding.lottieView.repeatCount = -1
                    binding.lottieView.repeatMode = LottieDrawable.RESTART
                    binding.lottieView.setAnimationFromUrl(data.icon)
                    // Old listeners are removed first so a recycled holder does not pile up
                    // listeners from earlier bindings.
                    binding.lottieView.removeAllLottieOnCompositionLoadedListener()
                    binding.lottieView.addLottieOnCompositionLoadedListener {
                        it?.let {
                            binding.lottieView.playAnimation()
                        }
                    }
                    binding.iconView.makeGone()
                    binding.lottieView.makeVisible()
                } else {
                    // The image is only requested while the host activity is not finishing.
                    if (activity != null) {
                        val isFinishing = activity.get()?.isFinishing
                        if (!isFinishing!!) {
                            GlideAndShareUtils.loadUrl(binding.iconView, data.icon)
                        }
                    }
                    binding.lottieView.makeGone()
                    binding.iconView.makeVisible()
                }
            }
            binding.titleText.text = data.name ?: ""
            binding.titleText.isSelected = (data.isSelected ?: false)
            // With more than 4 chips, each chip becomes 23% of the screen width: on a 1080 px
            // screen that is 248.4, cut to 248 px by toInt.
            if (isGridViewOn && !isFromGrid) {
                binding.titleText.isSelected = true
                if (dataList.size > 4) {
                    val widthOfTheScreen = widthOfTheScreen() * 0.23
                    val layoutParams =
                        LayoutParams(
                            widthOfTheScreen.toInt(),
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    binding.rootLayout.layoutParams = layoutParams
                }
            }
            // In grid mode the title is always marked selected, whatever the item's own flag says.
            if (isGridViewOn) {
                binding.titleText.isSelected = true
            }
            // The event bundle is built from the data captured at bind time, so it always
            // describes the item this holder was last bound to.
            binding.rootLayout.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("name", data.name ?: "")
                bundle.putString("card_id", data.id ?: "")
                bundle.putString("card_name", data.name ?: "")
                bundle.putString("section_name", sectionName)
                bundle.putString("screen_name", screenName)
                // This local shadows the constructor's weak reference for the rest of the
                // listener, which is why the non-grid branch reaches the property through the
                // outer-class label.
                val activity = activity.get()
                // In grid mode a click opens content and does not change the selection.
                if (isGridViewOn) {
                    activity?.let {
                        if (activity is SelroTraDetailActivity) {
                            activity.let {
                                try {
                                    if (data.id != null) {
                                        val responseListHomeCardsDetails =
                                            ResponseListHomeBannerCardsDetails()
                                        responseListHomeCardsDetails.deeplink =
                                            (data.deeplink ?: 0).toString()
                                        responseListHomeCardsDetails.deeplink_value =
                                            data.deeplinkValue ?: ""
                                        // The host activity's queryParams get the item id appended
                                        // as sm: "a=1" with id "42" gives "a=1&sm=42".
                                        responseListHomeCardsDetails.deeplinkExtraValue =
                                            activity.queryParams + "&sm=" + data.id!!
                                        responseListHomeCardsDetails.isFromCategory =
                                            true
                                        // If no intent can be resolved, nothing starts, but the
                                        // click event below is still logged.
                                        val intent = DeeplinkHandler(activity)
                                            .getDeeplinkIntent(responseListHomeCardsDetails)
                                        intent?.let { intent1 ->
                                            activity.startActivity(intent1)
                                        }
                                        // This path logs through the activity's chatClient. The
                                        // firebaseAnalyticsUtil call at the end of the listener
                                        // only runs in the non-grid branch.
                                        activity.chatClient.logEvent(
                                            "clicked_card_in_general_screen",
                                            bundle
                                        )
                                    }
                                } catch (e: Exception) {
                                    // Any failure while building or starting the intent is
                                    // reported to Crashlytics instead of crashing the click.
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }

                            }
                        } else if (activity is SelroTraDetailActivityNew) {
                            activity.let {
                                // The new detail activity receives the deeplink, the item id and
                                // the event bundle and handles the rest. A null id does nothing.
                                if (data.id != null) activity.openDeeplink(
                                    data.deeplink
                                        ?: 0,
                                    data.deeplinkValue
                                        ?: "", data.id!!, bundle
                                )
                            }
                        }
                    }
                } else {
                    // The selection is updated before the host is told, so the chip styling
                    // changes at once, even if the calls below do nothing.
                    changeTheSelection(
                        position
                    )
                    // Each host call below casts the host's currentActivity to the same type as
                    // the host, and each one is skipped when the item id is null.
                    val hostActivity = this@SmartCategoryFilterAdapter.activity.get()
                    if (hostActivity is SelroTraDetailActivity) {
                        if (data.id != null) {
                            (hostActivity.currentActivity as SelroTraDetailActivity).selectTab(
                                data.id!!,
                                false,
                                true
                            )
                        }
                        if (data.id != null) {
                            (hostActivity.currentActivity as SelroTraDetailActivity).run {
                                // Only ids recorded in tabPositions cause a scroll. The list is
                                // placed so that filterPosition sits 300 px from the top.
                                if (tabPositions.containsKey(data.id)) {
                                    val subCategoryPosition: TermIdPosition? =
                                        tabPositions[data.id]
                                    subCategoryPosition?.let {
                                        (this.binding.listFourth.layoutManager as LinearLayoutManager).run {
                                            scrollToPositionWithOffset(
                                                subCategoryPosition.filterPosition,
                                                300
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        if (data.id != null) {
                            (hostActivity.currentActivity as SelroTraDetailActivity).trackSubtabChanged(
                                data.name ?: "",
                                data.id!!, "click"
                            )
                        }
                    } else if (hostActivity is SelroTraDetailActivityNew) {
                        // The new detail activity gets the same three steps, selecting the tab,
                        // scrolling to it and tracking the change, through its own methods.
                        if (data.id != null) {
                            (hostActivity.currentActivity as SelroTraDetailActivityNew).scrollToTabKey(
                                data.id!!,
                                false,
                                true
                            )
                        }
                        if (data.id != null) {
                            (hostActivity.currentActivity as SelroTraDetailActivityNew).smoothScrollToTab(
                                data.id!!
                            )
                        }
                        if (data.id != null) {
                            (hostActivity.currentActivity as SelroTraDetailActivityNew).trackSubTabChanged(
                                data.name ?: "",
                                data.id!!, "click"
                            )
                        }
                    }
                    // Logged for every non-grid click, including when the host is neither detail
                    // activity.
                    firebaseAnalyticsUtil.logEvent("clicked_card_in_general_screen", bundle)
                }
            }
        }
    }

    /**
     * The row is inflated without being attached, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSmartCategoryFilterBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_smart_category_filter, parent, false)
        return SmartCategoryFilterViewHolder(binding)
    }


    /**
     * If the activity is gone, the metrics stay at their defaults and the width comes back as 0,
     * which makes the grid chip width 0 as well.
     */
    fun widthOfTheScreen(): Int {
        var displayMetrics = DisplayMetrics();
        activity.get()?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }
}
