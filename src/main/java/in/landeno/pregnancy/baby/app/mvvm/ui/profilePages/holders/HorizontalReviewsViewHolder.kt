/*
 * Binds a row that hosts a horizontally scrolling list of expert reviews, building a fresh
 * HorizontalReviewsAdapter from the response on each bind.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import app.databinding.LayoutItemHorizontalReviewsBinding
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class HorizontalReviewsViewHolder(val binding: LayoutItemHorizontalReviewsBinding)  : RecyclerView.ViewHolder(binding.root){

    fun bindDataView(context: Context,data: ResponseGeneralData?,sharedPreferencesUtil: SharedPreferencesUtil,firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        // When expertReviews is null nothing is set, so a recycled row keeps the layout manager
        // and adapter from its previous bind.
        if (data?.expertReviews != null) {
            binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = HorizontalReviewsAdapter(context,data?.expertReviews!!,sharedPreferencesUtil,firebaseAnalyticsUtil)
        }
    }
}
