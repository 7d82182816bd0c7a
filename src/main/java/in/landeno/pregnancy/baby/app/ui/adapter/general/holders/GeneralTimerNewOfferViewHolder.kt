/*
 * Binds a feed card that counts down to an offer's end time, with a background image or gradient,
 * an optional marquee strip and a tap that opens a deep link. bindView stores the data and
 * subtracts the current time from the parsed endTime to get the remaining milliseconds. It then
 * picks a background by app language and either starts a CountDownTimerHolder or hides the card
 * and reports the position to the DataUpdateListener. updateTime splits a millisecond count into
 * day, hour, minute and second digit views. The holder shares countDownTimer and scrollHandler
 * across binds, and onDestroyed cancels the timer and clears the Glide image.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callback.DispatchRunnable
import app.callbacks8.DataUpdateListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.analytics.params.HomeCardUtils
import extensions.loadGifOrImage
import app.analytics.params.HomeCardUtils.loadImageWithPlaceholder
import extensions.makeGone
import app.databinding.ItemOfferTimerNewBinding
import app.helpers3.CommonHelpers
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.MarqueeData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DpiScaledSmoothScroller
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.timer.CountdownTimer
import extensions.makeVisible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class GeneralTimerNewOfferViewHolder(itemView: View) : BaseViewHolder(itemView), DestroyListener {

    private val mInterval = 1000L

    /**
     * Set only by the secondary constructor; building the holder through the primary constructor
     * alone leaves it uninitialized, and every bind or destroy call would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemOfferTimerNewBinding

    private var data: ResponseGeneralData? = null
    /**
     * Created once, on the first setMarquee call; nothing here sets it back to null, so later
     * binds of the same holder post no new auto-scroll.
     */
    var scrollHandler: Handler? = null
    private var countDownTimer: CountdownTimer? = null
    /**
     * Despite the name, holds a millisecond difference taken from Date.time values; 0 or less
     * means the offer has ended or endTime could not be parsed.
     */
    private var timeInSeconds: Long = 0

    constructor(
        binding: ItemOfferTimerNewBinding
    ) : this(binding.root) {
        this.binding = binding
    }

    /**
     * Cancels the running countdown and drops the reference, then clears any Glide request on the
     * background image; the marquee handler is not touched here.
     */
    override fun onDestroyed() {
        removeHandler()
        Glide.with(itemView).clear(binding.imageView)
        this.countDownTimer = null
    }

    fun removeHandler() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    /**
     * Both scroll entry points of the layout manager are routed through DpiScaledSmoothScroller,
     * so even a plain scrollToPosition animates; a position of -1 or less is ignored.
     */
    private fun setMarquee(context: Context, list: java.util.ArrayList<MarqueeData>) {
        val adapter = MarqueeAdapter(context, list)
        val layoutManager: LinearLayoutManager =
            object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView?,
                    state: RecyclerView.State,
                    position: Int
                ) {
                    val linearSmoothScroller: DpiScaledSmoothScroller =
                        DpiScaledSmoothScroller(
                            context,
                            11,
                            false
                        )
                    if (position > -1) {
                        linearSmoothScroller.targetPosition = position
                        startSmoothScroll(linearSmoothScroller)
                    }
                }

                override fun scrollToPosition(position: Int) {
                    val linearSmoothScroller: DpiScaledSmoothScroller =
                        DpiScaledSmoothScroller(context, 10)
                    if (position > -1) {
                        linearSmoothScroller.targetPosition = position
                        startSmoothScroll(linearSmoothScroller)
                    }
                }
            }
        // Runs before the adapter is attached below; the first scroll step is posted 600 ms later,
        // by which time the RecyclerView has its adapter.
        autoScroll(adapter)
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, which replaces the VERTICAL value
        // passed to the constructor.
        layoutManager.setOrientation(0)

        binding.recyclerList.layoutManager = layoutManager
        binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    fun updateTime(timeLeft: Long, data: ResponseGeneralData) {
        val days = TimeUnit.MILLISECONDS.toDays(timeLeft)
        var rem = timeLeft - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(rem)
        rem -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(rem)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            rem - TimeUnit.MINUTES.toMillis(minutes)
        )

        // Local names map binding views to tens and ones slots for each unit; the binding field
        // names do not describe these roles.
        val llTimerThirdLy = binding.layoutBottom
        val tvThirdSecondsInOne = binding.textNote
        val tvThirdSecondsInTen = binding.textHint
        val tvThirdMinutesInOne = binding.textMiddle
        val tvThirdMinutesInTen = binding.textTop
        val tvThirdHoursInOne = binding.textFooter
        val tvThirdHoursInTen = binding.textHeader
        val tvThirdDaysInOne = binding.layoutWrapper
        val tvThirdDaysInTen = binding.textSubtitle
        val tvThirdDaysText = binding.textTitle
        val tvThirdSecondsText = binding.textStatus
        val tvThirdMinutesText = binding.textBottom
        val tvThirdHoursText = binding.textBadge
        val tvThirdDaysTextInOne = binding.textValue

        // Day digits are handled as characters so a count of any length fits: 123 days puts "12"
        // in textTitle and "3" in textSubtitle, while 5 days gives "0" and "5".
        var digits = days.toString().toList()

        if (days.toInt() > 0) {

            if (digits.size > 1) {
                val resolveDigit = run { tvThirdDaysText.setText(digits.dropLast(1).joinToString("")); digits.last() }
                tvThirdDaysInTen.setText(resolveDigit.toString())
            } else {
                tvThirdDaysText.text = "0"
                tvThirdDaysInTen.setText(digits[0].toString())
            }

            // Only a count above 1 gets the plural label; exactly 1 uses the singular string.
            if (days > 1) {
                PdpUtils.setTextFromResource(itemView, R.string.text_days, tvThirdDaysTextInOne)
            } else {
                PdpUtils.setTextFromResource(itemView, R.string.text_day_in, tvThirdDaysTextInOne)
            }

            // The optional server text color is reapplied on each refresh, after the label text is
            // set.
            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
                PdpUtils.applyTextColor(data, tvThirdDaysTextInOne)
            }

            // The whole day block is hidden when fewer than 24 hours remain.
            tvThirdDaysInOne.makeVisible()
        } else {
            tvThirdDaysInOne.makeGone()
        }

        // After days are removed, hours stay below 24, so the count has one or two digits: 7 shows
        // as "0" and "7", 15 as "1" and "5".
        digits = hours.toString().toList()
        if (digits.size > 1) {
            val resolveDigit =
                run { tvThirdHoursInTen.setText(digits[0].toString()); digits[1] }
            tvThirdHoursInOne.setText(resolveDigit.toString())
        } else {
            tvThirdHoursInTen.text = "0"
            tvThirdHoursInOne.setText(digits[0].toString())
        }

        // Both 0 and 1 take the singular label, because the check is strictly greater than 1.
        if (hours > 1) {
            tvThirdHoursText.text = itemView.context?.getString(R.string.text_hours)
        } else {
            tvThirdHoursText.text = itemView.context?.getString(R.string.text_hour)
        }

        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(data, tvThirdHoursText)
        }

        binding.layoutDetail.makeVisible()

        // Minutes stay below 60 after hours are removed, so the same two-slot split applies.
        digits = minutes.toString().toList()
        if (digits.size > 1) {
            val resolveDigit =
                run { tvThirdMinutesInTen.setText(digits[0].toString()); digits[1] }
            tvThirdMinutesInOne.setText(resolveDigit.toString())
        } else {
            tvThirdMinutesInTen.text = "0"
            tvThirdMinutesInOne.setText(digits[0].toString())
        }

        if (minutes > 1) {
            tvThirdMinutesText.text = itemView.context?.getString(R.string.text_minutes)
        } else {
            tvThirdMinutesText.text = itemView.context?.getString(R.string.text_minute)
        }

        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(data, tvThirdMinutesText)
        }

        binding.layoutEnd.makeVisible()

        digits = seconds.toString().toList()
        // Seconds are shown only in the final day; while a day or more remains, the seconds block
        // is hidden and its digits are not updated.
        if (days.toInt() == 0) {
            if (digits.size > 1) {
                val resolveDigit =
                    run { tvThirdSecondsInTen.setText(digits[0].toString()); digits[1] }
                tvThirdSecondsInOne.setText(resolveDigit.toString())
            } else {
                tvThirdSecondsInTen.text = "0"
                tvThirdSecondsInOne.setText(digits[0].toString())
            }

            if (seconds > 1) {
                tvThirdSecondsText.text = itemView.context?.getString(R.string.text_seconds)
            } else {
                tvThirdSecondsText.text = itemView.context?.getString(R.string.text_second)
            }
            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
                PdpUtils.applyTextColor(data, tvThirdSecondsText)
            }


            llTimerThirdLy.makeVisible()
        } else {
            llTimerThirdLy.makeGone()
        }

    }

    /**
     * Must run after the binding is set; the screen, section and popup arguments besides those
     * passed to the click listener are not read here.
     */
    fun bindView(
        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        dayColId: Int,
        isPlayed: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        timerListener: DataUpdateListener,
    ) {

        this.data = data
        // Reset so that a recycled holder whose new data lacks a usable endTime does not reuse the
        // previous card's remaining time.
        timeInSeconds = 0

        if (!data.heading.isNullOrEmpty()) {
            binding.textSummary.text = data.heading ?: ""
            binding.textSummary.makeVisible()
        } else {
            binding.textSummary.makeGone()
        }

        // Color.parseColor throws on a string it can't read, and this call sits outside the try
        // below.
        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            binding.textSummary.setTextColor(Color.parseColor(data.textColor))
        }


        if (data.endTime != null && data.endTime!!.isNotEmpty()) {
            try {
                //Start Time & End Time of the Timer
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val calendarData = Calendar.getInstance().time
                val startDate = formatter.format(calendarData)
                val startTime = formatter.parse(startDate) as Date
                // The current time goes through the same pattern as endTime, where 'Z' is matched
                // as a literal, so both are read in the device's default zone; an endTime one hour
                // ahead yields 3,600,000 ms.
                val endTime = formatter.parse(data.endTime) as Date

                // CardView View Setup
                if (data.cardView == true) {
                    // Card styling happens only when endTime parses; when parsing fails, the
                    // elevation and margins keep whatever an earlier bind set.
                    binding.cardView.cardElevation = 4f
                } else {
                    binding.cardView.cardElevation = 0f
                    binding.cardView.radius = 0f
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    )
                    params.setMargins(0, 0, 0, 0)
                    binding.cardView.layoutParams = params
                }

                //CountDownTimer


                timeInSeconds = endTime.time - startTime.time


            } catch (ex: Exception) {
                // A parse failure is recorded and the remaining time stays 0, so the card is
                // hidden further down.
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        val cache = SessionManager2.cache
        val appComponent = CommonHelpers.getAppComponentFor(itemView, cache)
        // The Hindi image is used only when the app language is Hindi and bgImageHi is non-empty;
        // otherwise the default branch runs.
        if (appComponent == Language.HINDI && data.bgImageHi != null && !data.bgImageHi.isNullOrEmpty()) {
            // In both language branches a non-empty gradient list wins over any image URL.
            if (data.gradientList != null && PdpUtils.getGradientCount(data) > 0) {
                `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
                    .loadDrawable(
                        binding.imageView,
                        HomeCardUtils.createLeftRightGradient(
                            data.gradientList!!
                        )
                    )
            } else if (data.bgImageHi != null && data.bgImageHi!!.endsWith(".gif")) {
                // The file extension alone decides between the GIF-capable loader and the
                // placeholder loader.
                loadGifOrImage(null, binding.imageView, data.bgImageHi!!)
            } else
                loadImageWithPlaceholder(binding.root, binding.imageView, data.bgImageHi)
        } else {
            // When there is no gradient and bgImage is null or empty, no load call is made, so the
            // view keeps whatever it last showed.
            if (data.gradientList != null && PdpUtils.getGradientCount(data) > 0) {
                `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
                    .loadDrawable(
                        binding.imageView,
                        HomeCardUtils.createLeftRightGradient(
                            data.gradientList!!
                        )
                    )
            } else if (data.bgImage != null && data.bgImage!!.isNotEmpty()) {
                if (data.bgImage!!.endsWith(".gif")) {
                    loadGifOrImage(null, binding.imageView, data.bgImage!!)
                } else {
                    loadImageWithPlaceholder(
                        binding.root,
                        binding.imageView,
                        data.bgImage
                    )
                }
            }
        }

        // A recycled holder cancels the old countdown before a new one starts, so two timers never
        // update the same views.
        countDownTimer?.cancel()
        // Positive time starts a new countdown for this position; zero or negative hides the card
        // and calls updateData with the position.
        if (timeInSeconds > 0) {
            binding.cardView.makeVisible()
            countDownTimer =
                CountDownTimerHolder(this, data, timerListener, position, timeInSeconds, 2).apply {
                    start()
                }
        } else {
            binding.cardView.makeGone()
            timerListener.updateData(position)
        }


        // The whole timer container handles taps, passing this holder, the data and the binding
        // arguments to BannerClickListener2.
        binding.clTimerContainer.setOnClickListener(
            BannerClickListener2(
                this,
                data,
                position,
                screenName,
                dayColId,
                eventsData,
                viewPagerListener,
                3
            )
        )

        // The marquee row appears only for a non-empty list; an empty or null list hides
        // layoutMain without building an adapter.
        if (data.marqueeList != null && data.marqueeList!!.size > 0) {
            setMarquee(itemView.context, data.marqueeList!!)
            binding.layoutMain.makeVisible()
        } else {
            binding.layoutMain.makeGone()
        }

        //Timer Text and Bg
        if (data.timerBgColor != null && data.timerTextColor != null) {
            // Runs only when both colors are non-null; inside, each color is checked for emptiness
            // on its own.
            setTimerTextAndBg(data.timerTextColor, data.timerBgColor)
        }
    }


    /**
     * Tints the backgrounds of the eight digit boxes and sets their text color, plus the three
     * separators, which take text color only; textTitle here is the same view updateTime fills
     * with the leading day digits.
     */
    private fun setTimerTextAndBg(textColor: String?, bgColor: String?) {

        val ivThirdBgDaysInOne = binding.textTitle
        val ivThirdBgDays = binding.textSubtitle
        val tvThirdDaysSeparator = binding.textCaption
        val ivThirdBgHours = binding.textHeader
        val ivThirdBgHour = binding.textFooter
        val tvThirdHoursSeparator = binding.textUnit
        val ivThirdBgMinutes = binding.textTop
        val ivThirdBgMinute = binding.textMiddle
        val tvThirdMinutesSeparator = binding.textLabel
        val ivThirdBgSeconds = binding.textHint
        val ivThirdBgSecond = binding.textNote

        // An empty background color keeps the layout's own tint; Color.parseColor throws on an
        // unreadable value.
        if (bgColor != null && bgColor.isNotEmpty()) {
            val colorDrawable = Color.parseColor(bgColor)
            ivThirdBgDaysInOne.backgroundTintList = ColorStateList.valueOf(colorDrawable)
            ivThirdBgDays.backgroundTintList = ColorStateList.valueOf(colorDrawable)
            ivThirdBgHours.backgroundTintList = ColorStateList.valueOf(colorDrawable)
            ivThirdBgHour.backgroundTintList = ColorStateList.valueOf(colorDrawable)
            ivThirdBgMinutes.backgroundTintList = ColorStateList.valueOf(colorDrawable)
            ivThirdBgMinute.backgroundTintList = ColorStateList.valueOf(colorDrawable)
            ivThirdBgSeconds.backgroundTintList = ColorStateList.valueOf(colorDrawable)
            ivThirdBgSecond.backgroundTintList = ColorStateList.valueOf(colorDrawable)
        }

        if (textColor != null && textColor.isNotEmpty()) {
            val textColorData = Color.parseColor(textColor)
            ivThirdBgDaysInOne.setTextColor(textColorData)
            ivThirdBgDays.setTextColor(textColorData)
            tvThirdDaysSeparator.setTextColor(textColorData)
            ivThirdBgHours.setTextColor(textColorData)
            ivThirdBgHour.setTextColor(textColorData)
            tvThirdHoursSeparator.setTextColor(textColorData)
            ivThirdBgMinutes.setTextColor(textColorData)
            ivThirdBgMinute.setTextColor(textColorData)
            tvThirdMinutesSeparator.setTextColor(textColorData)
            ivThirdBgSeconds.setTextColor(textColorData)
            ivThirdBgSecond.setTextColor(textColorData)
        }
    }

    /**
     * Creates the main-thread handler only on the first call for this holder, so only one
     * DispatchRunnable is ever posted from here.
     */
    private fun autoScroll(adapter: MarqueeAdapter) {
        if (scrollHandler == null) {
            scrollHandler = android.os.Handler(Looper.getMainLooper())
            scrollHandler?.postDelayed(DispatchRunnable(adapter, this, 4), 600)
        }

    }

    companion object {

        /**
         * Static entry point for card taps: reads the deep link fields from data, turning a null
         * destination into 0 and null strings into empty ones, and passes them to
         * openSectionCardDefaults together with the position, screen and tab listener.
         */
        @JvmStatic
        fun onBindViewClick(
            holder: GeneralTimerNewOfferViewHolder,
            data: ResponseGeneralData,
            position: Int,
            screenName: String,
            dayColId: Int,
            model: EventsData,
            viewPagerListener: TabPositionListener,
            v: View
        ) {
            try {
                val context = holder.itemView.context
                val deeplinkType = data.deeplink ?: 0
                val deeplink = data.deeplinkValue ?: ""
                val queryParams = data.queryParam ?: ""
                val title = data.itemName ?: ""
                // A null id makes the later !! throw; the catch below records it to Crashlytics
                // and the tap does nothing.
                val itemIdValue = data.id
                // itemName is passed as the section name and dayColId as the card index, and
                // parentKey comes from the EventsData model rather than a bind argument.
                openSectionCardDefaults(
                    context = context,
                    destinationId = deeplinkType,
                    deepLinkPath = deeplink,
                    queryParam = queryParams,
                    data = data,
                    position = position,
                    screenName = screenName,
                    sectionName = title,
                    sectionId = itemIdValue!!,
                    cardIndex = dayColId,
                    isMultiCardView = false,
                    eventsData = model,
                    tabPositionListener = viewPagerListener,
                    parentKey = model.parentKey,
                )
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

}
