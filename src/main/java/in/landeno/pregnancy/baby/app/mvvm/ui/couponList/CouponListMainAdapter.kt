/*
 * A RecyclerView adapter that lays out a coupon screen as a list of sections. Each CouponMainItem
 * picks its row type through its itemType string. getItemViewType turns that string into an int
 * code, and onCreateViewHolder inflates the matching holder: a data-bound search strip, a
 * data-bound available-coupons section, a loader, or a general row. onBindViewHolder then hands
 * the item, context and the shared preference and analytics helpers to that holder. The last bound
 * search strip holder is kept so that setIsCouponValid can later push a coupon check result into
 * it.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponMainItem
import `in`.landeno.pregnancy.baby.app.mvvm.models.CouponValidData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.holders.AvailableCouponsViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.holders.SearchCouponStripViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder

import app.prefs.SharedPreferencesUtil

import java.util.ArrayList

import bindings.LayoutAvailableCouponsSectionBinding
import bindings.LayoutSearchCouponStripBinding

import app.analytics.FirebaseAnalyticsUtil

class CouponListMainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private var context: Context? = null
    private var couponMainList: ArrayList<CouponMainItem>? = null
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    companion object {
        private const val SEARCH : Int = 1
        private const val AVAILABLE_COUPONS : Int = 2
        private const val NORMAL : Int = 0
        /**
         * These codes must match the numbers returned by getItemViewType, which uses the same
         * values as literals.
         */
        private const val LOADING : Int = 12
    }
    private var searchCouponStripViewHolder: SearchCouponStripViewHolder? =null
    /**
     * This constructor leaves couponMainList null, so getItemCount throws on its !! until
     * setCouponList is called. It also leaves both lateinit helpers unset, and binding a coupon or
     * loading row reads them.
     */
    constructor(){}

    constructor(context: Context,couponMainList: ArrayList<CouponMainItem>?, sharedPreferencesUtil: SharedPreferencesUtil, firebaseAnalyticsUtil: FirebaseAnalyticsUtil) : this() {
        this.context = context
        this.couponMainList = couponMainList
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

    override fun getItemCount(): Int {
        return couponMainList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null list, a null item or an unrecognised itemType all fall to 0 (NORMAL). For
        // example, "SEARCH_COUPON" gives 1, so onCreateViewHolder builds a
        // SearchCouponStripViewHolder.
        return when(couponMainList?.get(position)?.itemType) {
            "SEARCH_COUPON" -> 1
            "AVAILABLE_COUPONS" -> 2
            "LOADING" -> 12
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchCouponStripViewHolder -> {
                context?.let {couponMainList?.get(position)?.let {
                    holder.bindDataView(context!!)
                }
                    // The holder is stored whenever context is set, even if the item lookup
                    // returned null. Each new bind of a search row replaces the stored reference,
                    // so setIsCouponValid always targets the most recently bound strip.
                    searchCouponStripViewHolder = holder
                }
            }
            is AvailableCouponsViewHolder -> {
                context?.let {
                    couponMainList?.get(position)?.let {
                        holder.bindDataView(context!!,it,sharedPreferencesUtil,firebaseAnalyticsUtil)
                }
                }
            }
            is LoadingViewHolder -> {
                // The loader binding uses only context and the helpers. The item lookup just
                // requires the entry to be non-null before binding.
                context?.let { couponMainList?.get(position)?.let { holder.bindDataView(context!!,sharedPreferencesUtil,firebaseAnalyticsUtil) } }
            }
        }
    }

    /**
     * NORMAL rows and any unmatched code both inflate the same general layout. onBindViewHolder
     * has no branch for that holder, so these rows are never bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NORMAL ->{
                VerticalGeneralViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
                )
            }
            SEARCH ->{
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding: LayoutSearchCouponStripBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.layout_search_coupon_strip, parent, false)
                SearchCouponStripViewHolder(binding)
            }

            AVAILABLE_COUPONS ->{
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding: LayoutAvailableCouponsSectionBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.layout_available_coupons_section, parent, false)
                AvailableCouponsViewHolder(binding)
            }
            LOADING->{
                LoadingViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_loader, parent, false)
                )
            }
            else -> { VerticalGeneralViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
            )}

        }
    }

    fun setCouponList(couponMainList: ArrayList<CouponMainItem>){
        this.couponMainList = couponMainList
        // Redrawing every row also rebinds any search row, which refreshes the stored
        // searchCouponStripViewHolder.
        notifyDataSetChanged()
    }

    fun setIsCouponValid(couponValidData: CouponValidData){
        // If no search row has been bound yet, the validation result is dropped rather than stored
        // for later.
        if(searchCouponStripViewHolder!=null){
           searchCouponStripViewHolder!!.updateUi(couponValidData)
        }
    }
}
