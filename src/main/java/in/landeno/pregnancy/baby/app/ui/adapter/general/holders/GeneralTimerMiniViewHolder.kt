/*
 * Drives a small countdown card in a list. bindView fills the heading, picks a background, sets up
 * the tap and starts a countdown from the card's endTime. updateTime splits a remaining
 * millisecond count into day, hour, minute and second digit pairs on the card. The holder keeps
 * the bound data, the remaining time and one countdown as shared state. Each bindView or
 * setHandler call cancels the previous countdown before making a new one, and onDestroyed cancels
 * it and clears the image load. When no time is left, the card is hidden and the
 * DataUpdateListener gets the position instead of a countdown.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import app.analytics.FirebaseAnalyticsUtil
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.ItemTimerMiniBinding
import app.callbacks8.DataUpdateListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.dates.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.timer.CountdownTimer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * holder for timer mini card.
 */
class GeneralTimerMiniViewHolder : BaseViewHolder, DestroyListener {
    /**
     * Set by the binding constructor or by setBinding; a holder built from a bare View throws
     * UninitializedPropertyAccessException on first use until setBinding runs.
     */
    lateinit var binding: ItemTimerMiniBinding
    /**
     * At most one countdown per holder; every path that creates a new one cancels this one first,
     * so a recycled holder does not keep ticking for an old item.
     */
    private var countDownTimer: CountdownTimer? = null
    private val mInterval = 1000L
    /**
     * Kept by bindView so that setHandler can later recompute the remaining time from the same
     * endTime.
     */
    var data: ResponseGeneralData? = null
    /**
     * Holds a millisecond difference (end minus now) despite its name; it keeps its old value when
     * date parsing throws.
     */
    private var timeInSeconds: Long = 0

    constructor(itemView: View) : super(itemView)

    /**
     * creates the holder from its binding.
     *
     * @param binding binding of the timer card
     */
    constructor(binding: ItemTimerMiniBinding) : super(binding.root) {
        // The second constructor uses binding.root as the item view, so binding and itemView
        // always refer to the same layout.
        this.binding = binding
    }

    /**
     * highlight text timer
     *
     * @param view textView
     */
    private fun addAnimation(view: TextView) {
        // Loops by ping-pong: each animation's end listener starts the other, so the text fades in
        // over 1200 ms, then fades out and repeats; the fade-out offset is 0 + 1200 + 3000 = 4200
        // ms, which leaves the text visible for a while before it fades.
        val startFadeInAnimation = AlphaAnimation(0f, 1f)
        val startFadeOutAnimation = AlphaAnimation(1f, 0f)
        view.startAnimation(startFadeInAnimation)
        view.startAnimation(startFadeOutAnimation)
        startFadeInAnimation.setDuration(1200)
        // setFillAfter keeps the final alpha after each half ends, so the view does not flash back
        // to full opacity between the two halves.
        startFadeInAnimation.setFillAfter(true)
        startFadeOutAnimation.setDuration(1200)
        startFadeOutAnimation.setFillAfter(true)
        startFadeOutAnimation.setStartOffset(startFadeInAnimation.getStartOffset() + 1200 + 3000)
        startFadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                view.startAnimation(startFadeInAnimation)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        startFadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                view.startAnimation(startFadeOutAnimation)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * method to set up Timer text and color.
     *
     * @param txtColor textColor
     * @param bgColor  backGroundColor
     */
    private fun setTimerTextAndBg(txtColor: String?, bgColor: String?) {
        val titleText: TextView = binding.titleText
        val subtitleText: TextView = binding.subtitleText
        val priceValue: TextView = binding.priceValue
        val discountText: TextView = binding.discountText
        val statusText: TextView = binding.statusText
        val countText: TextView = binding.countText
        val badgeText: TextView = binding.badgeText
        val timerText: TextView = binding.timerText
        // An empty string skips the tint; a non-empty value must be a format Color.parseColor
        // accepts, or it throws IllegalArgumentException, which nothing here catches.
        if (bgColor != null && bgColor.length > 0) {
            // The same colour is applied as background tint to all eight digit views, so every
            // digit box of the timer matches.
            val colorCode = Color.parseColor(bgColor)
            titleText.setBackgroundTintList(ColorStateList.valueOf(colorCode))
            subtitleText.setBackgroundTintList(ColorStateList.valueOf(colorCode))
            priceValue.setBackgroundTintList(ColorStateList.valueOf(colorCode))
            discountText.setBackgroundTintList(ColorStateList.valueOf(colorCode))
            statusText.setBackgroundTintList(ColorStateList.valueOf(colorCode))
            countText.setBackgroundTintList(ColorStateList.valueOf(colorCode))
            badgeText.setBackgroundTintList(ColorStateList.valueOf(colorCode))
            timerText.setBackgroundTintList(ColorStateList.valueOf(colorCode))
        }
        if (txtColor != null && txtColor.length > 0) {
            val colorCode = Color.parseColor(txtColor)
            titleText.setTextColor(colorCode)
            subtitleText.setTextColor(colorCode)
            priceValue.setTextColor(colorCode)
            discountText.setTextColor(colorCode)
            statusText.setTextColor(colorCode)
            countText.setTextColor(colorCode)
            badgeText.setTextColor(colorCode)
            timerText.setTextColor(colorCode)
        }
    }

    /**
     * binds the card data to the view and starts the countdown.
     *
     * @param data card data
     * @param pos  position of the item
     */
    fun bindView(
        data: ResponseGeneralData,
        pos: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        verticlePos: Int,
        isAdmin: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        timerListener: DataUpdateListener,
        className: String
    ) {
        this.data = data
        // With no heading, the hint view is removed from layout rather than left empty.
        if (data.heading != null && data.heading!!.length > 0) {
            CommonUtils.showView(binding.hintText)
            binding.hintText.setText(if (data.heading == null) "" else data.heading)
        } else {
            HomeCardUtils.makeGone(binding.hintText)
        }
        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            binding.hintText.setTextColor(Color.parseColor(data.textColor))
        }

        if (data.endTime != null && data.endTime!!.length > 0) {
            try {
                // The current time and endTime go through the same pattern, whose 'Z' is a quoted
                // literal, so both are read in the device's default time zone. The subtraction
                // then gives milliseconds; an endTime one hour ahead yields about 3,600,000.
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val systemDate = sdf.parse(sdf.format(Calendar.getInstance().getTime()))
                val endTimeString = sdf.parse(data.endTime)
                timeInSeconds = endTimeString.time - systemDate.time
            } catch (e: Exception) {
                // A bad endTime is only logged; timeInSeconds then keeps the value from the
                // previous bind of this holder.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            timeInSeconds = 0
        }

        // Only an explicit true keeps the raised card; null or false flattens it to a full-width
        // (-1 = MATCH_PARENT), wrap-height (-2 = WRAP_CONTENT) block with no radius or margins.
        if (data.cardView == true) {
            binding.card.setCardElevation(4f)
        } else {
            binding.card.setCardElevation(0f)
            binding.card.setRadius(0f)
            val params = LinearLayout.LayoutParams(-1, -2)
            params.setMargins(0, 0, 0, 0)
            binding.card.setLayoutParams(params)
        }

        // Inside the screen passed as PdpActivityNew, the badge card is also flattened.
        if (className == "PdpActivityNew") {
            binding.badgeCard.setCardElevation(0f)
        }

        val applicationContext = itemView.context.applicationContext
        // In Hindi with bgImageHi set, a non-empty gradient list wins over the Hindi image. An
        // empty bgImageHi falls back to the gradient, then to bgImage. Other languages use the
        // gradient first, then bgImage. With none of these, the image view is left untouched.
        if (SessionManager2.getInstance(applicationContext).language == Language.HINDI && data.bgImageHi != null) {
            val bgImage = data.bgImageHi
            if (bgImage!!.length > 0) {
                if (data.gradientList != null && PdpUtils.getGradientCount(data) > 0) {
                    GlideAndShareUtils.loadDrawable(
                        binding.image,
                        HomeCardUtils.createLeftRightGradient(data.gradientList!!)
                    )
                } else {
                    // URLs containing ".gif" go through the GIF-capable loader; anything else gets
                    // the placeholder loader.
                    if (data.bgImageHi != null && data.bgImageHi!!.contains(".gif", false)
                    ) {
                        extensions.loadGifOrImage(null, binding.image, data.bgImageHi!!)
                    } else {
                        HomeCardUtils.loadImageWithPlaceholder(
                            binding.root,
                            binding.image,
                            data.bgImageHi!!
                        )
                    }
                }
            } else if (data.gradientList != null && PdpUtils.getGradientCount(data) > 0) {
                GlideAndShareUtils.loadDrawable(
                    binding.image,
                    HomeCardUtils.createLeftRightGradient(data.gradientList!!)
                )
            } else {
                if (data.bgImage != null && data.bgImage!!.length > 0) {
                    if (data.bgImage!!.contains(".gif", false)
                    ) extensions.loadGifOrImage(null, binding.image, data.bgImage!!) else {
                        HomeCardUtils.loadImageWithPlaceholder(
                            binding.root,
                            binding.image,
                            data.bgImage!!
                        )
                    }
                }
            }
        } else if (data.gradientList != null && PdpUtils.getGradientCount(data) > 0) {
            GlideAndShareUtils.loadDrawable(
                binding.image,
                HomeCardUtils.createLeftRightGradient(data.gradientList!!)
            )
        } else {
            if (data.bgImage != null && data.bgImage!!.length > 0) {
                if (data.bgImage!!.contains(".gif", false)
                ) extensions.loadGifOrImage(null, binding.image, data.bgImage!!) else {
                    HomeCardUtils.loadImageWithPlaceholder(
                        binding.root,
                        binding.image,
                        data.bgImage!!
                    )
                }
            }
        }

        // The lambda captures this bind's data and pos, so a rebind replaces the listener along
        // with the values it reports.
        binding.detailsRow.setOnClickListener { view ->
            openCard(
                this, data, pos,
                screenName, verticlePos, eventsData, viewPagerListener, view
            )
        }

        // Timer colours apply only when both are present; one alone is ignored, and the digit
        // views keep their current colours.
        if (data.timerBgColor != null && data.timerTextColor != null) setTimerTextAndBg(
            data.timerTextColor,
            data.timerBgColor
        )

        // Cancelled before the check so that an expired rebind also stops the countdown from an
        // earlier item.
        countDownTimer?.cancel()
        if (timeInSeconds > 0) {
            CommonUtils.showView(binding.card)
            // The last argument 1 and the remaining milliseconds are passed as they stand to
            // CountDownTimerHolder, along with this holder, the data, the listener and pos.
            countDownTimer = CountDownTimerHolder(
                this,
                data,
                timerListener,
                pos,
                timeInSeconds, 1)
            countDownTimer!!.start()
        } else {
            // With zero or negative time left, the whole card is hidden and the listener is told
            // which position finished, instead of showing 00 digits.
            HomeCardUtils.makeGone(binding.card)
            timerListener.updateData(pos)
        }
    }

    /**
     * destroyer of the class.
     */
    override fun onDestroyed() {
        // Cancels the countdown, stops any pending Glide load into the image, then drops the
        // reference so this holder holds no timer after destruction.
        removeHandler()
        val glideRequestManager = Glide.with(itemView)
        glideRequestManager.clear(binding.image)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * cancels the running countdown timer.
     */
    fun removeHandler() {
        countDownTimer?.cancel()
    }

    fun setBinding(binding: ItemTimerMiniBinding) {
        this.binding = binding
    }

    /**
     * method to set Handler.
     *
     * @param timerListener handler for timer
     */
    fun setHandler(timerListener: DataUpdateListener) {
        // Same computation as in bindView, but from the stored data. A null data or endTime makes
        // the parse throw, which is logged, and timeInSeconds keeps its previous value.
        countDownTimer?.cancel()
        try {
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val systemDate = sdf.parse(sdf.format(Calendar.getInstance().getTime()))
            val endTimeString = sdf.parse(data?.endTime)
            timeInSeconds = if (endTimeString != null) endTimeString.time - systemDate.time else 0
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (timeInSeconds > 0) {
            // Builds a GeneralCountDownTimer here rather than the CountDownTimerHolder used by
            // bindView.
            countDownTimer =
                GeneralCountDownTimer(this, timerListener, timeInSeconds, 1)
            countDownTimer!!.start()
        } else {
            // Reports the holder's own position, since no position is passed to this method.
            timerListener.updateData(position)
        }
    }

    /**
     * method to update the timer based on milliseconds for every second.
     *
     * @param millis milliSeconds
     */
    fun updateTime(millis: Long, data: ResponseGeneralData) {
        // Peels off each unit from what is left. For example, 93,784,000 ms gives 1 day
        // (86,400,000), then 2 hours (7,200,000) from 7,384,000, then 3 minutes from 184,000, then
        // 4 seconds.
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val day = TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millis - day)
        val hour = TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis - day - hour)
        val minute = TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis - day - hour - minute)
        val daysInt = days.toInt()
        if (daysInt > 0) {
            // Days can exceed two digits. For example, 123 days shows "12" in titleText and "3" in
            // subtitleText, while 7 days shows "0" and "7".
            val daysStringList = days.toString().toList()
            if (daysStringList.size > 1) {
                val text = run { binding.titleText.setText(daysStringList.dropLast(1).joinToString("")); daysStringList.last() }
                binding.subtitleText.setText(text.toString())
            } else {
                binding.titleText.text = "0"
                binding.subtitleText.setText(daysStringList[0].toString())
            }
            binding.descriptionText.text = "DYS"
            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) PdpUtils.applyTextColor(
                data, binding.descriptionText
            )
            CommonUtils.showView(binding.container)
        } else {
            HomeCardUtils.makeGone(binding.container)
        }

        // Hours after removing whole days are below 24, so the string has one or two digits.
        // Single digits get a leading "0", so 5 hours shows "0" and "5".
        val hrsStringList = hours.toString().toList()
        if (hrsStringList.size > 1) {
            val text = run { binding.priceValue.setText(hrsStringList[0].toString()); hrsStringList[1] }
            binding.discountText.setText(text.toString())
        } else {
            binding.priceValue.text = "0"
            binding.discountText.setText(hrsStringList[0].toString())
        }
        binding.actionText.text = "HRS"
        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(data, binding.actionText)
        }
        CommonUtils.showView(binding.priceRow)

        // Minutes are below 60 here, so the same two-box split applies; 3 minutes shows "0" and
        // "3".
        val minutesStringList = minutes.toString().toList()
        if (minutesStringList.size > 1) {
            val text = run { binding.statusText.setText(minutesStringList[0].toString()); minutesStringList[1] }
            binding.countText.setText(text.toString())
        } else {
            binding.statusText.text = "0"
            binding.countText.setText(minutesStringList[0].toString())
        }
        binding.footerText.text = "MIN"
        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(data, binding.footerText)
        }
        CommonUtils.showView(binding.actionRow)

        // seconds are only shown when less than a day is left
        if (daysInt == 0) {
            // Seconds are below 60 as well; 4 seconds fills badgeText with "0" and timerText with
            // "4".
            val secsStringList = seconds.toString().toList()
            if (secsStringList.size > 1) {
                val text = run { binding.badgeText.setText(secsStringList[0].toString()); secsStringList[1] }
                binding.timerText.setText(text.toString())
            } else {
                binding.badgeText.text = "0"
                binding.timerText.setText(secsStringList[0].toString())
            }
            binding.priceText.text = "SEC"
            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
                PdpUtils.applyTextColor(data, binding.priceText)
            }
            CommonUtils.showView(binding.badgeRow)
        } else {
            HomeCardUtils.makeGone(binding.badgeRow)
        }
    }

    /**
     * Kept in the companion so the click lambda passes the holder in explicitly and uses it only
     * for its context.
     */
    companion object {
        private fun openCard(
            holder: GeneralTimerMiniViewHolder,
            entity: ResponseGeneralData,
            pos: Int,
            screenName: String,
            verticlePos: Int,
            eventsData: EventsData,
            tabPositionListener: TabPositionListener,
            v: View?
        ) {
            // Missing deeplink fields default to 0 or an empty string. A null id makes the !!
            // throw, and that exception, like any from openSectionCardDefaults, is only sent to
            // Crashlytics, so the tap does nothing.
            try {
                openSectionCardDefaults(
                    holder.itemView.context,
                    entity.deeplink ?: 0,
                    entity.deeplinkValue ?: "",
                    entity.queryParam ?: "",
                    entity,
                    pos,
                    screenName,
                    entity.itemName ?: "",
                    entity.id!!,
                    verticlePos,
                    false,
                    eventsData,
                    tabPositionListener,
                    eventsData.parentKey,
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
