/*
 * Shows a price breakdown for a product in a bottom sheet, using a PdpPopUpData read from the
 * "popup_data" argument. onCreateView inflates the binding, and onViewCreated fills MRP, the two
 * optional savings rows and the total payable. It also loads a coin icon through Glide with an
 * ImageLoadListener2 fed by the analytics cache, and wires the dismiss icon to a
 * PdpDialogClickListener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.analytics.FirebaseAnalyticsUtil
import com.bumptech.glide.Glide
import app.databinding.BottomSheetPriceDetailsBinding
import com.bumptech.glide.request.RequestOptions
import app.launch.AppEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData
import community.ImageLoadListener2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.helpers.ServiceLocator
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BaseBottomSheetDialogFragment as BasePriceBottomSheet

/**
 * The base class is the same BaseBottomSheetDialogFragment used by PdpPopUpBottomSheet, imported
 * under another name.
 */
class PriceDetailsBottomSheet : BasePriceBottomSheet() {
    lateinit var binding: BottomSheetPriceDetailsBinding

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<BottomSheetPriceDetailsBinding>(layoutInflater, R.layout.bottom_sheet_price_details, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An arguments bundle is required; the !! throws a NullPointerException when the sheet was
        // shown without one.
        val arguments = arguments!!
        val popupData = arguments.getSerializable("popup_data") as PdpPopUpData
        val appEntryPoint: AppEntryPoint =
            ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as AppEntryPoint
        val cacheManager: FirebaseAnalyticsUtil = appEntryPoint.getCache()
        binding.tvTitle.text = popupData.heading
        // Skipped when the fragment has no context, leaving ivCoinIcon as the layout defines it.
        context?.let {
            Glide.with(it)
                .load(popupData.myloCoinIcon)
                .apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ic_mylo_coin_new)
                )
                .listener(ImageLoadListener2(8, cacheManager,
                    popupData) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                .into(binding.ivCoinIcon)
        }
        // mrp and totalPayable are read without null checks, so the data must carry both; only the
        // two savings rows are optional.
        binding.tvMRP.text = popupData.mrp.detail
        binding.tvMRPAmt.text = popupData.mrp.value
        binding.ivDissmiss.setOnClickListener(PdpDialogClickListener(this, 11))
        // Each savings row is shown only when its object is non-null; e.g. baseDiscountSavings
        // null and myloCoinsSavings set shows just the coin savings row.
        if (popupData.baseDiscountSavings != null) {
            binding.tvOfferSave.text = popupData.baseDiscountSavings!!.details
            binding.tvOfferSaveAmt.text = popupData.baseDiscountSavings!!.value
            binding.rlOfferSavings.makeVisible()
        } else {
            binding.rlOfferSavings.makeGone()
        }
        if (popupData.myloCoinsSavings != null) {
            binding.tvMyloSave.text = popupData.myloCoinsSavings!!.details
            binding.tvMyloSaveAmt.text = popupData.myloCoinsSavings!!.value
            binding.rlMyloOfferSavings.makeVisible()
        } else {
            binding.rlMyloOfferSavings.makeGone()
        }
        binding.tvTotalPay.text = popupData.totalPayable.detail
        binding.tvTotalAmt.text = popupData.totalPayable.value
    }
}
