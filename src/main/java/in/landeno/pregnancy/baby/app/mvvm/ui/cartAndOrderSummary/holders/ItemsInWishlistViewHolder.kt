/*
 * Binds one wishlist section row of the cart and order summary list. It always sets the heading.
 * When the section has products, it also fills a nested RecyclerView with them through a new
 * ItemsInCartAndSavedForLaterAdapter and a WrapContentLinearLayoutManager.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutWishlistItemsSectionBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ItemsInCartAndSavedForLaterAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class ItemsInWishlistViewHolder(val itemVieww: LayoutWishlistItemsSectionBinding):
    RecyclerView.ViewHolder(itemVieww.root) {

    private var itemsInSavedForLaterAdapter: ItemsInCartAndSavedForLaterAdapter? = null
    private var layoutManager: WrapContentLinearLayoutManager? = null
    fun bindDataView(
        context: Context,
        sectionData: CartAndOrderSummaryItem,
        i: Int,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        itemVieww.apply {
            titleText.text = sectionData.heading
            // With null or empty products nothing below runs, so a recycled holder keeps the
            // adapter and layout manager from its previous binding.
            if(sectionData.products!= null && sectionData.products!!.size>0){
                // Every bind that has products creates a new adapter and layout manager, replacing
                // any set by earlier binds.
                itemsInSavedForLaterAdapter = ItemsInCartAndSavedForLaterAdapter(context,2,sectionData.products,i,null, null, null,sharedPreferencesUtil)
                rvSavedForLater.adapter = itemsInSavedForLaterAdapter
                layoutManager = WrapContentLinearLayoutManager()
                // initialPrefetchItemCount sets how many items this nested list prepares ahead
                // when it scrolls into view inside its parent list. The item view cache size sets
                // how many off-screen item views are kept before they are recycled.
                layoutManager!!.initialPrefetchItemCount = 11
                rvSavedForLater!!.layoutManager = layoutManager
                rvSavedForLater!!.setItemViewCacheSize(5)
            }
        }

    }
}
