/*
 * Binds a fest "user won" card in a RecyclerView: bindView measures the time left until the item's
 * endTime, starts a FestCountdownTimer over that span and colours the timer, draws a solid,
 * gradient or image background, loads the winner's picture and wires the card click. The holder
 * keeps one CountDownTimer at a time; bindView cancels the previous one before starting another,
 * and removeHandler stops it. updateTime splits a remaining time in milliseconds into day, hour,
 * minute and second blocks, each with two digit boxes and a unit label. A card click runs
 * onCtaClick, which swaps the CTA for a loader and, on one screen, tracks the click and posts a
 * TokenHolder event on the default EventBus.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix

import extensions.trackCardClick
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.DataUpdateListener
import app.callbacks8.TabPositionListener
import org.greenrobot.eventbus.EventBus
import app.databinding.ItemUserWonBinding
import app.dates.CommonUtils
import app.fest.listeners.FestCountdownTimer
import app.payload.TokenHolder
import images.ImageViewUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class FestParticipantWonViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private var data: ResponseGeneralData? = null
    /**
     * Holds the difference in milliseconds between the item's endTime and now, as computed in
     * bindView, and is also the span handed to FestCountdownTimer.
     */
    private var timeInSeconds: Long = 0
    /**
     * The timer from the latest bind, kept so it can be cancelled on the next bind or in
     * removeHandler.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Must be set through the secondary constructor or setBinding before bindView or updateTime
     * run; reading it earlier throws.
     */
    private lateinit var binding: ItemUserWonBinding
    private var timerListener: DataUpdateListener? = null

    constructor(binding: ItemUserWonBinding) : this(binding.root){
        this.binding =binding
    }
    /**
     * The item and timerListener go to the countdown, while className, eventsData,
     * firebaseAnalyticsUtil, position, popularCnt and isPopularCat are captured for the card
     * click.
     */
    fun bindView(

        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        popularCnt: Int,
        isPopularCat: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        timerListener: DataUpdateListener,
        className: String
    ) {
        // Every step runs in one try block, so the first exception, such as an unparsable endTime
        // or colour string, ends the bind and leaves the later views as the previous item left
        // them.
        try {
            val imgView = binding.imageView
            val timerLayout = binding.bottomLayout

            val leftGradient = binding.iconView
            // The pattern expects a literal Z, so endTime must be an ISO UTC string with
            // milliseconds; formatting and parsing the current time through the same format gives
            // "now" on the same UTC basis.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val current = sdf.parse(sdf.format(Calendar.getInstance().time))
            val futureTie = sdf.parse(data.endTime)

            // A positive value means the end is still ahead; for example, an end one minute and
            // five seconds away gives 65000.
            timeInSeconds = futureTie.time - current.time

            // The holder is reused across items, so the old timer is stopped first; otherwise it
            // would keep running alongside the new one.
            countDownTimer?.cancel()
            val seconds = timeInSeconds.toInt()
            // An endTime at or before now hides the timer block and starts no countdown.
            if (seconds > 0) {
                CommonUtils.showView(timerLayout)
                // start() returns the timer itself, which is what gets stored for later
                // cancellation.
                countDownTimer =
                    FestCountdownTimer(this, data, binding, timerListener, timeInSeconds, 0)
                        .start()
                // Defaults used when the item supplies no timer text colour, label colour or
                // background tint.
                var bgGradientColor = "#e1fff9"
                var timerFontColor = "#509788"
                var otherFontColor = "#000000"
                if (!data.timerTextColor.isNullOrEmpty()) {
                    timerFontColor = data.timerTextColor!!
                }
                if (!data.textColor.isNullOrEmpty()) {
                    otherFontColor = data.textColor!!
                }
                if (data.innerGradientList != null && data.innerGradientList!!.size > 0) {
                    bgGradientColor = data.gradientList!![0]
                }
                changeTimerTextColor(timerFontColor, bgGradientColor, otherFontColor)
            } else {
                CommonUtils.hideView(timerLayout)
            }

            val bgImage = data.bgImage
            val gradientList = data.gradientList
            // The background comes from gradientList when it has entries, otherwise from bgImage;
            // with neither, the view is hidden.
            if (!gradientList.isNullOrEmpty() || !bgImage.isNullOrEmpty()) {
                if (!gradientList.isNullOrEmpty()) {
                    // One colour is painted as a solid fill; two or more become a left-to-right
                    // gradient drawable.
                    if (data.gradientList!!.size == 1) {
                        //need only solid color no gradient
                        val color = Color.parseColor(data.gradientList!![0])
                        leftGradient.setBackgroundColor(color)
                    } else {
                        val gradient = HomeCardUtils.createLeftRightGradient(data.gradientList!!)
                        ImageViewUtils.loadDrawable(leftGradient, gradient)
                    }
                } else if (!bgImage.isNullOrEmpty()) {
                    HomeCardUtils.loadImageAny(leftGradient, data.bgImage)
                }
                CommonUtils.showView(leftGradient)
            } else {
                CommonUtils.hideView(leftGradient)
            }

            // The click handler captures this bind's data and position; the next bind replaces the
            // listener.
            binding.bottomView.text = data.ctaText
            binding.cardRoot.setOnClickListener { view ->
                onCtaClick(
                    binding,
                    className,
                    eventsData,
                    firebaseAnalyticsUtil,
                    data,
                    position,
                    popularCnt,
                    isPopularCat,
                    view
                )
            }

            // A null image is turned into an empty string so the length check below can treat "no
            // picture" and "empty picture" the same way, falling back to ic_user_profile.
            if (data.winner?.userData?.image == null) data.winner?.userData?.image = ""
            if (data.winner?.userData != null && data.winner?.userData?.image!!.length > 0) {
                ImageViewUtils
                    .loadImage(imgView, data.winner?.userData!!.image)
            } else {
                ImageViewUtils
                    .loadDrawable(imgView, itemView.context.getDrawable(R.drawable.ic_user_profile))
            }
        } catch (ex: Exception) {
            // The exception is swallowed; the card stays with whatever state was applied before
            // the failing step.
            return
        }
    }

    /**
     * The order matters: customColor first colours every timer text, then fontColor overrides the
     * four unit labels (days, hours, minutes, seconds), so labels end up in fontColor and digits
     * in customColor. Color.parseColor throws on a malformed string, which bindView's catch
     * absorbs.
     */
    private fun changeTimerTextColor(
        customColor: String,
        backgroundColorNew: String,
        fontColor: String
    ) {

        val binding = this.binding
        if (customColor.isNotEmpty()) {
            val color = Color.parseColor(customColor)
            binding.titleView.setTextColor(color)
            binding.subtitleView.setTextColor(color)
            binding.priceView.setTextColor(color)
            binding.detailOneView.setTextColor(color)
            binding.detailTwoView.setTextColor(color)
            binding.detailThreeView.setTextColor(color)
            binding.badgeOneView.setTextColor(color)
            binding.badgeTwoView.setTextColor(color)
            binding.badgeThreeView.setTextColor(color)
            binding.footerOneView.setTextColor((color))
            binding.footerTwoView.setTextColor(color)
            binding.footerThreeView.setTextColor((color))
            binding.oldPriceView.setTextColor(color)
            binding.discountView.setTextColor(color)
            binding.ratingView.setTextColor(color)
        }
        if (fontColor.isNotEmpty()) {
            val color = Color.parseColor(fontColor)
            binding.priceView.setTextColor(color)
            binding.badgeThreeView.setTextColor(color)
            binding.footerThreeView.setTextColor((color))
            binding.detailThreeView.setTextColor(color)
        }

        // Only the eight digit boxes get the background tint; labels and the dot view keep their
        // own background.
        if (backgroundColorNew.isNotEmpty()) {
            val color = Color.parseColor((backgroundColorNew))
            binding.titleView.backgroundTintList = ColorStateList.valueOf(color)
            binding.subtitleView.backgroundTintList = ColorStateList.valueOf(color)
            binding.detailOneView.backgroundTintList = ColorStateList.valueOf(color)
            binding.detailTwoView.backgroundTintList = ColorStateList.valueOf(color)
            binding.badgeOneView.backgroundTintList = ColorStateList.valueOf(color)
            binding.badgeTwoView.backgroundTintList = ColorStateList.valueOf(color)
            binding.footerOneView.backgroundTintList = ColorStateList.valueOf(color)
            binding.footerTwoView.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, as each step subtracts the
     * whole units already taken. The data argument is not read.
     */
    fun updateTime(timeLeft: Long, data: ResponseGeneralData) {
        val days = TimeUnit.MILLISECONDS.toDays(timeLeft)
        var millisecond = timeLeft - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millisecond)
        millisecond -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisecond)
        millisecond -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisecond)


        // Display the remaining time in your desired format
        // using the 'binding' object to access the TextViews.

        val binding = this.binding
        // Each unit has a layout, a label view and two digit views; these are the same views
        // coloured in changeTimerTextColor.
        val secondLayout = binding.footerLayout
        val secondsText = binding.footerThreeView
        val secondsDigitFirst = binding.footerOneView
        val secondsDigitSecond = binding.footerTwoView
        val dotImageView = binding.ratingView

        val hourLayout = binding.actionLayout
        val hoursText = binding.detailThreeView
        val hoursDigitFirst = binding.detailOneView
        val hoursDigitSecond = binding.detailTwoView

        val minuteLayout = binding.imageLayout
        val minutesText = binding.badgeThreeView
        val minutesDigitFirst = binding.badgeOneView
        val minutesDigitSecond = binding.badgeTwoView

        val dayLayout = binding.contentLayout
        val daysText = binding.priceView
        val daysDigitFirst = binding.titleView
        val daysDigitSecond = binding.subtitleView


        val dayValue = days.toInt()
        if (dayValue > 0) {
            // With more than one digit, the first box gets all but the last digit and the second
            // box the last one, so 123 days shows "12" and "3"; a single digit is padded, so 5
            // days shows "0" and "5".
            val digits = days.toString().toList()
            if (digits.size > 1) {
                val firstDigit = digits[0]
                firstDigit.let {
                    run { daysDigitFirst.setText(digits.dropLast(1).joinToString("")); digits.last() }
                }.let {
                    daysDigitSecond.setText(it.toString())
                }
            } else {
                daysDigitFirst.text = "0"
                daysDigitSecond.setText(digits[0].toString())
            }
            // Only values above 1 take the plural label; exactly 1 takes the singular.
            if (days > 1){
                PdpUtils.setCompatTextFromResource(itemView,R.string.text_days, daysText)
            }else
                PdpUtils.setCompatTextFromResource(itemView,R.string.text_day_in, daysText)
            CommonUtils.showView(dayLayout)
        } else {
            CommonUtils.hideView(dayLayout)
        }

        // A zero hour count hides the hour block even while days are shown, so 2 days 0 hours 5
        // minutes shows only days and minutes.
        val hourValue = hours.toInt()
        if (hourValue > 0) {
            val digits = hours.toString().toList()
            if (digits.size > 1) {
                val firstDigit = digits[0]
                firstDigit.let {
                    // Hours here are below 24, so there are at most two digits and digits[1] is
                    // the last one.
                    run { hoursDigitFirst.setText(it.toString()); digits[1] }
                }.let {
                    hoursDigitSecond.setText(it.toString())
                }
            } else {
                hoursDigitFirst.text = "0"
                hoursDigitSecond.setText(digits[0].toString())
            }
            if (hours > 1){
                PdpUtils.setCompatTextFromResource(itemView,R.string.text_hours, hoursText)
            }else
                PdpUtils.setCompatTextFromResource(itemView,R.string.text_hour, hoursText)
            CommonUtils.showView(hourLayout)
        } else {
            CommonUtils.hideView(hourLayout)
        }

        // The minute block is always shown; 0 minutes appears as "0" "0" with the singular label,
        // since 0 is not above 1.
        val digits = minutes.toString().toList()
        if (digits.size > 1) {
            val firstDigit = digits[0]
            firstDigit.let {
                run { minutesDigitFirst.setText(it.toString()); digits[1] }
            }.let {
                minutesDigitSecond.setText(it.toString())
            }
        } else {
            minutesDigitFirst.text = "0"
            minutesDigitSecond.setText(digits[0].toString())
        }
        if (minutes > 1){
            PdpUtils.setCompatTextFromResource(itemView,R.string.text_minutes, minutesText)
        }else
            PdpUtils.setCompatTextFromResource(itemView,R.string.text_minute, minutesText)
        CommonUtils.showView(minuteLayout)
        CommonUtils.showView(dotImageView)

        // Seconds and the dot view appear only when less than a full day remains.
        if (dayValue == 0) {
            val digits = seconds.toString().toList()
            if (digits.size > 1) {
                val firstDigit = digits[0]
                firstDigit.let {
                    run { secondsDigitFirst.setText(it.toString()); digits[1] }
                }.let {
                    secondsDigitSecond.setText(it.toString())
                }
            } else {
                secondsDigitFirst.text = "0"
                secondsDigitSecond.setText(digits[0].toString())
            }
            if (seconds > 1){
                PdpUtils.setCompatTextFromResource(itemView,R.string.text_seconds, secondsText)
            }else
                PdpUtils.setCompatTextFromResource(itemView,R.string.text_second, secondsText)
            CommonUtils.showView(secondLayout)
        } else {
            CommonUtils.hideView(secondLayout)
            CommonUtils.hideView(dotImageView)
        }

    }

    /**
     * Stops the countdown from the latest bind; does nothing when no timer has been started.
     */
    fun removeHandler() {
        countDownTimer?.cancel()
    }

    companion object {

        // Swaps the CTA for a loader and, on the fest screen, tracks the click and posts the claim event.
        private fun onCtaClick(
            binding: ItemUserWonBinding, className: String, eventsData: EventsData,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            data: ResponseGeneralData,
            position: Int,
            arraySize: Int,
            typeShown: Boolean,
            view: View
        ) {

            // The CTA and loader switch happens for every click, whatever the screen.
            HomeCardUtils.makeInvisible(binding.bottomView)
            CommonUtils.showView(binding.progressView)

            // Tracking and the event post run only when className is exactly "NorleTixActivity".
            if (className == "NorleTixActivity") {
                eventsData.isCtaClickedEvent = true
                // Records the CTA text as shown, which bindView set from data.ctaText.
                eventsData.ctaText = binding.bottomView.text.toString()
                trackCardClick(
                    firebaseAnalyticsUtil, data, position, eventsData.screenName,
                    data.itemName ?: "", data.sectionId
                        ?: "", arraySize, typeShown, eventsData, true
                )
                // data.id must be non-null here; this runs in the click listener, outside
                // bindView's try block, so a null id is not caught there.
                EventBus.getDefault().post(TokenHolder(data.id!!))
            }
        }

    }

    /**
     * Lets a holder built from a plain View receive its binding before bindView or updateTime is
     * called.
     */
    fun setBinding(binding: ItemUserWonBinding) {
        this.binding = binding
    }

}
