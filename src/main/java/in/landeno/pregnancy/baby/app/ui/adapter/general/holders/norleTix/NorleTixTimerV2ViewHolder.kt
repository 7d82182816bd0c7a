/*
 * Shows a countdown card in a list and styles it from a ResponseGeneralData item. bindView works
 * out the milliseconds left until data.endTime, then either starts a CountDownTimerHolder built
 * with this holder or hides the timer and reports expiry. It then applies backgrounds, digit
 * colors, digit gradients and an HTML heading. updateTime is the public method that redraws the
 * digits from a remaining-milliseconds value. The countDownTimer field carries the running timer
 * between bindView, removeHandler and onDestroyed, so starting a new countdown first cancels the
 * old one.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.graphics.Color
import android.view.View
import app.callbacks8.DataUpdateListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.dates.CommonUtils
import app.timer.CountdownTimer
import app.databinding.ItemDiaperTimerV2Binding
import app.analytics.params.HomeCardUtils
import app.util3.AppHelpers
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.CountDownTimerHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import app.comments.dpToPx

class NorleTixTimerV2ViewHolder(itemView: View) : BaseViewHolder(itemView), DestroyListener {
    /**
     * Holds the difference of two Date.time values, so the unit is milliseconds despite the name;
     * bindView overwrites it on every bind.
     */
    private var timeInSeconds: Long = 0
    /**
     * Timer started by the latest bindView, or null when none was started or the holder was
     * destroyed; the catch block in bindView reads it to decide whether to hide the timer.
     */
    private var countDownTimer: CountdownTimer? = null
    /**
     * Assigned only by the secondary constructor, so a holder must be created through it before
     * any method here reads binding.
     */
    lateinit var binding: ItemDiaperTimerV2Binding
    private var data: ResponseGeneralData? = null

    private var timerListener: DataUpdateListener? = null

    /**
     * Passes the binding's root view to the primary constructor and then keeps the binding for
     * view lookups.
     */
    constructor(binding: ItemDiaperTimerV2Binding) : this(binding.root) {
        this.binding = binding
    }

    /**
     * An empty string leaves every color unchanged. Color.parseColor throws on an unparseable
     * value, and that exception reaches bindView's catch, which skips the styling steps after it.
     */
    private fun changeTimerTextColor(timerTextColor: String) {
        val context = binding
        if (timerTextColor.isNotEmpty()) {
            val colorCode = Color.parseColor(timerTextColor)
            context.tvDuration.setTextColor(colorCode)
            context.tvCardTitle.setTextColor(colorCode)
            context.tvOfferTag.setTextColor(colorCode)
            context.tvDiscount.setTextColor(colorCode)
            context.tvLblDuration.setTextColor(colorCode)
            context.tvLblConsultation.setTextColor(colorCode)
            context.btnChat.setTextColor(colorCode)
            context.btnCall.setTextColor(colorCode)
            context.tvValidity.setTextColor(colorCode)
            context.tvPrice.setTextColor(colorCode)
            context.tvLblValidity.setTextColor(colorCode)
            context.btnBook.setTextColor(colorCode)
            context.tvVisitRemaining.setTextColor(colorCode)
            context.tvDurationPrefix.setTextColor(colorCode)
            context.tvActionText.setTextColor(colorCode)
        }
    }

    /**
     * The eight views below are the two digit views for each of days, hours, minutes and seconds
     * as updateTime fills them.
     */
    private fun changeTimerTextGradient(innerGradientList: ArrayList<String>) {
        val context = binding
        val tvTimerTwoM = context.btnChat
        val tvTimerOneM = context.btnCall
        val tvTimerTwoH = context.tvLblDuration
        val tvTimerOneH = context.tvLblConsultation
        val tvTimerTwoD = context.tvOfferTag
        val tvTimerOneD = context.tvDiscount
        val tvTimerTwoW = context.tvDuration
        val tvTimerOneW = context.tvCardTitle
        // An empty list changes nothing, one entry gives a flat background color, and two or more
        // build one radial gradient. That same gradient object is set on all eight views.
        if (innerGradientList.size > 0) {
            if (innerGradientList.size == 1) {
                val colorCode = Color.parseColor(innerGradientList[0])
                tvTimerOneW.setBackgroundColor(colorCode)
                tvTimerTwoW.setBackgroundColor(colorCode)
                tvTimerOneD.setBackgroundColor(colorCode)
                tvTimerTwoD.setBackgroundColor(colorCode)
                tvTimerOneH.setBackgroundColor(colorCode)
                tvTimerTwoH.setBackgroundColor(colorCode)
                tvTimerOneM.setBackgroundColor(colorCode)
                tvTimerTwoM.setBackgroundColor(colorCode)
            } else {
                val gradient = HomeCardUtils.createRadialGradient(
                    innerGradientList,
                    dpToPx(1)
                )
                tvTimerOneW.background = gradient
                tvTimerTwoW.background = gradient
                tvTimerOneD.background = gradient
                tvTimerTwoD.background = gradient
                tvTimerOneH.background = gradient
                tvTimerTwoH.background = gradient
                tvTimerOneM.background = gradient
                tvTimerTwoM.background = gradient
            }
        }
    }

    fun bindView(
        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        activityName: Int,
        isContinueTabSelected: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        timerListener: DataUpdateListener
    ) {
        // A recycled holder may still own a timer created for an earlier item, so it is cancelled
        // before this item's countdown starts.
        countDownTimer?.cancel()
        countDownTimer = null
        try {
            // The pattern has a literal 'Z', so the zone must be set to UTC for the parsed strings
            // to be read as UTC instants.
            val etDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            etDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Formatting the current time and parsing it back gives the same instant at
            // millisecond precision, so both ends of the difference go through one pattern.
            val currentDateStr = etDateFormat.format(Calendar.getInstance().time)
            val currentDateString = etDateFormat.parse(currentDateStr)
            // If endTime does not fit the pattern, parse throws and the catch block hides the
            // timer area.
            val targetDateString = etDateFormat.parse(data.endTime)
            // Example: an end time 90,061,000 ms after now stores 90061000, which is one day, one
            // hour, one minute and one second.
            timeInSeconds = (targetDateString.time - currentDateString.time)

            // A positive remainder shows the timer and starts counting. Zero or a negative value
            // hides it and calls refreshData with false for this position.
            if (timeInSeconds > 0) {
                CommonUtils.showView(binding.clExpanded)
                val countDownTimerListener = CountDownTimerHolder(
                    this,
                    data,
                    timerListener,
                    position, timeInSeconds, 4)
                countDownTimerListener.start()
                countDownTimer = countDownTimerListener
            } else {
                CommonUtils.hideView(binding.clExpanded)
                timerListener.refreshData(position, false)
            }


            val context = binding
            val gradientList: ArrayList<String>? = data.gradientList
            val bgImage = data.bgImage

            // A non-empty gradient list takes precedence, and bgImage is used only when the list
            // is null or empty. With neither, the chevron view is hidden.
            val isGradientList = gradientList != null && gradientList.size > 0
            val isBgImage = bgImage != null && bgImage.isNotEmpty()
            if (isGradientList || isBgImage) {
                if (gradientList != null && gradientList.size > 0) {
                    // One color is applied as a flat background, and two or more become a
                    // left-to-right gradient.
                    if (gradientList.size == 1) {
                        val colorCode = Color.parseColor(gradientList[0])
                        context.ivCardChevron.setBackgroundColor(colorCode)
                    } else {
                        val gradient = HomeCardUtils.createLeftRightGradient(gradientList)
                        context.ivCardChevron.setBackground(gradient)
                    }
                } else if (bgImage != null && bgImage.isNotEmpty()) {
                    HomeCardUtils.loadImageAny(context.ivCardChevron, data.bgImage)
                }
                CommonUtils.showView(context.ivCardChevron)
            } else {
                CommonUtils.hideView(context.ivCardChevron)
            }

            // Digit backgrounds are applied first, then digit text colors. A bad color string in
            // either step stops the rest of bindView.
            if (data.innerGradientList != null) {
                data.innerGradientList?.let { changeTimerTextGradient(it) }
            }
            if (data.timerTextColor != null) {
                data.timerTextColor?.let { changeTimerTextColor(it) }
            }

            // The heading is rendered as HTML, and its color is changed only when textColor is
            // non-empty.
            if (data.heading?.isNotEmpty() == true) {
                context.tvPurchaseInfo.text =
                    AppHelpers.fromHtmlCompat(0, data.heading ?: "")
                if (data.textColor?.isNotEmpty() == true) {
                    context.tvPurchaseInfo.setTextColor(Color.parseColor(data.textColor))
                }
                CommonUtils.showView(context.tvPurchaseInfo)
            } else {
                CommonUtils.hideView(context.tvPurchaseInfo)
            }

            if (data.sectionBgColorStart?.isNotEmpty() == true) {
                context.clContainer.setBackgroundColor(
                    Color.parseColor(
                        data.sectionBgColorStart
                    )
                )
            }
        } catch (e: Exception) {
            // Every exception in bindView lands here. The timer area is hidden only if no timer
            // was started, so a running countdown stays visible even when later styling failed.
            if (countDownTimer == null) {
                CommonUtils.hideView(binding.clExpanded)
            }
        }
    }

    /**
     * Cancels the timer, drops the reference and clears any Glide load or image on the chevron
     * view.
     */
    override fun onDestroyed() {
        removeHandler()
        countDownTimer = null
        Glide.with(itemView).clear(
            binding.ivCardChevron
        )
    }

    /**
     * Cancels the timer but keeps the reference. onDestroyed is the method that also nulls it.
     */
    fun removeHandler() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    /**
     * Each unit is the remainder after the larger units are removed. For example, 90,061,000 ms
     * gives 1 day, leaving 3,661,000 ms, which gives 1 hour, then 1 minute, then 1 second.
     */
    fun updateTime(timeInMillis: Long, data: ResponseGeneralData, context: Context) {

        // Split the remaining milliseconds into days, hours, minutes and seconds
        val days = TimeUnit.MILLISECONDS.toDays(timeInMillis)
        val hoursInMillis = timeInMillis - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(hoursInMillis)
        val minutesInMillis = hoursInMillis - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(minutesInMillis)
        val secondsInMillis =
            minutesInMillis - TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(secondsInMillis)

        val tvTeamTwoSecondCd = binding.btnChat
        val tvTeamTwoSecondCd1 = binding.btnCall
        val ivDot9 = binding.tvActionText
        val tvTeamTwoMinutes = binding.tvLblDuration
        val tvTeamTwoMinutesCd1 = binding.tvLblConsultation
        val tvTeamTwoHour = binding.tvOfferTag
        val tvTeamTwoHourCd1 = binding.tvDiscount
        val ll5 = binding.clSubscription
        val tvTeamTwoDay = binding.tvDuration
        val tvTeamOneDayCd1 = binding.tvCardTitle
        val tvTeamOneSecondLbl = binding.btnBook
        val tvTeamOneMinutesLbl = binding.tvLblValidity
        val tvTeamOneHourLbl = binding.tvPrice
        val tvTeamOneCountryLbl = binding.tvValidity


        // The day group is shown only for one or more days. Otherwise its container is hidden.
        if (days.toInt() > 0) {
            val characterListDays: List<Char> =
                days.toString().toList()
            if (characterListDays.size > 1) {
                tvTeamTwoDay.text =
                    characterListDays[1].toString()
                val unit_second =
                    characterListDays[0]
                        .toString()
                tvTeamOneDayCd1.text =
                    unit_second
                tvTeamTwoDay.text = days.toString().drop(1)
            } else {
                tvTeamOneDayCd1.text = "0"
                tvTeamTwoDay.text =
                    characterListDays[0].toString()
            }

            // days is at least 1 here, so exactly one day gets the singular label.
            if (days > 1) {
                tvTeamOneCountryLbl.text = context.getString(R.string.text_days)
            } else {
                tvTeamOneCountryLbl.text = context.getString(R.string.text_day_in)
            }

            // The unit label takes the item's text color through PdpUtils only when textColor is
            // set and its length is positive.
            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
                PdpUtils.applyTextColor(
                    o = data,
                    textview = tvTeamOneCountryLbl,
                )
            }
            CommonUtils.showView(ll5)
        } else {
            CommonUtils.hideView(ll5)
        }

        /*Hours*/
        val characterListHours: List<Char> =
            hours.toString().toList()
        // Hours are 0 to 23, so there are at most two digits. For example, 14 puts "1" in
        // tvDiscount and "4" in tvOfferTag, and 7 shows "0" and "7".
        if (characterListHours.size > 1) {
            tvTeamTwoHour.text =
                characterListHours[1].toString()
            val unit_second =
                characterListHours[0]
                    .toString()
            tvTeamTwoHourCd1.text =
                unit_second
        } else {
            tvTeamTwoHourCd1.text = "0"
            tvTeamTwoHour.text =
                characterListHours[0].toString()
        }

        // Both 0 and 1 take the singular label, and only counts above 1 are plural.
        if (hours > 1) {
            tvTeamOneHourLbl.text = context.getString(R.string.text_hours)
        } else {
            tvTeamOneHourLbl.text = context.getString(R.string.text_hour)
        }
        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(
                o = data,
                textview = tvTeamOneHourLbl,
            )
        }
        CommonUtils.showView(binding.clSubscriptionStatus)

        /*Minutes*/
        val characterListMinutes: List<Char> =
            minutes.toString().toList()
        // Minutes are 0 to 59, split the same way as hours. For example, 5 shows "0" and "5".
        if (characterListMinutes.size > 1) {
            tvTeamTwoMinutes.text =
                characterListMinutes[1].toString()
            val unit_second =
                characterListMinutes[0]
                    .toString()
            tvTeamTwoMinutesCd1.text =
                unit_second
        } else {
            tvTeamTwoMinutesCd1.text = "0"
            tvTeamTwoMinutes.text =
                characterListMinutes[0].toString()
        }

        if (minutes > 1) {
            tvTeamOneMinutesLbl.text = context.getString(R.string.text_minutes)
        } else {
            tvTeamOneMinutesLbl.text = context.getString(R.string.text_minute)
        }
        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(
                o = data,
                textview = tvTeamOneMinutesLbl,
            )
        }
        CommonUtils.showView(binding.clMyActivePackage)

        // This separator view is shown on every tick but hidden again below whenever days are
        // shown.
        CommonUtils.showView(ivDot9)

        // Seconds appear only when less than a day remains. With one or more days the display
        // stops at days, hours and minutes, and the seconds row and separator are hidden.
        if (days.toInt() == 0) {
            /*Seconds*/
            val characterListSeconds: List<Char> =
                seconds.toString().toList()
            if (characterListSeconds.size > 1) {
                tvTeamTwoSecondCd.text =
                    characterListSeconds[1].toString()
                val unit_second =
                    characterListSeconds[0]
                        .toString()
                tvTeamTwoSecondCd1.text =
                    unit_second
            } else {
                tvTeamTwoSecondCd1.text = "0"
                tvTeamTwoSecondCd.text =
                    characterListSeconds[0].toString()
            }

            // Both 0 and 1 take the singular label, matching the hour and minute rules.
            if (seconds > 1) {
                tvTeamOneSecondLbl.text = context.getString(R.string.text_seconds)
            } else {
                tvTeamOneSecondLbl.text = context.getString(R.string.text_second)
            }
            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
                PdpUtils.applyTextColor(
                    o = data,
                    textview = tvTeamOneSecondLbl,
                )
            }
            CommonUtils.showView(binding.clActionRow)
        } else {
            CommonUtils.hideView(binding.clActionRow)
            CommonUtils.hideView(ivDot9)
        }
    }
}
