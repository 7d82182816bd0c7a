/*
 * Shows one of two period prompts in a feed card, picked from the flags on PredictedPeriodData,
 * and wires its No and Yes buttons to static handlers in the companion object. The first prompt
 * shows the predicted window and answers it; the second asks whether the period has started. Every
 * handler first sends a click event to AnalyticsTracker with the section "log_period_section". The
 * window prompt's two answers then submit the card through ApiService. The two Yes answers open
 * the logging screen with request code 1003. bindView must run before submitUserResponse, because
 * bindView is what sets dataManager.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemPeriodNudgeViewBinding
import sa.CallbackDispatcher as FeedClickListener
import com.bumptech.glide.AppHelpers
import com.google.protobuf.StaticHelpers
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PredictedPeriodData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.ApiCallbackDispatcher
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorActionHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import app.network2.ApiService
import payload.HiltFragmentHolder
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import org.greenrobot.eventbus.EventBus

class PeriodCardNudgeViewHolder(val binding: ItemPeriodNudgeViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is set on every bindView call. If submitUserResponse runs before any bind, it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataManager: ApiService

    fun bindView(data: PredictedPeriodData, activity: Activity, nudgeListener: DalnoLorActionHandler, dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil,firebaseAnalyticsUtil:FirebaseAnalyticsUtil,previousscreen:String,tabName:String) {
        this.dataManager = dataManager
          // predictionCard and its showLogPeriodcard flag must be non-null here. When the flag is
          // true, this prompt wins even if showGetYourPeriodCard is also true.
          if (data.predictionCard?.showLogPeriodcard!!) {
              // Both window ends must be non-null strings in yyyy-MM-dd form, or convertDate
              // throws.
              val startDate = convertDate(data.predictionCard?.predictedWindowStart!!)
              val endDate = convertDate(data.predictionCard?.predictedWindowEnd!!)
              // The label text is followed by the start date, " - " and the end date, with each
              // date in day and short month form.
              binding.priceText.setText((StringBuilder().append(itemView.context.getString(R.string.text_predicted_Date)).append(startDate).append(" - ")).append(endDate).toString())
              binding.priceText?.makeVisible()
              binding.summaryLayout?.makeVisible()
              binding.discountText.text = itemView.context.resources.getString(R.string.text_not)
              binding.footerText.text = itemView.context.resources.getString(R.string.textyes)
              binding.discountText.setOnClickListener {
                  onNoClicked(
                      firebaseAnalyticsUtil,
                      previousscreen,
                      tabName,
                      data,nudgeListener,activity,this
                  )
              }
              binding.footerText.setOnClickListener {
                  onYesClicked(
                      data,
                      firebaseAnalyticsUtil,
                      previousscreen,
                      tabName, this, activity
                  )
              }
          }
          else if(data.showGetYourPeriodCard){
              // This branch hides priceText and oldPriceText and shows titleText, so no predicted
              // window is shown.
              binding.summaryLayout?.makeVisible()
              binding.titleText?.makeVisible()
              binding.priceText?.makeGone()
              binding.oldPriceText?.makeGone()
              binding.discountText.text = itemView.context.resources.getString(R.string.text_notyet)
              binding.footerText.text = itemView.context.resources.getString(R.string.text_yeslog)
              // The date is taken when the card is bound, not when it is clicked, so a card left
              // open past midnight stores the bind day.
              val todayDate = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
              binding.discountText?.setOnClickListener {
                  onDidYouGetPeriodNoClicked(
                      firebaseAnalyticsUtil,
                      previousscreen,
                      tabName,
                      this,sharedPreferencesUtil,todayDate,nudgeListener
                  )
              }
              binding.footerText?.setOnClickListener {
                  onLogPeriodYesClicked(
                      firebaseAnalyticsUtil,
                      previousscreen,
                      tabName,
                     this,activity
                  )
              }
          }
          else {
              // Neither prompt applies, so the whole summary area is hidden.
              binding.summaryLayout?.makeGone()
          }
    }

    /**
     * Parses yyyy-MM-dd and reformats it as two-digit day plus short month name in the default
     * locale. Input that does not match throws ParseException.
     */
    fun convertDate(dateValue: String): String {
        val predictedDate = SimpleDateFormat("yyyy-MM-dd").parse(dateValue)
        return SimpleDateFormat("dd MMM").format(predictedDate)
    }

    /**
     * These handlers live in the companion, so they get the holder passed in explicitly to reach
     * itemView and submitUserResponse.
     */
    companion object{
        private fun onNoClicked(
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            previousscreen: String,
            tabName:String,
            data: PredictedPeriodData,
            nudgeListener: DalnoLorActionHandler,
            activity: Activity,
            holder: PeriodCardNudgeViewHolder
        ) {
            (firebaseAnalyticsUtil as AnalyticsTracker).trackPeriodCtaClickWithSection(
                previousscreen,
                tabName,
                "No",
                "log_period_section"
            )
            // The answer is written onto the card before submitUserResponse, so the request
            // carries false.
            data.predictionCard!!.userResponse = false
            (nudgeListener as ApiCallbackDispatcher).onReportIssue()
            // The listener, the EventBus subscribers and any receiver for the
            // "REMOVEPREDICTEDCARD" action are each notified before the answer is submitted.
            EventBus.getDefault().post(HiltFragmentHolder())
            val intentActionReceiver = Intent("REMOVEPREDICTEDCARD")
            intentActionReceiver.putExtra("remove",true)
            activity.sendBroadcast(intentActionReceiver)
            holder.submitUserResponse(data.predictionCard!!,holder.itemView)
        }
        fun onYesClicked(
            data: PredictedPeriodData,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            previousscreen: String,
            tabName:String,
            holder: PeriodCardNudgeViewHolder,
            activity: Activity
        ) {
            // The answer is set to true before the submit, and the logging screen opens only after
            // the submit call returns.
            data.predictionCard!!.userResponse = true
            (firebaseAnalyticsUtil as AnalyticsTracker).trackPeriodCtaClickWithSection(
                previousscreen,
                tabName,
                "YES , Log Dates",
                "log_period_section"
            )
            holder.submitUserResponse(data.predictionCard!!,holder.itemView)
            // The screen gets the card's toBeLoggedDatesByUser, which must be non-null, whereas
            // onLogPeriodYesClicked passes an empty list.
            activity.startActivityForResult(
                AppHelpers.createPredictedCardIntent(activity, data.predictionCard?.toBeLoggedDatesByUser!!, false),
                1003
            )
        }

        private fun onDidYouGetPeriodNoClicked(
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            previousscreen: String,
            tabName: String,
            holder: PeriodCardNudgeViewHolder,
            sharedPreferencesUtil: SharedPreferencesUtil,
            todayDate: String,
            nudgeListener: DalnoLorActionHandler
        ) {
            (firebaseAnalyticsUtil as AnalyticsTracker).trackPeriodCtaClickWithSection(
                previousscreen,
                tabName,
                holder.itemView.context.resources.getString(R.string.text_no),
                "log_period_section"
            )
            // Today's date from bind time is passed to StaticHelpers.putString under the key
            // "UserClickedOnDidYouGetPeriodCard". No response is submitted on this path.
            StaticHelpers.putString(sharedPreferencesUtil as AppPreferences, "UserClickedOnDidYouGetPeriodCard", todayDate.toString())
            (nudgeListener as ApiCallbackDispatcher).onReportIssue()
        }

        fun onLogPeriodYesClicked(
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            previousscreen: String,
            tabName: String,
            holder: PeriodCardNudgeViewHolder,
            activity: Activity
        ) {
            (firebaseAnalyticsUtil as AnalyticsTracker).trackPeriodCtaClickWithSection(
                previousscreen,
                tabName,
                holder.itemView.context.resources.getString(R.string.text_yes),
                "log_period_section"
            )
            // Uses the same request code 1003 as onYesClicked, so the activity's onActivityResult
            // gets both Yes paths under one code.
            activity.startActivityForResult(AppHelpers.createPredictedCardIntent(activity, arrayListOf<Any>(), false), 1003)
        }
    }

    /**
     * Needs dataManager, which bindView sets. The view given here is the holder's itemView.
     */
    fun submitUserResponse(data: PredictedPeriodData,binding: View) {
        dataManager.submitPredictedPeriod(FeedClickListener(binding, 21),data)
    }
}
