/*
 * Binds a banner card that counts down to an offer's end time and can show the offer's terms in a
 * bottom sheet. bindView sets the click listeners, the title and the background (a gradient first,
 * otherwise a GIF or an image, using the Hindi fields when the app language is Hindi). It then
 * works out how many milliseconds remain until endTime and, if any remain, starts a countdown
 * timer on this holder. updateTime splits a remaining millisecond count into days, hours, minutes
 * and seconds and rolls each two-digit pair into digit views that bindView must assign first. The
 * companion functions are static click entry points, and onDestroyed cancels the timer, clears the
 * background image and dismisses the sheet.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemTimerInBannerTopBinding
import app.databinding.LayoutBottomSheetOfferTncPopupDialogBinding
import androidx.databinding.DataBindingUtil
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import com.yy.mobile.rollingtextview.RollingTextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.makeVisible
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpDialogClickListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.MultiClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.helpers3.CommonHelpers
import app.callbacks8.DataUpdateListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.text.CharRangeSelector
import app.timer.CountdownTimer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class GeneralTimerInBannerBottomNewViewHolder : BaseViewHolder, DestroyListener {

    /**
     * The countdown for the bound item. bindView cancels and replaces it on every bind, and
     * onDestroyed cancels it and sets it to null.
     */
    private var countDownTimer: CountdownTimer? = null
    /**
     * Created by showBottomSheet. onCloseBottomSheetClick dereferences it with !!, so closing
     * works only after a sheet has been shown and before onDestroyed clears this field.
     */
    var offerDetailBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Stored from the latest bindView call and replaced on every rebind.
     */
    private var timerListener: DataUpdateListener? = null
    private var data: ResponseGeneralData? = null
    /**
     * Despite the name, this holds milliseconds: endTime minus now, as computed in bindView. It
     * stays 0 when endTime is missing or cannot be parsed.
     */
    private var timeInSeconds: Long = 0
    /**
     * One field per countdown digit view. They stay null until bindView fills them from binding,
     * and casinoScrollAnim throws on a null view, so updateTime works only after bindView.
     */
    private var rollingSec1: RollingTextView? = null
    private var rollingSec2: RollingTextView? = null
    private var rollingMin2: RollingTextView? = null
    private var rollingMin1: RollingTextView? = null
    private var rollingHr2: RollingTextView? = null
    private var rollingHr1: RollingTextView? = null
    private var rollingDay2: RollingTextView? = null
    private var rollingDay1: RollingTextView? = null
    /**
     * Only the binding constructor sets this. A holder built from a bare View throws
     * UninitializedPropertyAccessException on its first access to binding.
     */
    lateinit var binding: ItemTimerInBannerTopBinding

    constructor(itemView: View) : super(itemView) {}

    constructor(binding: ItemTimerInBannerTopBinding) : super(binding.root) {
        this.binding = binding
    }

    /**
     * Rolls one digit view to finalChar with a 300 ms accelerate-decelerate animation. Every
     * setting is applied again on each call, not once per view.
     */
    private fun casinoScrollAnim(view: RollingTextView?, finalChar: Char) {
        view?.animationDuration = 300L
        view?.setCharStrategy(CharRangeSelector(0))
        // Adds the lowercase letters to the character order the view rolls through.
        view?.addCharOrder("abcdefghijklmnopqrstuvwxyz")
        view?.setAnimationInterpolator(AccelerateDecelerateInterpolator())
        // The !! throws NullPointerException when the view has not been assigned yet.
        view!!.setText(finalChar.toString())
    }

    /**
     * Gives all eight digit views one background tint. It gives the same eight, plus the subtitle,
     * footnote and badge text, one text color. Each argument is applied only when it is non-empty.
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, and nothing
     * here catches it.
     */
    private fun setTimerTextAndBg(textColor: String?, bgColor: String?) {
        // Pairs by unit: footer views are seconds, action views minutes, rating views hours and
        // price views days, the same mapping bindView uses for the rolling fields.
        val textBgSecond = binding.footerCountText
        val textSecond = binding.footerValueText
        val textBgMinute = binding.actionCountText
        val textMinute = binding.actionValueText
        val textBgHour = binding.ratingCountText
        val textHour = binding.ratingValueText
        val textBgDay = binding.originalPriceText
        val textDay = binding.currentPriceText
        if (bgColor != null && bgColor.isNotEmpty()) {
            val color = Color.parseColor(bgColor)
            textDay.backgroundTintList = android.content.res.ColorStateList.valueOf(color)
            textBgDay.backgroundTintList = android.content.res.ColorStateList.valueOf(color)
            textHour.backgroundTintList = android.content.res.ColorStateList.valueOf(color)
            textBgHour.backgroundTintList = android.content.res.ColorStateList.valueOf(color)
            textMinute.backgroundTintList = android.content.res.ColorStateList.valueOf(color)
            textBgMinute.backgroundTintList = android.content.res.ColorStateList.valueOf(color)
            textSecond.backgroundTintList = android.content.res.ColorStateList.valueOf(color)
            textBgSecond.backgroundTintList = android.content.res.ColorStateList.valueOf(color)
        }
        if (textColor != null && textColor.isNotEmpty()) {
            val color = Color.parseColor(textColor)
            textDay.setTextColor(color)
            textBgDay.setTextColor(color)
            binding.subtitleText.setTextColor(color)
            textHour.setTextColor(color)
            textBgHour.setTextColor(color)
            binding.footnoteText.setTextColor(color)
            textMinute.setTextColor(color)
            textBgMinute.setTextColor(color)
            binding.badgeText.setTextColor(color)
            textSecond.setTextColor(color)
            textBgSecond.setTextColor(color)
        }
    }

    /**
     * Call this before updateTime, because it assigns the rolling digit views. The order matters:
     * the remaining time is computed first, then the old timer is cancelled, and a new one starts
     * only if time remains.
     */
    fun bindView(
        data: ResponseGeneralData,
        pos: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        layoutId: Int,
        isLoginScreen: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        timerListener: DataUpdateListener
    ) {
        // In each pair the *1 view gets the tens digit and the *2 view the units digit in
        // updateTime. For example, rollingSec1 is footerValueText and shows the first character of
        // the seconds.
        rollingSec1 = binding.footerValueText
        rollingSec2 = binding.footerCountText
        rollingMin2 = binding.actionCountText
        rollingMin1 = binding.actionValueText
        rollingHr1 = binding.ratingValueText
        rollingHr2 = binding.ratingCountText
        rollingDay1 = binding.currentPriceText
        rollingDay2 = binding.originalPriceText
        // Kept on the holder. Nothing shown in this holder reads these two fields back.
        this.timerListener = timerListener
        this.data = data

        // <editor-fold desc="onOfferClick" defaultstate="collapsed">
        binding.clOfferDetails.setOnClickListener(MultiClickListener(29, this, data))
        // </editor-fold>

        // <editor-fold desc="addTitle" defaultstate="collapsed">
        if (!data.heading.isNullOrEmpty()) {
            // The heading shows only when it is non-empty. Otherwise rightText is hidden, so a
            // recycled holder does not keep the previous item's title.
            binding.rightText.visibility = View.VISIBLE
            binding.rightText.text = data.heading ?: ""
        } else binding.rightText.visibility = View.GONE

        // The color is applied only when textColor is non-null and PdpUtils.getTextColorLength
        // reports a positive length. Otherwise rightText keeps whatever color it already had.
        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            binding.rightText.setTextColor(Color.parseColor(data.textColor))
        }

        // </editor-fold>

        // <editor-fold desc="converts endTime to remaining milliseconds" defaultstate="collapsed">
        timeInSeconds = 0
        // A null or empty endTime hides the whole timer block and leaves timeInSeconds at 0, so no
        // countdown starts further down.
        when {
            (!data.endTime.isNullOrEmpty()) -> {
                try {
                    // The pattern treats T and Z as literal text, so the end time and the current
                    // time are both read in the device's default time zone. Formatting now and
                    // parsing it back puts both sides of the subtraction through the same pattern.
                    // Example: an endTime two hours ahead gives 7,200,000.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val newformatDate = simpleDateFormat.format(Calendar.getInstance().time)
                    val serverCurrentDateString = simpleDateFormat.parse(newformatDate)
                    val expiryDateString = simpleDateFormat.parse(data.endTime ?: "")
                    // This is negative once endTime has passed. The check before the timer starts
                    // treats that the same as 0.
                    timeInSeconds =
                        expiryDateString?.time?.minus(serverCurrentDateString?.time!!)!!
                } catch (e: Exception) {
                    // A malformed endTime is reported and swallowed. timeInSeconds is not reset
                    // here, so it keeps the value it already holds.
                    // That value is the 0 set before the when.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            else -> binding.clTimer.visibility = View.GONE
        }
        // </editor-fold>

        // <editor-fold desc="parseDataAndGetImageUrl" defaultstate="collapsed">

        // load bg
        if (
            CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache) == Language.HINDI && (data.bgImageHi != null && (data.bgImageHi
                ?: "").isNotEmpty())
        ) {
            // The Hindi branch runs only when the language is Hindi and bgImageHi is non-empty.
            // Otherwise the bgImage branch runs, even in Hindi. In both branches a non-empty
            // gradientList takes precedence over any image.
            if (data.gradientList != null && PdpUtils.getGradientCount(data) > 0) {
                GlideAndShareUtils.loadDrawable(
                    binding.ratingIcon,
                    HomeCardUtils.createLeftRightGradient(data.gradientList!!)
                )
            } else {
                // endsWith is case-sensitive here, so a name ending in ".GIF" goes to
                // loadImageAny, not loadGifOrImage.
                if (data.bgImageHi != null && data.bgImageHi?.endsWith(".gif") == true) {
                    extensions.loadGifOrImage(
                        null,
                        binding.ratingIcon,
                        data.bgImageHi ?: ""
                    )
                } else if (data.bgImageHi != null && data.bgImageHi!!.isNotEmpty()) {
                    HomeCardUtils.loadImageAny(
                        binding.ratingIcon,
                        data.bgImageHi
                    )
                }
            }
        } else {
            if (data.gradientList != null && PdpUtils.getGradientCount(data) > 0) {
                GlideAndShareUtils.loadDrawable(
                    binding.ratingIcon,
                    HomeCardUtils.createLeftRightGradient(data.gradientList!!)
                )
            } else {
                // With no gradient and an empty bgImage, nothing is loaded, and ratingIcon keeps
                // whatever it last showed.
                if (data.bgImage != null && (data.bgImage ?: "").isNotEmpty()) {
                    if (data.bgImage?.endsWith(".gif") == true) {
                        extensions.loadGifOrImage(
                            null,
                            binding.ratingIcon,
                            data.bgImage ?: ""
                        )
                    } else
                        HomeCardUtils.loadImageAny(
                            binding.ratingIcon,
                            data.bgImage
                        )
                }
            }
        }
        // <editor-fold desc="showHideCTA" defaultstate="collapsed">

        if (data.showCta != null && data.showCta!! && !data.ctaText.isNullOrEmpty()) {
            // The CTA shows only when showCta is true and ctaText is non-empty. A null showCta
            // counts as false.
            binding.leftText.visibility = View.VISIBLE
            binding.leftText.text = data.ctaText
            binding.leftText.setOnClickListener(
                GeneralEventClickListener(
                    this, data, pos, screenName, sectionName, sectionId,
                    layoutId, eventsData, viewPagerListener, 2
                )
            )
        } else binding.leftText.visibility = View.GONE
        // </editor-fold>

        // <editor-fold desc="EventClickListener" defaultstate="collapsed">
        binding.clRoot.setOnClickListener(
            BannerClickListener2(
                this, data,
                pos, screenName, layoutId, eventsData, viewPagerListener, 0
            )
        )
        // </editor-fold>
        // </editor-fold>

        // <editor-fold desc="bindTimer" defaultstate="collapsed">
        if (null != countDownTimer) countDownTimer?.cancel()
        // Cancelling first stops a recycled holder from running the previous item's timer beside
        // the new one. A timer starts only when time remains. A value of 0 (missing or unparsable
        // endTime) or a negative value (past endTime) hides actionBar instead.
        if (timeInSeconds > 0) {
            binding.clTimer.visibility = View.VISIBLE
            binding.actionBar.visibility = View.VISIBLE
            countDownTimer = GeneralCountDownTimer(this, data, timeInSeconds, 0)
            countDownTimer?.start()
        } else HomeCardUtils.makeGone(binding.actionBar)

        // Both colors must be non-null to reach setTimerTextAndBg. Inside it, an empty string is
        // then skipped on its own.
        if (data.timerBgColor != null && data.timerTextColor != null) {
            setTimerTextAndBg(data.timerTextColor, data.timerBgColor)
        }
        // </editor-fold>
    }

    // <editor-fold desc="updateTime" defaultstate="collapsed">
    fun updateTime(diff: Long, data: ResponseGeneralData) {
        //converting milliseconds to days, hours, minutes and seconds
        var diff1 = diff
        // Each unit is taken out before the next one is computed. Example: 90,061,000 ms gives 1
        // day, leaving 3,661,000; then 1 hour, leaving 61,000; then 1 minute, leaving 1,000; then
        // 1 second.
        val days = TimeUnit.MILLISECONDS.toDays(diff1)
        diff1 -= TimeUnit.DAYS.toMillis(days)
        val hrs = TimeUnit.MILLISECONDS.toHours(diff1)
        diff1 -= TimeUnit.HOURS.toMillis(hrs)
        val mins = TimeUnit.MILLISECONDS.toMinutes(diff1)
        diff1 -= TimeUnit.MINUTES.toMillis(mins)
        val secs = TimeUnit.MILLISECONDS.toSeconds(diff1)
        val layoutSecond = binding.footerLayout
        val seperatorSecond = binding.badgeText
        val layoutDay = binding.summaryLayout
        val tvSecondUnit = binding.footerLabelText
        val tvMinuteUnit = binding.actionLabelText
        val tvHourUnit = binding.ratingLabelText
        val tvDayUnit = binding.titleText
        // The day block shows only when at least one whole day remains. Hours and minutes further
        // down are always made visible, even when they are zero.
        if (days.toInt() > 0) {
            // A single-digit count is padded with a leading '0'. Example: 7 days rolls rollingDay1
            // to '0' and rollingDay2 to '7'.
            val listDays: List<Char> = days.toString().toList()
            if (listDays.count() > 1) {
                casinoScrollAnim(rollingDay1, listDays[0])
                casinoScrollAnim(rollingDay2, listDays[1])
            } else {
                casinoScrollAnim(rollingDay1, '0')
                casinoScrollAnim(rollingDay2, listDays[0])
            }
            // The plural label is used only above 1. Counts of 0 and 1 get the singular string
            // followed by a space.
            if (days > 1L) {
                tvDayUnit.text = itemView.context?.getString(R.string.text_days)
            } else tvDayUnit.text =
                itemView.context?.getString(R.string.text_day_in) + " "

            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) PdpUtils.applyTextColor(
                data, tvDayUnit
            )
            layoutDay.makeVisible()
        } else HomeCardUtils.makeGone(layoutDay)

        // Hours are padded the same way. For example, 0 hours rolls to '0' and '0' and uses the
        // singular label.
        val listHrs: List<Char> = hrs.toString().toList()
        if (listHrs.count() > 1) {
            casinoScrollAnim(rollingHr1, listHrs[0])
            casinoScrollAnim(rollingHr2, listHrs[1])
        } else {
            casinoScrollAnim(rollingHr1, '0')
            casinoScrollAnim(rollingHr2, listHrs[0])
        }
        if (hrs > 1L) {
            tvHourUnit.text = itemView.context?.getString(R.string.text_hours)
        } else tvHourUnit.text =
            itemView.context?.getString(R.string.text_hour) + " "

        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) PdpUtils.applyTextColor(
            data, tvHourUnit
        )
        val layoutHour = binding.ratingLayout
        layoutHour.makeVisible()

        // Minutes follow the same padding and singular or plural rule as hours.
        val listMins: List<Char> = mins.toString().toList()
        if (listMins.count() > 1) {
            casinoScrollAnim(rollingMin1, listMins[0])
            casinoScrollAnim(rollingMin2, listMins[1])
        } else {
            casinoScrollAnim(rollingMin1, '0')
            casinoScrollAnim(rollingMin2, listMins[0])
        }
        if (mins > 1L) {
            tvMinuteUnit.text = itemView.context?.getString(R.string.text_minutes_short)
        } else tvMinuteUnit.text =
            itemView.context?.getString(R.string.text_minute_short) + " "

        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) PdpUtils.applyTextColor(
            data, tvMinuteUnit
        )

        val layoutMin = binding.actionLayout
        layoutMin.makeVisible()
        seperatorSecond.makeVisible()

        // For any non-negative days value this block fills the seconds pair and shows its layout.
        if (days.toInt() >= 0) {
            val listSecs: List<Char> = secs.toString().toList()
            if (listSecs.count() > 1) {
                casinoScrollAnim(rollingSec1, listSecs[0])
                casinoScrollAnim(rollingSec2, listSecs[1])
            } else {
                casinoScrollAnim(rollingSec1, '0')
                casinoScrollAnim(rollingSec2, listSecs[0])
            }
            if (secs > 1L) {
                tvSecondUnit.text = itemView.context?.getString(R.string.text_seconds_short)
            } else tvSecondUnit.text =
                itemView.context?.getString(R.string.text_second_short) + " "

            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) PdpUtils.applyTextColor(
                data, tvSecondUnit
            )

            layoutSecond.makeVisible()
        } else {
            HomeCardUtils.makeGone(layoutSecond)
            HomeCardUtils.makeGone(seperatorSecond)
        }
    }

    // </editor-fold>

    override fun onDestroyed() {
        // removeHandler cancels the timer. The lines after it cancel again and drop the reference,
        // so the next bind starts from null.
        removeHandler()
        val glide = Glide.with(itemView)
        // Stops any pending Glide load into the background view and releases its image.
        glide.clear(binding.ratingIcon)
        if (null != countDownTimer) countDownTimer?.cancel()
        countDownTimer = null
        offerDetailBottomSheetDialog?.dismiss()
        offerDetailBottomSheetDialog = null
    }

    /**
     * Cancels without clearing the field. bindView cancels again before it replaces the timer, so
     * calling this first is harmless.
     */
    fun removeHandler() {
        if (null != countDownTimer) countDownTimer?.cancel()
    }

    // <editor-fold desc="showBottomSheet" defaultstate="collapsed">
    fun showBottomSheet(
        data: CouponOrOfferData?
    ) {
        // The sheet's layout is inflated without a parent, and its binding gives the title,
        // description and terms views.
        val view = LayoutInflater.from(itemView.context)
        val layoutOfferBinding = DataBindingUtil.inflate<LayoutBottomSheetOfferTncPopupDialogBinding>(
            view,
            R.layout.layout_bottom_sheet_offer_tnc_popup_dialog,
            null,
            false,
            null
        ) as LayoutBottomSheetOfferTncPopupDialogBinding

        val uiSubTitle = layoutOfferBinding.tvTitle
        val uiTitle = layoutOfferBinding.tvDescription
        val uiTncWebView = layoutOfferBinding.webContent

        // Each call builds a new dialog and stores it in this field, which onCloseBottomSheetClick
        // and onDestroyed then dismiss. With dragging turned off, the sheet cannot be swiped down.
        offerDetailBottomSheetDialog =
            BottomSheetDialog(itemView.context, R.style.BottomSheetStyle).apply {
                setContentView(layoutOfferBinding.root)
                behavior.isDraggable = false
            }
        // The dialog is shown before its texts are filled, and they are set on the same binding
        // right after.
        offerDetailBottomSheetDialog?.show()

        layoutOfferBinding.iconImage.setOnClickListener(
            PdpDialogClickListener(
                this, 28
            )
        )


        // Hindi uses the *_hi fields. A null data or a null field leaves the TextView empty.
        if (CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache) == Language.HINDI) {
            uiSubTitle.text = data?.name_hi
            uiTitle.text = data?.hindi_meta_description

            // The terms string is loaded as a URL into the WebView, and its height is fixed at the
            // value_310 dimension only when a terms string exists. The !! throws if the context or
            // resources chain is null.
            data?.tnc_hi?.let { tnc ->
                uiTncWebView.loadUrl(tnc)
                uiTncWebView.layoutParams.height =
                    itemView.context?.resources?.getDimension(R.dimen.value_310)!!.toInt()
            }
        } else {
            uiSubTitle.text = data?.name
            uiTitle.text = data?.meta_description

            // This is the non-Hindi version of the same rule: the WebView is resized only when tnc
            // is non-null.
            data?.tnc?.let { tnc ->
                uiTncWebView.loadUrl(tnc)
                uiTncWebView.layoutParams.height =
                    itemView.context?.resources?.getDimension(R.dimen.value_310)!!.toInt()
            }
        }
    }
    // </editor-fold>

    companion object {

        /**
         * A null deeplink becomes 0, and a null deeplinkValue or queryParam becomes an empty
         * string. Any exception thrown while opening the target is recorded in Crashlytics and not
         * rethrown.
         */
        @JvmStatic
        fun onDeeplinkClick(
            holder: GeneralTimerInBannerBottomNewViewHolder,
            data: ResponseGeneralData,
            position: Int,
            screenName: String?,
            fragmentName: String?,
            layoutName: String?,
            layoutId: Int,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener?,
            view: View
        ) {
            try {
                openSectionCardDefaults(
                    holder.itemView.context, data.deeplink
                        ?: 0, data.deeplinkValue
                        ?: "", data.queryParam ?: "", data, position, screenName,
                    fragmentName, layoutName, layoutId, false,
                    eventsData, viewPagerListener, eventsData.parentKey
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        @JvmStatic
        fun onOfferClick(
            holder: GeneralTimerInBannerBottomNewViewHolder,
            data: ResponseGeneralData?,
            view: View
        ) {
            // offerData may be null. The sheet still opens, with its texts empty and no terms page
            // loaded.
            holder.showBottomSheet(data?.offerData)
        }


        @JvmStatic
        fun onCloseBottomSheetClick(holder: GeneralTimerInBannerBottomNewViewHolder, view: View) {
            // The !! throws NullPointerException if no sheet has been shown, or if onDestroyed has
            // already cleared it.
            holder.offerDetailBottomSheetDialog!!.dismiss()
        }

        @JvmStatic
        fun onCtaClick(
            holder: GeneralTimerInBannerBottomNewViewHolder,
            data: ResponseGeneralData,
            pos: Int,
            screenName: String,
            layoutId: Int,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            view: View
        ) {
            try {
                // data.id!! sits inside the try, so a missing id is recorded in Crashlytics
                // instead of crashing. A null itemName is passed as an empty string.
                openSectionCardDefaults(
                    holder.itemView.context,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    data.queryParam ?: "",
                    data, pos, screenName, data.itemName ?: "", data.id!!,
                    layoutId, false, eventsData,
                    viewPagerListener, eventsData.parentKey
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
