/*
 * Shows a five-step star rating card for an order, collects optional written feedback and posts
 * the rating to the server. bindDataView must run first, because it stores the context, analytics,
 * API service, order id, screen type and adapter position that every later click reads, and it
 * wires the five star rows. A star click repaints the icons and scrolls the host list to this
 * item. For ratings 1 to 3 it then opens the feedback panel; for 4 and 5 it closes the panel and
 * submits at once. The panel's submit card posts only non-empty text, and showThankYouCard
 * replaces the form with a success message.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemOrderSuccessNpsRatingBinding
import app.dispatch9.TaskDispatcher
import app.network2.ApiService
import app.ui.listeners.EmptyTextWatcher
import app.prefs.SharedPreferencesUtil
import app.jobs.ResourceUtil
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CommentData
import `in`.landeno.pregnancy.baby.app.data.models.FeedbackPostDataNPS
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity

class NPSOrderSuccessRatingViewHolder : RecyclerView.ViewHolder {
    lateinit var context: Context
    var sectionData: CartAndOrderSummaryItem? = null
    var datamanager: ApiService? = null
    val binding: ItemOrderSuccessNpsRatingBinding
    /**
     * Last chosen rating, 0 until a star is clicked; submitFeedback sends whatever value it holds
     * at that moment.
     */
    var starSelected = 0
    /**
     * Stays -1 until bindDataView supplies the order id that goes into the request.
     */
    var orderid = -1
    /**
     * A single request object is reused for every submission; submitFeedback overwrites all four
     * of its fields each time.
     */
    var feedbackPostData = FeedbackPostDataNPS()
    var screenType = ""
    /**
     * Read when a scroll actually runs, so a delayed scroll uses whichever position the most
     * recent bind stored.
     */
    private var itemPosition = -1

    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    internal constructor(binding: ItemOrderSuccessNpsRatingBinding) : super(binding.root) {
        this.binding = binding
    }

    /**
     * Must run before any click can be handled, since the listeners and starClicked read the
     * lateinit context and analytics fields set here.
     */
    fun bindDataView(
        context: Context,
        cartAndOrderSummaryItem: CartAndOrderSummaryItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        dataManager: ApiService,
        orderid: Int,
        screentype: String,
        itemPosition: Int,
    ) {
        this.context = context
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        sectionData = cartAndOrderSummaryItem
        this.datamanager = dataManager
        this.orderid = orderid
        screenType = screentype
        this.itemPosition = itemPosition
        binding.footerTextTwo.setText(cartAndOrderSummaryItem.heading)
        binding.footerTextOne.setText(sectionData?.subHeading)
        binding.labelTwo.setText(sectionData?.ctaData?.text)
        // Rows map to ratings out of layout order: rowSix is 1, rowTwo 2, rowOne 3, rowFive 4 and
        // rowThree 5; starClicked picks the matching icons.
        binding.rowSix.setOnClickListener(NpsRatingClickListener(this, 1))
        binding.rowTwo.setOnClickListener(NpsRatingClickListener(this, 2))
        binding.rowOne.setOnClickListener(NpsRatingClickListener(this, 3))
        binding.rowFive.setOnClickListener(NpsRatingClickListener(this, 4))
        binding.rowThree.setOnClickListener(NpsRatingClickListener(this, 5))
        binding.input.addTextChangedListener(EmptyTextWatcher())
        // The bind-time event is sent only when the host is CartAndOrderSummaryActivity; under
        // OrderSuccessOrFailureActivity nothing is tracked at bind.
        if (context is CartAndOrderSummaryActivity) {
            val parameterBundle = ResourceUtil.bundleTwoStrings("screen_name", "nps_rating_order_success", "section_name", "NPS_ORDER_RATING")
            parameterBundle.putString("cta", "SUBMIT")
            (context as? CartAndOrderSummaryActivity)?.trackEvent("clicked_card_in_order_success_page", parameterBundle, false)
        }
    }

    // 1..5 select a star, 6 is a click on the feedback input, 0 submits the feedback.
    private class NpsRatingClickListener(private val holder: NPSOrderSuccessRatingViewHolder, private val type: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            when (type) {
                0 -> onSubmitClicked(holder, view)
                1 -> holder.starClicked(holder.binding, 1)
                2 -> holder.starClicked(holder.binding, 2)
                3 -> holder.starClicked(holder.binding, 3)
                4 -> holder.starClicked(holder.binding, 4)
                5 -> holder.starClicked(holder.binding, 5)
                6 -> onFeedbackRequested(holder, view)
            }
        }

    }

    private class ContentFocusListener(private val holder: NPSOrderSuccessRatingViewHolder, private val type: Int) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            when (type) {
                0 -> feedbackFocusChanged(holder, hasFocus)
            }
        }
    }

    /**
     * Resets all five icons to outlines before filling, so choosing a lower rating after a higher
     * one clears the extra filled icons.
     */
    private fun starClicked(ratingBinding: ItemOrderSuccessNpsRatingBinding, selection: Int) {
        starSelected = selection
        val horribleIcon = ratingBinding.iconFive
        horribleIcon.setImageResource(R.drawable.ic_star_horrible)
        val badIcon = ratingBinding.iconTwo
        badIcon.setImageResource(R.drawable.ic_star_bad)
        val averageIcon = ratingBinding.iconOne
        averageIcon.setImageResource(R.drawable.ic_star_average)
        val goodIcon = ratingBinding.iconFour
        goodIcon.setImageResource(R.drawable.ic_star_good)
        val excellentIcon = ratingBinding.iconThree
        excellentIcon.setImageResource(R.drawable.ic_star_excellent)
        // Icons fill cumulatively. Selection 3 fills horrible, bad and average and leaves good and
        // excellent as outlines; a value outside 1..5 leaves every icon outlined.
        when (selection) {
            1 -> horribleIcon.setImageResource(R.drawable.ic_star_horrible_filled)
            2 -> {
                horribleIcon.setImageResource(R.drawable.ic_star_horrible_filled)
                badIcon.setImageResource(R.drawable.ic_star_bad_filled)
            }

            3 -> {
                horribleIcon.setImageResource(R.drawable.ic_star_horrible_filled)
                badIcon.setImageResource(R.drawable.ic_star_bad_filled)
                averageIcon.setImageResource(R.drawable.ic_star_average_filled)
            }

            4 -> {
                horribleIcon.setImageResource(R.drawable.ic_star_horrible_filled)
                badIcon.setImageResource(R.drawable.ic_star_bad_filled)
                averageIcon.setImageResource(R.drawable.ic_star_average_filled)
                goodIcon.setImageResource(R.drawable.ic_star_good_filled)
            }

            5 -> {
                horribleIcon.setImageResource(R.drawable.ic_star_horrible_filled)
                badIcon.setImageResource(R.drawable.ic_star_bad_filled)
                averageIcon.setImageResource(R.drawable.ic_star_average_filled)
                goodIcon.setImageResource(R.drawable.ic_star_good_filled)
                excellentIcon.setImageResource(R.drawable.ic_star_excellent_filled)
            }
        }
        if (context is OrderSuccessOrFailureActivity) {
            val activity = context as OrderSuccessOrFailureActivity
            // The panel's visibility is read before showFeedback or hideFeedback below changes it.
            // If the panel is already open, the list scrolls now; otherwise the scroll runs 200 ms
            // later, after this method has returned and the panel may have been opened.
            if (ratingBinding.rowFour.visibility == View.VISIBLE) {
                activity.scrollToPosition(itemPosition)
            } else {
                Handler(activity.mainLooper).postDelayed(OrderSuccessRatingAction(activity, this, 2), 200)
            }
        }
        // Ratings 1 to 3 open the panel without submitting. Ratings 4 and 5 hide it and submit
        // straight away, carrying any text already typed into the input.
        if (1 <= selection && selection < 4) {
            showFeedback(itemView, sectionData?.comment)
        } else {
            hideFeedback(itemView)
        }
        val parameterBundle = ResourceUtil.bundleTwoStrings("screen_name", "order_success", "parent", "nps_rating_order_success")
        parameterBundle.putString("cta", "" + selection)
        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_rating", parameterBundle)
    }

    private fun showFeedback(view: View, commentData: CommentData?) {
        binding.rowFour.visibility = View.VISIBLE
        binding.labelOne.text = commentData?.heading
        binding.input.hint = commentData?.subHeading
        // These listeners are attached only once the panel is shown: focusing or tapping the input
        // schedules a scroll, and the card acts as the submit button.
        binding.input.onFocusChangeListener = ContentFocusListener(this, 0)
        binding.input.setOnClickListener(NpsRatingClickListener(this, 6))
        binding.card.setOnClickListener(NpsRatingClickListener(this, 0))
    }

    private fun hideFeedback(view: View) {
        binding.rowFour.visibility = View.GONE
        // Hiding always submits, so each tap on a 4 or 5 star posts another request.
        submitFeedback()
    }

    private fun submitFeedback() {
        val parameterBundle = ResourceUtil.bundleTwoStrings("screen_name", "order_success", "parent", "nps_rating_order_success")
        parameterBundle.putString("rating", "" + starSelected)
        parameterBundle.putString("cta", "submit")
        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("rating_submitted", parameterBundle)
        // The rating event is always logged; the feedback event is logged only when text was
        // entered, reusing the same bundle with identical values.
        if (binding.input.text.toString() != null && binding.input.text.toString().length > 0) {
            parameterBundle.putString("screen_name", "order_success")
            parameterBundle.putString("parent", "nps_rating_order_success")
            parameterBundle.putString("rating", "" + starSelected)
            parameterBundle.putString("cta", "submit")
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("feedback_submitted", parameterBundle)
        }

        feedbackPostData.orderId = orderid
        feedbackPostData.rating = starSelected
        feedbackPostData.feedback = binding.input.text.toString()
        feedbackPostData.screenType = screenType

        // Without an API service from bindDataView nothing is posted, although the analytics
        // events above have already been logged.
        if (datamanager != null) {
            datamanager!!.submitNpsB(TaskDispatcher(this, 6), feedbackPostData)
        }
    }

    /**
     * Requires sectionData, its feedbackSuccessData and that icon to be non-null, or the !!
     * operators throw. An empty icon skips the image load but both texts are still set.
     */
    fun showThankYouCard() {
        makeGone(binding.layoutTwo)
        makeVisible(binding.footer)
        if (sectionData!!.feedbackSuccessData!!.icon!!.length > 0) loadImageAny(binding.actionIcon, sectionData!!.feedbackSuccessData!!.icon!!)
        binding.hintText.text = sectionData!!.feedbackSuccessData!!.heading
        binding.actionText.text = sectionData!!.feedbackSuccessData!!.subHeading
    }

    // Scrolls the host activity to this holder's item.
    private class OrderSuccessRatingAction(private val activity: OrderSuccessOrFailureActivity?, private val holder: NPSOrderSuccessRatingViewHolder?, private val actionType: Int) : Runnable {
        /**
         * Actions 0 and 1 come from an input tap and input focus, and 2 from a star click; all
         * three end in the same scroll.
         */
        override fun run() {
            when (actionType) {
                0 -> notifyActivityItemChangedOnFocus(activity, holder)
                1 -> notifyActivityItemChangedOnFocus(activity, holder)
                2 -> notifyActivityItemChangedOnStar(activity, holder)
            }
        }
    }

    companion object {
        private fun feedbackFocusChanged(holder: NPSOrderSuccessRatingViewHolder, hasFocus: Boolean) {
            // Only gaining focus schedules a scroll, losing focus does nothing, and hosts other
            // than OrderSuccessOrFailureActivity get no scroll.
            if (hasFocus && holder.context is OrderSuccessOrFailureActivity) {
                val activity = holder.context as OrderSuccessOrFailureActivity
                Handler(activity.mainLooper).postDelayed(OrderSuccessRatingAction(activity, holder, 1), 300)
            }
        }

        private fun onFeedbackRequested(holder: NPSOrderSuccessRatingViewHolder?, v: View) {
            // A tap on the input schedules the same 300 ms scroll as gaining focus, so a tap that
            // also focuses the input can queue two scrolls.
            if (holder!!.context is OrderSuccessOrFailureActivity) {
                val activity = holder.context as OrderSuccessOrFailureActivity
                Handler(activity.mainLooper).postDelayed(OrderSuccessRatingAction(activity, holder, 0), 300)
            }
        }

        private fun onSubmitClicked(holder: NPSOrderSuccessRatingViewHolder, v: View) {
            // Blank input shows a toast and posts nothing. Whitespace-only text has length above
            // 0, so it is submitted.
            if (holder.binding.input.text.toString() != null && holder.binding.input.text.toString().length > 0) {
                holder.submitFeedback()
                return
            }
            Toast.makeText(holder.context, "Please enter feedback", Toast.LENGTH_LONG).show()
        }

        private fun notifyActivityItemChangedOnFocus(activity: OrderSuccessOrFailureActivity?, holder: NPSOrderSuccessRatingViewHolder?) {
            activity!!.scrollToPosition(holder!!.itemPosition)
        }

        private fun notifyActivityItemChangedOnStar(activity: OrderSuccessOrFailureActivity?, holder: NPSOrderSuccessRatingViewHolder?) {
            activity!!.scrollToPosition(holder!!.itemPosition)
        }
    }
}
