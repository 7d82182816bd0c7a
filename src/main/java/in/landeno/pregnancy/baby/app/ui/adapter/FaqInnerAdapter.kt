/*
 * Shows a list of FAQ entries in a RecyclerView and sends analytics events for them. Each entry
 * has a question, an HTML answer, up to two call-to-action buttons and a helpful yes/no row.
 * onCreateViewHolder inflates a FaqInnerItemBinding, and onBindViewHolder hands each FAQDataInner
 * to FaqsInnerViewHolder.bindData, which fills the views and attaches every click listener. Taps
 * on the question area expand or collapse the answer and buttons; CTA taps turn a deeplink into an
 * intent through DeeplinkHandler and start it; yes/no taps store a per-FAQ key in
 * SharedPreferencesUtil so the feedback row stays hidden for that key afterwards. The host calls
 * handleVisibleCards with visible positions to log impressions, and every analytics call records
 * its exceptions in Crashlytics instead of throwing.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import androidx.core.content.ContextCompat
import bindings.FaqInnerItemBinding
import extensions.loadDrawable
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FAQDataInner
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.OrderFaqActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.prefs.SharedPreferencesUtil
import app.comments.dpToPx

/**
 * orderId defaults to empty. When it is non-empty it is added to every analytics bundle as
 * support_variable, and with an OrderFaqActivity host it also prefixes the feedback key. Click
 * events use the screenName and sectionName given here, while impression events use the names
 * passed to handleVisibleCards.
 */
class FaqInnerAdapter(

    var listInner: ArrayList<FAQDataInner>,
    var activity: Activity,
    var sharedPreferencesUtil: SharedPreferencesUtil,
    var orderId: String = "",
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    var screenName: String,
    var sectionName: String


) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * String ids of FAQs whose impression has already been logged. The list lives as long as the
     * adapter, so each id fires at most one impression, however often it scrolls in and out of
     * view or repeats within one call.
     */
    val cardImpressionIds: ArrayList<String> by lazy { arrayListOf() }

    /**
     * Same object as activity; the feedback Toasts read their string resources through it.
     */
    var context: Activity = activity
    var initialzed: Boolean = false
    /**
     * Sent as section_position in click events. It stays 0 unless the host assigns it, and it is
     * separate from the sectionPosition argument that handleVisibleCards passes for impressions.
     */
    var sectionPosition: Int = 0

    /**
     * Positions at or past the end of listInner are skipped, as is any FAQ whose id is already in
     * cardImpressionIds. Example: with three items and visiblePositions [0, 1, 5], items 0 and 1
     * fire and 5 is ignored; a later call with [1, 2] fires only item 2.
     */
    fun handleVisibleCards(
        visiblePositions: ArrayList<Int>,
        sectionPosition: Int,
        itemType: Any,
        sectionName: String,
        screenName: String
    ) {

        for (cardViewPosition in visiblePositions) {
            if (listInner != null && listInner!!.size > 0 && listInner!!.size > cardViewPosition) {
                val model = listInner?.get(cardViewPosition)
                if (!cardImpressionIds.contains("${model!!.id}")) {
                    fireImpressionCards(
                        model,
                        cardViewPosition,
                        sectionPosition,
                        sectionName,
                        screenName
                    )
                    // The id is marked only after the call returns. fireImpressionCards catches
                    // its own exceptions, so the id is marked as seen even when logging the event
                    // failed, and no retry happens on later calls.
                    cardImpressionIds.add("${model.id}")
                }

            }
        }
    }

    /**
     * Builds the impression_faq_question bundle: screen, section and section position from the
     * caller, the question as card_name, the id as card_id and the adapter position.
     * support_variable is added only when orderId is non-empty. Any exception while building or
     * logging goes to Crashlytics and is swallowed.
     */
    private fun fireImpressionCards(
        model: FAQDataInner,
        cardViewPosition: Int,
        sectionPosition: Int,
        sectionName: String,
        screenName: String
    ) {
        try {
            val bundle = Bundle()
            bundle.putString("screen_name", screenName)
            bundle.putString("section_name", sectionName)
            bundle.putString("section_position", "$sectionPosition")
            bundle.putString("card_name", model.question)
            bundle.putString("card_id", "${model.id}")
            if (orderId.isNotEmpty()) {
                bundle.putString("support_variable", "$orderId")

            }
            bundle.putString("position", "$cardViewPosition")
            firebaseAnalyticsUtil.logEvent("impression_faq_question", bundle)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Flipped by each of the three expand/collapse handlers. It is one value for the whole
     * adapter, not per row, and the handlers decide the state from tvAnswer's visibility instead.
     */
    var toggle: Boolean = false

    /**
     * Row count equals the size of listInner; an empty list shows no rows.
     */
    override fun getItemCount(): Int {


        return listInner?.size!!
    }


    /**
     * onCreateViewHolder only ever creates FaqsInnerViewHolder, so the type check always passes.
     * The holder then rebinds text, button styling and every listener for the item at this
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FaqsInnerViewHolder) {
            val data: FAQDataInner = listInner?.get(position)!!
            holder.bindData(data, position)
        }


    }

    /**
     * The binding is inflated without attaching to parent because RecyclerView attaches the row
     * itself. viewType plays no part since there is a single row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: FaqInnerItemBinding =
            FaqInnerItemBinding.inflate(layoutInflater, parent, false)
        return FaqsInnerViewHolder(binding)
    }


    /**
     * Inner so it can read the adapter's activity, preferences, orderId, analytics helper and the
     * button1, button2 and subHeadingFaq flags directly.
     */
    inner class FaqsInnerViewHolder(val binding: FaqInnerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The listeners set below capture this row's data, position and feedback key. They are
         * reattached on every bind so that a recycled view acts on its new item rather than the
         * one it showed before.
         */
        fun bindData(data: FAQDataInner, position: Int) {
            // Key under which feedback for this FAQ is remembered
            var id: String = ""
            // The order prefix is added only when the host is OrderFaqActivity and orderId is set.
            // Example: orderId "A12", npsFaqId 7 and id 3 give "A12_7_3", while on another screen
            // the same FAQ gives "7_3". Feedback stored in one context therefore does not hide the
            // row in the other.
            if (activity is OrderFaqActivity && orderId.isNotEmpty()) {
                id = orderId + "_"
            }

            id = id + data.npsFaqId + "_" + data.id

            // The answer is HTML. API 24 and above uses the FROM_HTML_MODE_COMPACT overload; older
            // versions use the single-argument call. A null or empty answer hides tvAnswer and
            // clears subHeadingFaq, which the expand handlers check before showing the answer.
            if (data.answer != null && data.answer.length > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvAnswer.setText(
                        Html.fromHtml(
                            data.answer,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    )
                } else {
                    binding.tvAnswer.setText(Html.fromHtml(data.answer))
                }
            } else {
                // subHeadingFaq belongs to the adapter, not to this holder, so the value written
                // here is the one every row's expand handler reads next.
                subHeadingFaq = false
                binding.tvAnswer.visibility = View.GONE
            }
            if (data.question != null && data.question.length > 0) {
                binding.tvQuestion.setText(data.question)
                binding.tvQuestion.visibility = View.VISIBLE
            } else binding.tvQuestion.visibility =
                View.GONE
            // Button 1 is shown only when it has non-empty text. button1 records the outcome for
            // the llButtons check further down.
            if (data.button1Text != null && data.button1Text.length > 0) {

                button1 = true
                binding.tvButton1.visibility = View.VISIBLE
                binding.tvButton1.setText("${data.button1Text}")
                // buttonType1 "1" gives a white card with the rounded drawable and
                // primary-coloured text. "0" gives a primary-coloured card with no drawable and
                // white text. Any other value changes no styling here.
                if (data.buttonType1 != null && data.buttonType1 == "1") {
                    binding.cvButton1.setCardBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    binding.tvButton1.setBackground(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.rounded_faq_item
                        )
                    )
                    binding.tvButton1.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                } else if (data.buttonType1 != null && data.buttonType1 == "0") {

                    binding.cvButton1.setCardBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                    binding.tvButton1.setBackground(null)
                    binding.tvButton1.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                }
            } else {
                button1 = false
                binding.tvButton1.visibility = View.GONE
            }
            // Button 2 follows the same visibility rule as button 1, and buttonType2 picks between
            // the same two styles.
            if (data.button2Text != null && data.button2Text.length > 0) {
                button2 = true
                binding.tvButton2.setText("${data.button2Text}")
                binding.tvButton2.visibility = View.VISIBLE
                if (data.buttonType2 != null && data.buttonType2 == "1") {
                    binding.cvButton2.setCardBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    binding.tvButton2.setBackground(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.rounded_faq_item
                        )
                    )
                    binding.tvButton2.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                } else if (data.buttonType2 != null && data.buttonType2 == "0") {
                    binding.cvButton2.setCardBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                    binding.tvButton2.setBackground(null)
                    binding.tvButton2.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                }
            } else {
                button2 = false
                binding.tvButton2.visibility = View.GONE
            }
            // With no buttons, the button row is hidden and the feedback row gets a top margin of
            // 10 dp converted by dpToPx. With at least one button, the margin is set to zero. Both
            // branches set the margin explicitly, so a recycled row does not keep the other case's
            // spacing.
            if (button1 == false && button2 == false) {
                binding.llButtons.visibility = View.GONE
                val layoutParams = binding.llFeedback.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, dpToPx(10), 0, 0)
                binding.llFeedback.setLayoutParams(layoutParams)
                binding.llFeedback.requestLayout()
            } else {
                val layoutParams = binding.llFeedback.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                binding.llFeedback.setLayoutParams(layoutParams)
                binding.llFeedback.requestLayout()
            }
            // One deeplink holder per CTA, captured by the matching button listener below. Each
            // holder carries that button's deeplink and, when one is present, its deeplink value.
            val details_x: ResponseListHomeBannerCardsDetails =
                ResponseListHomeBannerCardsDetails()
            val detailsY = ResponseListHomeBannerCardsDetails()

            details_x.setDeeplink(data.button1Deeplink)
            detailsY.setDeeplink(data.button2Deeplink)
            // Each non-null deeplink value is passed through HomeCardUtils.withOrderId together
            // with orderId before it is stored. A null value is not set on the holder here.
            if (orderId != null) {
                if (data.button1DeeplinkValue != null) {
                    details_x.setDeeplink_value(
                        HomeCardUtils.withOrderId(
                            data.button1DeeplinkValue,
                            orderId
                        )
                    )

                }
                if (data.button2DeeplinkValue != null) {
                    detailsY.setDeeplink_value(
                        HomeCardUtils.withOrderId(
                            data.button2DeeplinkValue,
                            orderId
                        )
                    )

                }
            } else {
                details_x.setDeeplink_value(data.button1DeeplinkValue)
                detailsY.setDeeplink_value(data.button2DeeplinkValue)
            }

            // Both CTA listeners log clicked_cta with their own button text and then open their
            // own details object.
            binding.tvButton1.setOnClickListener { view: View ->
                onCtaButton1Click(this, data, position, this@FaqInnerAdapter, details_x, view)
            }
            binding.tvButton2.setOnClickListener { view: View ->
                onCtaButton2Click(this, data, position, this@FaqInnerAdapter, detailsY, view)
            }
            // Yes, No and the three question-area listeners all share the feedback key id computed
            // at the top of bindData.
            binding.tvYes.setOnClickListener { view: View ->
                onHelpfulYesClick(
                    this,
                    data,
                    position,
                    this@FaqInnerAdapter,
                    id,
                    view
                )
            }
            binding.tvNo.setOnClickListener { view: View ->
                onHelpfulNoClick(
                    this,
                    data,
                    position,
                    this@FaqInnerAdapter,
                    id,
                    view
                )
            }
            // The arrow, the question text and the whole question layout each expand or collapse
            // the row using the same logic.
            binding.ivArrow.setOnClickListener { view: View ->
                onFaqQuestionToggle(
                    this,
                    data,
                    position,
                    this@FaqInnerAdapter,
                    id,
                    view
                )
            }
            binding.tvQuestion.setOnClickListener { view: View ->
                onFaqQuestionClick(
                    this,
                    data,
                    position,
                    this@FaqInnerAdapter,
                    id,
                    view
                )
            }
            binding.layoutQuestion.setOnClickListener { view: View ->
                onFaqQuestionExpand(
                    this,
                    data,
                    position,
                    this@FaqInnerAdapter,
                    id,
                    view
                )
            }
        }

        /**
         * Works like fireImpressionCards but takes screenName, sectionName and sectionPosition
         * from the adapter's fields. cta is added only when non-empty, and the question handlers
         * pass an empty string, so their events carry no cta. Exceptions go to Crashlytics.
         */
        private fun fireClickEvent(
            eventName: String,
            faq: FAQDataInner,
            position: Int,
            cta: String
        ) {
            try {
                val bundle = Bundle()
                bundle.putString("screen_name", screenName)
                bundle.putString("section_name", sectionName)
                bundle.putString("section_position", "$sectionPosition")
                bundle.putString("card_name", faq.question)
                bundle.putString("card_id", "${faq.id}")
                if (orderId.isNotEmpty()) {
                    bundle.putString("support_variable", "$orderId")
                }
                bundle.putString("position", "$position")
                if (cta.isNotEmpty()) {
                    bundle.putString("cta", "$cta")
                }
                firebaseAnalyticsUtil.logEvent(eventName, bundle)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }

        /**
         * The click is logged before the intent is built. The event is therefore sent even if
         * DeeplinkHandler or startActivity then throws; in that case the exception is recorded in
         * Crashlytics and nothing opens.
         */
        private fun onCtaButton1Click(
            holder: FaqsInnerViewHolder,
            faq: FAQDataInner,
            position: Int,
            faqInnerAdapter: FaqInnerAdapter,
            details_x: ResponseListHomeBannerCardsDetails,
            view: View?
        ) {
            try {
                holder.fireClickEvent("clicked_cta", faq, position, faq.button1Text)
                val intent = DeeplinkHandler(activity).getIntent(details_x)
                activity?.startActivity(intent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }

        /**
         * Same as onCtaButton1Click but with button 2's text and detailsY.
         */
        private fun onCtaButton2Click(
            holder: FaqsInnerViewHolder,
            faq: FAQDataInner,
            position: Int,
            faqInnerAdapter: FaqInnerAdapter,
            detailsY: ResponseListHomeBannerCardsDetails,
            view: View?
        ) {
            try {
                holder.fireClickEvent("clicked_cta", faq, position, faq.button2Text)
                val intent = DeeplinkHandler(activity).getIntent(detailsY)
                activity?.startActivity(intent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }

        /**
         * Expanded or collapsed is read from tvAnswer's visibility, not from toggle. Expanding
         * shows the feedback row only when the saved key list is missing or lacks this key, turns
         * the arrow to 180 degrees, shows the answer if subHeadingFaq is true, and shows buttons
         * if either text is non-empty. A row whose answer stays hidden therefore takes the expand
         * branch on every tap.
         */
        private fun onFaqQuestionExpand(
            holder: FaqsInnerViewHolder,
            faq: FAQDataInner,
            position: Int,
            faqInnerAdapter: FaqInnerAdapter,
            id: String,
            view: View?
        ) {
            holder.fireClickEvent("clicked_faq_question", faq, position, "")
            if (holder.binding.tvAnswer.visibility == View.GONE) {
                // A null list means no feedback has ever been saved, so the row is shown.
                // Otherwise it is hidden once this row's key is stored.
                if (sharedPreferencesUtil.getFaqClickIds() == null) {
                    binding.llFeedback.visibility = View.VISIBLE
                } else {
                    if (!sharedPreferencesUtil.getFaqClickIds()!!.contains(id)) {
                        binding.llFeedback.visibility = View.VISIBLE
                    } else {
                        binding.llFeedback.visibility = View.GONE
                    }
                }
                binding.ivArrow.setImageDrawable(
                    loadDrawable(
                        activity,
                        R.drawable.ic_down_grey_nps
                    )
                )
                // The same drawable is used in both states; only the rotation tells them apart,
                // 180 when open and 0 when closed.
                binding.ivArrow.rotation = 180.0f

                if (subHeadingFaq) binding.tvAnswer.visibility = View.VISIBLE
                // Repeats the margin rule from bindData so the feedback row's spacing matches
                // whether or not buttons are shown.
                if ((faq.button1Text != null && faq.button1Text.length > 0) || (faq.button2Text != null && faq.button2Text.length > 0)) {
                    binding.llButtons.visibility = View.VISIBLE
                    val layoutParams = binding.llFeedback.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 0, 0)
                    binding.llFeedback.setLayoutParams(layoutParams)
                    binding.llFeedback.requestLayout()
                } else {
                    binding.llButtons.visibility = View.GONE
                    val layoutParams = binding.llFeedback.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, dpToPx(10), 0, 0)
                    binding.llFeedback.setLayoutParams(layoutParams)
                    binding.llFeedback.requestLayout()
                }

            } else {
                // Collapsing hides feedback, answer and buttons together, whatever feedback has
                // been saved.
                binding.llFeedback.visibility = View.GONE
                binding.ivArrow.setImageDrawable(
                    loadDrawable(
                        activity,
                        R.drawable.ic_down_grey_nps
                    )
                )
                binding.ivArrow.rotation = 0.0f
                binding.tvAnswer.visibility = View.GONE
                binding.llButtons.visibility = View.GONE
            }
            toggle = !toggle
        }

        /**
         * Arrow tap handler. Its effect matches onFaqQuestionExpand; only the order in which the
         * collapse branch hides views differs.
         */
        private fun onFaqQuestionToggle(
            holder: FaqsInnerViewHolder,
            faq: FAQDataInner,
            position: Int,
            faqInnerAdapter: FaqInnerAdapter,
            id: String,
            view: View?
        ) {
            holder.fireClickEvent("clicked_faq_question", faq, position, "")
            if (holder.binding.tvAnswer.visibility == View.GONE) {
                if (sharedPreferencesUtil.getFaqClickIds() == null) {
                    binding.llFeedback.visibility = View.VISIBLE
                } else {
                    if (!sharedPreferencesUtil.getFaqClickIds()!!.contains(id)) {
                        binding.llFeedback.visibility = View.VISIBLE
                    } else {
                        binding.llFeedback.visibility = View.GONE
                    }
                }
                binding.ivArrow.setImageDrawable(
                    loadDrawable(
                        activity,
                        R.drawable.ic_down_grey_nps
                    )
                )
                binding.ivArrow.rotation = 180.0f
                if (subHeadingFaq) binding.tvAnswer.visibility = View.VISIBLE
                if ((faq.button1Text != null && faq.button1Text.length > 0) || (faq.button2Text != null && faq.button2Text.length > 0)) {
                    binding.llButtons.visibility = View.VISIBLE
                    val layoutParams = binding.llFeedback.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 0, 0)
                    binding.llFeedback.setLayoutParams(layoutParams)
                    binding.llFeedback.requestLayout()
                } else {
                    binding.llButtons.visibility = View.GONE
                    val layoutParams = binding.llFeedback.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, dpToPx(10), 0, 0)
                    binding.llFeedback.setLayoutParams(layoutParams)
                    binding.llFeedback.requestLayout()
                }
            } else {
                binding.llFeedback.visibility = View.GONE
                binding.tvAnswer.visibility = View.GONE
                binding.llButtons.visibility = View.GONE
                binding.ivArrow.setImageDrawable(
                    loadDrawable(
                        activity,
                        R.drawable.ic_down_grey_nps
                    )
                )
                binding.ivArrow.rotation = 0.0f
            }
            toggle = !toggle
        }

        /**
         * Question-text tap handler with the same expand and collapse behaviour as the layout and
         * arrow handlers.
         */
        private fun onFaqQuestionClick(
            holder: FaqsInnerViewHolder,
            faq: FAQDataInner,
            position: Int,
            faqInnerAdapter: FaqInnerAdapter,
            id: String,
            view: View?
        ) {
            holder.fireClickEvent("clicked_faq_question", faq, position, "")
            if (holder.binding.tvAnswer.visibility == View.GONE) {
                if (sharedPreferencesUtil.getFaqClickIds() == null) {
                    binding.llFeedback.visibility = View.VISIBLE
                } else {
                    if (!sharedPreferencesUtil.getFaqClickIds()!!.contains(id)) {
                        binding.llFeedback.visibility = View.VISIBLE
                    } else {
                        binding.llFeedback.visibility = View.GONE
                    }
                }
                binding.ivArrow.setImageDrawable(
                    loadDrawable(
                        activity,
                        R.drawable.ic_down_grey_nps
                    )
                )
                binding.ivArrow.rotation = 180.0f
                if (subHeadingFaq) binding.tvAnswer.visibility = View.VISIBLE
                if ((faq.button1Text != null && faq.button1Text.length > 0) || (faq.button2Text != null && faq.button2Text.length > 0)) {
                    binding.llButtons.visibility = View.VISIBLE
                    val layoutParams = binding.llFeedback.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 0, 0)
                    binding.llFeedback.setLayoutParams(layoutParams)
                    binding.llFeedback.requestLayout()
                } else {
                    binding.llButtons.visibility = View.GONE
                    val layoutParams = binding.llFeedback.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, dpToPx(10), 0, 0)
                    binding.llFeedback.setLayoutParams(layoutParams)
                    binding.llFeedback.requestLayout()
                }
            } else {
                binding.llFeedback.visibility = View.GONE
                binding.ivArrow.setImageDrawable(
                    loadDrawable(
                        activity,
                        R.drawable.ic_down_grey_nps
                    )
                )
                binding.ivArrow.rotation = 0.0f
                binding.tvAnswer.visibility = View.GONE
                binding.llButtons.visibility = View.GONE
            }
            toggle = !toggle
        }

        /**
         * The saved key list, or a new one when none exists, gets id appended and is written back
         * through setFaqClickIds, so later expansions keep the feedback row hidden. The row is
         * then hidden at once and a short Toast shows R.string.text_thanks_feedback_no_tip. The
         * event's cta is the label currently shown on tvNo.
         */
        private fun onHelpfulNoClick(
            holder: FaqsInnerViewHolder,
            faq: FAQDataInner,
            position: Int,
            faqInnerAdapter: FaqInnerAdapter,
            id: String,
            view: View?
        ) {
            holder.fireClickEvent("clicked_page_helpful_no", faq, position, binding.tvNo.text.toString())
            if (sharedPreferencesUtil.getFaqClickIds() != null) {
                var faqClickIds = ArrayList<String>()
                // The empty list from the line above is replaced by the stored one, so the append
                // and save work on the stored contents.
                faqClickIds = sharedPreferencesUtil.getFaqClickIds()
                faqClickIds.add(id)
                sharedPreferencesUtil.setFaqClickIds(faqClickIds)
            } else {
                val faqClickIds = ArrayList<String>()
                faqClickIds.add(id)
                sharedPreferencesUtil.setFaqClickIds(faqClickIds)
            }
            binding.llFeedback.visibility = View.GONE
            Toast.makeText(
                context,
                context
                    .getString(R.string.text_thanks_feedback_no_tip),
                Toast.LENGTH_SHORT
            )
                .show()
        }

        /**
         * Stores the key and hides the row exactly as onHelpfulNoClick does. Only the event name,
         * the cta taken from tvYes and the Toast text from R.string.thankyou differ.
         */
        private fun onHelpfulYesClick(
            holder: FaqsInnerViewHolder,
            faq: FAQDataInner,
            position: Int,
            faqInnerAdapter: FaqInnerAdapter,
            id: String,
            view: View?
        ) {
            holder.fireClickEvent("clicked_page_helpful_yes", faq, position, binding.tvYes.text.toString())
            if (sharedPreferencesUtil.getFaqClickIds() != null) {
                var faqClickIds = ArrayList<String>()
                faqClickIds = sharedPreferencesUtil.getFaqClickIds()
                faqClickIds.add(id)
                sharedPreferencesUtil.setFaqClickIds(faqClickIds)
            } else {
                val faqClickIds = ArrayList<String>()
                faqClickIds.add(id)
                sharedPreferencesUtil.setFaqClickIds(faqClickIds)
            }
            binding.llFeedback.visibility = View.GONE
            Toast.makeText(
                context, context
                    .getString(R.string.thankyou), Toast.LENGTH_SHORT
            ).show()

        }


    }

    /**
     * Adapter-level flags written by bindData. button1 and button2 record whether each CTA was
     * shown for the row just bound and drive the llButtons check there. subHeadingFaq decides
     * whether the expand handlers show the answer.
     */
    var button1: Boolean = true
    var button2: Boolean = true
    var subHeadingFaq: Boolean = true

}
