/*
 * A RecyclerView adapter that lists coupon or offer entries through data-bound
 * AvailableCouponItemViewHolder rows. Every position reports view type 1, so onCreateViewHolder
 * takes the coupon-layout branch; the VerticalGeneralViewHolder branch is taken only for other
 * view types. The secondary constructor supplies the context, list and helpers, and
 * onBindViewHolder passes the context, the item at that position and the preferences helper to the
 * holder.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import databinding.LayoutAvailableCouponViewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.holders.AvailableCouponItemViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import app.prefs.SharedPreferencesUtil

class AvailableCouponsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    /**
     * The adapter keeps the list reference it is given; it stays null when only the no-argument
     * constructor is used.
     */
    private var couponOrOfferList: ArrayList<CouponOrOfferData>? = null
    private var context: Context? = null

    override fun getItemViewType(position: Int): Int {
        return 1;
    }

    override fun getItemCount(): Int {
        // The list must be non-null by the time the RecyclerView asks for the count, because the
        // !! throws otherwise.
        return couponOrOfferList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding: LayoutAvailableCouponViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.layout_available_coupon_view, parent, false);
            return AvailableCouponItemViewHolder(binding)
        } else {
            return VerticalGeneralViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
            )
        }
    }

    /**
     * This delegates to the no-argument constructor and then fills the lateinit fields; creating
     * the adapter with this() alone leaves them unset.
     */
    constructor(
        context: Context, couponOrOfferList: ArrayList<CouponOrOfferData>?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    ) : this() {
        this.context = context
        this.couponOrOfferList = couponOrOfferList
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AvailableCouponItemViewHolder) {
            // A null context or null list makes this a no-op, so the row keeps whatever content it
            // was inflated or recycled with.
            context?.let {
                couponOrOfferList?.get(position)?.let { data ->
                    holder.bindDataView(
                        it,
                        data,
                        sharedPreferencesUtil,
                    )
                }
            }
        }
    }
}
