/*
 * Shows one cart filler product in a bottom sheet. onCreateView inflates the data-bound layout.
 * onViewCreated reads the serialized SampleProductData from the "item_data" argument, fills a
 * horizontal snapping image carousel with page dots, binds brand, name, prices, rating and review
 * count, and wires the close, discount and add-to-cart taps to CartFillerClickListener. When the
 * host is CartAndOrderSummaryActivity, showing the sheet sends "viewed_popup" and dismissing it
 * sends "discard_popup", both with the same section, parent and SKU fields. itemData is only
 * assigned in onViewCreated, so onDismiss and addToCartOrToast rely on that having run first.
 */
package app.bogo

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.cart.listeners.ImpressionScrollListener
import app.dates.CommonUtils
import app.databinding.BottomSheetCartFillerPrePdpBinding
import app.jobs.ResourceUtil as BundleUtil
import com.bumptech.glide.Glide
import com.google.protobuf.StaticHelpers
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.SampleProductData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BannerImagePdpAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.LayoutPassListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.ViewHolderClickRouter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import navigation.DeeplinkLauncher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.comments.dpToPx

/**
 * Bottom sheet previewing a cart filler product with its images, price details and add to cart action.
 */
class CartFillerBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; onViewCreated dereferences it with !!, so inflation must have happened
     * before then.
     */
    var binding: BottomSheetCartFillerPrePdpBinding? = null
    /**
     * Assigned in onViewCreated from the "item_data" argument; reading it earlier throws
     * UninitializedPropertyAccessException, which onDismiss and addToCartOrToast would hit if
     * called before that.
     */
    lateinit var itemData: SampleProductData
    /**
     * Holds one dot per banner image and is filled only when there are two or more images;
     * otherwise it stays null.
     */
    var indicatorViews: ArrayList<ImageView?>? = null
    var currentPage = 0
    val productList = ArrayList<Any>()

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate<BottomSheetCartFillerPrePdpBinding?>(
            inflater,
            R.layout.bottom_sheet_cart_filler_pre_pdp,
            container,
            false
        )
        return binding?.root!!
    }

    /**
     * Runs on every dismissal, including the close button, back, outside taps and the dismiss at
     * the end of addToCartOrToast, so each of these sends "discard_popup" when the host is the
     * cart activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity is CartAndOrderSummaryActivity) {
            val cartActivity = activity as CartAndOrderSummaryActivity
            // Starts from the section_name and parent pairs, then adds the SKU id and name below.
            val data = BundleUtil.bundleTwoStrings(
                "section_name",
                "cart_filler_products",
                "parent",
                "pre_pdp_popup"
            )
            data.putString("sku_id", itemData.id)
            data.putString("sku_name", itemData.name)
            // The key is added only for deal price products, so regular products omit it rather
            // than sending "false".
            if (itemData.dealPriceProduct) {
                data.putString("dealPriceProduct", "true")
            }
            cartActivity.trackEvent("discard_popup", data, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.getViewTreeObserver().addOnGlobalLayoutListener(LayoutPassListener(1, view, this))
        val bottomsheet = binding!!
        val productOfferPriceView = bottomsheet.tvStrikePrice
        val reviewsCountView = bottomsheet.ratingTvNew
        val addToCartButton = bottomsheet.btnAddToCart

        // Action 0 makes the listener dismiss the sheet.
        bottomsheet.ivClose.setOnClickListener(CartFillerClickListener(this, 0))
        // Retrieve item data from arguments
        itemData =
            (if (arguments != null) requireArguments().getSerializable("item_data") else null) as SampleProductData

        // Bind data to the views
        val adapter = BannerImagePdpAdapter(
            context!!,
            activity!!,
            false
        )
        adapter.bannerList = itemData.images
        val layoutManager = WrapContentLinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        binding?.bannerRv?.setLayoutManager(layoutManager)
        binding?.bannerRv?.setAdapter(adapter)

        // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, so the listener is cleared first; any failure is recorded to
        // Crashlytics and the carousel works without snapping.
        try {
            val snapHelper: SnapHelper = LinearSnapHelper()
            binding?.bannerRv?.setOnFlingListener(null)
            snapHelper.attachToRecyclerView(binding?.bannerRv!!)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        adapter.setBannerData(itemData.images, false)

        binding?.bannerRv?.addOnScrollListener(ImpressionScrollListener(24, this, itemData))
        // Banner and page indicators setup
        val bannerList = itemData.images
        // Zero or one image hides the dot row with makeInvisible; two or more get one dot each,
        // e.g. 3 images give 3 dots.
        val bannerSize = bannerList.size
        if (bannerSize <= 1) {
            binding?.llPageIndicator?.let { HomeCardUtils.makeInvisible(it) }
        } else {
            binding?.llPageIndicator?.let { CommonUtils.showView(it) }
            indicatorViews = ArrayList<ImageView?>(bannerSize)
            for (i in 0..<bannerSize) {
                indicatorViews!!.add(ImageView(context))
            }

            // Clears dots left from an earlier binding so a second onViewCreated does not double
            // them.
            binding?.llPageIndicator?.removeAllViews()
            for (i in indicatorViews!!.indices) {
                // Each slot gets a fresh ImageView with 4 dp side margins and the unselected
                // drawable; dot 0 is then switched to the selected drawable, so only the first dot
                // starts highlighted.
                indicatorViews!![i] = ImageView(context)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(dpToPx(4), 0, dpToPx(4), 0)
                indicatorViews!![i]!!.layoutParams = params
                indicatorViews!![i]!!.setImageResource(R.drawable.pdp_page_indicator_unselector)
                indicatorViews!![i]!!.setOnClickListener(ViewHolderClickRouter(18))
                if (indicatorViews!!.size > 0) {
                    indicatorViews!![0]!!.setImageResource(R.drawable.pdp_page_indicator_selector)
                }
                binding?.llPageIndicator?.addView(indicatorViews!![i])
                // Keeps the dot row drawn above its siblings, such as the carousel it overlays.
                binding?.llPageIndicator?.bringToFront()
            }
        }

        // Product details binding
        bottomsheet.tvCategory.setText(itemData.brand)
        bottomsheet.tvProductName.setText(itemData.name)
        bottomsheet.discountTV.setText(itemData.discount)
        // The strike price view is struck through and shows strikePrice, while tvPrice shows
        // price.
        HomeCardUtils.setStrikeThrough(productOfferPriceView)
        productOfferPriceView.setText(itemData.strikePrice)
        bottomsheet.tvPrice.setText(itemData.price)
        bottomsheet.tvRating.setText(itemData.avgRating)

        // The review count is shown only for a non-empty string; null or "" uses GONE so the view
        // takes no space.
        val reviewCount = itemData.reviewCount
        if (itemData.reviewCount != null && reviewCount != null && reviewCount.length > 0) {
            reviewsCountView.setVisibility(View.VISIBLE)
            reviewsCountView.setText(itemData.reviewCount)
        } else {
            reviewsCountView.setVisibility(View.GONE)
        }

        // A null context throws inside the try, and a load error is recorded to Crashlytics
        // instead of crashing the sheet.
        try {
            val starContext = context!!
            Glide.with(starContext)
                .load(R.drawable.ic_filled_star)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().centerInside())
                .into(bottomsheet.ratingImg)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Add to cart / unlock button logic
        if (itemData.isDisabled) {
            addToCartButton.setSelected(false)
        } else {
            addToCartButton.setSelected(true)
            bottomsheet.discountTV.setOnClickListener(CartFillerClickListener(this, 1))
            // Unlock items keep the click listener but dim the button to 60% opacity; a tap then
            // reaches addToCartOrToast, which only shows a toast.
            if (itemData.isUnlock) {
                addToCartButton.setAlpha(0.6f)
                bottomsheet.btnUnlock.setText("Unlock")
            }
            addToCartButton.setOnClickListener(CartFillerClickListener(this, 2))
        }

        // This sends the same fields as the dismiss event, under "viewed_popup", each time the
        // view is created.
        if (activity is CartAndOrderSummaryActivity) {
            val cartActivity = activity as CartAndOrderSummaryActivity
            val data = BundleUtil.bundleTwoStrings(
                "section_name",
                "cart_filler_products",
                "parent",
                "pre_pdp_popup"
            )
            data.putString("sku_id", itemData.id)
            data.putString("sku_name", itemData.name)
            if (itemData.dealPriceProduct) {
                data.putString("dealPriceProduct", "true")
            }
            cartActivity.trackEvent("viewed_popup", data, true)
        }
        // Lets back presses and outside taps dismiss the sheet, which then goes through onDismiss.
        setCancelable(true)
    }

    companion object {
        @JvmStatic
        fun addToCartOrToast(sheet: CartFillerBottomSheet) {
            if (sheet.itemData.isUnlock) {
                // From API 24 the toast text is parsed as HTML in compact mode; older versions
                // show the raw string, tags included.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val toastText = sheet.itemData.toastText
                    Toast.makeText(
                        sheet.context,
                        Html.fromHtml(
                            toastText ?: " Please unlock the product", Html.FROM_HTML_MODE_COMPACT
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val toastText = sheet.itemData.toastText
                Toast.makeText(
                    sheet.context,
                    toastText ?: " Please unlock the product",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (sheet.activity is CartAndOrderSummaryActivity) {
                // Track event for "Add to Cart" action
                val cartActivity = sheet.activity as CartAndOrderSummaryActivity
                // Unlike the popup events, this one passes false as trackEvent's last argument,
                // and it adds parent after the SKU fields.
                val data = StaticHelpers.bundleWithString("section_name", "cart_filler_products")
                data.putString("sku_id", sheet.itemData.id)
                data.putString("sku_name", sheet.itemData.name)
                data.putString("parent", "pre_pdp_popup")
                if (sheet.itemData.dealPriceProduct) {
                    data.putString("dealPriceProduct", "true")
                }
                cartActivity.trackEvent("clicked_add_to_cart", data, false)
                try {
                    // A null chatClient skips tracking, and a failed cast or tracker error is
                    // recorded. The price keeps digits only, e.g. "₹1,299" becomes "1299".
                    val analyticsEvent = cartActivity.chatClient
                    if (analyticsEvent != null) {
                        (analyticsEvent as AnalyticsTracker).trackAddToCart(
                            sheet.itemData.name,
                            sheet.itemData.price?.filter { Character.isDigit(it) }
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                Toast.makeText(
                    cartActivity,
                    sheet.itemData.name + " Added to Cart",
                    Toast.LENGTH_SHORT
                ).show()
                // Open deeplink for the action
                if (sheet.itemData.addToCartDeeplink == 133 && sheet.itemData.dealPriceProduct
                    && sheet.itemData.addToCartDeeplinkValue.length > 0
                ) {
                    try {
                        DeeplinkLauncher.launchDeeplink(
                            cartActivity.currentActivity as CartAndOrderSummaryActivity,
                            true,
                            false,
                            false,
                            true,
                            sheet.itemData.addToCartDeeplinkValue.toInt(),
                            0,
                            null,
                            null,
                            null,
                            false,
                            "",
                            false,
                            sheet.itemData.dealPriceProduct,
                            8192
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    extensions.openDeeplink(
                        cartActivity.currentActivity!!,
                        sheet.itemData.addToCartDeeplink,
                        sheet.itemData.addToCartDeeplinkValue,
                        sheet.itemData.addToCartDeeplinkValue,
                        48
                    )
                }
                (cartActivity.currentActivity as CartAndOrderSummaryActivity).reloadCartData()
            }

            // Reached for every item that is not locked, whether or not the host is the cart
            // activity; this dismissal triggers onDismiss and its "discard_popup" event.
            sheet.dismiss()
        }
    }
}
