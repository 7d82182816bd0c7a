/*
 * Binds one order-list product row from an OrderListGeneralItemData and routes its taps.
 * bindDataView walks the item section by section: top tag, shipment ETA, quantity, product image,
 * status lines, purchase footer, review stars and CTAs, then the contact header. Most views are
 * shown only when their data is present, and an explicit hide branch keeps a recycled holder from
 * showing an earlier item's views. Each clickable view gets a small listener object that carries
 * the item plus a type or star number, and forwards the tap to a static handler in the companion.
 * Those handlers act only when the context is an OrderListActivity: they build an analytics
 * Bundle, send it through sendScreenAnalytics, then open a deeplink, show a toast or show a bottom
 * sheet.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardBinding
import com.bumptech.glide.f_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeInvisible
import extensions.makeVisible
import extensions.setStrikeThrough
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.OrderListGeneralItemData
import `in`.landeno.pregnancy.baby.app.data.models.ProductRatingModel
import app.prefs.SharedPreferencesUtil
import androidx.core.content.ContextCompat

/**
 * Holds the DashboardBinding for one row. bindDataView must run before any of its listeners can
 * fire, since every listener captures the item and context passed to that call.
 */
class OrderListProductView(val binding: DashboardBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Replaced on every bindDataView with the caller's instance, and null until the first bind.
     */
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Copy of the flag from the latest bind. The card click listener receives the same flag
     * directly as a constructor argument.
     */
    private var isComingFromNps: Boolean = false

    /**
     * Each section below sets its own text, visibility, colors and click listeners from
     * sectionData. Every listener created here keeps references to this exact item and context
     * until the next bind replaces it.
     */
    fun bindDataView(
        context: Context,
        sectionData: OrderListGeneralItemData,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        isComingFromNps: Boolean
    ) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.isComingFromNps = isComingFromNps

        // Show Top Tags
        val tags = sectionData.tags
        // The tag card is shown only when tags is present, show is true and text is non-empty.
        // Every other case falls into one of the three hide branches.
        if (tags != null) {
            if (tags.show) {
                // Server colors go through Color.parseColor, which accepts forms such as #RRGGBB
                // or #AARRGGBB and throws IllegalArgumentException otherwise. The exception is
                // sent to Crashlytics and the view keeps its current color, the same pattern used
                // for every color below.
                if (tags.textColor.length > 0) {
                    try {
                        binding.titleThirteen.setTextColor(Color.parseColor(tags.textColor))
                    } catch (exception: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
                // bgColor and text are dereferenced with !!, so when show is true both must be
                // non-null or the bind throws.
                if (tags.bgColor!!.length > 0) {
                    try {
                        binding.bottomCard.setCardBackgroundColor(Color.parseColor(tags.bgColor))
                    } catch (exception: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
                if (tags.text!!.length > 0) {
                    makeVisible(binding.bottomCard)
                    binding.titleThirteen.text = tags.text
                } else {
                    makeGone(binding.bottomCard)
                }
            } else {
                makeGone(binding.bottomCard)
            }
        } else {
            makeGone(binding.bottomCard)
        }

        // Show ETA Text
        if (!sectionData.shipment.isNullOrEmpty()) {
            binding.titleEleven.text = sectionData.shipment
            makeVisible(binding.titleEleven)
            makeVisible(binding.rootLayout)
        } else {
            makeGone(binding.titleEleven)
            makeGone(binding.rootLayout)
        }

        // Set Quantity Text
        if (!sectionData.quantity.isNullOrEmpty()) {
            binding.titleFour.text = sectionData.quantity
            makeVisible(binding.titleFour)
        } else {
            makeGone(binding.titleFour)
        }

        // Set Shipment Icon
        if (!sectionData.shipmentIcon.isNullOrEmpty()) {
            loadImageAny(binding.badgeTwo, sectionData.shipmentIcon)
            makeVisible(binding.badgeTwo)
        } else {
            makeGone(binding.badgeTwo)
        }

        // Show Consultation View
        if (sectionData.viewType == "TYPE_CONSULTATION_VIEW") {
            // heroCard is made invisible rather than gone, so it keeps its layout space while the
            // consultation views are shown.
            makeInvisible(binding.heroCard)
            makeVisible(binding.sideCard)
            makeVisible(binding.bodyLayout)
            // The verified badge avatarTwo is only toggled in the consultation layout, following
            // isVerified.
            if (sectionData.isVerified) {
                makeVisible(binding.avatarTwo)
            } else {
                makeGone(binding.avatarTwo)
            }
            // The product image goes to avatarOne in this layout and to chipIcon in the other, so
            // only one of the two image views is loaded per bind.
            loadImageAny(binding.avatarOne, sectionData.productImage)
        } else {
            makeVisible(binding.heroCard)
            makeGone(binding.sideCard)
            makeGone(binding.bodyLayout)
            loadImageAny(binding.chipIcon, sectionData.productImage)
        }

        // Handle Card Click
        binding.actionLayout.setOnClickListener(ViewClickHandler(sectionData, context, isComingFromNps))

        // Set Product Name
        binding.titleEight.text = sectionData.productName

        // Set Status
        if (!sectionData.status?.text.isNullOrEmpty()) {
            binding.titleSix.text = sectionData.status.text
            makeVisible(binding.titleSix)
        } else {
            makeGone(binding.titleSix)
        }
        // The color is applied whenever a color string is present, whether or not the status text
        // above was shown.
        if (!sectionData.status?.textColor.isNullOrEmpty()) {
            try {
                binding.titleSix.setTextColor(Color.parseColor(sectionData.status.textColor))
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }

        // Set Sub Status Text
        if (!sectionData.status?.statusText.isNullOrEmpty()) {
            binding.titleSeven.text = sectionData.status.statusText
            makeVisible(binding.titleSeven)
        } else {
            makeGone(binding.titleSeven)
        }
        if (!sectionData.status?.statusTextColor.isNullOrEmpty()) {
            try {
                binding.titleSeven.setTextColor(Color.parseColor(sectionData.status.statusTextColor))
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }

        // Set Striked Text
        if (!sectionData.status.strikedText.isNullOrEmpty()) {
            binding.titleTwelve.text = sectionData.status.strikedText
            setStrikeThrough(binding.titleTwelve)
            makeVisible(binding.titleTwelve)
        } else {
            makeGone(binding.titleTwelve)
        }
        if (!sectionData.status?.strikedTextColor.isNullOrEmpty()) {
            try {
                binding.titleTwelve.setTextColor(Color.parseColor(sectionData.status.strikedTextColor))
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }

        // Show Arrow
        if (sectionData.showArrow) {
            makeVisible(binding.badgeOne)
        } else {
            makeGone(binding.badgeOne)
        }

        // Show Footer Section
        var isFooterSectionVisible = false
        if (sectionData.purchaseSection != null) {
            val redirectText = sectionData.purchaseSection?.text
            if (!redirectText.isNullOrEmpty()) {
                isFooterSectionVisible = true
                makeVisible(binding.titleNine)
                binding.titleNine.text = sectionData.purchaseSection?.text
                if (!sectionData.purchaseSection?.textColor.isNullOrEmpty()) {
                    try {
                        binding.titleNine.setTextColor(Color.parseColor(sectionData.purchaseSection!!.textColor))
                    } catch (exception: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
            } else {
                makeGone(binding.titleNine)
            }

            if (!sectionData.purchaseSection?.cta?.text.isNullOrEmpty()) {
                isFooterSectionVisible = true
                makeVisible(binding.titleFourteen)
                binding.titleFourteen.text = sectionData.purchaseSection?.cta?.text
                // A disabled CTA stays visible and clickable but is drawn at 40% opacity. Its
                // click handler then shows a toast instead of navigating.
                val ctaAlpha = if (sectionData.purchaseSection?.cta?.isDisabled == true) 0.4f else 1f
                binding.titleFourteen.alpha = ctaAlpha
                if (!sectionData.purchaseSection?.cta?.textColor.isNullOrEmpty()) {
                    try {
                        // One parsed color is used both for the text and as the background tint.
                        val color = Color.parseColor(sectionData.purchaseSection?.cta?.textColor)
                        binding.titleFourteen.setTextColor(color)
                        binding.titleFourteen.setBackgroundTintList(ColorStateList.valueOf(color))
                    } catch (exception: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
                // Type 0 routes taps to onPurchaseSectionClick.
                binding.titleFourteen.setOnClickListener(OrderListActionClickListener(context, sectionData, 0))
            } else {
                makeGone(binding.titleFourteen)
            }

            if (isFooterSectionVisible) {
                makeVisible(binding.footerLayout)
            } else {
                makeGone(binding.footerLayout)
            }
        } else {
            makeGone(binding.footerLayout)
        }

        // Show Reviews Section
        if (sectionData.reviewSection != null) {

            // Set Left Cta
            if (!sectionData.reviewSection?.leftCta?.text.isNullOrEmpty()) {
                binding.titleFive.text = sectionData.reviewSection?.leftCta?.text
                binding.titleFive.setOnClickListener(OrderListActionClickListener(context, sectionData, 1))
            } else {
                binding.titleFive.text = ""
                binding.titleFive.setOnClickListener(null)
            }

            // Set Right Cta
            if (!sectionData.reviewSection?.rightCta?.text.isNullOrEmpty()) {
                binding.titleTen.text = sectionData.reviewSection?.rightCta?.text
                binding.titleTen.setOnClickListener(OrderListActionClickListener(context, sectionData, 2))
            } else {
                binding.titleTen.text = ""
                binding.titleTen.setOnClickListener(null)
            }

            // Show Rating Stars
            val rating = sectionData.reviewSection?.reviewData?.rating!!
            // Stars are painted first. Listeners are then attached only to the stars above the
            // current rating.
            handledRatingStars(context, sectionData, rating)
            // Star n is tappable only while rating < n. For example, rating 3 leaves stars 1–3
            // without listeners and makes stars 4 and 5 tappable. Rating 0 makes all five tappable
            // and rating 5 makes none tappable.
            if (rating < 1) {
                binding.iconOne.setOnClickListener(OrderListProductClickListener(this, sectionData, context, 1))
            } else {
                binding.iconOne.setOnClickListener(null)
            }
            if (rating < 2) {
                binding.iconTwo.setOnClickListener(OrderListProductClickListener(this, sectionData, context, 2))
            } else {
                binding.iconTwo.setOnClickListener(null)
            }
            if (rating < 3) {
                binding.iconThree.setOnClickListener(OrderListProductClickListener(this, sectionData, context, 3))
            } else {
                binding.iconThree.setOnClickListener(null)
            }
            if (rating < 4) {
                binding.iconFour.setOnClickListener(OrderListProductClickListener(this, sectionData, context, 4))
            } else {
                binding.iconFour.setOnClickListener(null)
            }
            if (rating < 5) {
                binding.iconFive.setOnClickListener(OrderListProductClickListener(this, sectionData, context, 5))
            } else {
                binding.iconFive.setOnClickListener(null)
            }

            // chipsLayout and infoLayout together form the review block and are always shown or
            // hidden as a pair.
            makeVisible(binding.chipsLayout)
            makeVisible(binding.infoLayout)
        } else {
            makeGone(binding.chipsLayout)
            makeGone(binding.infoLayout)
        }

        // Show header/Contact Section
        if (sectionData.contactSection != null) {

            // Set Header Text
            if (!sectionData.contactSection?.headingText.isNullOrEmpty()) {
                makeVisible(binding.titleThree)
                binding.titleThree.text = sectionData.contactSection?.headingText
                if (!sectionData.contactSection?.headingTextColor.isNullOrEmpty()) {
                    try {
                        binding.titleThree.setTextColor(Color.parseColor(sectionData.contactSection!!.headingTextColor))
                    } catch (exception: Exception) {
                        // An invalid heading color keeps the default one
                    }
                }
            } else {
                makeGone(binding.titleThree)
            }

            // Set Subheader Text
            if (!sectionData.contactSection?.bodyText.isNullOrEmpty()) {
                makeVisible(binding.titleOne)
                binding.titleOne.text = sectionData.contactSection?.bodyText
                if (!sectionData.contactSection?.bodyTextColor.isNullOrEmpty()) {
                    try {
                        binding.titleOne.setTextColor(Color.parseColor(sectionData.contactSection?.bodyTextColor))
                    } catch (exception: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
            } else {
                makeGone(binding.titleOne)
            }

            // Set CTA Text
            if (!sectionData.contactSection?.cta?.text.isNullOrEmpty()) {
                makeVisible(binding.titleTwo)
                binding.titleTwo.text = sectionData.contactSection?.cta?.text
                // Type 3 routes taps to onContactCtaClick.
                binding.titleTwo.setOnClickListener(OrderListActionClickListener(context, sectionData, 3))
                if (!sectionData.contactSection?.cta?.textColor.isNullOrEmpty()) {
                    try {
                        binding.titleTwo.setTextColor(Color.parseColor(sectionData.contactSection?.cta?.textColor))
                    } catch (exception: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
            } else {
                makeGone(binding.titleTwo)
            }

            // Unhide Contact Section
            makeVisible(binding.headerLayout)
        } else {
            makeGone(binding.headerLayout)
        }
    }

    /**
     * Paints each of the five stars filled or unfilled from rating alone; data is not read. For
     * star k+1, the filled test is rating > k and the unfilled test is rating < k+1, and for an
     * integer exactly one of these holds, so each star ends with one drawable. Example: rating 2
     * fills stars 1–2 and sets 3–5 unfilled. Values below 1 leave all five unfilled, and values
     * above 4 fill all five.
     */
    private fun handledRatingStars(context: Context, data: OrderListGeneralItemData?, rating: Int) {
        if (rating > 0) {
            binding.iconOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_filled_new))
        }
        if (rating > 1) {
            binding.iconTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_filled_new))
        }
        if (rating > 2) {
            binding.iconThree.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_filled_new))
        }
        if (rating > 3) {
            binding.iconFour.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_filled_new))
        }
        if (rating > 4) {
            binding.iconFive.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_filled_new))
        }
        if (rating < 5) {
            binding.iconFive.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_unfilled_new))
        }
        if (rating < 4) {
            binding.iconFour.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_unfilled_new))
        }
        if (rating < 3) {
            binding.iconThree.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_unfilled_new))
        }
        if (rating < 2) {
            binding.iconTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_unfilled_new))
        }
        if (rating < 1) {
            binding.iconOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_unfilled_new))
        }
    }

    /**
     * Card-level listener. It stores the item and the NPS flag from the bind that created it and
     * passes both to onOrderDetailsClick.
     */
    internal class ViewClickHandler(
        private val sectionData: OrderListGeneralItemData,
        private val context: Context,
        private val isComingFromNps: Boolean
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            onOrderDetailsClick(context, sectionData, isComingFromNps, view)
        }
    }

    /**
     * Only when deeplink equals 107 and deeplinkValue is non-empty is the value treated as JSON.
     * It is parsed into ProductRatingModel, its rating is replaced with the tapped star count as a
     * Float, and it is serialized back. deeplinkValue1 is reassigned only after toJson succeeds,
     * so on a parse failure the exception goes to Crashlytics and the original string is passed on
     * unchanged.
     */
    private fun handleDeeplinkRating(context: Context, rating: Int, deeplink: Int?, deeplinkValue: String?) {
        var deeplinkValue1: String? = deeplinkValue
        try {
            if (deeplink != null && deeplink == 107 && deeplinkValue1 != null && deeplinkValue1.isNotEmpty()) {
                val productRatingModel = com.google.gson.Gson().fromJson(deeplinkValue1, ProductRatingModel::class.java) as ProductRatingModel
                productRatingModel.rating = rating.toFloat()
                deeplinkValue1 = com.google.gson.Gson().toJson(productRatingModel)
            }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
        // Nothing is opened when the row's context is not an OrderListActivity.
        if (context is OrderListActivity) {
            val activity = context as OrderListActivity
            activity.openDeeplink(deeplink.toString(), deeplinkValue1)
        }
    }

    // type 0: purchase CTA, 1: review left CTA, 2: review right CTA, 3: contact CTA
    private class OrderListActionClickListener(private val context: Context, private val data: OrderListGeneralItemData, private val type: Int) : View.OnClickListener {
        /**
         * Any type outside 0–3 is ignored.
         */
        override fun onClick(view: View) {
            when (type) {
                0 -> onPurchaseSectionClick(context, data, view)
                1 -> onReviewLeftCtaClick(context, data, view)
                2 -> onReviewRightCtaClick(context, data, view)
                3 -> onContactCtaClick(context, data, view)
                else -> {}
            }
        }
    }

    /**
     * id is the star number 1–5 assigned in bindDataView, and view is the holder whose stars get
     * repainted after the tap.
     */
    private class OrderListProductClickListener(private val view: OrderListProductView, private val sectionData: OrderListGeneralItemData, private val context: Context, private val id: Int) :
        View.OnClickListener {
        override fun onClick(mainView: View) {
            // Each star number maps to its own companion handler, and all five reach
            // setRatingAndShow with that same number. Other ids do nothing.
            when (id) {
                1 -> onRatingOneClick(sectionData, view, context, mainView)
                2 -> onRatingTwoClick(sectionData, view, context, mainView)
                3 -> onRatingThreeClick(sectionData, view, context, mainView)
                4 -> onRatingFourClick(sectionData, view, context, mainView)
                5 -> onRatingFiveClick(sectionData, view, context, mainView)
                else -> {}
            }
        }
    }

    companion object {

        // Rating One Click Handler
        @JvmStatic
        fun onRatingOneClick(data: OrderListGeneralItemData?, view: OrderListProductView, context: Context, mainView: View) {
            setRatingAndShow(data, view, context, 1)
        }

        // Rating Two Click Handler
        @JvmStatic
        fun onRatingTwoClick(data: OrderListGeneralItemData?, view: OrderListProductView, context: Context, mainView: View) {
            setRatingAndShow(data, view, context, 2)
        }

        // Rating Three Click Handler
        @JvmStatic
        fun onRatingThreeClick(data: OrderListGeneralItemData?, view: OrderListProductView, context: Context, mainView: View) {
            setRatingAndShow(data, view, context, 3)
        }

        // Rating Four Click Handler
        @JvmStatic
        fun onRatingFourClick(data: OrderListGeneralItemData?, view: OrderListProductView, context: Context, mainView: View) {
            setRatingAndShow(data, view, context, 4)
        }

        // Rating Five Click Handler
        @JvmStatic
        fun onRatingFiveClick(data: OrderListGeneralItemData?, view: OrderListProductView, context: Context, mainView: View) {
            setRatingAndShow(data, view, context, 5)
        }

        /**
         * Writes the tapped rating into the item's reviewData, so a later bind of the same object
         * starts from it. It then repaints the stars and forwards the rating to
         * handleDeeplinkRating. The rating is read back with !!, so data and reviewData must both
         * be present or this throws.
         */
        private fun setRatingAndShow(
            data: OrderListGeneralItemData?,
            view: OrderListProductView,
            context: Context,
            rating: Int
        ) {
            // Save Rating Data
            data?.reviewSection?.reviewData?.rating = rating
            view.handledRatingStars(
                context, data, data?.reviewSection?.reviewData?.rating!!
            )

            // Get Deeplink
            val deeplink = data?.reviewSection?.rightCta?.deeplink
            val deeplinkValue = data?.reviewSection?.rightCta?.deeplinkValue
            // The right CTA's deeplink and value are used here, not the left CTA's.
            view.handleDeeplinkRating(context, rating, deeplink, deeplinkValue)
        }

        /**
         * Sends clicked_order_details analytics built from the item. It then either passes the
         * order id to f_2.O, when the row was bound with isComingFromNps, or opens the item's own
         * deeplink.
         */
        @JvmStatic
        fun onOrderDetailsClick(context: Context, data: OrderListGeneralItemData?, isComingFromNps: Boolean, view: View) {
            if (context is OrderListActivity) {
                val activity = context as OrderListActivity

                // Send Analytics
                var analyticsBundle = Bundle()
                // Every analytics field falls back to an empty string when missing, except
                // deeplink. Calling toString on a null deeplink yields the text null.
                val orderId = if (data?.analyticsData?.orderId != null) data.analyticsData?.orderId.toString() else ""
                analyticsBundle.putString("order_id", orderId)
                val parentOrderId = if (data?.analyticsData?.parentOrderId != null) data.analyticsData?.parentOrderId.toString() else ""
                analyticsBundle.putString("parent_order_id", parentOrderId)
                val skuName = if (data?.productName != null) data.productName else ""
                analyticsBundle.putString("sku_name", skuName)
                val skuNickName = if (data?.analyticsData?.nickName != null) data.analyticsData?.nickName else ""
                analyticsBundle.putString("sku_nickname", skuNickName)
                val orderStatus = if (data?.orderStatus != null) data.orderStatus else ""
                analyticsBundle.putString("status", orderStatus)
                analyticsBundle.putString("deeplink", data?.deeplink.toString())
                val deeplinkValue = data?.deeplinkValue ?: ""
                analyticsBundle.putString("deeplink_value", deeplinkValue)
                activity.sendScreenAnalytics(analyticsBundle, "clicked_order_details")

                // Handle Card Click Action
                if (isComingFromNps) {
                    f_2.O(context, data?.analyticsData?.orderId.toString(), "select_order_page")
                } else {

                    // Open Deeplink
                    activity.openDeeplink(data?.deeplink.toString(), data?.deeplinkValue)
                }
            }
        }

        /**
         * Logs clicked_cta with the left CTA's text and deeplink, then opens that deeplink. The
         * bundle is the one built in onOrderDetailsClick plus a cta field.
         */
        @JvmStatic
        fun onReviewLeftCtaClick(context: Context, data: OrderListGeneralItemData?, view: View) {
            if (context is OrderListActivity) {
                val activity = context as OrderListActivity

                // Send Analytics
                var analyticsBundle = Bundle()
                val orderId = if (data?.analyticsData?.orderId != null) data.analyticsData?.orderId.toString() else ""
                analyticsBundle.putString("order_id", orderId)
                val parentOrderId = if (data?.analyticsData?.parentOrderId != null) data.analyticsData?.parentOrderId.toString() else ""
                analyticsBundle.putString("parent_order_id", parentOrderId)
                val skuName = if (data?.productName != null) data.productName else ""
                analyticsBundle.putString("sku_name", skuName)
                val skuNickName = if (data?.analyticsData?.nickName != null) data.analyticsData?.nickName else ""
                analyticsBundle.putString("sku_nickname", skuNickName)
                val orderStatus = if (data?.orderStatus != null) data.orderStatus else ""
                analyticsBundle.putString("status", orderStatus)
                val cta = if (data?.reviewSection?.leftCta?.text != null) data?.reviewSection?.leftCta?.text else ""
                analyticsBundle.putString("cta", cta)
                analyticsBundle.putString("deeplink", data?.reviewSection?.leftCta?.deeplink.toString())
                val deeplinkValue = data?.reviewSection?.leftCta?.deeplinkValue ?: ""
                analyticsBundle.putString("deeplink_value", deeplinkValue)
                activity.sendScreenAnalytics(analyticsBundle, "clicked_cta")

                // Open Deeplink
                activity.openDeeplink(data?.reviewSection?.leftCta?.deeplink.toString(), data?.reviewSection?.leftCta?.deeplinkValue)
            }
        }

        /**
         * Same flow as the left CTA handler, but every value is read from rightCta.
         */
        @JvmStatic
        fun onReviewRightCtaClick(context: Context, data: OrderListGeneralItemData?, view: View) {
            if (context is OrderListActivity) {
                val activity = context as OrderListActivity

                // Send Analytics
                var analyticsBundle = Bundle()
                val orderId = if (data?.analyticsData?.orderId != null) data.analyticsData?.orderId.toString() else ""
                analyticsBundle.putString("order_id", orderId)
                val parentOrderId = if (data?.analyticsData?.parentOrderId != null) data.analyticsData?.parentOrderId.toString() else ""
                analyticsBundle.putString("parent_order_id", parentOrderId)
                val skuName = if (data?.productName != null) data.productName else ""
                analyticsBundle.putString("sku_name", skuName)
                val skuNickName = if (data?.analyticsData?.nickName != null) data.analyticsData?.nickName else ""
                analyticsBundle.putString("sku_nickname", skuNickName)
                val orderStatus = if (data?.orderStatus != null) data.orderStatus else ""
                analyticsBundle.putString("status", orderStatus)
                val cta = if (data?.reviewSection?.rightCta?.text != null) data?.reviewSection?.rightCta?.text else ""
                analyticsBundle.putString("cta", cta)
                analyticsBundle.putString("deeplink", data?.reviewSection?.rightCta?.deeplink.toString())
                val deeplinkValue = data?.reviewSection?.rightCta?.deeplinkValue ?: ""
                analyticsBundle.putString("deeplink_value", deeplinkValue)
                activity.sendScreenAnalytics(analyticsBundle, "clicked_cta")

                // Open Deeplink
                activity.openDeeplink(data?.reviewSection?.rightCta?.deeplink.toString(), data?.reviewSection?.rightCta?.deeplinkValue)
            }
        }

        /**
         * Picks one of three outcomes, in order. A disabled CTA shows its toastText as a long
         * toast. Otherwise a positive deeplink id or a non-empty deeplinkValue opens a deeplink.
         * Otherwise a non-null showTrackOrderPopupData opens a TrackOrderStatusBottomSheet.
         * Analytics are sent in each branch before acting, and when no branch applies nothing is
         * sent or shown. Example: isDisabled false, deeplink 0 and an empty deeplinkValue fall
         * through to the popup check.
         */
        @JvmStatic
        fun onPurchaseSectionClick(context: Context, data: OrderListGeneralItemData?, view: View) {
            if (context is OrderListActivity) {
                val activity = context as OrderListActivity

                // Send Analytics
                var analyticsBundle = Bundle()
                val orderId = if (data?.analyticsData?.orderId != null) data.analyticsData?.orderId.toString() else ""
                analyticsBundle.putString("order_id", orderId)
                val parentOrderId = if (data?.analyticsData?.parentOrderId != null) data.analyticsData?.parentOrderId.toString() else ""
                analyticsBundle.putString("parent_order_id", parentOrderId)
                val skuName = if (data?.productName != null) data.productName else ""
                analyticsBundle.putString("sku_name", skuName)
                val skuNickName = if (data?.analyticsData?.nickName != null) data.analyticsData?.nickName else ""
                analyticsBundle.putString("sku_nickname", skuNickName)
                val orderStatus = if (data?.orderStatus != null) data.orderStatus else ""
                analyticsBundle.putString("status", orderStatus)
                val cta = if (data?.purchaseSection?.cta?.text != null) data?.purchaseSection?.cta?.text else ""
                analyticsBundle.putString("cta", cta)

                // Check if CTA is Disabled
                if (data?.purchaseSection?.cta?.isDisabled == true) {

                    // Perform Actions for Disabled Purchase Action
                    analyticsBundle.putString("deeplink", "0")
                    // Disabled taps are logged with deeplink 0 and with the toast text, prefixed
                    // by "Toast: ", as the deeplink value.
                    analyticsBundle.putString("deeplink_value", "Toast: " + data?.purchaseSection?.cta?.toastText)
                    activity.sendScreenAnalytics(analyticsBundle, "clicked_cta")

                    // Show Toast
                    val toastText = data?.purchaseSection?.cta?.toastText ?: ""
                    // A null toastText still shows a toast, with empty text.
                    Toast.makeText(context, toastText, Toast.LENGTH_LONG).show()
                } else if ((data?.purchaseSection?.cta?.deeplink != null && data.purchaseSection?.cta?.deeplink!! > 0) ||
                    !data?.purchaseSection?.cta?.deeplinkValue.isNullOrEmpty()
                ) {
                    analyticsBundle.putString("deeplink", data?.purchaseSection?.cta?.deeplink.toString())
                    val deeplinkValue = data?.purchaseSection?.cta?.deeplinkValue ?: ""
                    analyticsBundle.putString("deeplink_value", deeplinkValue)
                    activity.sendScreenAnalytics(analyticsBundle, "clicked_cta")

                    // Open Deeplink
                    activity.openDeeplink(data?.purchaseSection?.cta?.deeplink.toString(), data?.purchaseSection?.cta?.deeplinkValue)
                } else if (data?.purchaseSection?.cta?.showTrackOrderPopupData != null) {
                    // The popup branch logs popup=track_order instead of deeplink fields.
                    analyticsBundle.putString("popup", "track_order")
                    activity.sendScreenAnalytics(analyticsBundle, "clicked_cta")

                    // Open Popup
                    val trackOrderStatusBottomSheet = TrackOrderStatusBottomSheet()
                    // The popup data travels as a Serializable argument under the key popup_data.
                    // The sheet is shown through the activity's support fragment manager with a
                    // fixed tag.
                    val argumentsBundle = Bundle()
                    argumentsBundle.putSerializable(
                        "popup_data",
                        data.purchaseSection?.cta?.showTrackOrderPopupData!!
                    )
                    trackOrderStatusBottomSheet.setArguments(argumentsBundle)
                    trackOrderStatusBottomSheet.show(
                        activity.getSupportFragmentManager(),
                        "tag_for_pdp_popup"
                    )
                }
            }
        }

        /**
         * Logs clicked_cta with the contact CTA's text and deeplink, then opens that deeplink.
         * Like every handler here, it does nothing outside an OrderListActivity.
         */
        @JvmStatic
        fun onContactCtaClick(context: Context, data: OrderListGeneralItemData?, view: View) {
            if (context is OrderListActivity) {
                val activity = context as OrderListActivity

                // Send Analytics
                var analyticsBundle = Bundle()
                val orderId = if (data?.analyticsData?.orderId != null) data.analyticsData?.orderId.toString() else ""
                analyticsBundle.putString("order_id", orderId)
                val parentOrderId = if (data?.analyticsData?.parentOrderId != null) data.analyticsData?.parentOrderId.toString() else ""
                analyticsBundle.putString("parent_order_id", parentOrderId)
                val skuName = if (data?.productName != null) data.productName else ""
                analyticsBundle.putString("sku_name", skuName)
                val skuNickName = if (data?.analyticsData?.nickName != null) data.analyticsData?.nickName else ""
                analyticsBundle.putString("sku_nickname", skuNickName)
                val orderStatus = if (data?.orderStatus != null) data.orderStatus else ""
                analyticsBundle.putString("status", orderStatus)
                val cta = if (data?.contactSection?.cta?.text != null) data?.contactSection?.cta?.text else ""
                analyticsBundle.putString("cta", cta)
                analyticsBundle.putString("deeplink", data?.contactSection?.cta?.deeplink.toString())
                val deeplinkValue = data?.contactSection?.cta?.deeplinkValue ?: ""
                analyticsBundle.putString("deeplink_value", deeplinkValue)
                activity.sendScreenAnalytics(analyticsBundle, "clicked_cta")

                // Open Deeplink
                activity.openDeeplink(data?.contactSection?.cta?.deeplink.toString(), data?.contactSection?.cta?.deeplinkValue)
            }
        }
    }
}
