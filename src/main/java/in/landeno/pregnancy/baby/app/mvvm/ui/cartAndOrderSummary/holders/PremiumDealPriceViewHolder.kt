/*
 * Fills one premium-deal card in the cart and order summary list. It sets a heading, subheading,
 * optional image and gradient background from a CartAndOrderSummaryItem, then builds a horizontal
 * product list. bindDataView does all the work and ends by calling setScrollListener, which
 * attaches impression tracking only after the adapter and layout manager are in place. The adapter
 * and layout manager it creates are kept in public fields, so other code can reach the list's
 * current state.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Build
import android.text.Html
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.cart.listeners.ImpressionScrollListener
import app.databinding.ItemPremiumDealPriceViewBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.PremiumCartFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class PremiumDealPriceViewHolder(val binding: ItemPremiumDealPriceViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @JvmField
    var premiumCartFilterAdapter: PremiumCartFilterAdapter? = null
    @JvmField
    var layoutManager: WrapContentLinearLayoutManager? = null
    @JvmField
    var lastVisibleCard = -1

    /**
     * Scroll change listener of horizontal recyclerview
     *
     */
    private fun setScrollListener(context: Context) {
        // Holders are recycled, so old listeners are removed first; without this each rebind would
        // stack one more impression listener on the same list.
        binding.itemList.clearOnScrollListeners()

        // Only a CartAndOrderSummaryActivity context gets a listener, which receives 28, this
        // holder and the activity; any other context leaves the list with no scroll listener.
        if (context is CartAndOrderSummaryActivity) {
            binding.itemList.addOnScrollListener(
                ImpressionScrollListener(
                    28,
                    this,
                    context
                )
            )
        }
    }

    /**
     * Binds data to layout views
     *
     * @param context
     * @param sectionData
     */
    fun bindDataView(
        context: Context,
        sectionData: CartAndOrderSummaryItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {

        // API 24 and up use the compact HTML mode, older devices use the single-argument overload.
        // Note the crossed mapping: heading goes into descriptionView and subHeading into
        // headingView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.descriptionView.text =
                Html.fromHtml(
                    sectionData.heading,
                    Html.FROM_HTML_MODE_COMPACT
                )

            binding.headingView.text =
                Html.fromHtml(
                    sectionData.subHeading,
                    Html.FROM_HTML_MODE_COMPACT
                )

        } else {
            binding.descriptionView.text = Html.fromHtml(sectionData.heading)
            binding.headingView.text = Html.fromHtml(sectionData.subHeading)
        }


        if (sectionData.subHeading?.isNotEmpty()!!) {
            HomeCardUtils.makeVisible(binding.headingView)
        } else {
            HomeCardUtils.makeGone(binding.headingView)
        }


        // Image loading is skipped when image is null or empty.
        if (sectionData.image?.isNotEmpty() == true) {
            HomeCardUtils.loadImageAny(
                binding.imageView,
                sectionData.image
            )
        }


        // Small shop cards hide the image, and the heading shows only with a non-empty subHeading.
        // Every other card shows both, which overrides the earlier visibility choice even when
        // subHeading is empty.
        if (sectionData.isShopSmallCard) {
            HomeCardUtils.makeGone(binding.imageView)
            if (sectionData.subHeading?.isNotEmpty() == true) {
                HomeCardUtils.makeVisible(binding.headingView)
            } else {
                HomeCardUtils.makeGone(binding.headingView)
            }
            binding.itemList.layoutParams =
                binding.itemList.layoutParams as ConstraintLayout.LayoutParams
        } else {
            HomeCardUtils.makeVisible(binding.imageView)
            HomeCardUtils.makeVisible(binding.headingView)
            binding.itemList.layoutParams =
                binding.itemList.layoutParams as ConstraintLayout.LayoutParams
        }
        // Fallback background: two equal stops, so the gradient renders as one flat grey.
        val bgGradientList = arrayListOf("#f6f6f6", "#f6f6f6")

        // A null or empty bgGradient falls back to the grey list; a list with at least one colour
        // is passed as is.
        binding.rootLayout.background = HomeCardUtils.createTopToBottomGradient(
            sectionData.bgGradient?.takeIf { it.size > 0 } ?: bgGradientList
        )

        // The adapter, layout manager and scroll listener are set up only when products holds at
        // least one item.
        if (sectionData.products != null && sectionData.products!!.isNotEmpty()) {
            premiumCartFilterAdapter =
                PremiumCartFilterAdapter(
                    context,
                    sectionData,
                    sharedPreferencesUtil,
                    firebaseAnalyticsUtil, true
                )

            binding.itemList.adapter = premiumCartFilterAdapter
            layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
            layoutManager?.applyDefaults()
            binding.itemList.apply {
                // False tells RecyclerView that changes in the adapter's content may change the
                // list's size, so it measures again.
                setHasFixedSize(false)
                this.layoutManager = this@PremiumDealPriceViewHolder.layoutManager
            }
            // Called last so the listener sees a list that already has its adapter and layout
            // manager.
            setScrollListener(context)
        }

    }

    fun premiumScrollPosition(position: Int) {
    }

}
