/*
 * Fills one home-screen period and ovulation card in a RecyclerView row from a
 * ResponseListFetchHomeCardsDetails item, and switches it between an expanded and a collapsed
 * layout. handleUi is the entry point: it fetches the preference and analytics helpers, stores the
 * row position and item, and fills the texts and counters. It also wires the click handlers, which
 * log an analytics event and then open a deeplink or start the period calendar for a result. It
 * ends by choosing the collapsed or expanded layout from a stored preference. showExpandedView and
 * showCollapseView switch on periodType over the five type constants, and checkExpandCollapseView
 * toggles between them. handleUi must run first, because context and items are only set there.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dates.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemViewPeriodHomeCardBinding
import app.launch.AppEntryPoint
import app.dispatch9.TaskDispatcher
import androidx.core.content.res.ResourcesCompat
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import com.bumptech.glide.AppHelpers
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.gesture.ExpandCollapseListener
import app.helpers.ServiceLocator
import injection.SharedPrefFirebaseDependency
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import java.text.SimpleDateFormat
import app.comments.dpToPx

class TTCCardViewHolder(val binding: ItemViewPeriodHomeCardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * periodType values matched by the when blocks in showExpandedView and showCollapseView; any
     * other value matches no branch. PERIOD_TRACKER_DEEPLINK and HOME are passed together to
     * handleDeeplink by several taps.
     */
    companion object {
        const val PERIOD_TRACKER_DEEPLINK = "17"
        const val NOT_LOGGED = "not_logged"
        const val OVERDUE = "overdue"
        const val UPCOMING_PERIOD = "upcoming_period"
        const val RUNNING_PERIOD = "running_period"
        const val UPCOMING_OVULATION = "upcoming_ovulation"
        const val RUNNING_OVULATION = "running_ovulation"
        const val HOME = "home"
    }

    /**
     * Holds the dot views from the most recent setupPagerIndicatorDots call, so after handleUi it
     * refers to the dots of llPageIndicator3 only.
     */
    private var ivArrayDotsPager: ArrayList<ImageView>? = null
    /**
     * Set at the start of handleUi; any method here that reads it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Never reset, so once this holder has built its dots, later binds with a different size keep
     * the dot count from the first bind.
     */
    private var isViewAdded: Boolean = false
    /**
     * Zero-based row index, sent as a string in every analytics call and used for the "n/size"
     * label.
     */
    var pos = 0
    var section_postion = 0
    /**
     * The item from the last handleUi call; setExpandCollapseView and callChangeHomeColor read it
     * instead of taking a parameter.
     */
    var items: ResponseListFetchHomeCardsDetails? = null
    /**
     * Told about expand or collapse only from checkExpandCollapseView, that is after a user tap,
     * not from handleUi or setExpandCollapseView.
     */
    var listener: ExpandCollapseListener? = null

    fun setListeners(listener: ExpandCollapseListener) {
        this.listener = listener
    }

    /**
     * Binds data into the card. pos is the zero-based index within a carousel of size cards,
     * section_postion is only forwarded to analytics, and showSingle true skips the carousel
     * sizing, counters and dots.
     */
    fun handleUi(data: ResponseListFetchHomeCardsDetails, showSingle: Boolean, pos: Int, size: Int, section_postion: Int) {


        context = itemView.context
        // The helpers are looked up again on every bind and overwrite the fields, so the click
        // handlers use the helpers from the latest bind.
        val entryPoint =
            ServiceLocator.get(MyloApplication.getInstance(), SharedPrefFirebaseDependency::class.java)
        sharedPreferencesUtil = entryPoint.sharedPreferencesUtil
        firebaseAnalyticsUtil = entryPoint.firebaseAnalyticsUtil
        this.pos = pos
        this.section_postion = section_postion
        items = data
        // Runs after items is assigned so the status bar colour follows this bind's periodType
        // rather than the previous one.
        callChangeHomeColor(false)

        val margin2 = context.resources?.getDimension(R.dimen.value_4)?.toInt()
        val bannerFullMarginEnd = context.resources?.getDimension(R.dimen.value_22)?.toInt()

        // Undoes showLoading, which shows clLoading and hides periodCl.
        HomeCardUtils.makeGone(binding.clLoading)
        if (!showSingle) {
            // Card width for carousel mode is the screen width minus the value_22 dimension, so
            // part of the next card remains on screen.
            val spaceOne = SessionManager2.getInstance(itemView.context)
                .getScreenWidth(itemView.context) - bannerFullMarginEnd!!

            val tempMArgin = context.resources?.getDimension(R.dimen.value_2)?.toInt()
            val tempText = context.resources?.getDimension(R.dimen.value_5)

            val params = RelativeLayout.LayoutParams(
                spaceOne,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // The first card gets value_4 margins on start, top and bottom and none at the end;
            // later cards use value_2 at the start and value_4 elsewhere.
            if (pos == 0) {
                params.setMargins(
                    margin2!!,
                    margin2,
                    0,
                    margin2
                )
            } else if (tempMArgin != null) {
                params.setMargins(
                    tempMArgin,
                    margin2!!,
                    margin2,
                    margin2
                )
            }

            // One-based position label; for example, pos 0 in a carousel of 3 gives "1/3".
            val loginHomeBannerStart = pos + 1
            binding.value.text = "$loginHomeBannerStart/$size"
            binding.value1.text = "$loginHomeBannerStart/$size"
            binding.value2.text = "$loginHomeBannerStart/$size"
            binding.value3.text = "$loginHomeBannerStart/$size"

            HomeCardUtils.makeGone(binding.value)
            HomeCardUtils.makeGone(binding.value1)
            binding.value2?.let { HomeCardUtils.makeGone(it) }
            binding.value3?.let { HomeCardUtils.makeGone(it) }
            // The four dot rows are built only on the first carousel bind of this holder; each
            // call also leaves its row invisible.
            if (!isViewAdded) {

                setupPagerIndicatorDots(size, binding.llPageIndicator)
                setupPagerIndicatorDots(size, binding.llPageIndicator1)
                setupPagerIndicatorDots(size, binding.llPageIndicator2)
                setupPagerIndicatorDots(size, binding.llPageIndicator3)
                isViewAdded = true
            }
        } else {
            HomeCardUtils.makeGone(binding.value)
            HomeCardUtils.makeGone(binding.value1)
            binding.value2?.let { HomeCardUtils.makeGone(it) }
            binding.value3?.let { HomeCardUtils.makeGone(it) }
        }

        // Applies the expanded layout before the texts are filled; the final expanded or collapsed
        // choice is made at the end of handleUi.
        showExpandedView(data)
        data.newPeriodData?.let {
            binding.fertileDayText.text = it.fertileDaysText
            binding.ovulationDaysText.text = it.ovulationDaysText

            // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the
            // single-argument fromHtml. Only a running period gets the superscript ordinal; for
            // example, periodDayNumber 2 yields "<sup>nd</sup> " followed by periodDaysText.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // periodDayNumber is force-unwrapped only in this running-period branch, so a null
                // value throws here.
                if (data.periodType.equals(RUNNING_PERIOD, false)) {
                    binding.tvperiodDays.text = Html.fromHtml(
                        "<sup>" + getDayNumberSuffix(it.periodDayNumber!!) + "</sup>" + " " + it.periodDaysText,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    binding.tvperiodDays.text =
                        Html.fromHtml(" " + it.periodDaysText, Html.FROM_HTML_MODE_LEGACY)
                }
            } else {
                if (data.periodType.equals(RUNNING_PERIOD, false)) {
                    binding.tvperiodDays.text = Html.fromHtml(
                        "<sup>" + getDayNumberSuffix(it.periodDayNumber!!) + "</sup>" + " " + it.periodDaysText
                    )
                } else {
                    binding.tvperiodDays.text =
                        Html.fromHtml(" " + it.periodDaysText)
                }
            }

            // Unlike the period line, cycleDayNumber is force-unwrapped whenever newPeriodData
            // exists, whatever the periodType.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.cycleDaysText.text = Html.fromHtml(
                    "<sup>" + getDayNumberSuffix(it.cycleDayNumber!!) + "</sup>" + " " + it.cycleDayText,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.cycleDaysText.text = Html.fromHtml(
                    "<sup>" + getDayNumberSuffix(it.cycleDayNumber!!) + "</sup>" + " " + it.cycleDayText
                )
            }
            // The number itself goes to a separate view; the text view above carries only the
            // ordinal suffix and the label.
            binding.cycleDaysTextValue.text = it.cycleDayNumber.toString()

            binding.tvperiodDaysValue.text = it.periodDayNumber.toString()
            binding.fertileDayTextValue.text = it.fertileDayNumber.toString() + " "
            // Zero hides the ovulation count. A null count is shown, and Int?.toString() renders
            // it as "null ".
            if (it.ovulationDayNumber != null && it.ovulationDayNumber == 0) {
                HomeCardUtils.makeGone(binding.ovulationDaysTextValue)
            } else {
                CommonUtils.showView(binding.ovulationDaysTextValue)
                binding.ovulationDaysTextValue.text = it.ovulationDayNumber.toString() + " "
            }
        }

        // Tapping the header, the collapsed bar or any of the three track-up areas toggles the
        // layout through checkExpandCollapseView.
        binding.llTrackUp.setOnClickListener {
            checkExpandCollapseView(data)
        }
        binding.collapseCl.setOnClickListener {
            checkExpandCollapseView(data)
        }

        binding.headerCl.setOnClickListener {
            checkExpandCollapseView(data)
        }

        binding.llTrackUp1.setOnClickListener {
            checkExpandCollapseView(data)
        }
        // Logs the CTA with state "expand", then starts the period calendar for a result with
        // request code 1003. If no Activity is found from the context, the safe call means nothing
        // is launched.
        binding.logPeriodEndedTv.setOnClickListener {
            firebaseAnalyticsUtil?.let {
                it.trackHomeCtaClick(
                    section_postion.toString(),
                    binding.logPeriodEndedTv.text.toString(),
                    PdpUtils.appendCardName(data, StringBuilder(), "Period"), data.card_id, "expand",pos.toString()
                )
            }
            HomeCardUtils.getActivityFromContext(context)?.startActivityForResult(
                AppHelpers.createPeriodCalendarIntent(
                    itemView.context,
                    "home_ttc_card", true
                ),
                1003
            )
        }
        // Tapping any of the three expanded containers logs a card click and opens the period
        // tracker deeplink.
        binding.periodCl.setOnClickListener {
            firebaseAnalyticsUtil?.let {
                it.trackHomeCardClick(
                    section_postion.toString(),
                    "expand",
                    PdpUtils.appendCardName(data, StringBuilder(), "Period"),
                    data.card_id,
                    pos.toString()
                )
            }
            handleDeeplink(PERIOD_TRACKER_DEEPLINK, HOME)
        }

        binding.noPeriodInfoCl.setOnClickListener {
            firebaseAnalyticsUtil?.let {
                it.trackHomeCardClick(
                    section_postion.toString(),
                    "expand",
                    PdpUtils.appendCardName(data, StringBuilder(), "Period"),
                    data.card_id,
                    pos.toString()
                )
            }
            handleDeeplink(PERIOD_TRACKER_DEEPLINK, HOME)
        }

        binding.periodLateCl.setOnClickListener {
            firebaseAnalyticsUtil?.let {
                it.trackHomeCardClick(
                    section_postion.toString(),
                    "expand",
                    PdpUtils.appendCardName(data, StringBuilder(), "Period"),
                    data.card_id,
                    pos.toString()
                )
            }
            handleDeeplink(PERIOD_TRACKER_DEEPLINK, HOME)
        }

        binding.llTrackUp2.setOnClickListener {
            checkExpandCollapseView(data)
        }

        binding.startTrackingTv.setOnClickListener {
            firebaseAnalyticsUtil?.let {
                it.trackHomeCtaClick(
                    section_postion.toString(),
                    binding.startTrackingTv.text.toString(),
                    PdpUtils.appendCardName(data, StringBuilder(), "Period"), data.card_id, "expand",pos.toString()
                )
            }

            handleDeeplink(PERIOD_TRACKER_DEEPLINK, HOME)
        }

        CommonUtils.showView(binding.periodDaysTv)
        // Priority: an active period shows text_active in the primary colour. Otherwise
        // nextPeriodIn is parsed: "1" gives "1 day", "5" gives "5 days", and "0" or a negative
        // value hides the view. A non-numeric string makes toInt throw, and nothing here catches
        // it.
        if (data.periodActive) {
            binding.periodDaysTv.text = context.resources?.getString(R.string.text_active)
            binding.periodDaysTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))

        } else if (data.nextPeriodIn != null) {
            if (data.nextPeriodIn!!.isNotEmpty()) {
                if (data.nextPeriodIn?.toInt() == 1) {
                    binding.periodDaysTv.text = data.nextPeriodIn.toString() + " " + context.getString(R.string.day_txt)
                } else if (data.nextPeriodIn!!.toInt() > 1) {
                    binding.periodDaysTv.text = data.nextPeriodIn.toString() + " " + context.getString(R.string.days_txt)
                } else {
                    HomeCardUtils.makeGone(binding.periodDaysTv)
                }
                binding.periodDaysTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.actual_black_87
                    )
                )

            }
        }




        CommonUtils.showView(binding.ovuDaysTv)
        // Same scheme as the period counter, except that ovulationIn "0" also counts as active and
        // shows txt_active in the following colour; negative values hide the view.
        if (data.ovulationActive) {
            binding.ovuDaysTv.text = context.resources?.getString(R.string.text_active)
            binding.ovuDaysTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tv_color_following
                )
            )


        } else if (data.ovulationIn != null && data.ovulationIn?.isNotEmpty()!!) {
            if (data.ovulationIn?.toInt() == 0) {
                context.resources?.getColor(R.color.tv_color_following)?.let {
                    binding.ovuDaysTv.setTextColor(it)
                }
                binding.ovuDaysTv.text = context.getString(R.string.txt_active)
            } else if (data.ovulationIn?.toInt() == 1) {
                binding.ovuDaysTv.text = data.ovulationIn.toString() + " " + context.getString(R.string.day_txt)
                binding.ovuDaysTv.setTextColor(context.resources.getColor(R.color.actual_black_87))
            } else if (data.ovulationIn!!.toInt() > 1) {
                binding.ovuDaysTv.text = data.ovulationIn.toString() + " " + context.getString(R.string.days_txt)
                binding.ovuDaysTv.setTextColor(context.resources.getColor(R.color.actual_black_87))
            } else {
                HomeCardUtils.makeGone(binding.ovuDaysTv)
            }
        }

        // The raw date string set here is replaced further down by its convertDate form under the
        // same condition.
        if (data.nextPeriodDate != null && data.nextPeriodDate.isNullOrEmpty() == false) {
            binding.periodDateTv.text = data.nextPeriodDate
        }

        if (data.pregancyChanceText != null && data.pregancyChanceText.isNullOrEmpty() == false) {
            binding.chanceTv.text = data.pregancyChanceText

            // The copy in chancesTv gets a trailing space to separate it from the text that
            // follows in that row.
            binding.chancesTv.text = data.pregancyChanceText + " "
        }

        if (data.ovulationDate != null && data.ovulationDate.isNullOrEmpty() == false) {
            binding.ovuDateTv.text = data.ovulationDate
        }

        binding.viewCalendarTv.setOnClickListener {
            firebaseAnalyticsUtil?.let {
                it.trackHomeCtaClick(
                    section_postion.toString(),
                    binding.viewCalendarTv.text.toString(),
                    PdpUtils.appendCardName(data, StringBuilder(), "Period"), data.card_id, "expand",pos.toString()
                )
            }

            handleDeeplink(PERIOD_TRACKER_DEEPLINK, HOME)
        }

        // convertDate throws on a string that does not parse as yyyy-MM-dd, and that exception
        // propagates out of handleUi.
        if (data.nextPeriodDate != null && data.nextPeriodDate?.isNotEmpty()!!) {
            binding.periodDateTv.text = convertDate(data.nextPeriodDate!!)
        }

        if (data.ovulationDate != null && data.ovulationDate?.isNotEmpty()!!) {
            binding.ovuDateTv.text = convertDate(data.ovulationDate!!)
        }

        // ctaText2 controls whether the collapsed-state log button is shown and what it says.
        if (data.ctaText2.isNotEmpty()) {
            binding.logPeriodTv?.let { CommonUtils.showView(it) }
            binding.logPeriodTv.text = data.ctaText2
        } else {
            binding.logPeriodTv?.let { HomeCardUtils.makeGone(it) }
        }


        // Collapsed-state CTA: logs with state "collapse", then starts the same calendar request
        // (code 1003) as logPeriodEndedTv.
        binding.logPeriodTv?.setOnClickListener {
            firebaseAnalyticsUtil?.let {
                it.trackHomeCtaClick(
                    section_postion.toString(),
                    binding.logPeriodTv.text.toString(),
                    PdpUtils.appendCardName(data, StringBuilder(), "Period"), data.card_id, "collapse",pos.toString()
                )
            }
            HomeCardUtils.getActivityFromContext(context)?.startActivityForResult(
                AppHelpers.createPeriodCalendarIntent(
                    context,
                    "home_ttc_card", true
                ),
                1003
            )
        }

        binding.logNowTv?.setOnClickListener {
            firebaseAnalyticsUtil?.let {
                it.trackHomeCtaClick(
                    section_postion.toString(),
                    binding.logNowTv.text.toString(),
                    PdpUtils.appendCardName(data, StringBuilder(), "Period"), data.card_id, "collapse" ,pos.toString()
                )
            }
            HomeCardUtils.getActivityFromContext(context)?.startActivityForResult(
                AppHelpers.createPeriodCalendarIntent(
                    context,
                    "home_ttc_card",true
                ),
                1003
            )
        }

        // setOnClickListener replaces any earlier listener, and showExpandedView's OVERDUE branch
        // also sets one on headerCtaTv without analytics. Whichever runs last, this one or the
        // final showExpandedView call, decides whether the tap is logged.
        binding.headerCtaTv.setOnClickListener {

            // Both deeplink and deeplinkValue must be present; otherwise the tap does nothing.
            if (data.overDueperiodData?.deeplink != null) {
                if (data.overDueperiodData?.deeplinkValue != null) {
                    handleDeeplink(
                        data.overDueperiodData?.deeplink.toString(),
                        data.overDueperiodData?.deeplinkValue!!
                    )

                    firebaseAnalyticsUtil?.let {
                        it.trackHomeCtaClick(
                            section_postion.toString(),
                            binding.headerCtaTv.text.toString(),
                            PdpUtils.appendCardName(data, StringBuilder(), "Period"), data.card_id, "expand",pos.toString()
                        )
                    }
                }
            }
        }
        // The as cast throws ClassCastException if the dispatcher target is a non-null object of
        // another type. A null target skips the preference read and shows the expanded layout.
        val firebaseConfig = TaskDispatcher.getInstance().target as FirebaseConfig?
        if (firebaseConfig != null && sharedPreferencesUtil?.let {
                PdpUtils.getPrefBoolean(it as AppPreferences, "showKidDetailCollapsed", false)
            }!!
        ) {
            showCollapseView(data)
        } else {
            showExpandedView(data)
        }

    }

    /**
     * Uses collapseCl visibility as the current state: visible means collapsed, so the card
     * expands; otherwise it collapses. Each path logs its analytics event before changing the
     * views and tells the listener afterwards.
     */
    fun checkExpandCollapseView(data: ResponseListFetchHomeCardsDetails) {
        if (binding.collapseCl.visibility == View.VISIBLE) {
            firebaseAnalyticsUtil?.let {
                it.trackTopStageCardExpand(
                    section_postion.toString(),
                    PdpUtils.appendCardName(data, StringBuilder(), "Period"), data.card_id, pos.toString()
                )
            }
            showExpandedView(data)
            listener?.isExpand()
        } else {
            firebaseAnalyticsUtil?.let {
                it.trackIssueCtaClick(
                    section_postion.toString(),
                    PdpUtils.appendCardName(data, StringBuilder(), "Period"), data.card_id, pos.toString()
                )
            }
            showCollapseView(data)
            listener?.isCollapse()
        }
    }


    /**
     * Only the exact string "expand" expands; any other value collapses. items must have been set
     * by handleUi, or the !! throws. No analytics event and no listener callback happen here.
     */
    fun setExpandCollapseView(value: String) {
        if (value.equals("expand")) {
            showExpandedView(items!!)
        } else {
            showCollapseView(items!!)
        }
    }

    /**
     * Returns dots new ImageViews bound to context; a count of 0 or less gives an empty list.
     */
    private fun demoImageViewList(dots: Int): List<ImageView> {
        val list: MutableList<ImageView> = ArrayList()
        for (i in 0 until dots) {
            list.add(ImageView(context))
        }
        return list
    }

    /**
     * English ordinal suffix: 1 gives "st", 12 gives "th", 23 gives "rd". Only 11 to 13 are
     * treated as exceptions, so 111 gives "st".
     */
    private fun getDayNumberSuffix(day: Int): String {
        return if (day in 11..13) {
            "th"
        } else when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    /**
     * Clears llDots and adds size dots with 4dp horizontal margins. The dot at index 1 gets the
     * selected drawable and the rest the unselected one, so with size 1 no dot is selected. The
     * layout is made invisible inside the loop, so with size 0 it is only cleared and keeps its
     * visibility.
     */
    private fun setupPagerIndicatorDots(size: Int, llDots: LinearLayout) {
        ivArrayDotsPager = demoImageViewList(size) as ArrayList<ImageView>
        llDots.removeAllViews()
        for (i in ivArrayDotsPager!!.indices) {
            // Each list slot is replaced by a fresh ImageView before it is configured and added.
            ivArrayDotsPager!![i] = ImageView(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(dpToPx(4), 0, dpToPx(4), 0)
            ivArrayDotsPager!![i].layoutParams = params
            ivArrayDotsPager!![i].setOnClickListener {
                it.alpha = 1.0f
            }
            if (i == 1) {
                ivArrayDotsPager!![i].setImageResource(R.drawable.pdp_page_indicator_selector)
            } else {
                ivArrayDotsPager!![i].setImageResource(R.drawable.pdp_page_indicator_unselector)
            }
            llDots.addView(ivArrayDotsPager!![i])
            llDots.bringToFront()
            HomeCardUtils.makeInvisible(llDots)
        }
    }


    /**
     * Packs the deeplink pair into a banner-card model only so that DeeplinkHandler can resolve
     * it. Any exception, including one from startActivity, is sent to Crashlytics and swallowed,
     * so a failed tap shows nothing to the user.
     */
    fun handleDeeplink(deeplink: String, deeplinkValue: String) {
        try {
            val item = ResponseListHomeBannerCardsDetails()
            item.deeplink = deeplink
            item.deeplink_value = deeplinkValue
            val intent = DeeplinkHandler(context).getIntent(item)
            context.startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Converts yyyy-MM-dd into day and short month name wrapped in parentheses. Both formats use
     * the device's default locale, so the month name follows the device language. A string that
     * does not parse throws ParseException to the caller.
     */
    fun convertDate(date: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd") //input format
        val inputDate = inputFormat.parse(date)
        val outputFormat = SimpleDateFormat("dd MMM") //output format
        return "(${outputFormat.format(inputDate)})"
    }

    /**
     * Hides all three expanded containers, shows collapseCl, then fills the headings, body,
     * colours, background and logNowTv for the current periodType. For an unknown periodType only
     * the visibility changes, and the previous bind's content stays.
     */
    fun showCollapseView(data: ResponseListFetchHomeCardsDetails) {
        binding.periodCl?.let { HomeCardUtils.makeGone(it) }
        binding.noPeriodInfoCl?.let { HomeCardUtils.makeGone(it) }
        binding.periodLateCl?.let { HomeCardUtils.makeGone(it) }
        CommonUtils.showView(binding.collapseCl)
        when (data.periodType) {
            // Not-logged and overdue cards show logNowTv and put the bold font on
            // collapseHeading1; the other types hide logNowTv and make collapseHeading bold.
            NOT_LOGGED -> {
                binding.collapseHeading.text = data.noPeriodLoggedData?.collapsedTitle
                binding.collapseHeading1.text = data.noPeriodLoggedData?.collapsedTitleBold
                binding.collapseBody.text = data.noPeriodLoggedData?.collapsedBody
                val color = context.resources?.getColor(R.color.colour_running_period)!!
                binding.collapseCl.setBackgroundColor(color)
                binding.bgLayoutColl.background =
                    context.resources?.getDrawable(R.drawable.ttc_period_card_top_collapsed_new)
                CommonUtils.showView(binding.logNowTv)

                binding.collapseHeading1.typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_bold)!!
                binding.collapseHeading.typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_regular)!!
                binding.logNowTv.text = context.getString(R.string.text_start_now)
            }
            OVERDUE -> {

                // A diff of 1 gives "1 day" and 4 gives "4 days". A diff of 0, a negative diff or
                // a null diff leaves collapseHeading1 with its previous text.
                if (data.overDueperiodData != null) {
                    if (data.overDueperiodData?.lastLoggedDayDiff != null) {
                        if (data.overDueperiodData?.lastLoggedDayDiff != null && data.overDueperiodData?.lastLoggedDayDiff == 1) {
                            binding.collapseHeading1.text =
                                data.overDueperiodData?.lastLoggedDayDiff.toString() + " " + context.getString(
                                    R.string.day_txt
                                )
                        } else if (data.overDueperiodData?.lastLoggedDayDiff!! > 1) {
                            binding.collapseHeading1.text =
                                data.overDueperiodData?.lastLoggedDayDiff.toString() + " " + context.getString(
                                    R.string.days_txt
                                )
                        }
                    }
                }
                binding.collapseHeading.text = context.getString(R.string.text_period_late)
                binding.collapseBody.text = context.resources?.getString(R.string.text_log_period_for)
                val color = context.resources?.getColor(R.color.colour_running_period)!!
                binding.collapseCl.setBackgroundColor(color)
                binding.bgLayoutColl.background = context.resources?.getDrawable(R.drawable.ttc_period_card_top_collapsed_new)
                CommonUtils.showView(binding.logNowTv)
                binding.collapseHeading1.typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_bold)!!
                binding.collapseHeading.typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_regular)!!
            }
            UPCOMING_PERIOD -> {
                binding.collapseHeading.text = data.pregancyChanceText
                binding.collapseHeading1.text = context.getString(R.string.text_chance_of_preg)
                // StringBuilder.append on a null Int writes "null", so a missing periodDayNumber
                // appears as "null " before the label.
                binding.collapseBody.setText((StringBuilder().append(data.newPeriodData?.periodDayNumber).append(' ')).append(data.newPeriodData?.periodDaysText).toString())
                val color = context.resources?.getColor(R.color.colour_upcoming_period)!!
                binding.collapseCl.setBackgroundColor(color)
                binding.bgLayoutColl.background =
                    context.resources?.getDrawable(R.drawable.ttc_grey_card_top_collapsed_new)
                HomeCardUtils.makeGone(binding.logNowTv)
                binding.collapseHeading.typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_bold)!!
                binding.collapseHeading1.typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_regular)!!
            }
            RUNNING_PERIOD -> {
                binding.collapseHeading.text = data.pregancyChanceText
                binding.collapseHeading1.text = context.getString(R.string.text_chance_of_preg)

                // Every value is force-unwrapped, so a missing newPeriodData or field throws. For
                // example, day 3 gives "3rd " followed by periodDaysText.
                binding.collapseBody.text =
                    data.newPeriodData?.periodDayNumber!!.toString() + getDayNumberSuffix(data.newPeriodData?.periodDayNumber!!) + " " + data.newPeriodData?.periodDaysText!!
                binding.bgLayoutColl.background =
                    context.resources?.getDrawable(R.drawable.ttc_period_card_top_collapsed_new)
                val color = context.resources?.getColor(R.color.colour_running_period)!!
                binding.collapseCl.setBackgroundColor(color)
                HomeCardUtils.makeGone(binding.logNowTv)
                binding.collapseHeading.typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_bold)!!
                binding.collapseHeading1.typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_regular)!!
            }
            UPCOMING_OVULATION -> {
                binding.collapseHeading.text = data.pregancyChanceText
                binding.collapseHeading1.text = context.getString(R.string.text_chance_of_preg)
                binding.collapseBody.setText((StringBuilder().append(data.newPeriodData?.ovulationDayNumber).append(' ')).append(data.newPeriodData?.ovulationDaysText).toString())
                binding.bgLayoutColl.background =
                    context.resources?.getDrawable(R.drawable.ttc_grey_card_top_collapsed_new)
                val color = context.resources?.getColor(R.color.colour_upcoming_ovulation)!!
                binding.collapseCl.setBackgroundColor(color)
                HomeCardUtils.makeGone(binding.logNowTv)
                binding.collapseHeading.typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_bold)!!
                binding.collapseHeading1.typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_regular)!!
            }
            RUNNING_OVULATION -> {
                binding.collapseHeading.text = data.pregancyChanceText
                binding.collapseHeading1.text = context.getString(R.string.text_chance_of_preg)
                // A zero ovulation day number shows only the label; otherwise the number and a
                // space come first, as in the upcoming branch.
                if (data.newPeriodData?.ovulationDayNumber == 0) {
                    binding.collapseBody.text = data.newPeriodData?.ovulationDaysText
                } else {
                    binding.collapseBody.setText((StringBuilder().append(data.newPeriodData?.ovulationDayNumber)
                            .append(' ')).append(data.newPeriodData?.ovulationDaysText).toString())
                }
                binding.bgLayoutColl.background =
                    context.resources?.getDrawable(R.drawable.ttc_ovulation_card_top_collapsed_new)
                HomeCardUtils.makeGone(binding.logNowTv)
                binding.collapseHeading.typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_bold)!!
                binding.collapseHeading1.typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_regular)!!
                val color = context.resources?.getColor(R.color.colour_running_ovulation)!!
                binding.collapseCl.setBackgroundColor(color)
            }


        }
    }

    /**
     * Shows exactly one of noPeriodInfoCl, periodLateCl or periodCl for the known types and hides
     * the other two. It always hides collapseCl at the end, even for an unknown periodType, where
     * no container is changed.
     */
    fun showExpandedView(data1: ResponseListFetchHomeCardsDetails) {
        when (data1.periodType) {
            NOT_LOGGED -> {
                binding.noPeriodInfoCl?.let { CommonUtils.showView(it) }
                binding.periodCl?.let { HomeCardUtils.makeGone(it) }
                binding.periodLateCl?.let { HomeCardUtils.makeGone(it) }
                binding.noPeriodInfoTv1.text = data1.noPeriodLoggedData?.title1
                binding.noPeriodInfoTv2.text = data1.noPeriodLoggedData?.title2
                binding.body1.text = data1.noPeriodLoggedData?.body1
                binding.body2.text = data1.noPeriodLoggedData?.body2
                binding.body3.text = data1.noPeriodLoggedData?.body3
                binding.startTrackingTv.text = data1.noPeriodLoggedData?.ctaText
            }
            OVERDUE -> {
                binding.periodLateCl?.let { CommonUtils.showView(it) }
                binding.noPeriodInfoCl?.let { HomeCardUtils.makeGone(it) }
                binding.periodCl?.let { HomeCardUtils.makeGone(it) }
                if (data1.overDueperiodData != null) {
                    if (data1.overDueperiodData?.lastLoggedDayDiff != null) {
                        binding.daysValueTv.text =
                            data1.overDueperiodData?.lastLoggedDayDiff.toString()
                    }
                    // Sets a headerCtaTv listener that only opens the deeplink. It replaces the
                    // logging listener from handleUi whenever this method runs after it.
                    if (data1.overDueperiodData?.deeplink != null && data1.overDueperiodData?.deeplinkValue != null) {
                        binding.headerCtaTv.setOnClickListener {
                            handleDeeplink(
                                data1.overDueperiodData?.deeplink.toString(),
                                data1.overDueperiodData?.deeplinkValue!!
                            )
                        }
                    }
                    // Same singular and plural choice as the collapsed heading; 0 or negative
                    // values leave daysTxt unchanged.
                    if (data1.overDueperiodData?.lastLoggedDayDiff != null) {
                        if (data1.overDueperiodData?.lastLoggedDayDiff == 1) {
                            binding.daysTxt.text = context.getString(R.string.day_txt)
                        } else if (data1.overDueperiodData?.lastLoggedDayDiff!! > 1) {
                            binding.daysTxt.text = context.getString(R.string.days_txt)
                        }
                    }
                }
            }
            UPCOMING_PERIOD -> {
                binding.periodCl?.let { CommonUtils.showView(it) }
                binding.noPeriodInfoCl?.let { HomeCardUtils.makeGone(it) }
                binding.periodLateCl?.let { HomeCardUtils.makeGone(it) }
                // Upcoming types use the grey round background and icon; the running types switch
                // to pink or green, and also recolour the three chance texts.
                binding.ivRoundBg?.let { CommonUtils.showView(it) }
                binding.ivRoundBg.background =
                    context.resources?.getDrawable(R.drawable.ic_round_light_grey)
                binding.chancesIcon.setImageDrawable(context.resources?.getDrawable(R.drawable.ic_circle))
                binding.periodCl.setBackgroundColor(context.resources?.getColor(R.color.colour_upcoming_period)!!)
                binding.bgLayout.background = context.resources?.getDrawable(R.drawable.ttc_grey_expanded_new)
            }
            RUNNING_PERIOD -> {
                binding.periodCl?.let { CommonUtils.showView(it) }
                binding.noPeriodInfoCl?.let { HomeCardUtils.makeGone(it) }
                binding.periodLateCl?.let { HomeCardUtils.makeGone(it) }
                binding.ivRoundBg?.let { CommonUtils.showView(it) }
                binding.ivRoundBg.background =
                    context.resources?.getDrawable(R.drawable.ic_round_light_pink)
                binding.chancesIcon.setImageDrawable(context.resources?.getDrawable(R.drawable.ic_circle_pink))
                binding.bgLayout.background = context.resources?.getDrawable(R.drawable.ttc_period_expanded_new)
                binding.periodCl.setBackgroundColor(context.resources?.getColor(R.color.colour_running_period)!!)
                binding.chancesTv.setTextColor(context.resources?.getColor(R.color.actual_black_87)!!)
                binding.chancesTv1.setTextColor(context.resources?.getColor(R.color.actual_black_87)!!)
                binding.chancesTv2.setTextColor(context.resources?.getColor(R.color.actual_black_87)!!)
            }
            UPCOMING_OVULATION -> {
                binding.periodCl?.let { CommonUtils.showView(it) }
                binding.noPeriodInfoCl?.let { HomeCardUtils.makeGone(it) }
                binding.periodLateCl?.let { HomeCardUtils.makeGone(it) }
                binding.ivRoundBg?.let { CommonUtils.showView(it) }
                binding.ivRoundBg.background =
                    context.resources?.getDrawable(R.drawable.ic_round_light_grey)
                binding.chancesIcon.setImageDrawable(context.resources?.getDrawable(R.drawable.ic_circle))
                binding.periodCl.setBackgroundColor(context.resources?.getColor(R.color.colour_upcoming_ovulation)!!)
                binding.bgLayout.background = context.resources?.getDrawable(R.drawable.ttc_grey_expanded_new)
            }
            RUNNING_OVULATION -> {
                binding.periodCl?.let { CommonUtils.showView(it) }
                binding.noPeriodInfoCl?.let { HomeCardUtils.makeGone(it) }
                binding.periodLateCl?.let { HomeCardUtils.makeGone(it) }
                binding.ivRoundBg?.let { CommonUtils.showView(it) }
                binding.ivRoundBg.background =
                    context.resources?.getDrawable(R.drawable.ic_round_green)
                binding.chancesIcon.setImageDrawable(context.resources?.getDrawable(R.drawable.ic_circle_dark_green))
                binding.bgLayout.background = context.resources?.getDrawable(R.drawable.ttc_ovulation_expanded_new)
                binding.periodCl.setBackgroundColor(context.resources?.getColor(R.color.colour_running_ovulation)!!)
                binding.chancesTv.setTextColor(context.resources?.getColor(R.color.white)!!)
                binding.chancesTv1.setTextColor(context.resources?.getColor(R.color.white)!!)
                binding.chancesTv2.setTextColor(context.resources?.getColor(R.color.white)!!)
            }

        }
        HomeCardUtils.makeGone(binding.collapseCl)
    }


    /**
     * Only a HomeActivity host is updated, and only through its homeFragment if that is non-null.
     * It passes the stored item's periodType, which is null before the first bind.
     */
    fun callChangeHomeColor(isTray: Boolean) {
        if (HomeCardUtils.getActivityFromContext(context) is HomeActivity) {
            (HomeCardUtils.getActivityFromContext(context) as HomeActivity).homeFragment
                ?.updateStatusBarColor(items?.periodType, isTray)
        }
    }

    /**
     * Touches only periodCl and clLoading; the next handleUi hides clLoading, and periodCl
     * reappears only for the period and ovulation types in showExpandedView.
     */
    fun showLoading() {
        binding.periodCl.visibility = View.GONE
        binding.clLoading.visibility = View.VISIBLE

    }

}
