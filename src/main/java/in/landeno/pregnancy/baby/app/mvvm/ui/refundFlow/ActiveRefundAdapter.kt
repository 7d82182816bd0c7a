/*
 * Shows a list of refund records as expandable cards and logs analytics for them. Each card's
 * details section holds a nested RefundStatusAdapter list built from that record's refund history.
 * Tapping the detail row toggles the section and logs a click event. handleVisibleCards logs an
 * impression per order id, and cardImpressionIds carries that record across calls. Every field is
 * read with !! during binding, so the adapter must be created through the full constructor before
 * it is attached.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow

import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemActiveRefundInnerBindingImpl as ActiveRefundDetailBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.loadDrawable
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.InnerRefundData
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils
import java.util.ArrayList

/**
 * Adapter for the active refund cards on the my-refund screen.
 */
class ActiveRefundAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The caller's list reference is kept as is. getItemCount and onBindViewHolder read it
     * directly, so changes the caller makes are seen on the next bind.
     */
    var list: ArrayList<InnerRefundData>? = null

    var activity: Activity? = null

    var context: Context? = null

    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var screenName = ""
    var sectionPosition = 0
    /**
     * Order ids already logged as impressions; this class never clears it. A null orderId is
     * stored and matched like any other value, so it is also logged only once.
     */
    val cardImpressionIds: ArrayList<String?> by lazy { ArrayList<String?>() }

    /**
     * The no-argument primary constructor leaves every field null, empty or zero; this one fills
     * all of them.
     */
    constructor(
        activity: Activity,
        context: Context,
        list: ArrayList<InnerRefundData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String,
        sectionPosition: Int,
    ) : this() {
        this.context = context
        this.list = list
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
        this.sectionPosition = sectionPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<ActiveRefundDetailBinding>(LayoutInflater.from(parent.context), R.layout.item_active_refund_inner, parent, false)
        return ActiveRefundInnerViewHolder(binding)
    }

    /**
     * Declared inner so binding can read the adapter's activity, context, analytics and screen
     * fields directly.
     */
    inner class ActiveRefundInnerViewHolder(val binding: ActiveRefundDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        // Expands or collapses the card details and logs the click
        private fun bindViewClick(holder: ActiveRefundInnerViewHolder, adapter: ActiveRefundAdapter, data: InnerRefundData, position: Int, view: View) {
            // The details section's visibility is the only record of the expanded state. GONE
            // counts as collapsed.
            if (holder.binding.rootLayout.visibility == View.GONE) {
                holder.binding.rootLayout.visibility = View.VISIBLE
                holder.binding.textView10.text = adapter.context!!.getString(R.string.hide_all_details)
                holder.binding.imageView.apply { setImageDrawable(adapter.context!!.loadDrawable(R.drawable.ic_down_arrow_pink)) }
                // Both branches set the same drawable, so only the rotation (180 when expanded, 0
                // when collapsed) tells the two states apart.
                holder.binding.imageView.rotation = 180f
                // Any exception while building or logging the event goes to Crashlytics, so a tap
                // never ends in a crash from analytics.
                try {
                    val bundle = Bundle()
                    bundle.putString("screen_name", "my_refund")
                    bundle.putString("section_name", adapter.screenName)
                    bundle.putString("section_position", adapter.sectionPosition.toString())
                    bundle.putString("card_name", data.productName)
                    bundle.putString("card_id", data.orderId)
                    // Both branches log the same event name. This key ("view_detail" here,
                    // "hide_detail" below) is what separates expand from collapse.
                    bundle.putString("support_variable", "view_detail")
                    // This is the position captured when the card was bound, not one re-read at
                    // click time.
                    bundle.putString("position", position.toString())
                    val firebaseAnalyticsUtil = adapter.firebaseAnalyticsUtil
                    if (firebaseAnalyticsUtil != null) {
                        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_card_in_myrefund", bundle)
                    }
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            } else {
                // Collapse branch: it undoes the expand branch and logs the matching "hide_detail"
                // event.
                holder.binding.rootLayout.visibility = View.GONE
                holder.binding.textView10.text = adapter.context!!.getString(R.string.view_all_details)
                holder.binding.imageView.apply { setImageDrawable(adapter.context!!.loadDrawable(R.drawable.ic_down_arrow_pink)) }
                holder.binding.imageView.rotation = 0f
                try {
                    val bundle = Bundle()
                    bundle.putString("screen_name", "my_refund")
                    bundle.putString("section_name", adapter.screenName)
                    bundle.putString("section_position", adapter.sectionPosition.toString())
                    bundle.putString("card_name", data.productName)
                    bundle.putString("card_id", data.orderId)
                    bundle.putString("support_variable", "hide_detail")
                    bundle.putString("position", position.toString())
                    val firebaseAnalyticsUtil = adapter.firebaseAnalyticsUtil
                    if (firebaseAnalyticsUtil != null) {
                        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_card_in_myrefund", bundle)
                    }
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }

        fun bindView(data: InnerRefundData, position: Int) {
            // Each bind builds a new nested adapter from this record's refundHistorytree,
            // replacing the previous item's list in a recycled holder.
            binding.recyclerView.adapter = RefundStatusAdapter(
                activity = activity!!,
                context = context!!,
                list = data.refundHistorytree!!,
                firebaseAnalyticsUtil = firebaseAnalyticsUtil!!,
                sharedPreferencesUtil = sharedPreferencesUtil!!,
                screenName = screenName
            )
            binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
            // The listener captures this bind's data and position. Rebinding replaces it, so
            // clicks always report the item currently shown.
            binding.detailLayout.setOnClickListener { view ->
                bindViewClick(this, this@ActiveRefundAdapter, data, position, view)
            }
            // Every bind resets to collapsed, because a recycled view would otherwise keep the
            // expanded state of its previous item.
            binding.rootLayout.visibility = View.GONE
            binding.textView10.text = context!!.getString(R.string.view_all_details)
            binding.imageView.rotation = 0f
            binding.textView3.text = data.productName
            HomeCardUtils.loadImageAny(binding.shapeImageView, data.productImage)
            binding.textView9.text = data.currentRefundStatus
            // The background is set only for a non-empty color. Otherwise the card keeps whatever
            // background it already had. Color.parseColor accepts forms such as "#RRGGBB" and
            // throws on text it cannot parse.
            data.stripBgColor?.let {
                if (data.stripBgColor!!.isNotEmpty()) {
                    val color = Color.parseColor(data.stripBgColor)
                    binding.cardView.setCardBackgroundColor(color)
                }
            }
            binding.titleText.text = data.amount
            // The source text is rendered as HTML and is shown only when non-empty.
            if (data.source != null && data.source!!.isNotEmpty()) {
                binding.textView8.text = HomeCardUtils.htmlToSpanned(data.source)
                HomeCardUtils.makeVisible(binding.textView8)
            } else {
                HomeCardUtils.makeGone(binding.textView8)
            }
            binding.textView2.text = data.orderIdText
            if (data.initiatedText != null && data.initiatedText!!.isNotEmpty()) {
                binding.subtitleText.text = data.initiatedText
                HomeCardUtils.makeVisible(binding.subtitleText)
            } else {
                HomeCardUtils.makeGone(binding.subtitleText)
            }
            binding.textView6.text = data.refundStatusText
            // The received text and divider3 are shown or hidden together.
            if (data.refundReceivedText != null && data.refundReceivedText!!.isNotEmpty()) {
                binding.textView5.text = data.refundReceivedText
                HomeCardUtils.makeVisible(binding.textView5)
                HomeCardUtils.makeVisible(binding.divider3)
            } else {
                HomeCardUtils.makeGone(binding.textView5)
                HomeCardUtils.makeGone(binding.divider3)
            }
            // The yes and no texts are shown or hidden independently, each by its own emptiness
            // check.
            if (data.refundYesText != null && data.refundYesText!!.isNotEmpty()) {
                binding.textView7.text = data.refundYesText
                HomeCardUtils.makeVisible(binding.textView7)
            } else {
                HomeCardUtils.makeGone(binding.textView7)
            }
            if (data.refundNoText != null && data.refundNoText!!.isNotEmpty()) {
                binding.textView4.text = data.refundNoText
                HomeCardUtils.makeVisible(binding.textView4)
            } else {
                HomeCardUtils.makeGone(binding.textView4)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates ActiveRefundInnerViewHolder, so this single branch
        // covers every holder.
        when (holder) {
            is ActiveRefundInnerViewHolder -> {
                holder.bindView(list?.get(position)!!, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    // Logs an impression once per order id for each visible card
    fun handleVisibleCards(visiblePositions: ArrayList<Int>, sectionPosition: Int, sectionName: String) {
        // Positions come from the caller, and each one is checked against the current list size.
        for (i in visiblePositions.indices) {
            val position = visiblePositions[i]
            val card = list?.let {
                // Example: with a list of 3 items, position 3 gives null and is skipped by the
                // continue below, as is any position when the list is null or empty.
                if (it.isNotEmpty() && it.size > position) {
                    list!![position]
                } else {
                    null
                }
            } ?: continue
            // An order id already in cardImpressionIds is skipped. A new one is logged first and
            // then recorded, so a later call will not log it again.
            if (cardImpressionIds.contains(card.orderId)) {
            } else {
                fireImpressionCards(card, position, sectionPosition, sectionName)
                cardImpressionIds.add(card.orderId)
            }
        }
    }

    /**
     * Uses the same keys as the click event except support_variable. Section name and position
     * come from the parameters rather than the adapter's fields.
     */
    private fun fireImpressionCards(
        card: InnerRefundData,
        position: Int,
        sectionPosition: Int,
        sectionName: String
    ) {
        try {
            val bundle = Bundle()
            bundle.putString("screen_name", "my_refund")
            bundle.putString("section_name", sectionName)
            bundle.putString("section_position", sectionPosition.toString())
            bundle.putString("card_name", card.productName)
            bundle.putString("card_id", card.orderId)
            bundle.putString("position", position.toString())
            val firebaseAnalyticsUtil = this.firebaseAnalyticsUtil
            if (firebaseAnalyticsUtil != null) {
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("impression_card_in_myrefund", bundle)
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

}
