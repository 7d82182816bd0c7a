/*
 * Binds one cart-filler section of the cart and order summary list: an HTML heading and body, an
 * optional image, and a nested RecyclerView of products fed by a CartFillerAdapter. bindDataView
 * sets the text and image first and then picks the small-card or full layout. Only when the
 * section has products does it build a fresh adapter and layout manager and attach a scroll
 * listener. The listener and bindDataView share the layoutManager field, and the listener writes
 * lastVisibleCard, the highest item position seen so far.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.os.Build
import android.text.Html
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutCartFillerSectionBinding
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartFillerAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.prefs.SharedPreferencesUtil

class CartFillerViewHolder(val binding: LayoutCartFillerSectionBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on every bind that has products. The scroll listener reads this field when a scroll
     * happens, so it queries the current manager, not the one present when the listener was
     * attached.
     */
    @JvmField var layoutManager: WrapContentLinearLayoutManager? = null
    @JvmField var cartFillerAdapter : CartFillerAdapter? = null
    /**
     * Starts at -1 so that the first reported position, even 0, is larger and gets stored.
     */
    @JvmField var lastVisibleCard = -1
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Only acts inside CartAndOrderSummaryActivity. The previous listener is removed before the
     * new one is added, so rebinding a recycled holder leaves a single listener rather than a
     * growing stack.
     */
    private fun setScrollListener(context: Context) {
        if (context is CartAndOrderSummaryActivity) {
            scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Remembers the furthest card that has been scrolled into view
                    val lastVisible = layoutManager?.findLastVisibleItemPosition() ?: return
                    // Keeps the maximum. If positions 0 to 2 are on screen, 2 replaces -1;
                    // scrolling back until 1 is last leaves 2 stored.
                    if (lastVisible > lastVisibleCard) {
                        lastVisibleCard = lastVisible
                    }
                }
            }
            scrollListener = listener
            binding.recyclerView.addOnScrollListener(listener)
        }
    }

    fun bindDataView(
        context: Context,
        sectionData: CartAndOrderSummaryItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        binding.apply {
            // The FROM_HTML_MODE_COMPACT flag needs API 24 (N), so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                subtitleText.text = Html.fromHtml(sectionData.heading, Html.FROM_HTML_MODE_COMPACT)
                tvCartFillerBody.text = Html.fromHtml(sectionData.subHeading, Html.FROM_HTML_MODE_COMPACT)
            } else {
                subtitleText.text = Html.fromHtml(sectionData.heading)
                tvCartFillerBody.text = Html.fromHtml(sectionData.subHeading)
            }
            // Holders are reused, so clearing the drawable stops a section with no image from
            // showing the previous section's picture.
            if (!sectionData.image.isNullOrEmpty()) {
                imageView.loadImageAny(sectionData.image)
            } else {
                imageView.setImageDrawable(null)
            }
            // Small cards hide the image, show the body only when there is a sub heading, and sit
            // the list value_10 below. Other cards show both views and use value_22.
            if (sectionData.isShopSmallCard) {
                imageView.makeGone()
                if (!sectionData.subHeading.isNullOrEmpty()) {
                    tvCartFillerBody.makeVisible()
                } else {
                    tvCartFillerBody.makeGone()
                }
                val recyclerViewLayoutParams =
                    recyclerView.layoutParams as ConstraintLayout.LayoutParams
                recyclerViewLayoutParams.topMargin =
                    context.resources.getDimensionPixelSize(R.dimen.value_10)
                // Assigning the params back makes the view apply the changed margin; editing the
                // object in place does not by itself request a new layout.
                recyclerView.layoutParams = recyclerViewLayoutParams
            } else {
                imageView.makeVisible()
                tvCartFillerBody.makeVisible()
                val recyclerViewLayoutParams =
                    recyclerView.layoutParams as ConstraintLayout.LayoutParams
                recyclerViewLayoutParams.topMargin =
                    context.resources.getDimensionPixelSize(R.dimen.value_22)
                recyclerView.layoutParams = recyclerViewLayoutParams
            }

            // With null or empty products, the adapter, layout manager and listener are left as
            // they were. The last CartFillerAdapter argument is false here, where the deal price
            // section passes true.
            sectionData.products?.let { products ->
                if (products.isNotEmpty()) {
                    cartFillerAdapter = CartFillerAdapter(
                        context,
                        sectionData,
                        sharedPreferencesUtil,
                        firebaseAnalyticsUtil,
                        false)
                    recyclerView.adapter = cartFillerAdapter
                    layoutManager = WrapContentLinearLayoutManager(0)
                    layoutManager!!.setupLayout()
                    recyclerView.setHasFixedSize(false)
                    recyclerView.layoutManager = layoutManager
                    setScrollListener(context)
                }
            }
        }
    }
}
