/*
 * Binds a coupon search strip. Tapping the left text reads the typed query and, when the unwrapped
 * context is a CouponListActivity and the query is not empty, passes it to applyCoupon. updateUi
 * shows the validation message for an invalid coupon and hides it otherwise. bindDataView must run
 * first, because it stores the context and attaches the click listener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.callbacks6.MultiCallbackHandler
import app.databinding.LayoutSearchCouponStripBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.CouponValidData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.CouponListActivity

class SearchCouponStripViewHolder(val binding: LayoutSearchCouponStripBinding): RecyclerView.ViewHolder(binding.root) {
    var context: Context? = null

    fun bindDataView(contexts: Context) {
        // Hilt wraps fragment contexts in FragmentContextWrapper, so the wrapper is unwrapped here
        // and the CouponListActivity check in the click handler sees the context underneath.
        if (contexts is FragmentContextWrapper) {
            this.context = contexts.baseContext
        } else {
            this.context = contexts
        }
        binding.leftText.setOnClickListener(View.OnClickListener {
            // Any earlier error message is hidden on each submit, and updateUi can show it again.
            binding.rightText.visibility = View.GONE
            val text = binding.searchView.query.toString()
            binding.searchView.setOnQueryTextListener(MultiCallbackHandler(this, 8))

            val context = this.context
            if (context is CouponListActivity) {
                if (text.isNotEmpty()) {
                    context.applyCoupon(text, true)
                }
            }
        })
    }

    fun updateUi(couponValidData: CouponValidData) {
        if (!couponValidData.valid) {
            binding.rightText.setVisibility(View.VISIBLE)
            binding.rightText.text = couponValidData.message
        } else {
            binding.rightText.setVisibility(View.GONE)
        }
    }
}
