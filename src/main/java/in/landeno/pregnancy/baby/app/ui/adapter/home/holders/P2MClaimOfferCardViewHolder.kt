/*
 * Renders a claim-offer home card in one of two modes, picked by whether the saved free-gift image
 * preference is non-empty: a gift mode with a product image and a zooming badge, or a default mode
 * with a bear image and an optional gradient footer. Both modes turn offerEndDate into either a
 * static day count or, when less than a day is left, a running ClaimOfferCountdownTimer that is
 * given this holder. updateTime splits a millisecond value into two-digit day, hour, minute and
 * second cells. The single timer is held in countDownTimer, cancelled on each rebind and cancelled
 * by removeHandler. Card clicks go to onGiftClick or onDeeplinkClick, which build a
 * ResponseListHomeBannerCardsDetails and start the intent that DeeplinkHandler returns.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.databinding.ViewP2mClaimOfferBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.P2MClaimData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipDetailActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class P2MClaimOfferCardViewHolder(val binding: ViewP2mClaimOfferBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the remaining milliseconds when the offer ends within a day, and 0 otherwise; it is
     * reset before every parse.
     */
    private var timeInSeconds: Long = 0
    /**
     * Whole days left when at least one full day remains, and 0 otherwise.
     */
    private var noOfDays: Long = 0
    /**
     * One timer per holder. It is cancelled before a new one is assigned, so an old countdown
     * doesn't keep writing to views reused for another card.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun animateZoomInOut(imageView: View, context: Context) {
        val zoom1 = AnimationUtils.loadAnimation(context, R.anim.zoom_in_free)
        val zoom2 = AnimationUtils.loadAnimation(context, R.anim.zoom_out_free)
        // Each animation's listener is given the view and the other animation, pairing zoom-in
        // with zoom-out; only zoom1 is started here.
        zoom1.setAnimationListener(StartAnimationListener(imageView, zoom2, 0))
        zoom2.setAnimationListener(StartAnimationListener(imageView, zoom1, 1))
        imageView.startAnimation(zoom1)
    }

    fun handleCard(
        p2MClaimData: P2MClaimData,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        val content = binding.content
        // The cast throws ClassCastException if the util isn't an AppPreferences; its freeGiftImg
        // value picks the mode below.
        val prefs = sharedPreferencesUtil as AppPreferences
        // Gift mode: text comes from the gift fields, and the product image replaces the bear.
        if (prefs.freeGiftImg.isNotEmpty()) {
            content.footerText.text = p2MClaimData.giftTitle
            content.titleText.text = p2MClaimData.giftDescription
            content.subtitleText.text = p2MClaimData.giftCtaText
            HomeCardUtils.loadImageAny(content.prdImg, prefs.freeGiftImg)
            HomeCardUtils.makeGone(content.bearImg)
            HomeCardUtils.makeVisible(content.prdCl)
            HomeCardUtils.makeVisible(content.freeToImg)
            animateZoomInOut(content.freeToImg, itemView.context)
            try {
                // Both counters are reset first, so a missing or unparsable date leaves no value
                // from an earlier bind and hides the timer.
                timeInSeconds = 0
                noOfDays = 0
                if (p2MClaimData.offerEndDate == null || p2MClaimData.offerEndDate.isEmpty()) {
                    HomeCardUtils.makeGone(content.cvTimer)
                } else {
                    try {
                        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        // The current time is formatted and parsed back with the same pattern, so
                        // both instants go through identical parsing before they are subtracted.
                        val mDate = dateFormat.parse(dateFormat.format(Calendar.getInstance().time))
                        val endDate = dateFormat.parse(p2MClaimData.offerEndDate)
                        val difference = endDate.time - mDate.time
                        // toDays truncates: 36 hours left gives 1 day, and 20 hours gives 0, so
                        // the millisecond difference goes to the timer instead. A past end date
                        // gives a negative difference, so neither branch below shows the timer.
                        val tempNoOfDays = TimeUnit.MILLISECONDS.toDays(difference)
                        if (tempNoOfDays > 0) noOfDays = tempNoOfDays else {
                            timeInSeconds = difference
                            noOfDays = 0
                        }
                    } catch (e: Exception) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                countDownTimer?.cancel()
                // Less than a day left starts a live countdown; its last argument is 0 here and 1
                // in default mode.
                if (timeInSeconds.toInt() > 0) {
                    HomeCardUtils.makeVisible(content.cvTimer)
                    countDownTimer = ClaimOfferCountdownTimer(this, content, timeInSeconds, 0).start()
                } else if (noOfDays > 0) {
                    HomeCardUtils.makeVisible(content.cvTimer)
                    HomeCardUtils.makeVisible(content.dayCl)
                    HomeCardUtils.makeVisible(content.dayTv1)
                    // Day mode shows one label, for example 3 as "3 Days" and 1 as "1 Day", and
                    // hides every clock cell.
                    if (noOfDays > 1) content.dayTv1.text = "$noOfDays Days"
                    else content.dayTv1.text = "$noOfDays Day"
                    HomeCardUtils.makeGone(content.dayTv2)
                    HomeCardUtils.makeGone(content.dotTv1)
                    HomeCardUtils.makeGone(content.hourCl)
                    HomeCardUtils.makeGone(content.minCl)
                    HomeCardUtils.makeGone(content.secCl)
                } else HomeCardUtils.makeGone(content.cvTimer)
            } catch (e: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }
            // The listener captures this bind's data and replaces any listener from a previous
            // bind.
            content.topCard.setOnClickListener(View.OnClickListener { v -> onGiftClick(p2MClaimData, this, v) })
        } else {
            // Default mode: the footer gradient is applied only when gradientList has entries;
            // otherwise the footer keeps its current background.
            if (p2MClaimData.gradientList != null && p2MClaimData.gradientList.size > 0) content.footerLayout.background =
                HomeCardUtils.createBottomTopGradient(
                    p2MClaimData
                        .gradientList
                )
            content.footerText.text = p2MClaimData.title
            content.titleText.text = p2MClaimData.description
            content.subtitleText.text = p2MClaimData.ctaText
            // The bear comes back and the gift views are hidden, since a recycled holder may have
            // been bound in gift mode before.
            HomeCardUtils.makeVisible(content.bearImg)
            HomeCardUtils.makeGone(content.prdCl)
            HomeCardUtils.makeGone(content.freeToImg)
            // The end-date handling here works the same way as in gift mode.
            try {
                timeInSeconds = 0
                noOfDays = 0
                if (p2MClaimData.offerEndDate == null || p2MClaimData.offerEndDate.isEmpty()) {
                    HomeCardUtils.makeGone(content.cvTimer)
                } else {
                    try {
                        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        val mDate = dateFormat.parse(dateFormat.format(Calendar.getInstance().time))
                        val endDate = dateFormat.parse(p2MClaimData.offerEndDate)
                        val difference = endDate.time - mDate.time
                        val tempNoOfDays = TimeUnit.MILLISECONDS.toDays(difference)
                        if (tempNoOfDays > 0) noOfDays = tempNoOfDays else {
                            timeInSeconds = difference
                            noOfDays = 0
                        }
                    } catch (e: Exception) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                countDownTimer?.cancel()
                if (timeInSeconds.toInt() > 0) {
                    HomeCardUtils.makeVisible(content.cvTimer)
                    countDownTimer = ClaimOfferCountdownTimer(this, content, timeInSeconds, 1).start()
                } else if (noOfDays > 0) {
                    HomeCardUtils.makeVisible(content.cvTimer)
                    HomeCardUtils.makeVisible(content.dayCl)
                    HomeCardUtils.makeVisible(content.dayTv1)
                    if (noOfDays > 1) content.dayTv1.text = "$noOfDays Days"
                    else content.dayTv1.text = "$noOfDays Day"
                    HomeCardUtils.makeGone(content.dayTv2)
                    HomeCardUtils.makeGone(content.dotTv1)
                    HomeCardUtils.makeGone(content.hourCl)
                    HomeCardUtils.makeGone(content.minCl)
                    HomeCardUtils.makeGone(content.secCl)
                } else HomeCardUtils.makeGone(content.cvTimer)
            } catch (e: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Default mode routes clicks through deeplink and deeplinkValue instead of the gift
            // fields.
            content.topCard.setOnClickListener(View.OnClickListener { v -> onDeeplinkClick(p2MClaimData, this, v) })
        }
    }

    /**
     * Cancels any running countdown. The reference stays set, and handleCard cancels again before
     * replacing it.
     */
    fun removeHandler() {
        if (countDownTimer != null && countDownTimer != null) countDownTimer!!.cancel()
    }

    /**
     * Breaks millis into days, hours, minutes and seconds by taking away each larger unit in turn.
     * Example: 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
     */
    fun updateTime(millis: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val timeMillis = millis - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(timeMillis)
        val hoursInMilli = timeMillis - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(hoursInMilli)
        val minuteInMilli = hoursInMilli - TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(minuteInMilli)
        val content = binding.content
        if (days.toInt() > 0) {
            // Days fill two digit cells: 7 shows as "0" "7" and 12 as "1" "2". From 100 days on,
            // only the first two digits appear.
            val toCharArray = days.toString().toCharArray()
            if (toCharArray.size > 1) {
                val firstDigit = toCharArray[0]
                content.dayTv1.text = firstDigit.toString()
                val secondDigit = toCharArray[1]
                content.dayTv2.text = secondDigit.toString()
            } else {
                content.dayTv1.text = "0"
                val secondDigit = toCharArray[0]
                content.dayTv2.text = secondDigit.toString()
            }
            HomeCardUtils.makeVisible(content.dayCl)
        } else HomeCardUtils.makeGone(content.dayCl)
        // Hours fill the bannerText pair and minutes the actionText pair, each padded with a
        // leading "0" below 10, so 5 hours shows as "0" "5".
        val toCharArray = hours.toString().toCharArray()
        if (toCharArray.size > 1) {
            content.bannerText.text = toCharArray[0].toString()
            content.bannerSubText.text = toCharArray[1].toString()
        } else {
            content.bannerText.text = "0"
            content.bannerSubText.text = toCharArray[0].toString()
        }
        HomeCardUtils.makeVisible(content.hourCl)
        val toCharArray1 = minutes.toString().toCharArray()
        if (toCharArray1.size > 1) {
            content.actionText.text = toCharArray1[0].toString()
            content.actionSubText.text = toCharArray1[1].toString()
        } else {
            content.actionText.text = "0"
            content.actionSubText.text = toCharArray1[0].toString()
        }
        HomeCardUtils.makeVisible(content.minCl)
        HomeCardUtils.makeVisible(content.dotTv3)
        // Seconds and the third separator appear only while less than a day remains; once days are
        // shown, both are hidden.
        if (days.toInt() == 0) {
            val toCharArray2 = seconds.toString().toCharArray()
            if (toCharArray2.size > 1) {
                content.extraText.text = toCharArray2[0].toString()
                content.extraSubText.text = toCharArray2[1].toString()
            } else {
                content.extraText.text = "0"
                content.extraSubText.text = toCharArray2[0].toString()
            }
            HomeCardUtils.makeVisible(content.secCl)
        } else {
            HomeCardUtils.makeGone(content.secCl)
            HomeCardUtils.makeGone(content.dotTv3)
        }
    }

    companion object {
        // Opens the gift deeplink unless the gift deeplink is switched off with 0
        private fun onGiftClick(data: P2MClaimData?, holder: P2MClaimOfferCardViewHolder, view: View) {
            if (data != null && data.giftDeeplink != null && data.giftDeeplink == 0) return
            // An empty giftDeeplinkValue also leads to no navigation.
            if (data?.giftDeeplinkValue!!.isNotEmpty()) {
                var responseDetails = ResponseListHomeBannerCardsDetails()
                // The deeplink code is passed in its string form; a null giftDeeplink would become
                // the text "null".
                responseDetails.deeplink = data?.giftDeeplink.toString()
                responseDetails.deeplink_value = data?.giftDeeplinkValue
                // Unlike onDeeplinkClick, this path leaves previousScreenName unset.
                responseDetails.previousScreen = if (holder.itemView.context is DailyTipDetailActivity) "dailytip" else "home"
                // A new DeeplinkHandler is built on each click, and nothing is launched when it
                // returns no intent.
                val deeplinkIntent: Intent? = DeeplinkHandler(holder.itemView.context).getDeeplinkIntent(responseDetails)
                if (deeplinkIntent != null && holder.itemView.context != null) {
                    holder.itemView.context.startActivity(deeplinkIntent)
                }
            }
        }

        // Opens the card deeplink unless the deeplink is switched off with 0
        private fun onDeeplinkClick(data: P2MClaimData?, holder: P2MClaimOfferCardViewHolder, view: View) {
            // Unlike the gift path, there is no null check on deeplink before it is compared with
            // 0.
            if (data != null && data.deeplink == 0) return
            if (data?.deeplinkValue!!.isNotEmpty()) {
                var responseDetails = ResponseListHomeBannerCardsDetails()
                responseDetails.deeplink = data?.deeplink.toString()
                responseDetails.deeplink_value = data?.deeplinkValue
                // Set only on this path, and always to "home", even when previousScreen becomes
                // "dailytip".
                responseDetails.previousScreenName = "home"
                responseDetails.previousScreen = if (holder.itemView.context is DailyTipDetailActivity) "dailytip" else "home"
                val deeplinkIntent: Intent? = DeeplinkHandler(holder.itemView.context).getDeeplinkIntent(responseDetails)
                if (deeplinkIntent != null && holder.itemView.context != null) {
                    holder.itemView.context.startActivity(deeplinkIntent)
                }
            }
        }
    }
}
