/*
 * Renders an article-highlights section as a two-column grid plus an optional extra card, and logs
 * analytics for it. bindView first stores the analytics helper, screen name, event context and
 * class name in fields. It then splits the items into an even-sized grid list and a possible last
 * item, and calls fireImpression, which reads those stored fields. So the fields must be set
 * before fireImpression runs. cardImpressionIds lives as long as the holder, so rebinding skips
 * headings already logged.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.putContentBundle
import app.analytics.FirebaseAnalyticsUtil
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ClinicBinding
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.analytics.params.HomeCardUtils
import app.payload.CountValue

class ArticleHighlightsTrackerViewHolder(val binding: ClinicBinding): RecyclerView.ViewHolder(binding.root) {
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var filterAdapter: ArticleHighlightsAdapter? = null
    private val sectionName = "ARTICLE_HIGHLIGHTS"
    private var screenName = ""
    private var eventsData: EventsData = EventsData()
    /**
     * Created on first access without synchronization. Impressions are keyed by heading, with a
     * null heading stored as an empty string, so at most one null-heading item is logged per
     * holder.
     */
    val cardImpressionIds: ArrayList<String> by lazy(LazyThreadSafetyMode.NONE) { createCardImpressionIds() }
    companion object {
        private fun createCardImpressionIds(): ArrayList<String> {
            return ArrayList()
        }

    }
    private var className: String? = null
    /**
     * Logs one impression event per item whose heading is not yet in cardImpressionIds, using the
     * eventsData and screenName fields stored by bindView.
     */
    private fun fireImpression(list: ArrayList<ResponseGeneralData>) {
        for (i in 0 until list.size) {
            val data = list[i]
            try {
                if (cardImpressionIds.contains(data.heading ?: "")) {
                    continue
                }
                try {
                    var itemName = data.itemName ?: ""
                    // Only the fallback name is cut to 99 characters; for example, a 150-character
                    // name is logged as its first 99. A non-blank itemName is sent at full length.
                    if (itemName.isBlank()) {
                        itemName = data.name ?: ""
                        if (itemName.length > 99) {
                            itemName = itemName.substring(0, 99)
                        }
                    }
                    val bundle = Bundle()
                    bundle.putString("name", eventsData.actualKeyName)
                    bundle.putString("card_id", data.id ?: "")
                    bundle.putString("card_name", itemName)
                    bundle.putString("section_name", sectionName)
                    bundle.putString("card_title", data.heading ?: "")
                    bundle.putString("card_display_style", data.itemType ?: "")
                    bundle.putString("card_ui", data.viewType ?: "")
                    bundle.putString("shape", data.itemType ?: "")
                    // Position is 1-based over the full item list, so an odd last item shown
                    // outside the grid still gets the next number.
                    bundle.putString("position", (i + 1).toString())
                    bundle.putString("shape", data.itemType ?: "")
                    bundle.putInt("deeplink", data.deeplink ?: 0)
                    if (data.sourceLogic != null && data.sourceLogic!!.isNotEmpty()) {
                        bundle.putString("source_logic", data.sourceLogic)
                    }
                    if (data.serveLogic != null && data.serveLogic!!.isNotEmpty()) {
                        bundle.putString("serve_logic", data.serveLogic)
                    }
                    data.textFlag?.let {
                        it.text?.let {
                            if (it.isNotEmpty()) {
                                bundle.putString("flag", data.textFlag?.text)
                            }
                        }
                    }
                    val deeplinkValue = data.deeplinkValue ?: ""
                    bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(deeplinkValue))
                    // A non-empty queryParam is used as the source for the short query params;
                    // otherwise they are built from the deeplink value.
                    if ((data.queryParam?.length ?: 0) > 0) {
                        bundle.putString(
                            "query_params",
                            HomeCardUtils.buildShortQueryParams(
                                data.queryParam ?: "",
                                eventsData,
                                sectionName
                            )
                        )

                    } else {
                        bundle.putString(
                            "query_params",
                            HomeCardUtils.buildShortQueryParams(
                                deeplinkValue,
                                eventsData,
                                sectionName
                            )
                        )
                    }
                    data.content?.let { putContentBundle(bundle, it) }
                    if (eventsData.tools.length > 0) {
                        bundle.putString("tools", eventsData.tools)
                    }
                    bundle.putString("screen_key", eventsData.screenKey)
                    // The topic_detail screen reports the main screen name instead of the event's
                    // own screen name.
                    if (screenName == "topic_detail") {
                        bundle.putString("screen_name", eventsData.mainScreenName)
                    } else {
                        bundle.putString("screen_name", eventsData.screenName)
                    }
                    bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                    if (screenName == "baby_music" || screenName == "weight_tracker") {
                        bundle.putString("screen_type", "tools")
                    }
                    // screen_id is sent only for a tag id of 0 or more, so a value of -1 leaves it
                    // out.
                    if (eventsData.tagDetailTagId > -1) {
                        bundle.putInt("screen_id", eventsData.tagDetailTagId)
                    }
                    // Because this runs after the tools check, a profile screen type overwrites a
                    // tools value put for the same bundle.
                    if (eventsData.screenType == "profile") {
                        bundle.putString("screen_type", "profile")
                        bundle.putInt("profile_id", eventsData.profileId)
                    }
                    data.productData?.let {
                        bundle.putBoolean("is_product_available", true)
                        bundle.putString("id", it.deeplinkValue ?: "")
                    }

                    firebaseAnalyticsUtil?.logEvent("impression_card_in_general_screen", bundle)
                } catch (e: Exception) {
                    // A failure while building or logging is recorded, but the heading is still
                    // added below, so that item is not retried on a later bind.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                cardImpressionIds.add(data.heading ?: "")
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Stores the call's context in fields, fills the grid adapter and then fires impressions. It
     * then shows or hides the extra card for an odd last item.
     */
    fun bindView(data: ResponseGeneralData, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, screenName:String,eventsData: EventsData, className: String) {
        this.eventsData = eventsData
        this.screenName = screenName
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.className = className
        val list = ArrayList<ResponseGeneralData>()
        var lastItem: ResponseGeneralData? = null
        // With an odd number of items the last one is shown in its own card below the grid
        data.items?.let {
            // For example, 5 items put 4 in the grid and set the fifth as lastItem; 4 items go
            // entirely to the grid and leave the card hidden.
            if(it.size%2 == 0) {
                list.addAll(it)
            } else {
                list.addAll(it)
                // After an odd-sized list is copied it always has at least one item, so the last
                // one is removed and kept separately as lastItem.
                if(list.size > 0) {
                    list.removeAt(list.size-1)
                }
                lastItem = it[it.size-1]
            }
        }
        filterAdapter = ArticleHighlightsAdapter(list, firebaseAnalyticsUtil, screenName)
        // Impressions are fired over all items, including the one shown in the separate card.
        data.items?.let { fireImpression(it) }
        val layoutManager = GridLayoutManager(binding.recyclerView.context, 2)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(filterAdapter)
        binding.recyclerView.setNestedScrollingEnabled(false)

        binding.titleText.text = data.heading ?: ""
        if(lastItem != null) {
            HomeCardUtils.makeVisible(binding.cardView)
            // Without an image, the drawable is cleared so a recycled holder does not keep the
            // previous item's picture.
            if(lastItem!!.image != null) {
                lastItem!!.image?.let { GlideAndShareUtils.loadUrl(binding.ivCategoryLast, it) }
                HomeCardUtils.makeVisible(binding.ivCategoryLast)
            } else {
                binding.ivCategoryLast.setImageDrawable(null)
                HomeCardUtils.makeGone(binding.ivCategoryLast)
            }

            // FROM_HTML_MODE_COMPACT needs API 24; older versions use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.countText.text = Html.fromHtml(lastItem!!.heading ?: "", Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.countText.text = Html.fromHtml(lastItem!!.heading ?: "")
            }
            // The click event reports the section's heading, id and name rather than the last
            // item's, while navigation uses the last item's deeplink value.
            binding.cardView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("name", data.heading ?: "")
                bundle.putString("card_id", data.id ?: "")
                bundle.putString("card_name", data.name ?: "")
                bundle.putString("section_name", sectionName)
                bundle.putString("screen_name", screenName)
                firebaseAnalyticsUtil.logEvent("clicked_card_in_general_screen", bundle)
                val deeplinkValue = lastItem?.deeplinkValue
                deeplinkValue?.let { value ->
                    if (value.isNotEmpty()) {
                        // Only numeric deeplink values are posted. For example, "12" posts
                        // CountValue(12), while "abc" returns without posting anything.
                        if (value.toIntOrNull() == null) return@setOnClickListener
                        org.greenrobot.eventbus.EventBus.getDefault().post(CountValue(Integer.parseInt(value)))
                    }
                }
            }
        } else {
            // The card is hidden for an even count or missing items, so a recycled holder does not
            // show a stale last item.
            HomeCardUtils.makeGone(binding.cardView)
        }



    }

    /**
     * Lets the nested grids share one view pool. It also sets the recycler view's size as fixed
     * and turns off its nested scrolling.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.recyclerView.setRecycledViewPool(sharedViewPool); binding.recyclerView.setNestedScrollingEnabled(false); binding.recyclerView.setHasFixedSize(true)
    }
}
