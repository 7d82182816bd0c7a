/*
 * Binds a banner card that counts down to a deadline. bindView fills the heading, background,
 * call-to-action and click handlers from a ResponseGeneralData, then works out the milliseconds
 * left until endTime. If time is left it starts a CountDownTimerHolder; otherwise it hides the
 * card and calls the DataUpdateListener with the position. updateTime turns a remaining
 * millisecond count into two-digit day, hour, minute and second boxes, shown as either
 * days-hours-minutes or hours-minutes-seconds. Companion click entry points pass taps on the
 * banner or CTA to openSectionCardDefaults, and onDestroyed cancels the held timer and clears the
 * image load.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.DataUpdateListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ItemTimerInBannerBottomBinding
import app.dates.CommonUtils
import app.timer.CountdownTimer
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.helpers3.CommonHelpers as LanguageUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Implements DestroyListener, so the owner can call onDestroyed to stop the countdown and image
 * work tied to this holder.
 */
class GeneralTimerInBannerBottomViewHolder(itemView: View) : BaseViewHolder(itemView), DestroyListener {

    /**
     * Only the secondary constructor assigns this, so a holder built from a plain View throws
     * UninitializedPropertyAccessException on its first binding access.
     */
    lateinit var binding : ItemTimerInBannerBottomBinding
    private var timerListener: DataUpdateListener? = null
    /**
     * At most one timer per holder; each bindView cancels the previous one before creating a
     * replacement.
     */
    private var countDownTimer: CountdownTimer? = null
    /**
     * Holds a millisecond difference (deadline minus now), and updateTime reads its input as
     * milliseconds; zero or below means no countdown is started.
     */
    private var timeInSeconds : Long = 0
    private var data: ResponseGeneralData? = null

    constructor(binding: ItemTimerInBannerBottomBinding) : this(binding.root) {
        this.binding = binding
    }

    /**
     * Colours the eight digit boxes and the text views between the unit groups. Each colour is
     * applied only when its string is non-empty, and it must be a form Color.parseColor accepts,
     * such as #RRGGBB.
     */
    private fun setTimerTextAndBg(color: String, bgColor: String) {
        val secondsUnits = binding.fourteenthTextView
        val secondsTens = binding.thirteenthTextView
        val minutesUnits = binding.eleventhTextView
        val minutesTens = binding.tenthTextView
        val hoursUnits = binding.eighthTextView
        val hoursTens = binding.seventhTextView
        val daysUnits = binding.secondTextView
        val daysTens = binding.firstTextView

        // bgColor tints only the digit backgrounds, through a ColorStateList, so the drawable
        // shape of each box is kept.
        if (bgColor != null && bgColor.length > 0)
        {
            val color = Color.parseColor(bgColor)

            daysTens.setBackgroundTintList(ColorStateList.valueOf(color))
            daysUnits.setBackgroundTintList(ColorStateList.valueOf(color))
            hoursTens.setBackgroundTintList(ColorStateList.valueOf(color))
            hoursUnits.setBackgroundTintList(ColorStateList.valueOf(color))
            minutesTens.setBackgroundTintList(ColorStateList.valueOf(color))
            minutesUnits.setBackgroundTintList(ColorStateList.valueOf(color))
            secondsTens.setBackgroundTintList(ColorStateList.valueOf(color))
            secondsUnits.setBackgroundTintList(ColorStateList.valueOf(color))
        }

        // The text colour also goes to fourth, fifth and sixth TextView, which sit between the
        // digit groups, so the whole timer row matches.
        if (color != null && color.length > 0) {
            val colorbg = Color.parseColor(color)
            daysTens.setTextColor(colorbg)
            daysUnits.setTextColor(colorbg)
            binding.fourthTextView.setTextColor(colorbg)
            hoursTens.setTextColor(colorbg)
            hoursUnits.setTextColor(colorbg)
            binding.fifthTextView.setTextColor(colorbg)
            minutesTens.setTextColor(colorbg)
            minutesUnits.setTextColor(colorbg)
            binding.sixthTextView.setTextColor(colorbg)
            secondsTens.setTextColor(colorbg)
            secondsUnits.setTextColor(colorbg)
        }
    }

    /**
     * Order matters: the remaining time is computed first, because the visibility and timer
     * decisions below depend on it, and a stale timer is cancelled before a new one is created.
     */
    fun bindView(
        data: ResponseGeneralData, pos: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        index: Int,
        isBMPage: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener, parentKey: String, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, timerListener: DataUpdateListener,
    ) {
        this.timerListener = timerListener
        this.data = data

        // An empty heading hides the label, so no blank gap is left above the banner.
        if (data.heading!!.length > 0) {
            binding.secondLabel.visibility = View.VISIBLE
            binding.secondLabel.setText(data.heading ?: "")
        } else {
            binding.secondLabel.visibility = View.GONE
        }

        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            binding.secondLabel.setTextColor(Color.parseColor(data.textColor))
        }

        // Reset on every bind, so a value left from an earlier row or a failed parse cannot start
        // a timer; a missing or empty endTime therefore takes the hidden path.
        timeInSeconds = 0
        if (data.endTime != null && data.endTime!!.length > 0) {
            try {
                // Now and endTime are read with the same pattern and default time zone, so their
                // difference stays consistent; the quoted 'Z' is matched as literal text, not as a
                // zone.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                val today = Calendar.getInstance().time
                val reportDate = format.format(today)

                val currentDate = format.parse(reportDate)
                val deadlineDate = format.parse(data.endTime)

                // Example: a deadline 90,061,000 ms after now gives 90,061,000, which updateTime
                // shows as 1 day, 1 hour, 1 minute.
                timeInSeconds = deadlineDate.time - currentDate.time

            } catch (e: Exception) {
                // A malformed endTime is reported to Crashlytics and leaves the value at 0, so the
                // card is hidden instead of crashing the list.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // The Hindi image is used only when the app language is Hindi and bgImageHi is non-empty;
        // otherwise the default bgImage branch runs.
        if (LanguageUtils.getAppComponentFor(
                itemView,
                SessionManager2.cache
            ) == Language.HINDI && data.bgImageHi != null && data.bgImageHi!!.length > 0
        ) {

            // In both branches a non-empty gradientList takes priority over any image URL. URLs
            // ending in ".gif" go through loadGifOrImage so they can animate.
            if (data.gradientList != null && PdpUtils.getGradientCount(data) > 0) {
                GlideAndShareUtils.loadDrawable(  binding.imageView,
                    HomeCardUtils.createLeftRightGradient(data.gradientList!!)
                )
            } else if (data.bgImageHi != null && data.bgImageHi!!.endsWith(".gif")) {
                extensions.loadGifOrImage(null, binding.imageView, data.bgImageHi!!   )
            } else
                HomeCardUtils.loadImageAny(binding.imageView, data.bgImageHi)
        } else {
            if (data.gradientList != null && PdpUtils.getGradientCount(data) > 0) {
                GlideAndShareUtils.loadDrawable(  binding.imageView,
                    HomeCardUtils.createLeftRightGradient(data.gradientList!!)
                )
            } else if (data.bgImage != null && data.bgImage!!.length > 0) {
                if (data.bgImage!!.endsWith(".gif"))
                    extensions.loadGifOrImage(null, binding.imageView, data.bgImage!!)
                else
                    HomeCardUtils.loadImageAny(binding.imageView, data.bgImage)
            }
        }
        // The CTA shows only when showCta is true and ctaText is non-empty; otherwise it is
        // hidden, and no click listener is set on it during this bind.
        if (data.showCta != null && data.showCta == true && data.ctaText != null && data.ctaText!!.length > 0 ) {
            binding.firstLabel.visibility = View.VISIBLE
            binding.firstLabel.setText(data.ctaText ?: "")
            binding.firstLabel.setOnClickListener(
                GeneralEventClickListener(
                    this,
                    data,
                    pos,
                    screenName,
                    sectionName,
                    sectionId,
                    index,
                    eventsData, viewPagerListener, 3
                )
            )
        } else {
            binding.firstLabel.visibility = View.GONE
        }

        // The banner area always gets its own click listener, separate from the CTA.
        binding.relativeLayout.setOnClickListener(
            BannerClickListener2(
                this,
                data,
                pos,
                screenName,
                index,
                eventsData, viewPagerListener, 1
            )
        )

        // Recycled holders keep the old timer object, so it is cancelled here; only the timer
        // created below should drive these views.
        if (countDownTimer != null)
            countDownTimer!!.cancel()

        // Card and banner are made visible again explicitly, because an earlier bind of this
        // holder may have hidden them.
        if (timeInSeconds > 0) {

            binding.cardView.visibility = View.VISIBLE
            binding.relativeLayout.visibility = View.VISIBLE

            countDownTimer = CountDownTimerHolder(
                this,
                data,
                timerListener,
                pos,
                timeInSeconds,
                0
            )

            countDownTimer!!.start()
        } else {
            HomeCardUtils.makeGone(binding.cardView)
            HomeCardUtils.makeGone(binding.relativeLayout)

            // Tells the listener that this position's countdown is over or unusable, so the owner
            // can react to the expired row.
            timerListener.updateData(pos)
        }

        // Colours apply only when both values are present; empty strings are then skipped one by
        // one inside setTimerTextAndBg.
        val timerBgColor = data.timerBgColor
        val timerTextColor = data.timerTextColor
        if (timerBgColor != null && timerTextColor != null) {
            setTimerTextAndBg(timerTextColor, timerBgColor)
        }
    }

    companion object {

        /**
         * Entry point for banner taps; it forwards everything to handleItemClick.
         */
        @JvmStatic
        fun onItemClick(
            holder: GeneralTimerInBannerBottomViewHolder,
            data: ResponseGeneralData,
            position: Int,
            screenName: String,
            index: Int,
            data1: EventsData,
            viewPagerListener: TabPositionListener, view: View?
        ) {
            handleItemClick(holder, data, position, screenName, index, data1, viewPagerListener, view)
        }

        private fun handleItemClick(
            holder: GeneralTimerInBannerBottomViewHolder,
            data: ResponseGeneralData,
            position: Int,
            screenName: String,
            index: Int,
            data1: EventsData,
            viewPagerListener: TabPositionListener, view: View?
        ) {

            try {


                // Uses itemName and id where the CTA path passes section name and id. A missing
                // deeplink falls back to 0 and missing strings to "". A null id or context throws
                // here and is caught below.
                openSectionCardDefaults(
                    holder.itemView.context!!,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    data.queryParam ?: "",
                    data,
                    position,
                    screenName,
                    data.itemName ?: "",
                    data.id!!,
                    index,
                    false,
                    data1,
                    viewPagerListener, data1.parentKey
                )
            }
            catch (e: java.lang.Exception){
                // Any failure while opening the target is only recorded, so a tap never crashes
                // the screen.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Entry point for CTA taps; unlike onItemClick it carries the section name and id from the
         * bind.
         */
        @JvmStatic
        fun onCtaClick(
            holder: GeneralTimerInBannerBottomViewHolder,
            data: ResponseGeneralData,
            pos: Int,
            screenName: String,
            sectionName: String,
            sectionId: String,
            index: Int,
            data1: EventsData,
            viewPagerListener: TabPositionListener, view: View?
        ) {
         handleCtaClick(holder, data, pos, screenName, sectionName, sectionId, index, data1, viewPagerListener, view)

        }

        private fun handleCtaClick(
            holder: GeneralTimerInBannerBottomViewHolder,
            data: ResponseGeneralData,
            pos: Int,
            screenName: String,
            sectionName: String,
            sectionId: String,
            index: Int,
            data1: EventsData,
            viewPagerListener: TabPositionListener, view: View?
        ) {
          try {
              // Same call as the banner path, except that sectionName and sectionId stand in place
              // of itemName and id.
              openSectionCardDefaults(
                  holder.itemView.context!!,
                  data.deeplink ?: 0,
                  data.deeplinkValue ?: "",
                  data.queryParam ?: "",
                  data,
                  pos,
                  screenName,
                  sectionName,
                  sectionId,
                  index,
                  false,
                  data1,
                  viewPagerListener, data1.parentKey
              )
          }
          catch (e: java.lang.Exception){
              FirebaseCrashlytics.getInstance().recordException(e)
          }
        }

    }

    /**
     * removeHandler runs before the field is nulled, because it checks and uses that field.
     * Glide's clear cancels any pending load into imageView.
     */
    override fun onDestroyed() {
        removeHandler()
        val requestManager = Glide.with(itemView)
        requestManager.clear(binding.imageView)
        countDownTimer = null
    }

    /**
     * Only cancels; the field is kept, so a later bindView can still cancel it again without harm.
     */
    fun removeHandler() {
        if (countDownTimer != null)
            countDownTimer!!.cancel()
    }

     /**
      * Renders one tick; rest is in milliseconds. Each unit is taken from what the larger units
      * leave over. Hours and minutes are always shown. Days show only when at least one full day
      * remains, and seconds show only when none does.
      */
     fun updateTime(rest: Long, data: ResponseGeneralData, context: Context) {

        val days = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(rest)

        // Example: rest 90,061,000 gives days 1; 90,061,000 − 86,400,000 = 3,661,000 gives hours
        // 1; then 61,000 gives minutes 1 and 1,000 gives seconds 1.
        val hours = java.util.concurrent.TimeUnit.MILLISECONDS.toHours(rest - java.util.concurrent.TimeUnit.DAYS.toMillis(days))

        val minutes = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(rest - java.util.concurrent.TimeUnit.DAYS.toMillis(days) - java.util.concurrent.TimeUnit.HOURS.toMillis(hours))

        val seconds = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(rest - java.util.concurrent.TimeUnit.DAYS.toMillis(days)
                - java.util.concurrent.TimeUnit.HOURS.toMillis(hours) - java.util.concurrent.TimeUnit.MINUTES.toMillis(minutes))

        val secondsUnits = binding.fourteenthTextView
        val secondsTens = binding.thirteenthTextView
        val minutesUnits = binding.eleventhTextView
        val minutesTens = binding.tenthTextView
        val hoursUnits = binding.eighthTextView
        val hoursTens = binding.seventhTextView
        val daysUnits = binding.secondTextView
        val daysTens = binding.firstTextView
        val secondsLayout = binding.fourthConstraintLayout
        val daysLayout = binding.firstConstraintLayout
        val minutesLayout = binding.thirdConstraintLayout
        val hoursLayout = binding.secondConstraintLayout
        val secondsDot = binding.sixthTextView
        val hoursLabel = binding.ninthTextView
        val daysLabel = binding.thirdTextView
        val secondsLabel = binding.fifteenthTextView

        val minutesLabel = binding.twelfthTextView

        val daysInt = days.toInt()

        val hours2 = hours.toString()
        val minutes2 = minutes.toString()
        val seconds2 = seconds.toString()
        val days2 = days.toString()

        // When no full day remains, the days block is hidden; the seconds block further down takes
        // its place.
        if(daysInt > 0 ){

            // A one-digit value gets a leading "0" in the tens box, so 7 shows as 0 and 7, and 12
            // shows as 1 and 2.
            val daysA = days2.toList()
            if (daysA?.size!! > 1) {
                val first = run { daysTens.setText(daysA?.get(0).toString()); daysA[1] }
                daysUnits.setText(first.toString())
            } else {
                daysTens.text = "0"
                daysUnits.setText(daysA?.get(0).toString())
            }

            // The plural label is used only above 1, so both 0 and 1 take the singular string.
            if (days > 1) {
                daysLabel.text = context.getString(R.string.text_days)
            } else {
                daysLabel.text = context.getString(R.string.text_day_in)
            }
            // Labels get the card's text colour only when textColor is non-empty; otherwise they
            // keep their layout colour.
            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
                PdpUtils.applyTextColor(data, daysLabel)
            }
            CommonUtils.showView(daysLayout)
        }
        else{
            HomeCardUtils.makeGone(daysLayout)
        }

        // Hours always show, padded to two boxes the same way as days, e.g. 5 shows as 0 and 5.
        val hoursA = hours2.toList()
        if (hoursA?.size!! > 1) {
            val first = run { hoursTens.setText(hoursA?.get(0).toString()); hoursA[1] }
            hoursUnits.setText(first.toString())
        } else {
            hoursTens.text = "0"
            hoursUnits.setText(hoursA?.get(0).toString())
        }

        if (hours > 1) {
            hoursLabel.text = context.getString(R.string.text_hours)
        } else {
            hoursLabel.text = context.getString(R.string.text_hour)
        }

        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(data, hoursLabel)
        }

        // Shown on every tick, in case an earlier bind left the layout hidden.
        CommonUtils.showView(hoursLayout)

        // Minutes use the same two-box padding and singular-at-0-or-1 label rule as hours.
        val minutesA = minutes2.toList()

        if (minutesA?.size!! > 1) {
            val first = run { minutesTens.setText(minutesA?.get(0).toString()); minutesA[1] }
            minutesUnits.setText(first.toString())
        } else {
            minutesTens.text = "0"
            minutesUnits.setText(minutesA?.get(0).toString())
        }
        if (minutes > 1) {
            minutesLabel.text = context.getString(R.string.text_minutes)
        } else {
            minutesLabel.text = context.getString(R.string.text_minute)
        }
        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(data, minutesLabel)
        }
        CommonUtils.showView(minutesLayout)

        // The separator before seconds is shown first, then hidden again below when days are on
        // screen; this keeps it in step with the seconds block.
        CommonUtils.showView(secondsDot)

        // With no full day left, seconds appear, so the last day counts down second by second.
        // With days shown, seconds and their separator are hidden.
        if (daysInt == 0) {
            val secondsA = seconds2.toList()
            if (secondsA?.size!! > 1) {
                val first = run { secondsTens.setText(secondsA?.get(0).toString()); secondsA[1] }
                secondsUnits.setText(first.toString())
            } else {
                secondsTens.text = "0"
                secondsUnits.setText(secondsA?.get(0).toString())
            }
            if (seconds > 1) {
                secondsLabel.text = context.getString(R.string.text_seconds)
            } else {
                secondsLabel.text = context.getString(R.string.text_second)
            }
            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
                PdpUtils.applyTextColor(data, secondsLabel)
            }
            CommonUtils.showView(secondsLayout)
        }
        else{
            HomeCardUtils.makeGone(secondsLayout)
            HomeCardUtils.makeGone(secondsDot)
        }
    }
}
