/*
 * Binds a countdown offer card in a list. bindView sets the label, works out the milliseconds left
 * until the card's end time, loads a background image chosen by app language, starts a fresh
 * countdown object and attaches a click listener to the timer row. updateTime splits a remaining
 * duration into days, hours, minutes and seconds, and writes each unit as two single-digit views
 * plus a singular or plural unit label. The countDownTimer field is the shared state: bindView
 * cancels any earlier one before replacing it, and onDestroyed cancels it, clears the Glide image
 * load and drops the reference. The companion object opens the card's deeplink when it is clicked.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.annotation.SuppressLint
import android.view.View
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ViewOfferTimerCardBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.analytics.params.HomeCardUtils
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
import app.timer.CountdownTimer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class GeneralTimerViewHolder(var binding: ViewOfferTimerCardBinding) : BaseViewHolder(binding.root), DestroyListener {

    /**
     * Last bound item. bindView stores it, but updateTime and the companion take their data as
     * parameters instead of reading this field.
     */
    private var data: ResponseGeneralData? = null

    /**
     * Holds milliseconds, not seconds, from now to data.endTime. It is overwritten only when
     * endTime parses, so a missing or unparsable endTime reuses this holder's value from the
     * previous bind, or 0 on the first bind.
     */
    private var timeInSeconds: Long = 0
    /**
     * Current countdown for this holder. At most one is kept, because bindView cancels the old one
     * before creating another.
     */
    private var countDownTimer: CountdownTimer? = null

    /**
     * Runs on every bind or rebind and resets the timer and click listener for the new item. When
     * the text or image fields are empty, it leaves the label and image untouched.
     */
    @SuppressLint("SetTextI18n")
    fun bindView(
        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionIndex: Int,
        isEnabled: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        this.data = data
        if (data.timerText != null && data.timerText!!.isNotEmpty()) {
            binding.secondsLabel.text = data.timerText
        }
        // The pattern has a literal Z, so no time-zone offset is read and both timestamps use the
        // formatter's default zone. An endTime in any other layout makes parse throw, and the
        // catch below handles it.
        val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        if (data.endTime != null && data.endTime!!.isNotEmpty()) {
            try {
                // The current time is formatted and re-parsed with the same pattern, so both sides
                // of the subtraction go through one format. For example, an endTime exactly one
                // day after now gives 86,400,000.
                val date = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().time))
                val endTime = simpleDateFormat.parse(data.endTime)
                timeInSeconds = endTime.time - date.time
            } catch (e: Exception) {
                // The parse error is recorded and swallowed, and binding continues with the
                // previous timeInSeconds.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Hindi users get bgImageHi, falling back to bgImage when it is null or empty, while other
        // languages use only bgImage. A path ending in lowercase .gif goes to loadGifOrImage and
        // anything else to the placeholder loader. With no image, the view keeps its previous
        // content.
        if (SessionManager2.getInstance(itemView.context.applicationContext).language == Language.HINDI) {
            if (data.bgImageHi != null && data.bgImageHi!!.isNotEmpty()) {
                if (data.bgImageHi != null && data.bgImageHi!!.endsWith(".gif")) {
                    extensions.loadGifOrImage(null, binding.image, data.bgImageHi!!)
                } else {
                    HomeCardUtils.loadImageWithPlaceholder(binding.root,binding.image, data.bgImageHi)
                }
            } else {
                if (data.bgImage != null && data.bgImage!!.isNotEmpty()) {
                    if (data.bgImage!!.endsWith(".gif")) {
                        extensions.loadGifOrImage(null, binding.image, data.bgImage!!)
                    } else {
                        HomeCardUtils.loadImageWithPlaceholder(binding.root,binding.image, data.bgImage)
                    }
                }
            }
        } else {
            if (data.bgImage != null && data.bgImage!!.isNotEmpty()) {
                if (data.bgImage!!.endsWith(".gif")) {
                    extensions.loadGifOrImage(null, binding.image, data.bgImage!!)
                } else {
                    HomeCardUtils.loadImageWithPlaceholder(binding.root,binding.image, data.bgImage)
                }
            }
        }

        // Cancel before replacing, otherwise the earlier countdown object would keep running with
        // the old item's data.
        if (countDownTimer != null) countDownTimer!!.cancel()
        // Built with the holder, the item and the millisecond duration, then started at once, so
        // the countdown begins at bind time.
        countDownTimer = GeneralCountDownTimer(this, data, timeInSeconds, 2)
        countDownTimer!!.start()
        // The listener captures this bind's position, section and event values, so each rebind
        // replaces it with the new item's values.
        binding.timerRow.setOnClickListener(
            GeneralEventClickListener(
                this, data, position, screenName, sectionName, sectionId, sectionIndex,
                eventsData, viewPagerListener, 4
            )
        )
    }

    /**
     * Teardown order: cancel the countdown first, then clear the Glide request so a late load
     * cannot land in a reused image view, then drop the timer reference.
     */
    override fun onDestroyed() {
        removeHandler()
        Glide.with(itemView).clear(binding.image)
        countDownTimer = null
    }

    /**
     * Cancels but keeps the reference, so a later bindView finds it, cancels it again and replaces
     * it.
     */
    fun removeHandler() {
        if (countDownTimer != null && countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    /**
     * Each unit is the remainder after removing the larger units. For example, 90,061,000 ms gives
     * 1 day, 1 hour, 1 minute and 1 second, so the views show 0 1, 0 1, 0 1, 0 1 with singular
     * labels.
     */
    @SuppressLint("SetTextI18n")
    fun updateTime(remainingTimeInMilliSeconds: Long, data: ResponseGeneralData) {


        val days = TimeUnit.MILLISECONDS.toDays(remainingTimeInMilliSeconds)
        val remainingTimeInMilliSeconds = remainingTimeInMilliSeconds - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(remainingTimeInMilliSeconds)
        val remainingTimeInMilliSeconds2 =
            remainingTimeInMilliSeconds - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMilliSeconds2)
        val remainingTimeInMilliSeconds3 =
            remainingTimeInMilliSeconds2 - TimeUnit.MINUTES.toMillis(minutes)
        val sec = TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMilliSeconds3)
        val binding = binding
        // Each value is shown as two single-digit views. One digit gets a leading 0 (1 becomes 0
        // and 1), and with three or more digits only the first two appear (123 days shows 1 and
        // 2).
        val daysValue = (days.toString() + "").toList()
        if (daysValue.size > 1) {
            binding.title.setText(daysValue[0].toString())
            binding.subtitle.setText(daysValue[1].toString())
        } else {
            binding.title.text = "0"
            binding.subtitle.setText(daysValue[0].toString())
        }
        // The plural resource is used only above 1, so 0 and 1 both get the singular form. The
        // same rule applies to hours, minutes and seconds below.
        if (days > 1) {
            PdpUtils.setCompatTextFromResource(
                binding.root, R.string.text_days,
                binding.timer
            )
        } else {
            PdpUtils.setCompatTextFromResource(
                binding.root, R.string.text_day_in,
                binding.timer
            )
        }
        // Hours digits are written to the days and hours views, minutes to daysLabel and
        // hoursLabel, and seconds to price and oldPrice. Their unit labels go to timer, minutes,
        // minutesLabel and ctaText.
        val hoursValue = (hours.toString() + "").toList()
        if (hoursValue.size > 1) {
            binding.days.setText(hoursValue[0].toString())
            binding.hours.setText(hoursValue[1].toString())
        } else {
            binding.days.text = "0"
            binding.hours.setText(hoursValue[0].toString())
        }
        if (hours > 1) {
            PdpUtils.setCompatTextFromResource(
                binding.root, R.string.text_hours,
                binding.minutes
            )
        } else {
            PdpUtils.setCompatTextFromResource(
                binding.root, R.string.text_hour,
                binding.minutes
            )
        }
        val minutesValue = (minutes.toString() + "").toList()
        if (minutesValue.size > 1) {
            binding.daysLabel.setText(minutesValue[0].toString())
            binding.hoursLabel.setText(minutesValue[1].toString())
        } else {
            binding.daysLabel.text = "0"
            binding.hoursLabel.setText(minutesValue[0].toString())
        }
        if (minutes > 1) {
            PdpUtils.setCompatTextFromResource(
                binding.root, R.string.text_minutes,
                binding.minutesLabel
            )
        } else {
            PdpUtils.setCompatTextFromResource(
                binding.root, R.string.text_minute,
                binding.minutesLabel
            )
        }
        val secondsValue = (sec.toString() + "").toList()
        if (secondsValue.size > 1) {
            binding.price.setText(secondsValue[0].toString())
            binding.oldPrice.setText(secondsValue[1].toString())
        } else {
            binding.price.text = "0"
            binding.oldPrice.setText(secondsValue[0].toString())
        }
        if (sec > 1) {
            PdpUtils.setCompatTextFromResource(
                binding.root, R.string.text_seconds,
                binding.ctaText
            )
        } else {
            PdpUtils.setCompatTextFromResource(
                binding.root, R.string.text_second,
                binding.ctaText
            )
        }
        // Zero is detected from the eight digit views rather than the numbers, so it holds once
        // every unit shows 00. The end text replaces the label only if non-empty; otherwise
        // timerText is written back when present.
        if (binding.title.text.toString() == "0" &&
            binding.subtitle.text.toString() == "0" &&
            binding.days.text.toString() == "0" &&
            binding.hours.text.toString() == "0" &&
            binding.hoursLabel.text.toString() == "0" &&
            binding.daysLabel.text.toString() == "0" &&
            binding.oldPrice.text.toString() == "0" &&
            binding.price.text.toString() == "0"
        ) {
            if (data.timerEndText != null && data.timerEndText!!.isNotEmpty()) {
                binding.secondsLabel.text = data.timerEndText
            }
        } else if (data.timerText != null && data.timerText!!.isNotEmpty()) {
            binding.secondsLabel.text = data.timerText
        }
    }

    companion object {

        @JvmStatic
        fun onBannerClick(
            holder: GeneralTimerViewHolder,
            data: ResponseGeneralData,
            position: Int,
            screenName: String,
            sectionName: String,
            sectionId: String,
            sectionIndex: Int,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            view: View
        ) {
            bindViewBannerClick(
                holder, data, position, screenName, sectionName,
                sectionId, sectionIndex, eventsData, viewPagerListener, view
            )
        }

        private fun bindViewBannerClick(
            holder: GeneralTimerViewHolder,
            data: ResponseGeneralData,
            position: Int,
            screenName: String,
            sectionName: String,
            sectionId: String,
            sectionIndex: Int,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            view: View
        ) {
            try {
                val context = holder.itemView.context
                // Null deeplink fields become 0 or empty strings before the call, and the parent
                // key comes from eventsData. Any exception is recorded to Crashlytics and
                // swallowed, so a failed click does not crash the list.
                openSectionCardDefaults(
                    context,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    data.queryParam ?: "",
                    data,
                    position,
                    screenName,
                    sectionName,
                    sectionId,
                    sectionIndex,
                    false,
                    eventsData,
                    viewPagerListener,
                    eventsData.parentKey
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
