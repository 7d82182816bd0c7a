/*
 * Renders one product row of the cart, saved-for-later and order-summary lists, and sends that
 * row's taps back to the hosting screen. bindDataView fills the shared binding from a
 * CartAndOrderSummaryProductItem, a NotApplicableStrip and a type code, and stores the resolved
 * context in the holder. The click handlers in the companion object later read that context. They
 * act only when it is a CartAndOrderSummaryActivity: they log an analytics event, then call
 * activity methods or Preconditions2.updateCartQuantity. Because RecyclerView reuses holders for
 * different rows, most blocks set both the shown and the hidden state of a view. Later blocks in
 * bindDataView deliberately override visibility set by earlier ones, so the order of steps
 * matters.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductInCartBinding
import cart.Preconditions2
import app.util2.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.setStrikeThrough
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.AddBogoProductData
import `in`.landeno.pregnancy.baby.app.data.models.CTA
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.data.models.NotApplicableStrip
import `in`.landeno.pregnancy.baby.app.data.models.OrdersInLastDay
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BundleItemViewInCartAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ChoiceViewAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.QtyValueAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.Language as AppLanguage
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.content.ContextCompat
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.comments.dpToPx
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * Holds the view binding plus two pieces of per-row state: the context and the optional BOGO
 * add-product data. The static handlers below read both when a click happens, not when the row is
 * bound, so they see whatever the latest bind or setter left in place.
 */
class ItemProductInCartViewHolder(
    private val binding: ItemProductInCartBinding,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until bindDataView or setContext runs. bindDataView reassigns it on every bind, and
     * handlers that find anything other than a CartAndOrderSummaryActivity here do nothing except
     * record nothing, so rows shown on other screens are effectively read-only.
     */
    private var context: Context? = null
    @JvmField
    var addBogoProdData: AddBogoProductData? = null
    /**
     * Logs the same card click twice, to trackEvent and to the optional chat client, then hands a
     * CTA built from offerId, productGroupId and title to the activity's offer deeplink handler
     * with the index as a string. Nothing happens outside CartAndOrderSummaryActivity.
     */
    private fun handleClick(
        index: Int,
        cardData: String?,
        offerId: Long,
        productGroupId: Long,
        title: String
    ) {
        if (context is CartAndOrderSummaryActivity) {
            val activity: CartAndOrderSummaryActivity = context as CartAndOrderSummaryActivity
            val bundle: Bundle = Bundle()
            // Both bundles are filled by this helper with identical arguments, so the two
            // analytics calls carry matching deeplink fields before each adds its own extra keys.
            CommonUtils.putIntAsString(
                index,
                bundle,
                "deeplink",
                "deeplinkValue",
                cardData
            )
            bundle.putString("section_name", "bogo_new")
            // The event name is suffixed with the activity's screenType; for a screenType of
            // "cart" the event logged is "clicked_card_in_cart".
            activity.trackEvent("clicked_card_in_" + activity.screenType, bundle, true)
            val params: Bundle = Bundle()
            CommonUtils.putIntAsString(
                index,
                params,
                "deeplink",
                "deeplinkValue",
                cardData
            )
            params.putString("section_name", "bogo_new")
            params.putString("screen_name", activity.screenType)
            params.putString("cta", "Change Product")
            // chatClient is nullable, so this second event is silently skipped when no client is
            // set.
            activity.chatClient?.logEvent("clicked_cta", params)
            // CTA stores ids as strings, so the Long arguments are converted here; text carries
            // the title parameter.
            val cta: CTA = CTA()
            cta.offerId = (offerId.toString())
            cta.prodId = (productGroupId.toString())
            cta.text = title

            activity.handleOfferDeeplink(index.toString(), cardData, cta, true)
        }
    }

    /**
     * Binds one row; type 1 is a cart item and type 2 a saved item, and any other value skips both
     * type-specific blocks, leaving cardThree and cardFour as a previous bind left them.
     * premiumMember is only captured into click listeners and passed through to quantity updates.
     */
    fun bindDataView(
        contexts: Context,
        data: CartAndOrderSummaryProductItem,
        type: Int,
        notApplicableStrip: NotApplicableStrip,
        premiumMember: Boolean
    ) {
        // Hilt wraps fragment contexts in FragmentContextWrapper; unwrapping to the base context
        // lets the later `is CartAndOrderSummaryActivity` and `is OrderSuccessOrFailureActivity`
        // checks see the real activity.
        context =
            if (contexts is FragmentContextWrapper) (contexts as FragmentContextWrapper).getBaseContext() else contexts
        if (!data.estimatedDeliveryTime.isNullOrEmpty()) {
            binding.textOne.setText(data.estimatedDeliveryTime)
            binding.textOne.makeVisible()
        } else {
            binding.textOne.makeGone()
        }
        // containerLayout is toggled here and then decided again just below, so only the combined
        // check at the next if really controls it.
        if (!data.shipment.isNullOrEmpty()) {
            binding.textSeventeen.setText(data.shipment)
            binding.textSeventeen.makeVisible()
            binding.containerLayout.makeVisible()
        } else {
            binding.textSeventeen.makeGone()
            binding.containerLayout.makeGone()
        }
        // The container stays visible when either text exists. Example: shipment null and
        // estimatedDeliveryTime "2 days" hides it in the shipment block, then this else shows it
        // again.
        if (data.shipment.isNullOrEmpty() && data.estimatedDeliveryTime.isNullOrEmpty()) {
            binding.containerLayout.makeGone()
        } else {
            binding.containerLayout.makeVisible()
        }
        if (!data.shipmentTruck.isNullOrEmpty()) {
            binding.iconTen.loadImageAny(data.shipmentTruck)
            binding.iconTen.makeVisible()
        } else {
            binding.iconTen.makeGone()
        }
        // The strip is shown only for non-empty text. Color.parseColor throws
        // IllegalArgumentException on a malformed color, so the color steps are wrapped; on
        // failure the exception is recorded and the strip still appears with whatever colors the
        // views already had.
        if (notApplicableStrip.text.isNotEmpty()) {
            val stripIcon: AppCompatImageView = binding.iconOne
            val stripLayout: View = binding.sectionThreeLayout
            val stripText: TextView = binding.textTwo
            stripIcon.loadImageAny(notApplicableStrip.icon)
            stripText.text = notApplicableStrip.text
            try {
                if (notApplicableStrip.textColor.isNotEmpty()) {
                    stripText.setTextColor(
                        Color.parseColor(notApplicableStrip.textColor)
                    )
                }
                if (notApplicableStrip.bgColor.isNotEmpty()) {
                    stripLayout.setBackgroundColor(
                        Color.parseColor(notApplicableStrip.bgColor)
                    )
                }
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            stripLayout.makeVisible()
        } else {
            binding.sectionThreeLayout.makeGone()
        }
        // topStrip's icon is optional and hidden when null or empty, while its text, background
        // and text colors are always applied when the strip exists.
        if (data.topStrip != null) {
            binding.sectionTwoLayout.makeVisible()
            if (data.topStrip!!.icon != null && data.topStrip!!.icon!!.isNotEmpty()) {
                binding.iconSix.loadImageAny(data?.topStrip!!.icon)
                binding.iconSix.makeVisible()
            } else {
                binding.iconSix.makeGone()
            }
            binding.textSeven.text = data.topStrip!!.text
            binding.sectionTwoLayout.setBackgroundColor(Color.parseColor(data.topStrip!!.bgColor))
            binding.textSeven.setTextColor(Color.parseColor(data.topStrip!!.textColor))
        } else {
            binding.sectionTwoLayout.makeGone()
        }
        // cardSix is hidden when tags are missing or not shown; when shown, the text color is
        // applied only if a background color is also given. The free-consultation block further
        // down can hide cardSix again.
        if (data.tags != null) {
            if (data.tags!!.show) {
                if (data.tags!!.text.isNotEmpty()) {
                    binding.textEighteen.text = data.tags!!.text
                    binding.cardSix.makeVisible()
                }

                if (data.tags!!.bgColor.isNotEmpty()) {
                    binding.cardSix.setCardBackgroundColor(Color.parseColor(data.tags!!.bgColor))

                    if (data.tags!!.textColor.isNotEmpty()) {
                        binding.textEighteen.setTextColor(Color.parseColor(data.tags!!.textColor))
                    }
                }
            } else {
                binding.cardSix.makeGone()
            }
        } else {
            binding.cardSix.makeGone()
        }

        // The side strip needs non-null, non-empty text; an empty string hides it the same way
        // null does.
        if (data.sideStrip != null && data.sideStrip!!.text != null && data.sideStrip!!.text!!.length > 0) {
            binding.titleText.text = data.sideStrip!!.text
            binding.sectionFourLayout.makeVisible()
        } else {
            binding.sectionFourLayout.makeGone()
        }
        // Tapping the bottom card forwards the product's deeplink to the activity via
        // onProductClick.
        binding.cardBottom.setOnClickListener { view -> onProductClick(this, data, view) }
        // Intro UX rows get a running shimmer and the intro tag colors and text. The strike-price
        // view's top padding is set to 22 pixels here and 37 in the else branch, to line up with
        // whether the intro tag is present.
        if (data.introTagInfo != null && data.introTagInfo?.isIntroUx!!) {
            binding.shimmerLayout.makeVisible()
            binding.shimmerLayout.startShimmer()
            binding.cardTwo.setCardBackgroundColor(Color.parseColor(data.introTagInfo?.bgColor))
            binding.textEight.setTextColor(Color.parseColor(data.introTagInfo?.textColor))
            binding.textEight.text = data.introTagInfo?.text

            val params = LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(15, 30, 0, 0)
            binding.textSixteen.setPadding(0, 22, 0, 0)
        } else {
            binding.shimmerLayout.makeGone()
            // Stopping the shimmer as well as hiding it keeps a reused holder from continuing an
            // animation started for an earlier intro row.
            binding.shimmerLayout.stopShimmer()
            binding.textFifteen.setPadding(0, 14, 0, 0)
            val params = LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(15, 37, 0, 0)
            binding.textSixteen.setPadding(0, 37, 0, 0)
        }
        // May hide labelLayout and footerLayout; the discount rules further down can make
        // footerLayout visible again.
        showRandomProfileImagesOfUsers(data.ordersInLastDay)
        binding.iconSeven.loadImageAny(data.image)
        // The free badge appears only when no tag is showing, so the two never overlap. Its image
        // is picked by comparing the session's language term with AppLanguage.HINDI, falling back
        // to the English drawable.
        if (data.freeProduct && (data.tags == null || data.tags?.show == false)) {
            binding.iconFour.visibility = View.VISIBLE
            if (SessionManager2.getInstance(context).getLangObj().language_term === AppLanguage.HINDI) {
                binding.iconFour.setImageResource(R.drawable.ic_free_hi)
            } else {
                binding.iconFour.setImageResource(R.drawable.ic_free_en)
            }
        } else {
            binding.iconFour.visibility = View.GONE
        }
        if (!data.bottomText.isNullOrEmpty()) {
            binding.textFour.setText(data.bottomText)
            binding.textFour.makeVisible()
        } else {
            binding.textFour.makeGone()
        }
        // A free-consultation product shows a strip, either the server image when stripImage is
        // non-empty or a bundled drawable, and hides cardSix regardless of what the tags block
        // decided.
        if (data.freeProduct && data.freeConsultationCard) {
            binding.iconFive.visibility = View.VISIBLE
            if (data.stripImage != null && data.stripImage!!.isNotEmpty()) {
                binding.iconFive.loadImageAny(data.stripImage)
            } else {
                binding.iconFive.setImageResource(R.drawable.ic_free_yellow)
            }
            binding.cardSix.makeGone()
        } else {
            binding.iconFive.visibility = View.GONE
        }
        // Set again with the same value after the price section, so this first assignment only
        // affects the views in between.
        binding.quantityButtonsLayout.visibility = if (data.quantityButtons) View.VISIBLE else View.GONE
        // API 24 and above use the Html.fromHtml overload with FROM_HTML_MODE_COMPACT; the else
        // branch uses the single-argument form for older versions. The two branches mirror each
        // other but differ slightly in how they set footer and discount visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (data.name != null) {
                binding.textFourteen.visibility = View.VISIBLE
                binding.textFourteen.text = Html.fromHtml(data.name, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.textFourteen.visibility = View.GONE
            }
            // The variant list is built only when a price exists. Its layout manager and
            // ChoiceViewAdapter are replaced on every bind, and the adapter may receive a null
            // list when the view is hidden.
            if (data.price != null) {
                binding.textFifteen.visibility = View.VISIBLE
                binding.textFifteen.text = Html.fromHtml(data.price, Html.FROM_HTML_MODE_COMPACT)
                binding.recyclerView.layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL, false
                )
                if (data.productSnipitVariants != null) {
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.GONE
                }
                binding.recyclerView.adapter = ChoiceViewAdapter(
                    data.productSnipitVariants
                )
            } else {
                binding.textFifteen.visibility = View.GONE
            }
            if (data.strikePrice != null) {
                binding.textSixteen.visibility = View.VISIBLE
                binding.textSixteen.text =
                    Html.fromHtml(
                        data.strikePrice,
                        Html.FROM_HTML_MODE_COMPACT
                    )
            } else {
                binding.textSixteen.visibility = View.GONE
            }
            // Discount text and footer become visible only when discountTextColor is non-empty;
            // without a color a fallback color is applied but visibility is left as previously
            // set.
            if (data.discountText != null) {
                binding.textFive.text =
                    Html.fromHtml(
                        data.discountText,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                if (!data.discountTextColor.isNullOrEmpty()) {
                    binding.textFive.visibility = View.VISIBLE
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.textFive.setTextColor(Color.parseColor(data.discountTextColor))
                } else {
                    binding.textFive.setTextColor(Color.parseColor("#63b0a8"))
                }
            } else {
                binding.footerLayout.visibility = View.GONE
                binding.textFive.visibility = View.GONE
            }
            // Hides the footer when both discount texts are null or empty, overriding the
            // visibility set just above.
            if ((data.discountTextRight == null || data.discountTextRight!!.length == 0) && (data.discountText == null || data.discountText!!.length == 0)
            ) {
                binding.footerLayout.visibility = View.GONE
            }
            // The right-hand discount is shown only when discountTextRightColor is non-empty, and
            // it is then colored with discountTextColor if that is non-empty. When the right color
            // is null, the fallback color is used and visibility is not changed.
            if (data.discountTextRight != null) {
                binding.textSix.text =
                    Html.fromHtml(
                        data.discountTextRight,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                if (data.discountTextRightColor != null) {
                    if (data.discountTextRightColor!!.isNotEmpty()) {
                        binding.textSix.visibility = View.VISIBLE
                        if (data.discountTextColor != null)
                        if (data.discountTextColor!!.isNotEmpty()) {
                            binding.textSix.setTextColor(Color.parseColor(data.discountTextColor))
                        }
                    }
                } else {
                    binding.textSix.setTextColor(Color.parseColor("#63b0a8"))
                }
            } else {
                binding.textSix.visibility = View.GONE
            }
            // The quantity goes through Html.fromHtml as well, so an Int such as 3 is rendered as
            // the plain text "3".
            binding.textNine.text =
                Html.fromHtml(
                    data.quantity.toString(),
                    Html.FROM_HTML_MODE_COMPACT
                )
        } else {
            // Pre-API-24 path. Unlike the branch above, a null variant list also hides the footer
            // here, and a non-null discountText shows the footer even without a color.
            if (data.name != null) {
                binding.textFourteen.visibility = View.VISIBLE
                binding.textFourteen.text = Html.fromHtml(data.name)
            } else {
                binding.textFourteen.visibility = View.GONE
            }
            if (data.price != null) {
                binding.textFifteen.visibility = View.VISIBLE
                binding.textFifteen.text = Html.fromHtml(data.price)
                binding.recyclerView.layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL, false
                )
                if (data.productSnipitVariants != null) {
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.footerLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                }
                binding.recyclerView.adapter = ChoiceViewAdapter(
                    data.productSnipitVariants
                )
            } else {
                binding.textFifteen.visibility = View.GONE
            }
            if (data.strikePrice != null) {
                binding.textSixteen.visibility = View.VISIBLE
                binding.textSixteen.text =
                    Html.fromHtml(data.strikePrice)
            } else {
                binding.textSixteen.visibility = View.GONE
            }
            if (data.discountText != null) {
                binding.footerLayout.visibility = View.VISIBLE
                binding.textFive.text =
                    Html.fromHtml(data.discountText)
                if (!data.discountTextColor.isNullOrEmpty()) {
                    binding.textFive.visibility = View.VISIBLE
                    binding.textFive.setTextColor(Color.parseColor(data.discountTextColor))
                } else {
                    binding.textFive.setTextColor(Color.parseColor("#63b0a8"))
                }
            } else {
                binding.footerLayout.visibility = View.GONE
                binding.textFive.visibility = View.GONE
            }
            if (data.discountTextRight != null) {
                binding.textSix.text =
                    Html.fromHtml(data.discountTextRight)
                if (!data.discountTextRightColor.isNullOrEmpty()) {
                    binding.textSix.visibility = View.VISIBLE
                    if (data.discountTextColor != null)
                    if (data.discountTextColor!!.isNotEmpty()) {
                        binding.textSix.setTextColor(Color.parseColor(data.discountTextColor))
                    }
                } else {
                    binding.textSix.setTextColor(Color.parseColor("#63b0a8"))
                }
            } else {
                binding.textSix.visibility = View.GONE
            }
            binding.textNine.text = Html.fromHtml(data.quantity.toString())
        }
        // The last four footer and discount rules run after the API-specific blocks and win in
        // order. Example: discountTextRight "10% off", discountText "Save" and an empty variant
        // list give GONE, then VISIBLE, then GONE, so the footer ends hidden.
        if (!data.discountTextRight.isNullOrEmpty()) {
            binding.footerLayout.visibility = View.GONE
        }
        if (!data.discountText.isNullOrEmpty()) {
            binding.footerLayout.visibility = View.VISIBLE
        }
        if (data.productSnipitVariants != null && data.productSnipitVariants!!.size <= 0) {
            binding.footerLayout.visibility = View.GONE
        }
        // textSix is finally hidden whenever the right text is null or empty, whatever color rules
        // ran above.
        if (data.discountTextRight == null || data.discountTextRight!!.length == 0) {
            binding.textSix.visibility = View.GONE
        }
        // When both discount texts exist and the right one is non-empty, the left badge gets a
        // plain rounded background without padding. The right one gets a filled background with
        // 4dp of horizontal padding, converted to pixels by dpToPx.
        if (data.discountTextRight != null && data.discountText != null) {
            if (data.discountTextRight!!.isNotEmpty()) {
                binding.textFive.setBackgroundResource(R.drawable.bg_rounded_filled_discount_no_color)
                binding.textFive.setPadding(0, 0, 0, 0)
                binding.textSix.setBackgroundResource(R.drawable.bg_round_filled_discount)
                binding.textSix.setPadding(dpToPx(4), 0, dpToPx(4), 0)
            }
        }
        // The strike-price text is always drawn struck through, even when it was hidden above.
        binding.textSixteen.setStrikeThrough()
        binding.quantityButtonsLayout.visibility = if (data.quantityButtons) View.VISIBLE else View.GONE
        // The comparison is case-sensitive, so only the exact itemType "CART_PRODUCT_MINI" lets
        // the name wrap to 10 lines; every other type, including null, is capped at 2.
        if (data.itemType.equals("CART_PRODUCT_MINI", ignoreCase = false)) {
            binding.textFourteen.maxLines = 10
        } else {
            binding.textFourteen.maxLines = 2
        }
        // The decrement icon turns into a delete icon at quantity 1 or below; quantity 1 shows
        // delete, quantity 3 shows minus.
        if (data.quantity < 2) {
            binding.iconEight.setImageResource(R.drawable.ic_detele)
        } else {
            binding.iconEight.setImageResource(R.drawable.ic_minus)
        }
        // Bundle contents are listed in a nested list only when bundleData has at least one entry.
        // context is non-null here because it was assigned from the non-null parameter at the
        // start of this method.
        if (data.bundleData != null && data.bundleData!!.size > 0) {
            binding.shimmerRecyclerView.layoutManager = WrapContentLinearLayoutManager(
                context!!, LinearLayoutManager.VERTICAL, false
            )
            binding.shimmerRecyclerView.adapter = BundleItemViewInCartAdapter(
                data.bundleData!!, context!!
            )
            binding.shimmerRecyclerView.makeVisible()
        } else {
            binding.shimmerRecyclerView.makeGone()
        }
        // 1: item in cart, 2: item saved for later
        when (type) {
            1 -> {
                // For cart rows cardThree saves the item for later; for saved rows it moves the
                // item back to the cart.
                binding.cardThree.visibility = if (data.showSaveLater) View.VISIBLE else View.GONE
                binding.textTwelve.text = context?.getString(R.string.save_for_later)
                binding.cardThree.setOnClickListener { view -> onSaveForLaterTap(this, data, view) }
            }
            2 -> {
                binding.cardThree.visibility = if (data.showMoveToCart) View.VISIBLE else View.GONE
                binding.textTwelve.text = context?.getString(R.string.move_to_cart)
                binding.cardThree.setOnClickListener { view -> onMoveToCartFromSaved(this, data, view) }
            }
        }
        // The plus and minus buttons capture this row's data and premiumMember, so the handlers
        // act on the product bound here, not on whatever the holder shows later.
        binding.iconTwo.setOnClickListener { view ->
            onIncreaseQuantity(data, this, premiumMember, view)
        }
        binding.iconEight.setOnClickListener { view ->
            onDecreaseQuantity(this, data, premiumMember, type, view)
        }
        // Default section visibility for the cart screen; the safe calls tolerate these views
        // being null in the binding. The order-success block below hides both again.
        binding.sectionFiveLayout?.makeVisible()
        binding.sectionOneLayout?.makeGone()
        when (type) {
            1 -> {
                // A cart row offering a BOGO add shows the change-product card in place of the
                // save-for-later card. That needs both the item flag and addBogoProdData, so a
                // holder whose addBogoProdData was never set always shows save-for-later.
                if (data.showAddProduct && addBogoProdData != null) {
                    binding.cardFour.makeGone()
                    binding.cardTop.makeVisible()
                    binding.textThree.text = context?.getString(R.string.change_product)
                    binding.cardTop.setOnClickListener { view -> onChangeProductClick(this, data, view) }
                } else {
                    binding.cardTop.makeGone()
                    binding.cardFour.visibility = if (data.showSaveLater) View.VISIBLE else View.GONE
                    binding.textThirteen.text = context?.getString(R.string.save_for_later)
                    binding.cardFour.setOnClickListener { view -> onSaveForLaterClick(this, data, view) }
                }
            }
            2 -> {
                binding.cardFour.visibility = if (data.showMoveToCart) View.VISIBLE else View.GONE
                binding.textThirteen.text = context?.getString(R.string.move_to_cart)
                binding.cardFour.setOnClickListener { view -> onMoveToCartClick(this, data, view) }
            }
        }
        // On the order result screen the editing sections are hidden. A "quantity" label is shown
        // instead, only for rows with a positive quantity that are not bundles.
        if (context is OrderSuccessOrFailureActivity) {
            binding.sectionOneLayout?.makeGone()
            binding.sectionFiveLayout?.makeGone()
            if (data.quantity > 0) {
                binding.textNineteen.makeVisible()
                if (data.bundleData != null && data.bundleData!!.size > 0) {
                    binding.textNineteen.makeGone()
                }
            } else {
                binding.textNineteen.makeGone()
            }
        }
        binding.iconNine.setOnClickListener { view ->
            onDecreaseBundleQuantity(this, data, premiumMember, type, view)
        }
        binding.iconNine.setOnClickListener { view ->
            onDecreaseQuantityTap(this, data, premiumMember, type, view)
        }
        // Both branches of the change-product check near the end of this method assign cardFive a
        // new click listener.
        binding.cardFive.setOnClickListener { view ->
            onDecreaseQuantityAlt(this, data, premiumMember, type, view)
        }
        // Builds labels like "Qty 2" from string resources and the current quantity; the
        // text_quantity label is what the order result screen shows.
        binding.textTen.text =
            context?.getText(R.string.text_qty).toString() + " " + data.quantity.toString()
        binding.textNineteen.text =
            context?.getText(R.string.text_quantity).toString() + " " + data.quantity.toString()
        // With the toggle enabled, the popup selector is wired to cardMiddle and rootLayout. With
        // it disabled, the dropdown drawable is removed, and so are the foregrounds on API 24 and
        // above.
        if (!data.disableQuantityToggle) {
            openCustomQuanitySpinner(data, premiumMember)
        } else {
            binding.textTen.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.cardMiddle.foreground = null
                binding.rootLayout.foreground = null
            }
        }
        // notShowQuantityToggle hides the quantity card and the remove/change card together,
        // independent of disableQuantityToggle.
        if (data.notShowQuantityToggle) {
            binding.cardFive.makeGone()
            binding.cardMiddle.makeGone()
        } else {
            binding.cardFive.makeVisible()
            binding.cardMiddle.makeVisible()
        }
        // When the item carries a non-empty change-product CTA, the remove action is swapped for
        // that CTA: primary color, 12 and 6 dimension padding, a trailing arrow, and a dismiss
        // icon that removes the BOGO item.
        if (data.changeProductCtaData != null && !data.changeProductCtaData!!.text.isNullOrEmpty()) {
            binding.iconNine.makeGone()

            binding.textEleven.text = data.changeProductCtaData!!.text

            val changeProductCtaColor: Int =
                (ContextCompat.getColor(context!!, R.color.colorPrimary))

            binding.textEleven.setTextColor(changeProductCtaColor)

            val hSpacing: Int = context?.resources?.getDimensionPixelSize(R.dimen.value_12)!!
            val vSpacing: Int = context?.resources?.getDimensionPixelSize(R.dimen.value_6)!!

            binding.textEleven.setPadding(hSpacing, vSpacing, hSpacing, vSpacing)

            // Bounds are set to the drawable's intrinsic size before it is placed in the end slot
            // of the relative compound drawables.
            val drawableStart: Drawable? =
                ContextCompat.getDrawable(context!!, R.drawable.ic_next_pink_small)

            if (drawableStart != null) {
                drawableStart.setBounds(
                    0,
                    0,
                    drawableStart.intrinsicWidth,
                    drawableStart.intrinsicHeight
                )
                binding.textEleven.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    drawableStart,
                    null
                )
                binding.textEleven.compoundDrawablePadding =
                    context?.resources?.getDimensionPixelSize(R.dimen.value_4)!!
            }

            // cardFive now opens the change-product flow instead of decreasing the quantity.
            binding.cardFive.setOnClickListener { view -> onChangeProductCtaClick(this, data, view) }

            binding.iconThree.makeVisible()
            binding.iconThree.setOnClickListener { view -> onDismissBogoClick(data, this, premiumMember, view) }
        } else {
            // The else branch restores every property the CTA branch changes (text, color,
            // padding, drawable, click action and icon visibility), because a reused holder may
            // still carry the CTA styling from another row.
            binding.iconThree.makeGone()
            binding.iconNine.makeVisible()

            binding.textEleven.text = context?.getString(R.string.text_remove_cta)!!

            val removeCtaColor: Int =
                (ContextCompat.getColor(context!!, R.color.actual_black_87))

            binding.textEleven.setTextColor(removeCtaColor)

            binding.textEleven.setPadding(
                context?.resources?.getDimensionPixelSize(R.dimen.value_5)!!,
                binding.textEleven.paddingTop,
                context?.resources?.getDimensionPixelSize(R.dimen.value_10)!!,
                binding.textEleven.paddingBottom
            )

            binding.textEleven.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            // Without a CTA, cardFive removes the item: bundles are deleted directly and other
            // products go through the remove dialog.
            binding.cardFive.setOnClickListener { view ->
                onDecreaseQuantityClick(this, data, premiumMember, type, view)
            }
        }
    }

    /**
     * Builds one popup per bind listing quantities 1 to maxQuantity as strings. Example:
     * maxQuantity 3 gives "1", "2", "3"; a maxQuantity below 1 gives an empty range and an empty
     * popup.
     */
    private fun openCustomQuanitySpinner(
        data: CartAndOrderSummaryProductItem,
        premiumMember: Boolean
    ) {
        val items: ArrayList<String> = ArrayList()
        for (values in (1..data.maxQuantity)) {
            items.add("" + values)
        }
        val quantityListTempBox = ListPopupWindow(context!!)
        // QtyValueAdapter is passed data.quantityButtons alongside the list; the same flag decides
        // below whether a selection has any effect.
        val adapter: BaseAdapter = QtyValueAdapter(context!!, items, data.quantityButtons)
        quantityListTempBox.setAdapter(adapter)
        quantityListTempBox.anchorView = binding.textTen
        quantityListTempBox.isModal = true
        quantityListTempBox.setDropDownGravity(Gravity.BOTTOM)
        // The width is copied after a post because textTen's measuredWidth is still 0 until the
        // view has been laid out.
        binding.textTen.post { applyPopupWidth(quantityListTempBox, this) }
        // A selection only takes effect when quantityButtons is set. It rewrites the label, logs
        // the chosen value and sends an absolute quantity through updateCartQuantity with
        // isSelected true, using the string at the chosen position parsed back to an Int.
        quantityListTempBox.setOnItemClickListener(
            AdapterView.OnItemClickListener { parent, view, position, l ->
                if (data.quantityButtons) {
                    binding.textTen.setText((StringBuilder().append(context?.getString(R.string.text_qty))).append(" ").append(items[position]).toString())
                    if (context is CartAndOrderSummaryActivity) {
                        val activity: CartAndOrderSummaryActivity = context as CartAndOrderSummaryActivity
                        val bundle = Bundle()
                        bundle.putString("id", data.id)
                        bundle.putString("cta", "+")
                        bundle.putString(
                            "value",
                            items[position]
                        )
                        activity.trackEvent("update_quantity", bundle, false)
                        Preconditions2.updateCartQuantity(
                            activity,
                            changeQuantity = true,
                            isMinus = false,
                            isDelete = false,
                            isSelected = true,
                            id = data.id.toInt(),
                            cartId = data.cartId,
                            selectedQty = items[position].toInt(),
                            premiumMember = premiumMember,
                            isBundle = data.isBundle
                        )
                    }
                    quantityListTempBox.dismiss()
                }
            })
        // Two entry points open the same popup: cardMiddle shows it directly, while rootLayout
        // first logs a "clicked_quantity" event through onQuantitySpinnerClick.
        binding.cardMiddle.setOnClickListener { quantityListTempBox.show() }

        binding.rootLayout.setOnClickListener { view ->
            onQuantitySpinnerClick(this, quantityListTempBox, data, view)
        }
    }

    /**
     * Shows avatars only when userImages has at least three entries, using the first three; extra
     * images are ignored. With fewer images the label and footer are hidden. A null image entry or
     * profileImage throws inside the try, which takes the same hiding path and records the
     * exception.
     */
    private fun showRandomProfileImagesOfUsers(ordersInLastDay: OrdersInLastDay?) {
        try {
            if (ordersInLastDay != null && ordersInLastDay.userImages != null && ordersInLastDay.userImages!!.size > 2) {
                binding.textTwenty.text = ordersInLastDay.text
                val userImage: String = ordersInLastDay.userImages!!.get(0)!!.profileImage!!
                val userImage1: String = ordersInLastDay.userImages!!.get(1)!!.profileImage!!
                val userImage2: String = ordersInLastDay.userImages!!.get(2)!!.profileImage!!
                binding.avatarImage.loadImageAny(userImage)
                binding.badgeImage.loadImageAny(userImage1)
                binding.photoImage.loadImageAny(userImage2)
            } else {
                binding.labelLayout.makeGone()
                binding.footerLayout.makeGone()
            }
        } catch (e: Exception) {
            binding.labelLayout.makeGone()
            binding.footerLayout.makeGone()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Accessors give Java callers getter-style access to the binding and holder state;
     * bindDataView overwrites any context passed to setContext on the next bind.
     */
    fun getBinding(): ItemProductInCartBinding {
        return binding
    }

    fun getContext(): Context? {
        return context
    }

    fun getAddBogoProdData(): AddBogoProductData? {
        return addBogoProdData
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    fun setAddBogoProdData(addBogoProdData: AddBogoProductData?) {
        this.addBogoProdData = addBogoProdData
    }

    /**
     * The handlers are static and take the holder explicitly, reading holder.context at click
     * time. Most wrap their work in try and record any exception to Crashlytics, so a failed tap
     * changes nothing on screen.
     */
    companion object {
        /**
         * Logs the decrement with quantity minus one as the value. Bundles are then deleted
         * outright with a selected quantity of 0, while other products open the activity's remove
         * dialog for the given type.
         */
        private fun onDecreaseBundleQuantity(
            holder: ItemProductInCartViewHolder,
            product: CartAndOrderSummaryProductItem,
            premiumMember: Boolean,
            type: Int,
            view: View
        ) {
            try {
                if (holder.context is CartAndOrderSummaryActivity) {
                    val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                    val bundle = Bundle()
                    bundle.putString("id", product.id)
                    bundle.putString("cta", "-")
                    bundle.putString(
                        "value",
                        (product.quantity - 1).toString()
                    )
                    activity.trackEvent("update_quantity", bundle, false)
                    if (product.isBundle) {
                        Preconditions2.updateCartQuantity(
                            activity,
                            changeQuantity = false,
                            isMinus = true,
                            isDelete = true,
                            isSelected = false,
                            id = product.id.toInt(),
                            cartId = product.cartId,
                            selectedQty = 0,
                            premiumMember = premiumMember,
                            isBundle = product.isBundle
                        )
                    } else {
                        activity.showRemoveProductDialog(
                            product.id.toInt(),
                            product.cartId,
                            product,
                            type
                        )
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Passes 1 to moveProductToCartOrSaveForLater together with a "clicked_move_to_cart"
         * event, while the save-for-later handlers pass 2; the product id string is parsed with
         * toInt.
         */
        private fun onMoveToCartFromSaved(
            holder: ItemProductInCartViewHolder,
            product: CartAndOrderSummaryProductItem,
            view: View
        ) {
            try {
                if (holder.context is CartAndOrderSummaryActivity) {
                    val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                    val bundle = Bundle()
                    bundle.putString("id", product.id)
                    bundle.putString("name", product.name)
                    activity.trackEvent("clicked_move_to_cart", bundle, false)
                    activity.moveProductToCartOrSaveForLater(1, product.id.toInt(), product.isBundle)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Bound to cardThree for cart rows; onSaveForLaterClick below does the same work for
         * cardFour.
         */
        private fun onSaveForLaterTap(
            holder: ItemProductInCartViewHolder,
            product: CartAndOrderSummaryProductItem,
            view: View
        ) {
            try {
                if (holder.context is CartAndOrderSummaryActivity) {
                    val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                    val bundle = Bundle()
                    bundle.putString("id", product.id)
                    bundle.putString("name", product.name)
                    activity.trackEvent("clicked_save_for_later", bundle, false)
                    activity.moveProductToCartOrSaveForLater(2, product.id.toInt(), product.isBundle)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        private fun onSaveForLaterClick(
            holder: ItemProductInCartViewHolder,
            product: CartAndOrderSummaryProductItem,
            view: View
        ) {
            try {
                if (holder.context is CartAndOrderSummaryActivity) {
                    val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                    val bundle = Bundle()
                    bundle.putString("id", product.id)
                    bundle.putString("name", product.name)
                    activity.trackEvent("clicked_save_for_later", bundle, false)
                    activity.moveProductToCartOrSaveForLater(2, product.id.toInt(), product.isBundle)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Opens the BOGO product sheet using the holder's addBogoProdData. If any of the three
         * fields read with !! is null, the NullPointerException is caught and recorded after the
         * event has already been logged.
         */
        private fun onChangeProductClick(
            holder: ItemProductInCartViewHolder,
            product: CartAndOrderSummaryProductItem,
            view: View
        ) {
            try {
                if (holder.context is CartAndOrderSummaryActivity) {
                    val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                    val bundle = Bundle()

                    bundle.putString("id", product.id)
                    bundle.putString("name", product.name)
                    activity.trackEvent("clicked_change_product", bundle, false)

                    (activity as CartAndOrderSummaryActivity).openBogoProductSheet(
                        holder.addBogoProdData?.deeplinkValue!!,
                        holder.addBogoProdData?.offerId!!, holder.addBogoProdData?.productId!!,
                        product
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Unpacks changeProductCtaData and forwards its fields to handleClick in that method's
         * parameter order. Each field is read with !!, so all five must be present.
         */
        private fun onChangeProductCtaClick(
            holder: ItemProductInCartViewHolder,
            product: CartAndOrderSummaryProductItem,
            view: View
        ) {
            val deeplink: Int = product.changeProductCtaData?.deeplink!!
            val deeplinkValue: String = product.changeProductCtaData?.deeplinkValue!!
            val offerId: Long = product.changeProductCtaData?.offerId!!
            val mostExpensiveProductPrice: Long = product.changeProductCtaData?.mostExpensiveProductPrice!!
            val selfAddedProductId: String = product.changeProductCtaData?.selfAddedProductId!!
            holder.handleClick(deeplink, deeplinkValue, offerId, mostExpensiveProductPrice, selfAddedProductId)
        }

        /**
         * Public so the post callback in openCustomQuanitySpinner can size the popup to match
         * textTen's measured width.
         */
        fun applyPopupWidth(window: ListPopupWindow, holder: ItemProductInCartViewHolder) {
            window.width = holder.binding.textTen.measuredWidth
        }

        /**
         * The Int deeplink is sent as a string both to analytics and to the activity's deeplink
         * handler, with no extra CTA data.
         */
        private fun onProductClick(holder: ItemProductInCartViewHolder, product: CartAndOrderSummaryProductItem, view: View) {
            if (holder.context is CartAndOrderSummaryActivity) {
                val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                val bundle = Bundle()
                bundle.putString("deeplink", product.deeplink.toString())
                bundle.putString("deeplinkValue", product.deeplinkValue)
                activity.trackEvent("clicked_product", bundle, false)
                activity.handleDeeplink(product.deeplink.toString(), product.deeplinkValue, null)
            }
        }

        private fun onDecreaseQuantityTap(holder: ItemProductInCartViewHolder, product: CartAndOrderSummaryProductItem, premiumMember: Boolean, type: Int, view: View) {
            try {
                if (holder.context is CartAndOrderSummaryActivity) {
                    val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                    val bundle = Bundle()
                    bundle.putString("id", product.id)
                    bundle.putString("cta", "-")
                    bundle.putString("value", (product.quantity - 1).toString())
                    activity.trackEvent("update_quantity", bundle, false)
                    if (product.isBundle) {
                        // Positional arguments in the same order as the named call in
                        // onDecreaseBundleQuantity: no quantity change, minus, delete, not
                        // selected, then id, cartId, selected quantity 0, premium flag and bundle
                        // flag.
                        Preconditions2.updateCartQuantity(activity, false, true, true, false, product.id.toInt(), product.cartId, 0, premiumMember, product.isBundle)
                    } else {
                        activity.showRemoveProductDialog(product.id.toInt(), product.cartId, product, type)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Logs only inside CartAndOrderSummaryActivity, but shows the popup on any screen.
         */
        fun onQuantitySpinnerClick(holder: ItemProductInCartViewHolder, quantityListTempBox: ListPopupWindow, product: CartAndOrderSummaryProductItem, view: View) {
            if (holder.context is CartAndOrderSummaryActivity) {
                val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                val bundle = Bundle()
                bundle.putString("id", product.id)
                bundle.putString("cta", "+")
                activity.trackEvent("clicked_quantity", bundle, false)
            }
            quantityListTempBox.show()
        }

        /**
         * Stops at maxQuantity with a toast. Example: maxQuantity 5 and quantity 5 shows the limit
         * message with "5" formatted into it; the literal duration 1 equals Toast.LENGTH_LONG.
         * Below the limit, it logs quantity plus one and requests a relative increase with
         * selected quantity 0.
         */
        private fun onIncreaseQuantity(product: CartAndOrderSummaryProductItem, holder: ItemProductInCartViewHolder, premiumMember: Boolean, view: View) {
            try {
                if (product.maxQuantity <= product.quantity) {
                    Toast.makeText(holder.context!!, String.format(holder.context!!.getString(R.string.item_quantity_limited), product.maxQuantity.toString()), 1).show()
                } else {
                    if (holder.context is CartAndOrderSummaryActivity) {
                        val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                        val bundle = Bundle()
                        bundle.putString("id", product.id)
                        bundle.putString("cta", "+")
                        bundle.putString("value", (product.quantity + 1).toString())
                        activity.trackEvent("update_quantity", bundle, false)
                        Preconditions2.updateCartQuantity(activity, true, false, false, false, product.id.toInt(), product.cartId, 0, premiumMember, product.isBundle)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Same action as onMoveToCartFromSaved, bound to cardFour for saved rows.
         */
        private fun onMoveToCartClick(holder: ItemProductInCartViewHolder, product: CartAndOrderSummaryProductItem, view: View) {
            try {
                if (holder.context is CartAndOrderSummaryActivity) {
                    val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                    val bundle = Bundle()
                    bundle.putString("id", product.id)
                    bundle.putString("name", product.name)
                    activity.trackEvent("clicked_move_to_cart", bundle, false)
                    activity.moveProductToCartOrSaveForLater(1, product.id.toInt(), product.isBundle)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Shares its logic with onDecreaseQuantityTap and onDecreaseQuantityClick: log quantity
         * minus one, delete bundles directly, send other products to the remove dialog.
         */
        private fun onDecreaseQuantityAlt(holder: ItemProductInCartViewHolder, product: CartAndOrderSummaryProductItem, premiumMember: Boolean, type: Int, view: View) {
            try {
                if (holder.context is CartAndOrderSummaryActivity) {
                    val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                    val bundle = Bundle()
                    bundle.putString("id", product.id)
                    bundle.putString("cta", "-")
                    bundle.putString("value", (product.quantity - 1).toString())
                    activity.trackEvent("update_quantity", bundle, false)
                    if (product.isBundle) {
                        Preconditions2.updateCartQuantity(activity, false, true, true, false, product.id.toInt(), product.cartId, 0, premiumMember, product.isBundle)
                    } else {
                        activity.showRemoveProductDialog(product.id.toInt(), product.cartId, product, type)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        private fun onDecreaseQuantityClick(holder: ItemProductInCartViewHolder, product: CartAndOrderSummaryProductItem, premiumMember: Boolean, type: Int, view: View) {
            try {
                if (holder.context is CartAndOrderSummaryActivity) {
                    val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                    val bundle = Bundle()
                    bundle.putString("id", product.id)
                    bundle.putString("cta", "-")
                    bundle.putString("value", (product.quantity - 1).toString())
                    activity.trackEvent("update_quantity", bundle, false)
                    if (product.isBundle) {
                        Preconditions2.updateCartQuantity(activity, false, true, true, false, product.id.toInt(), product.cartId, 0, premiumMember, product.isBundle)
                    } else {
                        activity.showRemoveProductDialog(product.id.toInt(), product.cartId, product, type)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Removing the last unit opens the remove dialog instead of updating the quantity
        private fun onDecreaseQuantity(holder: ItemProductInCartViewHolder, product: CartAndOrderSummaryProductItem, premiumMember: Boolean, type: Int, view: View) {
            try {
                if (holder.context is CartAndOrderSummaryActivity) {
                    val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                    val bundle = Bundle()
                    bundle.putString("id", product.id)
                    bundle.putString("cta", "-")
                    bundle.putString("value", (product.quantity - 1).toString())
                    activity.trackEvent("update_quantity", bundle, false)
                    // Example: quantity 3 sends isMinus true and isDelete false, so the server
                    // decrements; quantity 1 skips the update and opens the remove dialog.
                    if (product.quantity != 1) {
                        Preconditions2.updateCartQuantity(activity, false, product.quantity > 1, product.quantity == 1, false, product.id.toInt(), product.cartId, 0, premiumMember, product.isBundle)
                    } else {
                        activity.showRemoveProductDialog(product.id.toInt(), product.cartId, product, type)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Removes the auto-added BOGO item in one step, without a dialog. It logs a dismiss event
         * tagged with the bogo_new section and the screen type.
         */
        private fun onDismissBogoClick(product: CartAndOrderSummaryProductItem, holder: ItemProductInCartViewHolder, premiumMember: Boolean, view: View) {
            if (holder.context is CartAndOrderSummaryActivity) {
                val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                val bundle = Bundle()
                bundle.putString("id", product.id)
                bundle.putString("cta", "dismiss")
                bundle.putString("section_name", "bogo_new")
                bundle.putString("screen_name", activity.screenType)
                bundle.putString("card_name", "remove_product_bogo_new")
                activity.trackEvent("clicked_cta", bundle, false)
                // Passes three extra trailing arguments beyond the usual ten, ending with the
                // product's isAutoAddedProduct flag.
                Preconditions2.updateCartQuantity(activity, false, true, true, false, product.id.toInt(), product.cartId, 0, premiumMember, product.isBundle, true, "", product.isAutoAddedProduct)
            }
        }
    }
}
