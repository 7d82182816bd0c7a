/*
 * Shows a product-page popup as a bottom sheet, built from a PdpPopUpData passed in the arguments
 * under "popup_data". onCreateView inflates the data-binding layout into binding, and
 * onViewCreated then reads the argument into popupData. It fills the heading, an HTML title, two
 * Glide images and an optional bullet list from that data, and logs "viewed_popup" through the
 * host activity. onDismiss later logs "discard_popup" with the same "parent" value, so it depends
 * on popupData having been set in onViewCreated.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.analytics.FirebaseAnalyticsUtil
import com.bumptech.glide.Glide
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.BottomSheetPdpInfoBindingImpl
import com.bumptech.glide.request.RequestOptions
import app.launch.AppEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.helpers.ServiceLocator
import extensions.makeGone
import extensions.makeVisible

class PdpPopUpBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    lateinit var binding: BottomSheetPdpInfoBindingImpl
    /**
     * Set in onViewCreated and read again in onDismiss; if the sheet is dismissed before
     * onViewCreated runs, "parent" is put as null.
     */
    var popupData: PdpPopUpData? = null

    override fun getTheme(): Int{
        return R.style.BottomSheetStyle
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached by the dialog fragment, not
        // by this call.
        binding = DataBindingUtil.inflate<BottomSheetPdpInfoBindingImpl>(layoutInflater, R.layout.bottom_sheet_pdp_info, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hilt wraps the fragment context; the host activity is its base context
        if ((context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
            ((context as ViewComponentManager.FragmentContextWrapper).baseContext as PdpActivityNew).trackEvent("discard_popup",
                Bundle().apply {
                    this.putString("parent", popupData?.parent)
                })
        }
        super.onDismiss(dialog)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved here only to get cacheManager, which both image-load listeners below receive.
        val appEntryPoint: AppEntryPoint =
            ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as AppEntryPoint
        val cacheManager: FirebaseAnalyticsUtil = appEntryPoint.getCache()

        binding.imageView.setOnClickListener(PdpDialogClickListener(this, 3))

        // The caller must put a PdpPopUpData under "popup_data"; requireArguments throws when no
        // arguments bundle was set.
        popupData =
            requireArguments().getSerializable("popup_data") as PdpPopUpData

        // The viewed event goes through the activity's nativePdpFragment and is skipped when that
        // is null, while onDismiss calls the activity's own trackEvent.
        if ((context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
            ((context as ViewComponentManager.FragmentContextWrapper).baseContext as PdpActivityNew).nativePdpFragment?.trackEvent("viewed_popup",
                Bundle().apply {
                    this.putString("parent", popupData?.parent)
                })
        }

        binding.subtitleText.text = popupData?.heading
        // Prefer the title, fall back to the body
        val title = if (!popupData?.title.isNullOrEmpty()) {
            popupData?.title!!
        } else if (!popupData?.body.isNullOrEmpty()) {
            popupData?.body!!
        } else ""
        // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
        // one-argument overload; e.g. empty title with body "<b>Hi</b>" renders body bold, and
        // both empty hides titleText.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (title.isNotEmpty()) {
                binding.titleText.text = Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT)
                binding.titleText.makeVisible()
            } else binding.titleText.makeGone()
        } else {
            if (title.isNotEmpty()) {
                binding.titleText.text = Html.fromHtml(title)
                binding.titleText.makeVisible()
            } else binding.titleText.makeGone()
        }

        // The let guards against a detached fragment, so requireContext inside cannot throw at
        // this point.
        context?.let {
            Glide.with(requireContext())
                    .load(popupData?.image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(PdpPopUpImageLoadListener(cacheManager, this, 0))
                .into(binding.backIcon)
        }
        // The gradient background and the closeIcon image appear only when titleBgImage is
        // non-empty; otherwise closeIcon is hidden and titleText keeps its layout background.
        if (!popupData?.titleBgImage.isNullOrEmpty()) {
            binding.titleText.setBackgroundResource(R.drawable.bg_bottom_gradeint)
            context?.let {
                Glide.with(requireContext())
                    .load(popupData?.titleBgImage)
                    .apply(
                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.drawable.pattern)
                    )
                    .listener(PdpPopUpImageLoadListener(cacheManager, this, 1))
                    .into(binding.closeIcon)
            }
            binding.closeIcon.makeVisible()
        } else binding.closeIcon.makeGone()

        // The list is set up only for a non-empty bullets list; with zero bullets recyclerView
        // keeps whatever visibility the layout gives it.
        if (popupData?.bullets!!.size > 0) {
            binding.recyclerView.makeVisible()
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = PopupListItemAdapter(
                popupData?.bullets!!,
                requireContext()
            )
        }
    }
}
