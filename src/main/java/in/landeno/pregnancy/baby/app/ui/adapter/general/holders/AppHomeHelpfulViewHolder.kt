/*
 * Binds the helpful-tools home section: an optional tinted drawable, a heading and subheading, and
 * a four-column grid of tools fed by AppHomeHelpfultoolsAdapter. It also shows a bottom card that
 * opens a deeplink and logs a click, plus an optional upload-photo header whose impression is
 * logged once per holder instance. The holder also acts as TooltipListener for the tooltip that
 * showToolTipP2m builds from cached JSON and attaches to the subheading. showToolTipP2m stores the
 * shown view in tooltipView, and onTooltipClose reads that field along with the
 * SharedPreferencesUtil stored by bindView.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults
import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracker.CacheStore
import app.analytics.params.HomeCardUtils
import com.google.gson.Gson
import com.google.protobuf.StaticHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.MainHelpfulToolsBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewLangData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.AppHomeHelpfultoolsAdapter
import app.tooltip.Tooltip
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipPosition
import app.tooltip.TooltipGravity
import app.tooltip.TooltipListener
import app.tooltip.TooltipView

class AppHomeHelpfulViewHolder(val binding: MainHelpfulToolsBinding) :
    RecyclerView.ViewHolder(binding.root), TooltipListener {
    var screenName = ""
    var parentKey = ""
    var eventsData: EventsData? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var data: ResponseGeneralData? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Set only by showToolTipP2m; onTooltipClose checks its id.
     */
    private var tooltipView: TooltipView? = null
    /**
     * One pool per holder instance, reused by itemsRecycler on every bind of this holder.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Becomes true after the first upload-photo impression is logged and is never reset, so
     * rebinding this holder logs nothing more; a different holder instance logs again.
     */
    private var impression_memory_nudge_home_card_event = false

    fun bindView(
        data: ResponseGeneralData, screenName: String, sectionName: String,
        eventsData: EventsData, parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        isScrolled: Boolean, sharedPreferencesUtil: SharedPreferencesUtil,
        currentPosition: Int, viewPagerListener: TabPositionListener
    ) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        // sectionBgImage only gates this branch and its value is never loaded; the fixed
        // helpful_tools drawable is tinted with the start color via SRC_IN. That color must be a
        // string Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
        if (!data.sectionBgImage.isNullOrEmpty()) {
            if (!data.sectionBgImage.isNullOrEmpty() && !data.sectionBgColorStart.isNullOrEmpty()) {
                val drawable = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.helpful_tools
                )
                val color: Int = Color.parseColor(data.sectionBgColorStart)

                binding.rightImage.setImageDrawable(drawable)
                binding.rightImage.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }


        // Set heading text
        if (!data.heading.isNullOrEmpty()) {
            binding.titleText.text = data.heading
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }

        // Set subtitle text
        if (!data.subHeading.isNullOrEmpty()) {
            binding.priceText.text = data.subHeading
            binding.priceText.visibility = View.VISIBLE
        } else {
            binding.priceText.visibility = View.GONE
        }

        // The adapter gets data.itemName, or empty when it is null, as its section name, not the
        // sectionName parameter; data.items must be non-null or the !! throws.
        val HolidayCategoryAdapter1 = AppHomeHelpfultoolsAdapter(
            data.items!!,
            firebaseAnalyticsUtil,
            screenName,
            "",
            data.itemName ?: "",
            data,
            eventsData, parentKey,
            isScrolled,
            viewPagerListener
        )

        // Every item index is reported, whether on screen or not: for 6 items the list is [0, 1,
        // 2, 3, 4, 5], passed along with currentPosition as a string.
        val visiblePosition = ArrayList<Int>()
        for (p in 0 until data.items!!.size) {
            visiblePosition.add(p)
        }

        HolidayCategoryAdapter1.handleVisibleCard(
            visiblePosition,
            eventsData,
            isScrolled,
            currentPosition.toString()
        )

        // Set up the adapter for the items recycler as a grid layout
        val gridLayoutManager = GridLayoutManager(itemView.context, 4,)

        binding.itemsRecycler.layoutManager = gridLayoutManager
        binding.itemsRecycler.adapter = HolidayCategoryAdapter1

        binding.itemsRecycler.setRecycledViewPool(viewPool)
        // A null bottomCardData sets null text, which a TextView shows as empty, and passes a null
        // image to loadImageAny.
        binding.discountText.text = data.bottomCardData?.heading
        binding.detailText.text = data.bottomCardData?.body
        binding.subtitleText.text = data.bottomCardData?.ctaText

        HomeCardUtils.loadImageAny(binding.leftImage, data.bottomCardData?.image)


        // Open the bottom card's deeplink on click
        binding.cardView.setOnClickListener {
            // A click does nothing unless both bottomCardData and its deeplinkValue are non-null;
            // it then opens the deeplink through openSectionCardDefaults and logs clicked_cta.
            if (data.bottomCardData != null) {
                val deeplink = data.bottomCardData!!.deeplink
                if (data.bottomCardData?.deeplinkValue != null) {
                    val deeplinkValue: String? = data.bottomCardData!!.deeplinkValue
                    openSectionCardDefaults(
                        itemView.context,
                        deeplink, deeplinkValue, "", data, currentPosition, screenName,
                        sectionName,
                        "",
                        currentPosition, isScrolled,
                        eventsData,
                        viewPagerListener,
                        parentKey, false, null
                    )
                    val bundle = StaticHelpers.bundleWithString("screen_name", "home")
                    // section_name falls back to empty when itemName is null, while screen_name
                    // and cta are fixed strings.
                    val param_section_name =
                        if (data.itemName != null) data.itemName else ""
                    bundle.putString("section_name", param_section_name)
                    val param_cta = "Upload Photo"
                    bundle.putString("cta", param_cta)
                    firebaseAnalyticsUtil?.logEvent("clicked_cta", bundle)


                }
            }
        }
        // Every bind hides rootLayout and shows footerLayout, whatever the data.
        HomeCardUtils.makeGone(binding.rootLayout)
        HomeCardUtils.makeVisible(binding.footerLayout)


        // Only an explicit true shows the header; false and null both hide it.
        if (data.showUploadPhotoCard == true) {
            HomeCardUtils.makeVisible(binding.headerLayout)
            // sharedPreferencesUtil and firebaseAnalyticsUtil here are the non-null parameters,
            // which shadow the fields of the same names.
            if (!impression_memory_nudge_home_card_event) {
                val bundle = Bundle()
                bundle.putInt("position", currentPosition)
                bundle.putString("screen", "home")
                bundle.putBoolean(
                    "is_fsow_home",
                    sharedPreferencesUtil.isFirstSessionOfWeekOfHome()
                )
                firebaseAnalyticsUtil.logEvent("impression_memory_nudge_home_card", bundle)
                impression_memory_nudge_home_card_event = true
            }
        } else {
            HomeCardUtils.makeGone(binding.headerLayout)
        }

    }

    /**
     * Only the tooltip built with id 126 by showToolTipP2m triggers setTooltipP2m(4). The check
     * reads the stored tooltipView, not the view argument, and any exception goes to Crashlytics
     * instead of propagating.
     */
    override fun onTooltipClose(view: TooltipView, fromUser: Boolean, containsTouch: Boolean) {
        try{
            if (null != tooltipView && tooltipView!!.id == 126) {
                sharedPreferencesUtil?.setTooltipP2m(4)
            }
        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onTooltipFailed(view: TooltipView) {
    }

    override fun onTooltipHidden(view: TooltipView) {
    }

    override fun onTooltipShown(view: TooltipView) {
    }

    /**
     * The text defaults to Explore Helpful Tools and is replaced by en.toolTipData.helpfulTools
     * from the cached p2m_data_new JSON when that value is non-empty. Any exception, such as
     * malformed JSON, is recorded to Crashlytics and no tooltip is shown.
     */
    fun showToolTipP2m() {
        try {
            var calString: String? = "Explore Helpful Tools"
            val jsonStr1 = CacheStore.getInstance(itemView.context).getString("p2m_data_new")
            // An empty cached string skips parsing and keeps the default text.
            if (jsonStr1.length > 0) {
                val serializer = Gson()
                val data = serializer.fromJson(jsonStr1, P2MNewLangData::class.java) as P2MNewLangData?
                if (data != null && data.en != null) {
                    if (data.en?.toolTipData != null) {
                        if (data.en!!.toolTipData!!.helpfulTools != null && data.en!!.toolTipData!!.helpfulTools!!.length > 0) {
                            calString = data.en!!.toolTipData!!.helpfulTools
                            // Every {{babyname}} takes en.babyName when that is non-empty,
                            // otherwise Baby; for example, Hi {{babyname}} with an empty babyName
                            // becomes Hi Baby.
                            if (calString != null && calString.contains(
                                    "{{babyname}}",
                                    false
                                ) && data.en!!.babyName.length > 0
                            ) {
                                calString = calString.replace(
                                    "{{babyname}}",
                                    data.en!!.babyName
                                )
                            } else {
                                if (calString != null && calString.contains(
                                        "{{babyname}}",
                                        false
                                    )
                                ) {
                                    calString =
                                        calString.replace(
                                            "{{babyname}}", "Baby"
                                        )
                                }
                            }
                        }
                    }

                }
            }

            // Tooltip anchored below the subheading
            val builder = TooltipBuilder(126)
            // All settings go on the builder before build(). The id 126 is the one onTooltipClose
            // matches, this holder is the listener, the tooltip is not cancelable, and it attaches
            // to priceText with BOTTOM gravity.
            builder.ensureNotBuilt()
            builder.ensureNotBuilt()
            builder.offset = 10
            builder.duration = 6000L
            builder.ensureNotBuilt()
            builder.text = calString
            builder.applyText()
            builder.style(R.style.ToolTipLayoutDefaultStyle_Custom1)
            builder.ensureNotBuilt()
            builder.position = TooltipPosition.DEFAULT
            builder.ensureNotBuilt()
            builder.listener = this
            builder.ensureNotBuilt()
            builder.cancelable = false
            builder.attachTo(binding.priceText, TooltipGravity.BOTTOM)
            builder.build()
            // The created view is stored so that onTooltipClose can check its id; each call
            // replaces the previous reference.
            tooltipView = Tooltip.make(itemView.context, builder)
            tooltipView!!.show()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
