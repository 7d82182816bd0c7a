/*
 * Binds one bundle card in a product page's bundle carousel. It sizes the card from the screen
 * width and fills its image, badge, name, prices, savings line and CTA text. It also lists the
 * bundle's products in a nested vertical list. The companion functions take a holder and its
 * bundle, then use the holder's binding context and private helpers to open a deeplink or show the
 * bundle bottom sheet, and finally post an analytics event on the default EventBus. The nested
 * product adapter gets this holder as its listener, so an onItemClick call from it is replayed as
 * a click on the card.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.params.HomeCardUtils
import org.greenrobot.eventbus.EventBus
import app.dates.CommonUtils
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.selrotra.ClickDispatcher2
import app.databinding.ViewBundleInnerItemBinding
import com.google.protobuf.StaticHelpers
import hf.RecyclerViewUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleData
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleProducts
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpClickHandler
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BundleProductListAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpItemClickListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PopUpBundleBottomSheet
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import analytics.EventUtils
import app.comments.dpToPx
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class PdpBundleInnerViewHolder(val binding: ViewBundleInnerItemBinding) : BaseViewHolder(binding.getRoot()),
    DestroyListener, PdpItemClickListener {
    private var handler: Handler? = null
    private var currentBannerPosition = 0
    private var runnable: Runnable? = null
    private var isManuallyMoved = false
    private var ivArrayDotsPager: ArrayList<ImageView?>? = null
    var videoPosition: Int = -1

    fun bindView(
        bundleData: BundleData,
        position: Int,
        fragmentManager: FragmentManager,
        lastPosition: Int,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        this.setOnDestroyListener(this)

        val marginStart = RecyclerViewUtils.getDimensionPx(R.dimen.value_5, binding
            .getRoot()).toInt()
        val marginEnd = RecyclerViewUtils.getDimensionPx(R.dimen.value_10, binding
            .getRoot()).toInt()

        // Width is the screen width from SessionManager2 less dpToPx(60), recomputed on every
        // bind; for example, a 1080 px screen where dpToPx(60) returns 180 yields a 900 px card,
        // while height wraps the content.
        val cardWidth: Int = SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context) - dpToPx(60)

        // Card width follows the screen width, height wraps the content
        val layoutPara = RelativeLayout.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Set the margin coordinates
        if (position == 0) {
            layoutPara.setMargins(marginStart, 0, 0, 0)
        } else if (lastPosition == position) {
            // Only the card whose position equals lastPosition also gets an end margin, so the row
            // ends with space after it; the other cards carry just the start margin.
            layoutPara.setMargins(marginStart, 0, marginEnd, 0)
        } else {
            layoutPara.setMargins(marginStart, 0, 0, 0)
        }

        // The binding's view names don't match their roles here: titleText carries the CTA text
        // and actionText carries the struck-through old price.
        val ctaText = binding.titleText
        val strikethroughPrice = binding.actionText
        val thumbnailImage = binding.thumbnailImage
        val clinicIcon = binding.badgeIcon

        val cardView = binding.cardView
        // The layout params are replaced on every bind, so width and margins always follow the
        // position being bound.
        cardView.setLayoutParams(layoutPara)

        if ((bundleData.bundleProduct?.size ?: 0) > 0
        ) { // Array list must not be empty so as to not cause null error
            // Null and empty lists both reduce to 0 through the elvis, so only a list with at
            // least one product reaches setUpRecyclerView.
            this.setUpRecyclerView(bundleData.bundleProduct, bundleData)
        }

        // Thumbnail Image
        if (bundleData.productMainImage != null && bundleData.productMainImage
                .length > 0
        ) {
            // Any URL containing ".gif" anywhere, such as "banner.gif?v=2", goes through
            // loadGifOrImage with a null first argument; every other non-empty URL goes through
            // loadImageAny.
            if (bundleData.productMainImage.contains(".gif")) {
                extensions.loadGifOrImage(
                    null, thumbnailImage,
                    bundleData.productMainImage
                )
            } else {
                HomeCardUtils.loadImageAny(thumbnailImage, bundleData.productMainImage)
            }
        }

        // The badge is shown only when consultationImage is non-empty; otherwise it is hidden
        // through makeGone.
        if (bundleData.consultationImage != null && bundleData.consultationImage.length > 0) {
            HomeCardUtils.loadImageAny(clinicIcon, bundleData.consultationImage)
            CommonUtils.showView(clinicIcon)
        } else {
            HomeCardUtils.makeGone(clinicIcon)
        }
        binding.descriptionText.setText(bundleData.name)

        // An empty price writes an empty string, so text from an earlier bind of this holder
        // doesn't stay on screen; the strike price below follows the same rule.
        if (bundleData.price.length > 0) {
            binding.priceText.setText(bundleData.price.toString())
        } else {
            binding.priceText.setText("")
        }
        if (bundleData.strikePrice.length > 0) {
            strikethroughPrice.setText(bundleData.strikePrice.toString())
            // Strike-through styling is applied only on the non-empty path; the empty path just
            // clears the text.
            HomeCardUtils.setStrikeThrough(strikethroughPrice)
        } else {
            strikethroughPrice.setText("")
        }

        // Joins the two values as "savings (discount)"; for example, "Save 200" and "20%" give
        // "Save 200 (20%)".
        binding.footerText.setText(bundleData.savings + " (" + bundleData.discount + ")")
        ctaText.setText(bundleData.bundleCta)
        // The CTA gets a ClickDispatcher2 holding the preferences, bundle, this holder and
        // fragment manager, the same inputs onCartButtonClick takes. The card gets a
        // PdpClickHandler holding this holder and the bundle.
        ctaText.setOnClickListener(
            ClickDispatcher2(
                sharedPreferencesUtil,
                bundleData,
                this,
                fragmentManager, 8
            )
        )
        cardView.setOnClickListener(PdpClickHandler(28, this, bundleData))
    }

    /**
     * Part of PdpItemClickListener: it replays the card's own click, so a tap reported by the
     * nested product list acts like a tap on the card.
     */
    override fun onItemClick() {
        binding.cardView.performClick()
    }

    /**
     * Builds a new BundleProductListAdapter and a vertical WrapContentLinearLayoutManager on each
     * call, replacing whatever itemsList held. Passing this holder as the adapter's listener is
     * what links product taps to onItemClick.
     */
    private fun setUpRecyclerView(bundleProducts: ArrayList<BundleProducts>, data: BundleData) {
        val productOuterAdapter =
            BundleProductListAdapter(bundleProducts)
        productOuterAdapter.listener = this
        val layoutManager: LinearLayoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
        binding.itemsList.setLayoutManager(layoutManager)
        binding.itemsList.setAdapter(productOuterAdapter)
    }

    override fun onDestroyed() {
        if (runnable != null && handler != null) {
            handler!!.removeCallbacks(runnable!!)
        }
        handler = null
        runnable = null
        ivArrayDotsPager = null
    }

    /**
     * Wraps the location and value in a ResponseListHomeBannerCardsDetails so DeeplinkHandler can
     * turn them into an Intent, then starts that Intent from the given context. A null location
     * becomes the text "null" through toString().
     */
    private fun handleDeeplink(location: String?, value: String?, context: Context?) {
        val deeplinkData = ResponseListHomeBannerCardsDetails()
        deeplinkData.setDeeplink(location.toString())
        deeplinkData.setDeeplink_value(value)
        val deepLinkHandler = DeeplinkHandler(context)
        val deeplinkIntent = deepLinkHandler.getDeeplinkIntent(deeplinkData)
        context!!.startActivity(deeplinkIntent)
    }

    /**
     * Does nothing when cta is empty. Otherwise the sheet receives the whole bundle under
     * "popup_data", the CTA text under "cta" and isBundlePdpPage false, and is shown with the tag
     * "bundle_data".
     */
    private fun openBottomSheetDialog(data: BundleData, fragmentManager: FragmentManager) {
        if (data.cta.length > 0) {
            val bundleCta = data.cta
            val popupBundleBottomSheet = PopUpBundleBottomSheet()
            val args = Bundle()
            args.putSerializable("popup_data", data)
            args.putString("cta", bundleCta)
            args.putBoolean("isBundlePdpPage", false) // Inner Bundle
            popupBundleBottomSheet.arguments = args
            popupBundleBottomSheet.show(fragmentManager, "bundle_data")
        }
    }

    companion object {
        fun onCartButtonClick(
            sharedPreferencesUtil: SharedPreferencesUtil,
            data: BundleData,
            holder: PdpBundleInnerViewHolder,
            fragmentManager: FragmentManager,
            view: View?
        ) {
            // The cast requires the passed preferences to be an AppPreferences; any other
            // SharedPreferencesUtil throws ClassCastException here.
            val appPreferences = sharedPreferencesUtil as AppPreferences
            val ids: String = appPreferences.getCartProductIds()

            // This is a text search of the stored cart ids string for the bundle id. When it
            // matches, the buy-now flag and the id are saved before navigating. Otherwise the
            // bottom sheet opens, provided the bundle has a cta.
            if (ids.contains(data.bundleId.toString())) {
                appPreferences.setBuyNowClicked("true")
                appPreferences.setBuyNowProductIds(data.bundleId.toString())
                holder.handleDeeplink(
                    "81", "", holder.binding.getRoot().getContext()
                )
            } else {
                holder.openBottomSheetDialog(data, fragmentManager)
            }
            //Analytics
            val bundle = StaticHelpers.bundleWithString("parent", "pdp")
            // Analytics run after either branch, so the click is logged whether it navigated or
            // opened the sheet. buildEvent gets the price under "selling_price" and the name
            // "clicked_buy_now".
            bundle.putString("cta", data.cta)
            bundle.putInt("id", data.bundleId)
            bundle.putString("section_name", "PDP_BUNDLE")
            bundle.putString("sku_name", data.name)
            val event = EventUtils.buildEvent(
                bundle, "selling_price",
                data.price, bundle, "clicked_buy_now"
            )
            EventBus.getDefault().post(event)
        }

        /**
         * Opens the bundle's own deeplink and value first, then logs "clicked_card_in_pdp"; unlike
         * onCartButtonClick, the id goes under "card_id".
         */
        fun onBundleCardClick(holder: PdpBundleInnerViewHolder, data: BundleData, view: View?) {
            holder.handleDeeplink(
                data.deeplink.toString(),
                data.deeplinkValue,
                holder.binding.getRoot().getContext()
            )

            val bundle = Bundle()
            bundle.putInt("card_id", data.bundleId)
            bundle.putString("parent", "pdp")
            bundle.putString("cta", data.cta)
            bundle.putString("section_name", "PDP_BUNDLE")
            bundle.putString("sku_name", data.name)
            val event = EventUtils.buildEvent(
                bundle, "selling_price",
                data.price, bundle, "clicked_card_in_pdp"
            )
            EventBus.getDefault().post(event)
        }
    }
}
