/*
 * Shows completed refunds as collapsible cards in a RecyclerView, one card per InnerRefundData,
 * each with its own nested list of refund history built by RefundStatusAdapter. Tapping a card
 * flips its details open or shut and logs a click event. handleVisibleCards logs one impression
 * per order id, using cardImpressionIds to skip ones already sent. A yes/no feedback strip on each
 * card is hidden for any order id present in the refundStripShown map from preferences;
 * submitFeedback adds the id to that map, and bindView and both hideRefundStrip methods read it.
 * The fields must be filled through the secondary constructor before the list is attached, because
 * binding and counting force-unwrap them.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.dialog.RefundPopupFragment
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import app.helpers.loadDrawable
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemCompleteRefundInnerBindingImpl
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.InnerRefundData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.comments.dpToPx

class CompletedRefundAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    /**
     * getItemCount and onBindViewHolder use list?.size!!, so this must be non-null before the
     * RecyclerView asks for items.
     */
    var list: ArrayList<InnerRefundData>? = null
    var activity: Activity? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var screenName: String = ""
    var supportFragmentManager: FragmentManager? = null
    var sectionPosition: Int = 0
    /**
     * Set in onAttachedToRecyclerView; while it is null the adapter-level hideRefundStrip finds no
     * holders and changes nothing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Order ids whose impression has already been logged; nothing in this class clears it, so each
     * order id is logged at most once per adapter instance.
     */
    val cardImpressionIds by lazy {
        ArrayList<String>()
    }

    /**
     * Fills every field that bindView force-unwraps (activity, context, firebaseAnalyticsUtil,
     * sharedPreferencesUtil), so cards from an adapter built with the empty constructor would
     * throw on bind.
     */
    constructor(
        activity: Activity,
        context: Context,
        list: ArrayList<InnerRefundData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String,
        supportFragmentManager: FragmentManager,
        sectionPosition: Int
    ) : this() {
        this.context = context
        this.list = list
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
        this.supportFragmentManager = supportFragmentManager
        this.sectionPosition = sectionPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCompleteRefundInnerBindingImpl.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return CompletedRefundInnerViewHolder(binding)
    }

    /**
     * isLast is true only for the final row, e.g. with 3 items position 2 gives 2+1 == 3; holders
     * of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CompletedRefundInnerViewHolder -> {
                holder.bindView(
                    list!![position],
                    position+1==list?.size!!,
                    position
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size!!
    }

    inner class CompletedRefundInnerViewHolder(private val binding: ItemCompleteRefundInnerBindingImpl) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: InnerRefundData, isLast: Boolean, position: Int) {
            // A new nested adapter is made on every bind, and refundHistorytree must be non-null
            // or the bind throws.
            binding.recyclerList.adapter = RefundStatusAdapter(activity!!, context!!, data.refundHistorytree!!,firebaseAnalyticsUtil!!,sharedPreferencesUtil!!,screenName)
            binding.recyclerList.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.contentLayout.setOnClickListener {
                toggleDetails(
                    this,
                    this@CompletedRefundAdapter,
                    isLast,
                    data,
                    position
                )
            }
            // A recycled card starts collapsed for the refund it is now bound to
            binding.layoutRoot.visibility = View.GONE
            binding.discountText.makeGone()
            // The label and the arrow rotation are put back to the collapsed state so that they
            // match the hidden layoutRoot.
            binding.returnText.text = context!!.getString(R.string.view_all_details)
            binding.productImage.rotation = 0f
            binding.ratingText.text = data.productName
            binding.shapedImage.loadImageAny(
                data.productImage
            )
            binding.shippingText.text = data.currentRefundStatus
            // Color.parseColor throws IllegalArgumentException on a malformed colour string; a
            // null or empty value leaves the card background as it already is.
            if (data.stripBgColor != null && data.stripBgColor!!.isNotEmpty()) {
                binding.cardContainer.setCardBackgroundColor(
                    Color.parseColor(
                        data.stripBgColor
                    )
                )
            }
            if (data.source != null && data.source!!.isNotEmpty()) {
                binding.brandText.text = HomeCardUtils.htmlToSpanned(data.source)
                binding.brandText.makeVisible()
            } else binding.brandText.makeGone()

            binding.titleText.text = data.amount
            binding.discountText.text = data.orderIdText
            binding.priceText.text = data.completedText
            binding.colorText.text = data.refundStatusText
            // sizeText and dividerThree are shown or hidden together, and both are also hidden by
            // the feedback-strip checks below.
            if (data.refundReceivedText != null && data.refundReceivedText!!.isNotEmpty()){
                binding.sizeText.text = data.refundReceivedText
                binding.sizeText.makeVisible()
                binding.dividerThree.makeVisible()
            } else {
                binding.sizeText.makeGone()
                binding.dividerThree.makeGone()
            }

            if (data.refundYesText != null && data.refundYesText!!.isNotEmpty()){
                binding.stockText.text = data.refundYesText
                binding.stockText.makeVisible()
            } else binding.stockText.makeGone()

            if (data.refundNoText != null && data.refundNoText!!.isNotEmpty()){
                binding.reviewText.text = data.refundNoText
                binding.reviewText.makeVisible()
            } else binding.reviewText.makeGone()

            // reviewText carries refundNoText and opens the popup, while stockText carries
            // refundYesText and records feedback.
            binding.reviewText.setOnClickListener { showRefundPopup(this@CompletedRefundAdapter, data, binding.reviewText) }
            binding.stockText.setOnClickListener {
                submitFeedback(this@CompletedRefundAdapter,
                this,
                data,binding.stockText)
            }

            // Orders that already got feedback no longer show the refund question strip
            val mapValue =
                (sharedPreferencesUtil as AppPreferences?)?.refundStripShown
            if (mapValue!= null && mapValue.size > 0) {
                // Only the presence of the order id as a key matters; the stored value is never
                // read.
                if(mapValue.containsKey(data.orderId)){
                    binding.sizeText.makeGone()
                    binding.dividerThree.makeGone()
                    binding.reviewText.makeGone()
                    binding.stockText.makeGone()
                }
            }
        }
        /**
         * Hides the strip on this holder at once, then writes the order id into the stored map so
         * that later binds of any card with this order keep it hidden; other cards for the same
         * order already on screen are not updated here.
         */
        private fun submitFeedback(adapter: CompletedRefundAdapter, holder: CompletedRefundInnerViewHolder, data: InnerRefundData, view: View?){
            Toast.makeText(context, context!!.getString(R.string.text_thankyou_feedback), Toast.LENGTH_SHORT).show()
            holder.binding.sizeText.makeGone()
            holder.binding.dividerThree.makeGone()
            holder.binding.reviewText.makeGone()
            holder.binding.stockText.makeGone()
            val storedMap =
                adapter.sharedPreferencesUtil?.refundStripShown
            val mapValue =
                if (storedMap != null && storedMap.size > 0) storedMap else HashMap<String, Int>()
            mapValue.put(data.orderId, 1)
            if (adapter.sharedPreferencesUtil != null) {
                val editor = (adapter.sharedPreferencesUtil as AppPreferences).contextEditor
                // The map is saved under the key isToShowRefundStrip; without a preferences object
                // the strip is hidden only until the card is bound again.
                PdpUtils.saveMapToPrefs(AppPreferences.gson, mapValue, editor, "isToShowRefundStrip")
            }
        }

        /**
         * Has an effect only when the host is a RefundActivity, where it scrolls that screen's
         * outer list down by 220 dp so that the expanded last card comes into view; with any other
         * host it does nothing.
         */
        private fun scrollToDetails(adapter: CompletedRefundAdapter) {
            val activity: Activity? = adapter.activity
            when (activity) {
                is RefundActivity -> {
                    activity.binding.recyclerView.smoothScrollBy(0, dpToPx(220))
                }
            }
        }

        /**
         * The popup gets popupData as JSON under refundPopup, or an empty bundle when popupData is
         * null; manager!! throws if no FragmentManager was given.
         */
        private fun showRefundPopup(adapter: CompletedRefundAdapter, data: InnerRefundData, view: View?) {
            val manager = adapter.supportFragmentManager
            val popupFragment = RefundPopupFragment()
            val bundle = Bundle()
            if (data.popupData != null) {
                bundle.putString("refundPopup", Gson().toJson(data.popupData))
            }
            popupFragment.arguments = bundle
            popupFragment.show(manager!!, "refund_not_credited")

            val firebaseBundle = Bundle()
            firebaseBundle.putString("parent", "refund_not_credited")
            // The viewed_popup event is logged once the popup has been asked to show, with parent
            // set to the same tag as the fragment.
            adapter.firebaseAnalyticsUtil?.logEvent("viewed_popup", firebaseBundle)
        }

        /**
         * Whether the card is open is read from layoutRoot's visibility, so the view holds this
         * state and bindView resets it. Both branches set the same arrow drawable and differ only
         * in rotation, 180 open and 0 shut. position is the one captured at bind time, e.g. the
         * third card logs 2.
         */
        private fun toggleDetails(
            holder: CompletedRefundInnerViewHolder,
            adapter: CompletedRefundAdapter,
            isLast: Boolean,
            data: InnerRefundData,
            position: Int
        ) {
            if (holder.binding.layoutRoot.visibility == View.GONE) {
                holder.binding.layoutRoot.visibility = View.VISIBLE
                holder.binding.returnText.text = context!!.getString(R.string.hide_all_details)
                holder.binding.discountText.makeVisible()
                holder.binding.productImage.setImageDrawable(
                    context!!.loadDrawable(
                        R.drawable.ic_down_arrow_pink
                    )
                )
                holder.binding.productImage.rotation = 180f
                // Only the last card needs the scroll, because the outer list can't move it
                // further up by its own layout once it expands below the visible area.
                if (isLast) {
                    // Let the expanded last card lay out before scrolling it into view
                    Handler(Looper.getMainLooper()).postDelayed({
                        scrollToDetails(adapter)
                    }, 100)
                }
                // Any exception raised while building or logging the event goes to Crashlytics, so
                // the toggle itself still completes.
                try {
                    val bundle = Bundle()
                    bundle.putString("screen_name", "my_refund")
                    bundle.putString("section_name", adapter.screenName)
                    bundle.putString("section_position", adapter.sectionPosition.toString())
                    bundle.putString("card_name", data.productName)
                    bundle.putString("card_id", data.orderId)
                    bundle.putString("support_variable", "view_detail")
                    bundle.putString("position", position.toString())

                    adapter.firebaseAnalyticsUtil?.logEvent("clicked_card_in_myrefund", bundle)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            } else {
                holder.binding.layoutRoot.visibility = View.GONE
                holder.binding.discountText.makeGone()
                holder.binding.returnText.text = context!!.getString(R.string.view_all_details)
                holder.binding.productImage.setImageDrawable(
                    context!!.loadDrawable(
                        R.drawable.ic_down_arrow_pink
                    )
                )
                holder.binding.productImage.rotation = 0f

                try {
                    val bundle = Bundle()
                    bundle.putString("screen_name", "my_refund")
                    bundle.putString("section_name", adapter.screenName)
                    bundle.putString("section_position", adapter.sectionPosition.toString())
                    bundle.putString("card_name", data.productName)
                    bundle.putString("card_id", data.orderId)
                    bundle.putString("position", position.toString())
                    // Same payload as the expand event except support_variable, which tells the
                    // two actions apart.
                    bundle.putString("support_variable", "hide_detail")

                    adapter.firebaseAnalyticsUtil?.logEvent("clicked_card_in_myrefund", bundle)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        fun getBinding(): ItemCompleteRefundInnerBindingImpl {
            return binding
        }

        /**
         * Applies the same preference check as the end of bindView to a holder that is already
         * bound.
         */
        fun hideRefundStrip(orderId : String){
            val mapValue =
                (sharedPreferencesUtil as AppPreferences?)?.refundStripShown
            if (mapValue!= null && mapValue.size > 0) {
                if(mapValue.containsKey(orderId)){
                    binding.sizeText.makeGone()
                    binding.dividerThree.makeGone()
                    binding.reviewText.makeGone()
                    binding.stockText.makeGone()
                }
            }
        }
    }

    /**
     * Logs impression_card_in_myrefund for one card; exceptions are recorded in Crashlytics rather
     * than thrown.
     */
    private fun fireImpressionCards(
        data: InnerRefundData,
        position: Int,
        sectionPosition: Int,
        sectionName: String
    ) {
        try {
            val bundle = Bundle()
            bundle.putString("screen_name", "my_refund")
            bundle.putString("section_name", sectionName)
            bundle.putString("section_position", sectionPosition.toString())
            bundle.putString("card_name", data.productName)
            bundle.putString("card_id", data.orderId)
            bundle.putString("position", position.toString())

            firebaseAnalyticsUtil?.logEvent("impression_card_in_myrefund", bundle)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Positions outside the list are skipped and each order id is logged once, e.g. visible [0, 1,
     * 5] on a 3-item list where order 0 was already logged logs only position 1. The
     * sectionPosition parameter, not the field, goes into the event.
     */
    fun handleVisibleCards(
        visiblePositions: ArrayList<Int>,
        sectionPosition: Int,
        sectionName: String
    ) {
        for (position in visiblePositions) {
            if (list != null && list?.size!! > 0 && list?.size!! > position ) {
                val data: InnerRefundData = list!![position]
                if (!cardImpressionIds.contains(data.orderId)) {
                    fireImpressionCards(data, position, sectionPosition, sectionName)
                    cardImpressionIds.add(data.orderId)
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept so that hideRefundStrip can look up holders by adapter position.
        this.recyclerView = recyclerView
    }

    /**
     * Hides the strip on each card of this order that is on screen; a card bound later hides it
     * in bindView.
     */
    fun hideRefundStrip(orderId: String){
        // Only hides views and does not write preferences, so unless the order id is already
        // stored, a later bind shows the strip again.
        list?.forEachIndexed { position, item ->
            if (item.orderId == orderId) {
                (recyclerView?.findViewHolderForAdapterPosition(position) as? CompletedRefundInnerViewHolder)?.hideRefundStrip(orderId)
            }
        }
    }
}
