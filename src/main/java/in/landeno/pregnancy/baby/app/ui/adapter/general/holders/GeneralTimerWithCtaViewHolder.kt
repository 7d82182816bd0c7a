/*
 * Binds a home-feed card that counts down to a server-given end time and offers two tap targets
 * that open the card's deeplink. bindView cancels any earlier timer, styles the heading and card
 * frame, picks a gradient or background image by app language, and wires the clicks. It then
 * either starts a CountDownTimerHolder for the remaining milliseconds, or hides the timer and
 * reports the position to the DataUpdateListener. updateTime splits a millisecond count into day,
 * hour, minute and second digit pairs and fills the paired text views. onDestroyed and
 * removeHandler stop the stored timer, the one piece of state that must not outlive a bind.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.databinding.ItemTimerCtaBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.callbacks8.DataUpdateListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.analytics.FirebaseAnalyticsUtil
import app.timer.CountdownTimer
import app.dates.CommonUtils
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Implements DestroyListener, whose onDestroyed stops the timer and clears the image request on
 * icon.
 */
class GeneralTimerWithCtaViewHolder : BaseViewHolder, DestroyListener {
    /**
     * The only timer this holder owns: stored by bindView when the remaining time is positive, and
     * cancelled at the start of the next bind and by removeHandler and onDestroyed.
     */
    private var countDownTimer: CountdownTimer? = null
    /**
     * Set by the binding constructor or by setBinding; touching it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemTimerCtaBinding
    private var timerListener: DataUpdateListener? = null
    private var data: ResponseGeneralData? = null
    /**
     * Despite the name, holds the millisecond gap between data.endTime and now, taken from
     * Date.time subtraction; zero or negative means the end time has passed.
     */
    private var timeInSeconds: Long = 0
    constructor(binding: ItemTimerCtaBinding) : super(binding.root) {
        this.binding = binding
    }

    /**
     * Leaves binding unset, so setBinding must be called before bindView or updateTime.
     */
    constructor(itemView: View) : super(itemView)


    /**
     * Colours the eight digit views (day, hour, minute and second pairs). Each colour is applied
     * only when its hex string is non-empty, so one can be set without the other. Color.parseColor
     * throws on a malformed string, which bindView's outer catch records.
     */
    private fun setTimerTextAndBg(textColorHexCode: String?, bgColorHexCode: String?) {
        val tvS = binding.bottomSubtitle
        val tvSS = binding.bottomTitle
        val tvM = binding.extraSubtitle
        val tvMM = binding.extraTitle
        val tvH = binding.footerSubtitle
        val tvHH = binding.footerTitle
        val tvD = binding.subtitleText
        val tvDD = binding.titleText

        // bg color setup
        if (bgColorHexCode != null && bgColorHexCode.isNotEmpty()) {
            val bgColor = Color.parseColor(bgColorHexCode)
            tvDD.setBackgroundTintList(ColorStateList.valueOf(bgColor))
            tvD.backgroundTintList = ColorStateList.valueOf(bgColor)

            tvHH.backgroundTintList = ColorStateList.valueOf(bgColor)
            tvH.backgroundTintList = ColorStateList.valueOf(bgColor)

            tvMM.backgroundTintList = ColorStateList.valueOf(bgColor)
            tvM.backgroundTintList = ColorStateList.valueOf(bgColor)

            tvSS.backgroundTintList = ColorStateList.valueOf(bgColor)
            tvS.backgroundTintList = ColorStateList.valueOf(bgColor)
        }

        // text color setup
        if (textColorHexCode != null && textColorHexCode.isNotEmpty()) {
            val textColor = Color.parseColor(textColorHexCode)
            tvDD.setTextColor(textColor)
            tvD.setTextColor(textColor)
            // detailText, dateText and amountText get the text colour but no background tint.
            binding.detailText.setTextColor(textColor)

            tvHH.setTextColor(textColor)
            tvH.setTextColor(textColor)
            binding.dateText.setTextColor(textColor)

            tvMM.setTextColor(textColor)
            tvM.setTextColor(textColor)
            binding.amountText.setTextColor(textColor)

            tvSS.setTextColor(textColor)
            tvS.setTextColor(textColor)
        }
    }


    /**
     * Rebinds the holder for one card. Any exception reaching the outer catch is recorded to
     * Crashlytics instead of thrown, which can leave the card partly bound.
     */
    fun bindView(
        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        cardIndex: Int,
        showStickyNote: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        timerListener: DataUpdateListener
    ) {
        try {
            // Holders are recycled, so the previous card's timer is cancelled first; otherwise two
            // timers would write into the same digit views.
            // It stops before anything below can fail, so a failure cannot leave it running.
            countDownTimer?.cancel()
            this.timerListener = timerListener
            this.data = data
            binding.secondaryText.text = data.heading.orEmpty()
            val dynamicTextColor = data.textColor
            if (dynamicTextColor != null && dynamicTextColor.isNotEmpty()) {
                val tvHeading = binding.secondaryText
                tvHeading.setTextColor(Color.parseColor(dynamicTextColor))
            }

            // The pattern quotes Z, so the trailing Z is matched literally and both dates are read
            // in the device's default time zone rather than as UTC. Formatting now and parsing it
            // back through the same formatter keeps both sides of the subtraction on that same
            // basis.
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val date2 = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().time))
            // A missing or malformed endTime throws here and jumps to the outer catch, skipping
            // everything below, click wiring included.
            val date1 = simpleDateFormat.parse(data.endTime)
            val difference = date1.time - date2.time
            // For example, an endTime one hour after now stores 3_600_000, which the check further
            // down treats as a running countdown.
            timeInSeconds = difference
            // A true cardView keeps a raised card; false or null flattens it with no elevation, no
            // corner radius, full width and zero margins.
            if (data.cardView == true) {
                binding.bottomCard.cardElevation = 4f

            } else {
                binding.bottomCard.cardElevation = 0f
                binding.bottomCard.radius = 0f // card radius
                val layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(0, 0, 0, 0)
                binding.bottomCard.layoutParams = layoutParams

            }
            // Hindi users with a non-empty bgImageHi take this branch; everyone else uses bgImage.
            // In both branches a non-empty gradientList is drawn instead of any image.
            if ((SessionManager2.getInstance(itemView.context).language == Language.HINDI) && data.bgImageHi != null && (data.bgImageHi != null && data.bgImageHi!!.isNotEmpty())) {
                if (data.gradientList != null && data.gradientList!!.size > 0)
                    GlideAndShareUtils.loadDrawable(
                        binding.icon,
                        HomeCardUtils.createLeftRightGradient(
                            data.gradientList!!
                        )
                    )
                else {
                    // URLs ending in .gif go through loadGifOrImage; any other URL goes through
                    // loadImageWithPlaceholder.
                    if (data.bgImageHi != null && data.bgImageHi!!.endsWith(".gif")) {
                        val imageUrl = data.bgImageHi!!
                        extensions.loadGifOrImage(
                            null,
                            binding.icon,
                            imageUrl
                        )
                    } else {
                        HomeCardUtils.loadImageWithPlaceholder(
                            binding.root,
                            binding.icon,
                            data.bgImageHi
                        )
                    }

                }
            } else {
                if (data.gradientList != null && data.gradientList!!.size > 0)
                    GlideAndShareUtils.loadDrawable(
                        binding.icon,
                        HomeCardUtils.createLeftRightGradient(
                            data.gradientList!!
                        )
                    )
                else {
                    // With no gradient and a null or empty bgImage, nothing is loaded into icon by
                    // this bind.
                    if (data.bgImage != null && data.bgImage!!.length > 0) {
                        if (data.bgImage!!.endsWith(".gif")) {
                            val imageUrl = data.bgImage!!
                            extensions.loadGifOrImage(null, binding.icon, imageUrl)
                        } else {
                            HomeCardUtils.loadImageWithPlaceholder(
                                binding.root,
                                binding.icon,
                                data.bgImage
                            )
                        }
                    }
                }
            }

            binding.primaryText.text = data.ctaText.orEmpty()

            // actionLayout and ctaCl open the same deeplink but report different context: this one
            // passes the card's itemName and id where onCtaClick passes the section name and id.
            binding.actionLayout.setOnClickListener { v: View ->
                onDeeplinkClick(
                    this,
                    data,
                    position,
                    screenName,
                    cardIndex,
                    eventsData,
                    viewPagerListener,
                    v
                )
            }
            binding.ctaCl.setOnClickListener { v: View ->
                onCtaClick(
                    this,
                    data,
                    position,
                    screenName,
                    sectionName,
                    sectionId,
                    cardIndex,
                    eventsData,
                    viewPagerListener,
                    v
                )
            }

            // Only a positive remainder starts a timer. At zero or below, the countdown block is
            // hidden and the listener is told about this position immediately.
            if (timeInSeconds > 0) {

                // If the timer cannot be built, bindView returns at once: no timer is stored,
                // bottomCard keeps its previous visibility, and the timer colours below are not
                // applied.
                val timer: CountdownTimer = try {
                    CountDownTimerHolder(
                        this,
                        data,
                        timerListener,
                        position,
                        timeInSeconds, 3)
                } catch (e: Exception) {
                    return
                }
                timer.start()
                // Stored right after start, so the cancel in the next bind or in onDestroyed
                // reaches the running timer.
                countDownTimer = timer
                CommonUtils.showView(binding.bottomCard)
            } else {
                HomeCardUtils.makeGone(binding.bottomCard)
                timerListener.updateData(position)

            }



            // Colours are applied only when both are present, even though setTimerTextAndBg can
            // apply either one alone.
            val timerBgColor = data.timerBgColor
            val timerTextColor = data.timerTextColor
            if (timerBgColor != null && timerTextColor != null) {
                setTimerTextAndBg(timerTextColor, timerBgColor)
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Cancels the timer, clears any pending or shown Glide load on icon, then drops the timer
     * reference so a later removeHandler does nothing.
     */
    override fun onDestroyed() {
        removeHandler()
        val requestManager = Glide.with(itemView)
        requestManager.clear(binding.icon)

        countDownTimer = null
    }


    /**
     * Cancels but keeps the reference, so repeated calls cancel the same timer again.
     */
    fun removeHandler() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    /**
     * Required for holders built with the View-only constructor.
     */
    fun setBinding(binding: ItemTimerCtaBinding) {
        this.binding = binding
    }

    /**
     * Splits time (milliseconds) into whole days, hours, minutes and seconds by removing each unit
     * in turn. For example, 93_784_000 gives 1 day; the 7_384_000 left gives 2 hours; the 184_000
     * left gives 3 minutes; the 4_000 left gives 4 seconds. data supplies the label colour and
     * context the label strings.
     */
    fun updateTime(time: Long, data: ResponseGeneralData, context: Context) {
        val days: Long = TimeUnit.MILLISECONDS.toDays(time)
        var remaining: Long = time - TimeUnit.DAYS.toMillis(days)

        val hours: Long = TimeUnit.MILLISECONDS.toHours(remaining)
        remaining -= TimeUnit.HOURS.toMillis(hours)

        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(remaining)
        remaining -= TimeUnit.MINUTES.toMillis(minutes)

        // Any leftover under one second is dropped by toSeconds.
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(remaining)

        // get reference of all view
        val ll_time_ss = binding.bottomLayout
        val tvS = binding.bottomSubtitle
        val tvSS = binding.bottomTitle

        val tvDivider = binding.amountText

        val tvM = binding.extraSubtitle
        val tvMM = binding.extraTitle

        val tvH = binding.footerSubtitle
        val tvHH = binding.footerTitle

        val ll_time_dd = binding.headerLayout
        val tvD = binding.subtitleText
        val tvDD = binding.titleText

        // get ref of all label

        val tvSecLabel = binding.bottomAmount
        val tvMinLabel = binding.extraAmount
        val tvHrLabel = binding.footerAmount
        val tvDayLabel = binding.statusText


        // Days show only when at least one remains. The day count has no upper bound, so it may
        // run past two digits.
        if (days.toInt() > 0) {
            val charList = days.toString().toList()

            // The last digit goes to tvD and all earlier digits to tvDD: 123 days shows 12 and 3,
            // and 7 days shows 0 and 7. The first value given to shiftedDigit is overwritten by
            // the result of run.
            if (charList.size > 1) {
                var shiftedDigit = charList[0]
                shiftedDigit = run { tvDD.setText(charList.dropLast(1).joinToString("")); charList[charList.size - 1] }
                tvD.setText(shiftedDigit.toString())

            } else {
                tvDD.text = "0"
                tvD.setText(charList[0].toString())
            }

            // The plural label is used only above one; exactly one day uses text_day_in.
            if (days > 1) {
                tvDayLabel.text = context.getString(R.string.text_days)
            } else {
                tvDayLabel.text = context.getString(R.string.text_day_in)
            }
            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
                PdpUtils.applyTextColor(data, tvDayLabel)
            }
            CommonUtils.showView(ll_time_dd)


        } else {
            HomeCardUtils.makeGone(ll_time_dd)
        }

        // After the day split hours are below 24, so there are at most two digits: 15 shows 1 and
        // 5, and 4 shows 0 and 4.
        val charList = hours.toString().toList()

        if (charList.size > 1) {
            var shiftedDigit = charList[0]
            shiftedDigit = run { tvHH.setText(shiftedDigit.toString()); charList[1] }
            tvH.setText(shiftedDigit.toString())

        } else {
            tvHH.text = "0"
            tvH.setText(charList[0].toString())
        }

        // Both zero and one take the singular text_hour string.
        if (hours > 1) {
            tvHrLabel.text = context.getString(R.string.text_hours)
        } else {
            tvHrLabel.text = context.getString(R.string.text_hour)
        }
        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(data, tvHrLabel)
        }
        // The hour and minute blocks are shown on every call, even when both are zero.
        CommonUtils.showView(binding.footerLayout)

        // Minutes are below 60 and are split into two digits the same way as hours.
        val charList1 = minutes.toString().toList()

        if (charList1.size > 1) {
            var shiftedDigit = charList1[0]
            shiftedDigit = run { tvMM.setText(shiftedDigit.toString()); charList1[1] }
            tvM.setText(shiftedDigit.toString())
        } else {
            tvMM.text = "0"
            tvM.setText(charList1[0].toString())
        }

        if (minutes > 1) {
            tvMinLabel.text = context.getString(R.string.text_minutes)
        } else {
            tvMinLabel.text = context.getString(R.string.text_minute)
        }
        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(data, tvMinLabel)
        }
        CommonUtils.showView(binding.extraLayout)
        CommonUtils.showView(tvDivider)
        // Seconds and the amountText divider appear only within the last day; while whole days
        // remain, the display is days, hours and minutes.
        if (days.toInt() == 0) {
            val charList2 = seconds.toString().toList()

            if (charList2.size > 1) {
                var shiftedDigit = charList2[0]
                shiftedDigit = run { tvSS.setText(shiftedDigit.toString()); charList2[1] }
                tvS.setText(shiftedDigit.toString())

            } else {
                tvSS.text = "0"
                tvS.setText(charList2[0].toString())
            }
            if (seconds > 1) {
                tvSecLabel.text = context.getString(R.string.text_seconds)
            } else {
                tvSecLabel.text = context.getString(R.string.text_second)
            }
            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
                PdpUtils.applyTextColor(data, tvSecLabel)
            }
            CommonUtils.showView(ll_time_ss)
        } else {
            HomeCardUtils.makeGone(ll_time_ss)

            HomeCardUtils.makeGone(tvDivider)
        }
    }

    companion object {

        /**
         * Opens the card's target for a ctaCl tap, passing the bind's sectionName and sectionId. A
         * null deeplink becomes 0, a null deeplinkValue or queryParam becomes an empty string, and
         * parentKey comes from eventsData. Any exception is recorded to Crashlytics, so a failed
         * tap does nothing visible.
         */
        private fun onCtaClick(
            viewHolder: GeneralTimerWithCtaViewHolder,
            data: ResponseGeneralData,
            position: Int,
            screenName: String,
            sectionName: String,
            sectionId: String,
            cardIndex: Int,
            eventsData: EventsData,
            tabPositionListener: TabPositionListener,
            v: View?
        ) {
            try {
                val context: Context = viewHolder.itemView!!.context

                val deeplink = data.deeplink ?: 0
                val deeplinkValue = data.deeplinkValue ?: ""
                val queryParam = data.queryParam ?: ""
                openSectionCardDefaults(
                    context,
                    deeplink,
                    deeplinkValue,
                    queryParam,
                    data,
                    position,
                    screenName,
                    sectionName,
                    sectionId,
                    cardIndex = cardIndex,
                    isMultiCardView = false,
                    eventsData = eventsData,
                    tabPositionListener = tabPositionListener,
                    parentKey = eventsData.parentKey,
                        )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Works like onCtaClick except that the section name and id arguments are the card's
         * itemName (empty when null) and id.
         */
        private fun onDeeplinkClick(
            viewHolder: GeneralTimerWithCtaViewHolder,
            data: ResponseGeneralData,
            position: Int,
            screenName: String,
            cardIndex: Int,
            eventsData: EventsData,
            tabPositionListener: TabPositionListener,
            v: View
        ) {
            try {
                val context: Context = viewHolder.itemView!!.context

                val deeplink = data.deeplink ?: 0
                val deeplinkValue = data.deeplinkValue ?: ""
                val queryParam = data.queryParam ?: ""
                val cardTitle = data.itemName ?: ""
                // A null id throws here before anything opens; the catch records it and the tap
                // has no effect.
                val cardId = data.id!!
                openSectionCardDefaults(
                    context,
                    deeplink,
                    deeplinkValue,
                    queryParam,
                    data,
                    position,
                    screenName,
                    cardTitle,
                    cardId,
                    cardIndex = cardIndex,
                    isMultiCardView = false,
                    eventsData = eventsData,
                    tabPositionListener = tabPositionListener,
                    parentKey = eventsData.parentKey,
                   )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
