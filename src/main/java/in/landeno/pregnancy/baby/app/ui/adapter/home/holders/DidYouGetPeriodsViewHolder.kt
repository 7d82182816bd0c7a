package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import app.analytics.params.HomeCardUtils
import app.databinding.ItemDidYouGetPeriodsBinding
import app.callbacks8.PeriodCardListener
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PredictedPeriodData
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import app.analytics.FirebaseAnalyticsUtil
import com.bumptech.glide.AppHelpers

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Shows the predicted-period card and records the user's answer.
 */
class DidYouGetPeriodsViewHolder(val binding: ItemDidYouGetPeriodsBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in handleUI. Calling submitUserResponse before handleUI throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataManager: ApiService

    /**
     * Converts yyyy-MM-dd format to dd MMM format
     * @param dateValue: String - date in yyyy-MM-dd format
     * @return String - formatted date string in dd MMM format
     */
    fun convertDate(dateValue: String): String {
        // Uses the default locale and time zone. Parsing is lenient by default, so out-of-range
        // fields roll over, and text that does not match the pattern throws ParseException.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        // Gives a two-digit day and a month abbreviation in the device locale.
        val outputFormat = SimpleDateFormat("dd MMM")
        val date = inputFormat.parse(dateValue)
        return outputFormat.format(date)
    }

    /**
     * Handles UI setup for the predicted period card
     * @param didYouGetPeriodsCallback: PeriodCardListener - listener that removes the period card
     * @param data: ResponseListFetchHomeCardsDetails - home card details with the predicted window
     * @param sharedPreferencesUtil: SharedPreferencesUtil - stores the user's interaction with the card
     * @param dataManager: ApiService - used to submit the user's response
     * @param firebaseAnalyticsUtil: FirebaseAnalyticsUtil - analytics helper for tracking user actions
     * @param position: Int - position of the card in the list
     */
    fun handleUI(
        didYouGetPeriodsCallback: PeriodCardListener,
        data: ResponseListFetchHomeCardsDetails,
        sharedPreferencesUtil: SharedPreferencesUtil,
        dataManager: ApiService,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        position: Int
    ) {
        this.dataManager = dataManager
        // The card is visible only when predictedWindowEnd is non-null. If either bound is empty,
        // the title text is left unchanged.
        if (data.predictedWindowEnd != null) {
            if (data.predictedWindowStart != null && data.predictedWindowStart!!.isNotEmpty() && data.predictedWindowEnd != null && data.predictedWindowEnd!!.isNotEmpty()) {
                // Convert dates from yyyy-MM-dd to dd MMM format
                val startDate = convertDate(data.predictedWindowStart!!)
                val endDate = convertDate(data.predictedWindowEnd!!)
                binding.titleText.text =
                    StringBuilder().append(binding.root.context.getString(R.string.text_predicted_Date)).append(startDate).append(" - ")
                        .append(endDate).toString()
            }

            // container is nullable in this layout, so visibility changes are skipped when it is
            // absent.
            binding.container?.let { HomeCardUtils.makeVisible(it) }

            // Dismiss: remembers today's click and removes the card
            binding.imageView.setOnClickListener {
                // Today's date is stored in yyyy-MM-dd form using the device time zone.
                val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val currentDate: String = dateFormat.format(Calendar.getInstance().time).toString()
                sharedPreferencesUtil.setUserClickedOnPredictedPeriodCard(currentDate)
                // Dismissing records both the date and the CTA flag.
                sharedPreferencesUtil.setUserClickPredictedCta(true)
                firebaseAnalyticsUtil.trackLogPeriodCtaClick(position, "cancel")
                didYouGetPeriodsCallback.removePeriodCard()
            }

            // Submits the response for the predicted window and removes the card
            binding.subtitleText.setOnClickListener {
                val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val currentDate: String = dateFormat.format(Calendar.getInstance().time).toString()
                sharedPreferencesUtil.setUserClickedOnPredictedPeriodCard(currentDate)
                sharedPreferencesUtil.setUserClickPredictedCta(true)
                // predictedWindowStart must be non-null by the time of the click, because the !!
                // throws otherwise.
                val didYouGetPeriodResponse = PredictedPeriodData()
                didYouGetPeriodResponse.predictedWindowEnd =
                    data.predictedWindowEnd!!
                if (data.predictedWindowStart != null) {
                    didYouGetPeriodResponse.predictedWindowStart =
                        data.predictedWindowStart!!
                    // Both submit paths send userResponse as false.
                    didYouGetPeriodResponse.userResponse = false
                    // The request is sent before the card is removed. The analytics label is the
                    // button's current text.
                    submitUserResponse(didYouGetPeriodResponse, itemView)
                }
                val subtitleText = binding.subtitleText.text.toString()
                firebaseAnalyticsUtil.trackLogPeriodCtaClick(position, subtitleText)
                didYouGetPeriodsCallback.removePeriodCard()
            }

            // Submits the response and opens the calendar to log the period
            binding.footerText.setOnClickListener {
                // Unlike the other two actions, this one sets only the CTA flag and does not store
                // today's date.
                sharedPreferencesUtil.setUserClickPredictedCta(true)
                val didYouGetPeriodResponse = PredictedPeriodData()
                didYouGetPeriodResponse.predictedWindowEnd =
                    data.predictedWindowEnd!!
                if (data.predictedWindowStart != null) {
                    didYouGetPeriodResponse.predictedWindowStart =
                        data.predictedWindowStart!!
                    didYouGetPeriodResponse.userResponse = false
                    submitUserResponse(didYouGetPeriodResponse, itemView)
                }

                val footerText = binding.footerText.text.toString()
                firebaseAnalyticsUtil.trackLogPeriodCtaClick(position, footerText)

                val context = itemView.context
                if (context != null) {
                    // The response is submitted even when no activity can be resolved. In that
                    // case the calendar simply does not open.
                    val activity = HomeCardUtils.getActivityFromContext(context)
                    if (activity != null) {
                        // toBeLoggedDatesByUser must be non-null here. The result comes back to
                        // the activity under request code 1003.
                        activity.startActivityForResult(
                            AppHelpers.createPredictedCardIntent(itemView.context, data.toBeLoggedDatesByUser!!, true),
                            1003
                        )
                    }
                }
            }
        } else {
            binding.container?.let { HomeCardUtils.makeGone(it) }
        }
    }

    /**
     * Sends the user's response for the predicted window through [dataManager].
     */
    fun submitUserResponse(data: PredictedPeriodData, itemView: View) {
        // 1. Create a named object for the callback
        val tooltipListener = DidYouGetPeriodsTooltipListener(this)

        // 2. Pass the named object to the API call
        dataManager.submitPredictedPeriod(
            tooltipListener,
            data
        )
    }

}
