/*
 * Binds a home-screen countdown banner. bindView fills the caption, the card colour and a gradient
 * or image background. It then works out the time left until the item's end time and either shows
 * the countdown card with a CardCountDownTimer or hides the card and tells the DataUpdateListener.
 * updateTime splits a remaining time in milliseconds into day, hour, minute and second fields,
 * writing each as two single-digit views. The holder keeps at most one timer in countDownTimer:
 * bindView cancels the old one before starting another, and onDestroyed cancels it and clears the
 * image load.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemTimerTopBannerHomeBinding
import extensions.makeVisible
import com.bumptech.glide.Glide
import app.callbacks8.DataUpdateListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Holder for one timer banner item; as a DestroyListener, its onDestroyed stops the timer and the
 * image load.
 */
class GeneralTimerWithCtaNewTopViewHolder : BaseViewHolder, DestroyListener {

    /**
     * Must be assigned before bindView or updateTime run; only the binding constructor sets it, so
     * a holder built from a bare View throws on first access.
     */
    lateinit var binding: ItemTimerTopBannerHomeBinding

    /**
     * The single timer for this holder, cancelled before being replaced on each bind so a recycled
     * holder never drives its views from two timers.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Despite the name, this holds milliseconds (the end time minus now); zero or below means the
     * countdown has ended.
     */
    private var timeInSeconds: Long = 0
    private var data: ResponseGeneralData? = null
    private var timerListener: DataUpdateListener? = null

    constructor(itemView: View) : super(itemView)

    constructor(binding: ItemTimerTopBannerHomeBinding) : super(binding.root) {
        this.binding = binding
    }

    /**
     * Tints the backgrounds of the eight digit and label views with bgColor and sets the text
     * colour on those plus dayText, stageText and noteText. An empty string skips that half, and a
     * string Color.parseColor cannot read throws.
     */
    private fun setTimerTextAndBg(textColor: String?, bgColor: String?) {
        bgColor?.let {
            if (it.isNotEmpty()) {
                val color = Color.parseColor(it)
                binding.dateText.setBackgroundTintList(ColorStateList.valueOf(color))
                binding.weekText.setBackgroundTintList(ColorStateList.valueOf(color))
                binding.valueText.setBackgroundTintList(ColorStateList.valueOf(color))
                binding.labelText.setBackgroundTintList(ColorStateList.valueOf(color))
                binding.footerText.setBackgroundTintList(ColorStateList.valueOf(color))
                binding.footerValueText.setBackgroundTintList(ColorStateList.valueOf(color))
                binding.tipText.setBackgroundTintList(ColorStateList.valueOf(color))
                binding.tipValueText.setBackgroundTintList(ColorStateList.valueOf(color))
            }
        }
        textColor?.let {
            if (it.isNotEmpty()) {
                val color = Color.parseColor(it)
                binding.dateText.setTextColor(color)
                binding.weekText.setTextColor(color)
                binding.dayText.setTextColor(color)
                binding.valueText.setTextColor(color)
                binding.labelText.setTextColor(color)
                binding.stageText.setTextColor(color)
                binding.footerText.setTextColor(color)
                binding.footerValueText.setTextColor(color)
                binding.noteText.setTextColor(color)
                binding.tipText.setTextColor(color)
                binding.tipValueText.setTextColor(color)
            }
        }
    }

    /**
     * Fills the views in order: caption, card colour, remaining time, background, click handler,
     * timer, then timer colours. The listener and data are stored on the holder first.
     */
    fun bindView(
        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        index: Int,
        clearView: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        timerListener: DataUpdateListener,
    ) {
        this.timerListener = timerListener
        this.data = data
        // The caption is shown only for a non-null, non-empty heading; both other cases hide it,
        // so a recycled view never keeps an old caption.
        if (data.heading != null) {
            if (data.heading?.isNotEmpty()!!) {
                binding.caption.text = data.heading ?: ""
                binding.caption.visibility = View.VISIBLE
            } else {
                binding.caption.visibility = View.GONE
            }
        } else {
            binding.caption.visibility = View.GONE
        }
        data.stripBgColor?.let {
            if (it.isNotEmpty()) {
                binding.detailCard.setCardBackgroundColor(Color.parseColor(it))
            }
        }
        data.textColor?.let {
            if (PdpUtils.getTextColorLength(data) > 0) binding.caption.setTextColor(
                Color.parseColor(
                    it
                )
            )
        }
        // Reset so that a missing, empty or unparseable endTime leaves zero and hides the
        // countdown instead of reusing the previous item's time.
        timeInSeconds = 0
        data.endTime?.let {
            try {
                if (it.isNotEmpty()) {
                    // Now is formatted and reparsed with the same pattern, so both times are read
                    // in the device's default zone, since the quoted Z is a literal. Example: end
                    // 2:00:00.000 and now 1:59:30.000 gives 30000.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val output = sdf.format(Calendar.getInstance().time)
                    val start = sdf.parse(output)
                    val end = sdf.parse(it)
                    timeInSeconds = end.time - start.time
                }
            } catch (e: Exception) {
                // A malformed endTime is recorded and leaves timeInSeconds at 0.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Hindi users get the Hindi banner when one is set, everyone else the default banner
        val hindiImage: String? = if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI &&
            data.bgImageHi != null && data.bgImageHi!!.isNotEmpty()
        ) {
            data.bgImageHi
        } else
            data.bgImage

        // A gradient list with a positive count from PdpUtils wins over the image. Otherwise, and
        // when the list is null, the chosen image URL is loaded: .gif URLs go through
        // loadGifOrImage and others through loadImageAny. An empty URL loads nothing.
        data.gradientList?.let {
            if (PdpUtils.getGradientCount(data) > 0) {
                GlideAndShareUtils.loadDrawable(binding.iconImage, HomeCardUtils.createLeftRightGradient(it))
            } else {
                hindiImage?.let {
                    if (it.isNotEmpty()) {
                        if (it.endsWith(".gif"))
                            extensions.loadGifOrImage(
                                null,
                                binding.iconImage,
                                it
                            )
                        else
                            HomeCardUtils.loadImageAny(binding.iconImage, it)
                    }
                }
            }
        } ?: run {
            hindiImage?.let {
                if (it.isNotEmpty()) {
                    if (it.endsWith(".gif"))
                        extensions.loadGifOrImage(
                            null,
                            binding.iconImage,
                            it
                        )
                    else
                        HomeCardUtils.loadImageAny(binding.iconImage, it)
                }
            }
        }

        // The whole countdown card is the call to action; the listener captures this bind's
        // arguments.
        binding.summaryCard.setOnClickListener {
            handleCtaClick(
                this,
                data,
                position,
                screenName,
                index,
                eventsData,
                viewPagerListener,
                it
            )
        }
        // Cancel the previous bind's timer first; otherwise it would keep running and overwrite
        // these views with another item's countdown.
        countDownTimer?.cancel()
        // A positive time shows the card and starts CardCountDownTimer with the milliseconds left.
        // An ended or unknown time hides the card and reports the position to
        // timerListener.updateData.
        if (timeInSeconds.toInt() > 0) {
            binding.summaryCard.makeVisible()
            countDownTimer =
                CardCountDownTimer(this, data, timerListener, position, timeInSeconds).start()
        } else {
            HomeCardUtils.makeGone(binding.summaryCard)
            timerListener.updateData(position)
        }
        // Timer colours are applied only when both are present; either one alone changes nothing.
        data.timerBgColor?.let { bgColor ->
            data.timerTextColor?.let { textColor ->
                setTimerTextAndBg(textColor, bgColor)
            }
        }
    }

    /**
     * Cancels and drops the timer and clears the pending Glide load on the icon image.
     */
    override fun onDestroyed() {
        removeHandler()
        Glide.with(itemView).clear(binding.iconImage)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Cancels the timer but keeps the reference, unlike onDestroyed.
     */
    fun removeHandler() {
        countDownTimer?.cancel()
    }

    // Shows the remaining time as two-digit day, hour, minute and (on the last day) second fields
    fun updateTime(diff: Long, data: ResponseGeneralData) {

        // Example: diff 93784000 gives 1 day, leaving 7384000. That is 2 hours, leaving 184000,
        // which is 3 minutes, leaving 4000, which is 4 seconds.
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        var time = diff - TimeUnit.DAYS.toMillis(days)
        val hours: Long = TimeUnit.MILLISECONDS.toHours(time)
        time -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time)
        time -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(time)

        // The binding names do not match their roles; these locals map each view to the field it
        // shows, with the first digit going in the Number view and the second in the Title view.
        val tipContainerCard = binding.tipLayout
        val seconddNumber = binding.tipText
        val secondsTitle = binding.tipValueText
        val noteView = binding.noteText
        val minuteNumber = binding.footerText
        val minuteTitle = binding.footerValueText
        val hourTitle = binding.labelText
        val hourNumber = binding.valueText
        val dayContainerCard = binding.headerLayout
        val dayTitle = binding.weekText
        val dayNumber = binding.dateText

        // A two-digit count puts its tens digit in dayNumber and its units in dayTitle, so 12
        // shows 1 and 2. A single digit is padded, so 5 shows 0 and 5. The day box is hidden when
        // the count is zero.
        if (days.toInt() > 0) {
            val dayInArray = days.toString().toList()
            if (dayInArray.size > 1) {
                dayTitle.setText((run { dayNumber.setText(dayInArray[0].toString()); dayInArray[1] }).toString())
            } else {
                dayNumber.setText("0")
                dayTitle.setText(dayInArray[0].toString())
            }

            dayContainerCard.makeVisible()
        } else
            HomeCardUtils.makeGone(dayContainerCard)

        // Hours are always 0 to 23 here, so the two-digit split covers every case; 2 shows as 0
        // and 2.
        val hourInArray = hours.toString().toList()
        if (hourInArray.size > 1) {
            hourTitle.setText((run { hourNumber.setText(hourInArray[0].toString()); hourInArray[1] }).toString())
        } else {
            hourNumber.setText("0")
            hourTitle.setText(hourInArray[0].toString())
        }

        binding.infoLayout.makeVisible()

        // Minutes are 0 to 59 once hours are taken off and are split the same way.
        val minInArray = minutes.toString().toList()
        if (minInArray.size > 1) {
            minuteTitle.setText((run { minuteNumber.setText(minInArray[0].toString()); minInArray[1] }).toString())
        } else {
            minuteNumber.setText("0")
            minuteTitle.setText(minInArray[0].toString())
        }

        binding.footerLayout.makeVisible()

        // The note is made visible here and hidden again in the else branch below, so it stays
        // visible only when under a day remains.
        noteView.makeVisible()
        // Seconds and the note show only when no full day is left; with a day or more left the
        // seconds box is hidden.
        when (days.toInt()) {
            0 -> {
                val secondsInArray = seconds.toString().toList()
                if (secondsInArray.size > 1) {
                    secondsTitle.setText((run { seconddNumber.setText(secondsInArray[0].toString()); secondsInArray[1] }).toString())
                } else {
                    seconddNumber.setText("0")
                    secondsTitle.setText(secondsInArray[0].toString())
                }
                tipContainerCard.makeVisible()
            }
            else -> {
                HomeCardUtils.makeGone(tipContainerCard)
                HomeCardUtils.makeGone(noteView)
            }
        }
    }

    companion object {

        /**
         * Opens the item's destination through openSectionCardDefaults, passing deeplink 0 and
         * empty strings for missing values. A null id makes data.id!! throw, which, like any other
         * failure in the call, is recorded to Crashlytics instead of crashing the tap.
         */
        private fun handleCtaClick(
            holder: GeneralTimerWithCtaNewTopViewHolder,
            data: ResponseGeneralData,
            position: Int,
            screenName: String,
            index: Int,
            eventsData: EventsData,
            listener: TabPositionListener,
            widgetType: View
        ) {
            try {
                openSectionCardDefaults(
                    holder.itemView.context,
                    data.deeplink ?: 0,
                    data.deeplinkValue.orEmpty(),
                    data.queryParam.orEmpty(),
                    data,
                    position,
                    screenName,
                    data.itemName.orEmpty(),
                    data.id!!,
                    index,
                    false,
                    eventsData,
                    listener,
                    eventsData.parentKey
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    }
}
