/*
 * Shows a horizontal row of coupon or offer cards for the cart and order summary screen. Each card
 * reads "remove" if its code equals the coupon stored in AppPreferences, and "apply" otherwise.
 * Tapping a card only logs an analytics event. Tapping its title either clears the stored coupon
 * through the activity's removeOffer, or writes the new code and refresh flags to preferences and
 * starts initCouponSettings on the activity's couponViewModel. The secondary constructor must be
 * used, because the no-argument one leaves the list and the lateinit fields unset.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.ItemOfferCartBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils
import java.util.ArrayList

class HorizontalOffersAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    /**
     * Must be non-null before the RecyclerView asks for the item count or binds a row, since both
     * dereference it with !!.
     */
    private var offerList: ArrayList<CouponOrOfferData>? = null
    /**
     * Both click handlers act only when this holds a CartAndOrderSummaryActivity.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Replaces the value set by the secondary constructor with the parent's context, so later
        // click checks test the parent's context instead.
        context = parent.context
        val itemBinding: ItemOfferCartBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_offer_cart,
            parent,
            false,
            null
        )
        return ItemOfferCartViewHolder(itemBinding)
    }
    override fun getItemCount(): Int {
        // A null list throws here rather than showing zero rows.
        return offerList!!.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HorizontalOffersAdapter.ItemOfferCartViewHolder) {
            holder.bindView(offerList!![position])
        }
    }
    inner class ItemOfferCartViewHolder(val binding: ItemOfferCartBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(offerData: CouponOrOfferData) {
            // The stored coupon is read fresh on every bind, so a rebind after applying or
            // removing updates the label.
            HomeCardUtils.loadImageAny(binding.icon, offerData.icon)
            binding.caption.setText(offerData.name)
            binding.subtitle.setText(offerData.description)

            // The stored coupon and offerData.code are compared by equality; if both are null, the
            // card still shows the "remove" state.
            if ((sharedPreferencesUtil as AppPreferences).coupon == offerData.code) {
                binding.title.setText(context.getString(R.string.remove))
                binding.title.setTextColor(
                    context.let {
                        ContextCompat.getColor(
                            it,
                            R.color.black
                        )
                    })
                binding.title.setAlpha(0.8f)
                binding.thumbnail.setImageResource(R.drawable.ic_offer_cart_applied)
            } else {
                binding.title.setText(context.getString(R.string.apply))
                binding.title.setTextColor(Color.parseColor("#ef4e5e"))
                binding.title.setAlpha(1.0f)
                binding.thumbnail.setImageResource(R.drawable.ic_offer_cart)
            }

            // The listeners are set again on every bind, so a recycled view always acts on the
            // offer it currently shows.
            binding.root.setOnClickListener {
                onCardClick(offerData)
            }
            binding.title.setOnClickListener {
                onApplyOrRemoveClick(offerData)
            }
        }
    }

    constructor(
        context: Context,
        offerList: ArrayList<CouponOrOfferData>?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) : this() {
        this.offerList = offerList
        // Hilt wraps fragment contexts in FragmentContextWrapper, so the wrapper is removed here
        // to let the activity type checks below match.
        this.context = if (context is FragmentContextWrapper) {
            context.baseContext
        } else {
            context
        }
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

    /**
     * Only sends analytics; the coupon state is not changed.
     */
    private fun onCardClick(data: CouponOrOfferData?) {
        if (context is CartAndOrderSummaryActivity) {
            (context as CartAndOrderSummaryActivity).apply {
                val bundle = Bundle().apply {
                    data?.let {
                        putString("term_id", it.term_id.toString())
                        putString("coupon_id", it.coupon_id.toString())
                        putString("coupon_code", it.code.toString())
                        putString("card_name", it.name)
                        putString("section_name", "available_coupons")
                    }
                }
                // The event name embeds the activity's screenType, so the same card logs different
                // events on different screens.
                trackEvent("clicked_card_in_$screenType", bundle, false)
            }
        }
    }

    private fun onApplyOrRemoveClick(data: CouponOrOfferData) {
        if (context is CartAndOrderSummaryActivity) {
            val code = data.code
            // A null or empty code makes the title tap do nothing, with no event or preference
            // change.
            if (code != null && code.isNotEmpty()) {
                (context as CartAndOrderSummaryActivity).apply {
                    // Reads the activity's preferenceManager rather than this adapter's
                    // sharedPreferencesUtil, so the two are assumed to hold the same coupon.
                    if ((preferenceManager as AppPreferences).coupon == data.code) {
                        val bundle = Bundle().apply {
                            putString("term_id", data.term_id.toString())
                            putString("coupon_id", data.coupon_id.toString())
                            putString("coupon_code", data.code.toString())
                        }
                        trackEvent("clicked_remove_coupon_code", bundle, false)
                        (preferenceManager as AppPreferences).showOfferAppliedSuccessPopup = "true"
                        (preferenceManager as AppPreferences).showOfferAppliedUnsuccessfulPopup =
                            "true"
                        // The popup flags are set before removeOffer runs, so whatever that call
                        // shows can already read them.
                        removeOffer(false)
                    } else {
                        // Applying coupon
                        val bundle = Bundle().apply {
                            putString("term_id", data.term_id.toString())
                            putString("coupon_id", data.coupon_id.toString())
                            putString("coupon_code", data.code.toString())
                        }
                        trackEvent("clicked_apply_coupon", bundle, false)
                        // The code was already checked non-null in the guard above, and also
                        // passes it on as it.
                        data.code!!.also {
                            (preferenceManager as AppPreferences).refreshCartData = "true"
                            (preferenceManager as AppPreferences).refreshOrderSummaryData = "true"
                            (preferenceManager as AppPreferences).setRemoveCouponCode("false")
                            (preferenceManager as AppPreferences).appliedCouponCode = it
                            (preferenceManager as AppPreferences).coupon = it
                            (preferenceManager as AppPreferences).noRemoveOfferCtaClicked = false
                            (preferenceManager as AppPreferences).showOfferAppliedSuccessPopup = "true"
                            (preferenceManager as AppPreferences).showOfferAppliedUnsuccessfulPopup =
                                "true"
                            // The activity's view model is captured once, so the launched
                            // coroutine works on the same instance.
                            val viewModel = couponViewModel
                            // Running in viewModelScope ties the coupon setup to the view model's
                            // lifetime rather than to this adapter or row.
                            viewModel.viewModelScope.launch {
                                viewModel.initCouponSettings(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
