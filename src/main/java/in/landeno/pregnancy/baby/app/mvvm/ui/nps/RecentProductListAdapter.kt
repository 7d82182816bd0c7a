package `in`.landeno.pregnancy.baby.app.mvvm.ui.nps

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemRecentProductListNameBindingImpl
import app.prefs.SharedPreferencesUtil

/**
 * The product names of one recent order on the need-help page (NeedHelpAdapter's recent-order card),
 * one item_recent_product_list_name row per name. The order id, screen name and helpers are kept for
 * the order's click handling.
 */
class RecentProductListAdapter(
    val activity: Activity,
    val context: Context,
    val names: ArrayList<String>,
    val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    val sharedPreferencesUtil: SharedPreferencesUtil,
    val screenName: String,
    val orderId: String
) : RecyclerView.Adapter<RecentProductListAdapter.RecentProductListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentProductListViewHolder {
        val binding: ItemRecentProductListNameBindingImpl = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_recent_product_list_name, parent, false
        )
        return RecentProductListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecentProductListViewHolder, position: Int) {
        holder.binding.titleText.text = names[position]
    }

    override fun getItemCount(): Int = names.size

    class RecentProductListViewHolder(val binding: ItemRecentProductListNameBindingImpl) :
        RecyclerView.ViewHolder(binding.root)
}
