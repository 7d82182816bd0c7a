/*
 * Binds a deal price section: an HTML heading and sub heading, an optional image, a background
 * gradient and a nested product list built with a CartFillerAdapter whose last argument is true.
 * It binds in a fixed order: text, image, small-card visibility and gradient first. The adapter,
 * layout manager and scroll listener are set up only when products are present. The scroll
 * listener shares the layoutManager field with bindDataView and raises lastVisibleCard to the
 * furthest item position shown.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.os.Build
import android.text.Html
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBindingBase
import extensions.createTopToBottomGradient
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartFillerAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.prefs.SharedPreferencesUtil

class DealPriceViewHolder(val binding: ListItemBindingBase) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Swapped on each bind that has products. The single listener reads this field at scroll time,
     * so it follows the newest manager.
     */
    @JvmField var layoutManager: WrapContentLinearLayoutManager? = null
    @JvmField var cartFillerAdapter : CartFillerAdapter? = null
    /**
     * -1 means nothing has been seen yet; any real position, starting at 0, beats it.
     */
    @JvmField var lastVisibleCard = -1

    /**
     * Stops a second listener from being added when the holder is rebound. The listener is
     * attached once and is not removed here.
     */
    private var scrollListenerAdded = false

    private fun setScrollListener(context: Context) {
        if (context is CartAndOrderSummaryActivity) {
            if (scrollListenerAdded) return
            scrollListenerAdded = true
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Remembers the furthest card that has been scrolled into view
                    val lastVisible = layoutManager?.findLastVisibleItemPosition() ?: return
                    // Only raises the value: after showing up to position 4 and scrolling back to
                    // 2, it stays 4.
                    if (lastVisible > lastVisibleCard) {
                        lastVisibleCard = lastVisible
                    }
                }
            })
        }
    }

    fun bindDataView(
        context: Context,
        sectionData: CartAndOrderSummaryItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {

        binding.apply {
            // The heading fills secondTextView and the sub heading fills firstTextView, which is
            // the view the small-card branch may hide. The mode flag needs API 24, so older
            // devices use the one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                secondTextView.text = Html.fromHtml(sectionData.heading, Html.FROM_HTML_MODE_COMPACT)
                firstTextView.text = Html.fromHtml(sectionData.subHeading, Html.FROM_HTML_MODE_COMPACT)
            } else {
                secondTextView.text = Html.fromHtml(sectionData.heading)
                firstTextView.text = Html.fromHtml(sectionData.subHeading)
            }

            // Setting a null drawable keeps a reused holder from showing the image of the section
            // it last displayed.
            if (!sectionData.image.isNullOrEmpty()) {
                imageView.loadImageAny(sectionData.image)
            } else {
                imageView.setImageDrawable(null)
            }
            // Small cards hide the image and show firstTextView only when there is a sub heading;
            // other cards show both.
            if (sectionData.isShopSmallCard) {
                imageView.makeGone()
                if (!sectionData.subHeading.isNullOrEmpty()) {
                    firstTextView.makeVisible()
                } else {
                    firstTextView.makeGone()
                }

                val recyclerViewLayoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
                recyclerView.layoutParams = recyclerViewLayoutParams
            } else {
                imageView.makeVisible()
                firstTextView.makeVisible()

                val recyclerViewLayoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
                recyclerView.layoutParams = recyclerViewLayoutParams
            }

            // This two-colour default is replaced whole by a non-empty bgGradient from the
            // section.
            var gradients: ArrayList<String>? = arrayListOf("#fbf4cd", "#ffffff")
            if (!sectionData.bgGradient.isNullOrEmpty()) {
                gradients = sectionData.bgGradient
            }
            constraintLayout.background = gradients?.createTopToBottomGradient()

            // Null or empty products leave the previous adapter and layout manager in place.
            sectionData.products?.let { products ->
                if (products.isNotEmpty()) {
                    cartFillerAdapter = CartFillerAdapter(
                        context,
                        sectionData,
                        sharedPreferencesUtil,
                        firebaseAnalyticsUtil,
                        true)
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
