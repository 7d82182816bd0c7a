package `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.holders

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutAvailableCouponsSectionBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponMainItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.AvailableCouponsAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class AvailableCouponsViewHolder(val binding: LayoutAvailableCouponsSectionBinding): RecyclerView.ViewHolder(binding.root) {
    private var layoutManager: WrapContentLinearLayoutManager? = null
    private var availableCouponsAdapter: AvailableCouponsAdapter? = null

    fun bindDataView(
        context: Context, sectionData: CouponMainItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        binding.titleText.text = context.getString(R.string.view_all_coupons)
        // Only a non-empty coupon list gets a new adapter and layout manager. On null or empty the
        // title is hidden, but the RecyclerView keeps whatever adapter an earlier bind attached.
        // The list is then hidden too, so those stale coupons do not show.
        if (sectionData.couponList != null && sectionData.couponList!!.size > 0) {
            availableCouponsAdapter = AvailableCouponsAdapter(context, sectionData.couponList,
                sharedPreferencesUtil,
                firebaseAnalyticsUtil
            )
            binding.recyclerView.adapter = availableCouponsAdapter
            // A new layout manager is built on every bind, so settings from a previous bind never
            // carry over.
            layoutManager = WrapContentLinearLayoutManager()
            layoutManager!!.s0()
            layoutManager!!.C = 11
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.setItemViewCacheSize(5)
            binding.titleText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        }
    }
}
