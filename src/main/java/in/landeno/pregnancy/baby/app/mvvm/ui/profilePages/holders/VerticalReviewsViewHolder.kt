/*
 * Binds a reviews section: an optional header and a vertical list of expert reviews, shown through
 * a PDPReviewAdapter that is created anew on each bind.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders

import android.content.Context
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.LayoutItemVerticalReviewsBinding
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PDPReviewAdapter

class VerticalReviewsViewHolder(var binding: LayoutItemVerticalReviewsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindDataView(
        context: Context,
        data: ResponseGeneralData?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        dataManager: ApiService
    ) {
        // The header is set only for a non-empty name; otherwise its previous text stays.
        if (data != null && data.itemName != null) {
            if (data.itemName != null && data.itemName!!.length > 0) {
                binding.textView.text = data.itemName
            }
        }
        // Only a null list skips this block; an empty list still gets an adapter, which is fed
        // after it is attached.
        if (data != null && data.expertReviews != null) {
            binding.itemRecycler.layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
            binding.itemRecycler.setHasFixedSize(true)
            val pdpReviewAdapter = PDPReviewAdapter(dataManager, context, false)
            binding.itemRecycler.adapter = pdpReviewAdapter
            // The !! holds because the enclosing check has already ruled out null.
            pdpReviewAdapter.setFeedList(data.expertReviews!!)
        }
    }
}
