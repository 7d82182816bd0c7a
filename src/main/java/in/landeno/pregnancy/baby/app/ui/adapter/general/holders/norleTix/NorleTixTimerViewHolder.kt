/*
 * Shows a countdown card in a list, timing from now until data.endTime. bindView finds the
 * milliseconds left; when some remain it shows the badge and starts a CountDownTimerHolder, which
 * is given this holder, the data, the listener and the position, and otherwise it hides the badge
 * and asks the listener to refresh the row. The same call then styles the logo background, the
 * digit colors and the heading. updateTime takes a remaining millisecond count, splits it into
 * days, hours, minutes and seconds, and writes each part as two digit views plus a singular or
 * plural label. The countDownTimer field is shared state: bindView cancels the previous timer
 * before making a new one, and removeHandler and onDestroyed cancel it too.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix

import app.analytics.FirebaseAnalyticsUtil

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View

import app.analytics.params.HomeCardUtils

import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils

import app.databinding.ItemDiaperTimerBinding


import com.bumptech.glide.Glide

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.CountDownTimerHolder

import app.callbacks8.DataUpdateListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener



import app.timer.CountdownTimer

import app.dates.CommonUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import app.comments.dpToPx

class NorleTixTimerViewHolder(itemView: View) : BaseViewHolder(itemView), DestroyListener {

    /**
     * Holds the difference of two Date.time values, so the unit is milliseconds, not seconds. It
     * is passed to CountDownTimerHolder without conversion.
     */
    private var timeInSeconds: Long = 0
    private var data: ResponseGeneralData? = null
    private var timerListener: DataUpdateListener? = null

    /**
     * Set only when time remains. When the end has passed, the cancelled timer from an earlier
     * bind stays in this field.
     */
    private var countDownTimer: CountdownTimer? = null

    lateinit var binding: ItemDiaperTimerBinding

    /**
     * The holder is built from the binding's root and then keeps the binding. binding is lateinit,
     * so bindView and updateTime work only on holders created through this constructor.
     */
    constructor(binding: ItemDiaperTimerBinding) : this(binding.root) {
        this.binding = binding
    }

    @SuppressLint("SimpleDateFormat")
    fun bindView(
        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        slotPosition: Int,
        itemImpressionSent: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        timerListener: DataUpdateListener
    ) {

        try {

            // cancel the previous timer
            countDownTimer?.cancel()

            // The pattern has a literal Z and the time zone is UTC, so endTime must match this
            // exact shape or parse throws. In that case the catch below skips all the remaining
            // styling.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            format.timeZone = TimeZone.getTimeZone("UTC")
            val currentTime = format.format(Calendar.getInstance().time)
            val convertedDate = format.parse(currentTime)
            val futureDate = format.parse(data.endTime)

            // Example: an endTime one hour after now gives 3,600,000, which is more than zero, so
            // the badge is shown and a timer starts.
            timeInSeconds = futureDate.time - convertedDate.time

            if(timeInSeconds > 0) {
                CommonUtils.showView(binding.badgeLayout)

                countDownTimer = CountDownTimerHolder(
                    this,
                    data,
                    timerListener,
                    position,
                    timeInSeconds,
                    5
                )
                countDownTimer?.start()
            } else {
                // With zero or less left, no timer is started. refreshData is called with false,
                // so the listener can deal with the expired row.
                CommonUtils.hideView(binding.badgeLayout)
                timerListener.refreshData(position,false)
            }



            val logoImageView = binding.logoImage
            // True only for a non-null, non-empty gradientList. hasCustomBackgroundImage is
            // likewise true only for a non-empty bgImage.
            val hasBackgroundColor = if (data.gradientList != null && data.gradientList!!.size > 0) {
                true
            } else false

            // background image
            val hasCustomBackgroundImage = if (data.bgImage != null && data.bgImage?.isNotEmpty()!!) {
                true
            } else false

            if(hasBackgroundColor || hasCustomBackgroundImage) {

                // When both are present, the gradient wins and bgImage is ignored. One color is
                // set as a flat background; two or more become a left-to-right gradient drawable.
                if (data.gradientList != null && data.gradientList!!.size > 0) {
                    if(data.gradientList!!.size == 1) {
                        logoImageView.setBackgroundColor(Color.parseColor(data.gradientList!![0]))
                    } else {
                        GlideAndShareUtils.loadDrawable(
                            logoImageView,
                            HomeCardUtils.createLeftRightGradient(data.gradientList!!)
                        )
                    }

                }else if (hasCustomBackgroundImage) {
                    HomeCardUtils.loadImageAny(
                        logoImageView,
                        data.bgImage
                    )
                }

                CommonUtils.showView(logoImageView)
            } else {
                // With neither a gradient nor an image, the logo view is hidden entirely.
                CommonUtils.hideView(logoImageView)
            }


            // Digit styling needs both innerGradientList and timerTextColor to be non-null. If
            // either is missing, the digit views keep whatever colors they already have.
            if (data.innerGradientList != null) {

                data.timerTextColor?.let {
                    changeTimerTextColor(it, data.innerGradientList!!)
                }


            }


            // True only for a non-null, non-empty heading, so an empty heading hides hintText
            // rather than showing a blank line.
            val hasHeadingText =
                data.heading != null &&
                if (data.heading?.isNotEmpty()!!) {
                    true
                } else false


            if (hasHeadingText) {

                binding.hintText.text = data.heading ?: ""

                // An empty or missing textColor leaves the hint text color as it was.
                data.textColor?.let {
                    if (it.isNotEmpty()) {
                        binding.hintText.setTextColor(Color.parseColor(it))
                    }
                }

                CommonUtils.showView(binding.hintText)

            } else {
                CommonUtils.hideView(binding.hintText)
            }

        } catch (ex: Exception) {
            // a malformed date or color leaves the card as it is
        }

    }

    /**
     * Styles the timer digits. An empty gradient list skips backgrounds. A single color gives all
     * eight digit views a flat background. With more colors, one radial gradient drawable is built
     * and that same instance is set on all eight views. Independently, a non-empty timerTextColor
     * colors the twelve digit and label texts, and an empty one leaves them unchanged.
     */
    private fun changeTimerTextColor(timerTextColor : String,  gradientColors : ArrayList<String>) {

        if(gradientColors.size > 0) {
            if(gradientColors.size == 1) {
                val color = Color.parseColor(gradientColors[0])

                binding.titleText.setBackgroundColor(color)
                binding.subtitleText.setBackgroundColor(color)

                binding.discountText.setBackgroundColor(color)
                binding.couponText.setBackgroundColor(color)

                binding.footerTitle.setBackgroundColor(color)
                binding.footerSubtitle.setBackgroundColor(color)

                binding.badgeText.setBackgroundColor(color)
                binding.badgeCount.setBackgroundColor(color)
            } else {
                // Title Digit
                val drawableBorder =
                    HomeCardUtils.createRadialGradient(gradientColors, dpToPx(1))
                binding.titleText.background = drawableBorder
                binding.subtitleText.background = drawableBorder

                // Discount Digit
                binding.discountText.background = drawableBorder
                binding.couponText.background = drawableBorder

                // Footer Digit View
                binding.footerTitle.background = drawableBorder
                binding.footerSubtitle.background = drawableBorder

                // Badge Digit View
                binding.badgeText.background = drawableBorder
                binding.badgeCount.background = drawableBorder
            }
        }

        if(timerTextColor.isNotEmpty()) {
            val color = Color.parseColor(timerTextColor)

            // Title Digit
            binding.titleText.setTextColor(color)
            binding.subtitleText.setTextColor(color)

            // Title Second Line
            binding.priceText.setTextColor(color)

            // Discount Digit
            binding.discountText.setTextColor(color)
            binding.couponText.setTextColor(color)

            // Discount Text
            binding.expiryText.setTextColor(color)

            // Footer Digit View
            binding.footerTitle.setTextColor(color)
            binding.footerSubtitle.setTextColor(color)
            binding.footerAction.setTextColor(color)

            // Badge Digit View
            binding.badgeText.setTextColor(color)
            binding.badgeCount.setTextColor(color)
            binding.badgeStatus.setTextColor(color)

        }

    }



    /**
     * Cancels the timer, drops the reference so a later bind starts fresh, and clears the Glide
     * request on logoImage. A flat background color set there is not cleared.
     */
    override fun onDestroyed() {
        removeHandler()
        countDownTimer = null
        val requestManager = Glide.with(itemView)
        requestManager.clear(binding.logoImage)
    }

    fun removeHandler() {
        countDownTimer?.cancel()
    }

    /**
     * Each unit is taken from what remains after the larger units are removed. Example: 93,784,000
     * ms gives 1 day (86,400,000), then 2 hours from 7,384,000, then 3 minutes from 184,000, then
     * 4 seconds from 4,000.
     */
    fun updateTime(
        millis: Long,
        data: ResponseGeneralData,
        context : Context
    ) {
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val dayMillis = TimeUnit.DAYS.toMillis(days)

        val hours = TimeUnit.MILLISECONDS.toHours(millis - dayMillis)
        val hoursMillis = TimeUnit.HOURS.toMillis(hours)

        val mins = TimeUnit.MILLISECONDS.toMinutes(millis - dayMillis - hoursMillis)
        val minsMillis = TimeUnit.MINUTES.toMillis(mins)

        val sec = TimeUnit.MILLISECONDS.toSeconds(millis - dayMillis - hoursMillis - minsMillis)


        // The days block is shown only when at least one day remains; otherwise detailsLayout is
        // hidden.
        if (days.toInt() > 0) {
            // DAYS
            val daysString = days.toString()
            val daysList = daysString.toList()
            // Every digit except the last goes into titleText and the last goes into subtitleText.
            // So 123 days shows "12" and "3", and 7 days shows "0" and "7".
            if(daysList.size > 1) {
                val firstDigitNext = run { binding.titleText.setText(daysList.dropLast(1).joinToString("")); daysList.last() }
                binding.subtitleText.setText(firstDigitNext.toString())
            } else {
                binding.titleText.text = "0"
                binding.subtitleText.setText(daysList[0].toString())
            }

            // The plural label is used only above 1, so a single day uses text_day_in.
            if (days > 1) {
                binding.priceText.text = context.getString(R.string.text_days)
            } else {
                binding.priceText.text = context.getString(R.string.text_day_in)
            }

            // The label color comes from data only when textColor is non-null and
            // PdpUtils.getTextColorLength returns more than zero. The same check guards the hour,
            // minute and second labels.
            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
                PdpUtils.applyTextColor(data, binding.priceText)
            }
            CommonUtils.showView(binding.detailsLayout)

        } else {
            CommonUtils.hideView(binding.detailsLayout)
        }

        // Hours
        val hoursString = hours.toString()
        val hoursList = hoursString.toList()

        // Hours are below 24 after the days are removed, so there are at most two digits. For
        // example, 14 shows "1" and "4", and 5 shows "0" and "5".
        if(hoursList.size > 1) {
            val firstDigitNext = run { binding.discountText.setText(hoursList[0].toString()); hoursList[1] }
            binding.couponText.setText(firstDigitNext.toString())
        } else {
            binding.discountText.text = "0"
            binding.couponText.setText(hoursList[0].toString())
        }

        // Both 0 and 1 use the singular text_hour; only 2 or more use the plural.
        if (hours > 1) {
            binding.expiryText.text = context.getString(R.string.text_hours)
        } else {
            binding.expiryText.text = context.getString(R.string.text_hour)
        }

        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(data, binding.expiryText)
        }

        CommonUtils.showView(binding.footerLayout)

        // Mins
        val minsString = mins.toString()
        val minsList = minsString.toList()

        // Minutes are below 60, so this two-digit split covers every value; for example, 9 shows
        // "0" and "9".
        if(minsList.size > 1) {
            val firstDigitNext = run { binding.footerTitle.setText(minsList[0].toString()); minsList[1] }
            binding.footerSubtitle.setText(firstDigitNext.toString())
        } else {
            binding.footerTitle.text = "0"
            binding.footerSubtitle.setText(minsList[0].toString())
        }


        if (mins > 1) {
            binding.footerAction.text = context.getString(R.string.text_minutes)
        } else {
            binding.footerAction.text = context.getString(R.string.text_minute)
        }

        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(data, binding.footerAction)
        }

        CommonUtils.showView(binding.headerLayout)
        CommonUtils.showView(binding.couponText)

        // Seconds
        if(days.toInt() == 0) {
            val secString = sec.toString()
            val secList = secString.toList()
            if(secList.size > 1) {
                val firstDigitNext = run { binding.badgeText.setText(secList[0].toString()); secList[1] }
                binding.badgeCount.setText(firstDigitNext.toString())
            } else {
                binding.badgeText.text = "0"
                binding.badgeCount.setText(secList[0].toString())
            }


            // As with the other units, 0 and 1 second use text_second, and anything above 1 uses
            // text_seconds.
            if (sec > 1) {
                binding.badgeStatus.text = context.getString(R.string.text_seconds)
            } else {
                binding.badgeStatus.text = context.getString(R.string.text_second)
            }

            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
                PdpUtils.applyTextColor(data, binding.badgeStatus)
            }

            CommonUtils.showView(binding.rootLayout)
        } else {
            CommonUtils.hideView(binding.rootLayout)
            CommonUtils.hideView(binding.couponText)
        }


    }
}
