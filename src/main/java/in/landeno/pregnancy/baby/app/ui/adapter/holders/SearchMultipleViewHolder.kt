/*
 * Binds a product section of search results: an optional header with a subtitle and a count, and a
 * nested RecyclerView whose layout depends on viewType. Each bind that shows the list builds a new
 * SearchProductAdapter and stores it in productAdapter. addData and triggerFirebaseEvent therefore
 * act on the adapter from the latest such bind, and they do nothing before one exists.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.graphics.Color
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSearchMultipleBinding
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem
import `in`.landeno.pregnancy.baby.app.ui.adapter.SearchProductAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.comments.dpToPx

class SearchMultipleViewHolder(val binding: ItemSearchMultipleBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until handleCard runs with headerOnly false and one of the four handled viewType
     * values.
     */
    var productAdapter: SearchProductAdapter? = null

    fun handleCard(
        searchResult: List<SearchItem>,
        position: Int, activity: Activity, viewType: String, queryParam: String,
        tabName: String, isHome: Boolean, query: String, firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        headerOnly: Boolean, productCount: Int, isProductsOnly: Boolean
    ) {

        // The header is hidden for "category" rows and for list rows whose item at position has
        // isShowTitle false. When headerOnly is true, short-circuiting means
        // searchResult[position] is never read here.
        if (viewType == "category" || (!headerOnly && !searchResult[position].isShowTitle)) {
            makeGone(binding.subtitleView)
            makeGone(binding.titleView)
            makeGone(binding.rootLayout)
        } else {
            makeVisible(binding.subtitleView)
            makeVisible(binding.rootLayout)

            // isProductsOnly picks which subtitle string is shown.
            if (isProductsOnly) {
                binding.subtitleView.text = activity.getText(R.string.text_search_products)
            } else {
                binding.subtitleView.text = activity.getText(R.string.text_search_products_recommended)
            }

            // A count of 12 is passed as "12" to the text_brackets format; a count of zero or less
            // hides titleView.
            if (productCount > 0) {
                makeVisible(binding.titleView)
                binding.titleView.setText(String.format(activity.getString(R.string.text_brackets), *(arrayOf<Any>(productCount.toString()))))
            } else {
                makeGone(binding.titleView)
            }
        }

        if (!headerOnly) {

            makeVisible(binding.listView)

            // For any other viewType the list is made visible, but no new adapter is attached.
            when (viewType) {
                "LINEAR" -> {
                    // LINEAR and HORIZONTAL hand the whole result list to the adapter.
                    productAdapter = SearchProductAdapter(activity, viewType, "product", queryParam, tabName, isHome, query, firebaseAnalyticsUtil)
                    val manager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
                    binding.listView.setLayoutManager(manager)
                    binding.listView.adapter = productAdapter
                    productAdapter!!.setData(searchResult)
                }
                "HORIZONTAL" -> {
                    productAdapter = SearchProductAdapter(activity, viewType, "product", queryParam, tabName, isHome, query, firebaseAnalyticsUtil)
                    val manager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
                    binding.listView.setLayoutManager(manager)
                    binding.listView.adapter = productAdapter
                    productAdapter!!.setData(searchResult)
                    // The 16dp top padding and white background are applied only in this branch.
                    binding.listView.setPadding(0, dpToPx(16), 0, 0)
                    binding.listView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
                "GRID" -> {
                    productAdapter = SearchProductAdapter(activity, viewType, "product", queryParam, tabName, isHome, query, firebaseAnalyticsUtil)
                    // GRID uses a two-column grid filled with the productList of the item at
                    // position, not with the whole list.
                    val manager = GridLayoutManager(itemView.context, 2)
                    binding.listView.setLayoutManager(manager)
                    binding.listView.adapter = productAdapter
                    productAdapter!!.setData(searchResult[position].productList)
                }
                "category" -> {
                    // Category rows get 12dp left, top and right margins and a four-column grid.
                    // The adapter is built with an empty viewType and "category" mode.
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.setMargins(
                        dpToPx(12), dpToPx(12), dpToPx(12), 0
                    )

                    binding.listView.setLayoutParams(params)

                    productAdapter = SearchProductAdapter(activity, "", "category", queryParam, tabName, isHome, query, firebaseAnalyticsUtil)
                    val manager = GridLayoutManager(itemView.context, 4)
                    binding.listView.setLayoutManager(manager)
                    binding.listView.adapter = productAdapter
                    productAdapter!!.setData(searchResult)
                }
            }

        } else {
            // Rows with headerOnly true show just the header part.
            makeGone(binding.listView)
        }
    }

    /**
     * Appends to the adapter from the latest bind; the safe call makes this a no-op when no
     * adapter exists.
     */
    fun addData(searchList: MutableList<SearchItem>) {
        productAdapter?.addData(searchList);
    }

    /**
     * Delegates impression logging to the current adapter, if there is one.
     */
    fun triggerFirebaseEvent() {
        productAdapter?.impressionEvent()
    }
}
