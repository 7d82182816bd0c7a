/*
 * Shows one free product in a bottom sheet and lets the user add it to the cart. onViewCreated
 * reads a serialized SampleProductData and a position from the arguments. It then fills a snapping
 * horizontal image carousel with page dots, the text fields and a rating bar. Unless the product
 * is disabled, it wires the top container to FreebieClickListener. When the host is
 * CartAndOrderSummaryActivity, it logs "viewed_popup" on open and "discard_popup" on every
 * dismiss. itemData and position are set in onViewCreated and later read by the listener and by
 * onDismiss.
 */
package app.bogo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.analytics.params.HomeCardUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import app.databinding.BottomSheetFreebieProductDetailBinding
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.SampleProductData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BannerImagePdpAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.LayoutPassListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.ViewHolderClickRouter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import androidx.databinding.DataBindingUtil
import app.comments.dpToPx

class FreebieDetailSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView. Later code dereferences it with !!, so it must not be read before the
     * view exists.
     */
    var binding: BottomSheetFreebieProductDetailBinding? = null

    val spareList = ArrayList<Any>()
    /**
     * Holds one dot per image. It stays null when the product has one image or none.
     */
    var indicators: ArrayList<ImageView>? = null
    var sizeHint = 0

    /**
     * Must be set by onViewCreated before onDismiss or FreebieClickListener read it, or access
     * throws.
     */
    lateinit var itemData: SampleProductData
    /**
     * The index handed to the cart adapter's onFreeProductAdd. It is overwritten from the
     * arguments, falling back to -1.
     */
    var position = 0

    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate<BottomSheetFreebieProductDetailBinding>(
            inflater,
            R.layout.bottom_sheet_freebie_product_detail,
            container,
            false,
        )
        // The inflater is called with attachToRoot false, because the dialog fragment attaches the
        // returned root itself.
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // For any other host the method returns early, so no dismiss event is logged.
        val activity: CartAndOrderSummaryActivity? =
            if (getActivity() is CartAndOrderSummaryActivity) {
                getActivity() as CartAndOrderSummaryActivity?
            } else {
                return
            }

        val bundle: Bundle = StaticHelpers.bundleWithString("parent", "add_free_products")

        bundle.putString("sku_id", itemData.id)
        bundle.putString("sku_name", itemData.name)

        // This runs for every dismiss, including the one FreebieClickListener triggers after an
        // add.
        activity!!.trackEvent("discard_popup", bundle, true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.getViewTreeObserver()).addOnGlobalLayoutListener(
            LayoutPassListener(
                2,
                view,
                this
            )
        )


        // The footer text receives the strike price and strike-through styling further down.
        val finalPrice = binding!!.footerText

        // The top container acts as the add button. Its selected state mirrors whether the product
        // can be added.
        val layout: View = binding!!.topContainer

        binding!!.avatar.setOnClickListener(FreebieClickListener(this, 0))

        // "item_data" must hold a SampleProductData. A missing or different value makes the cast
        // throw.
        val `object` = getArguments()?.getSerializable("item_data")

        itemData = `object` as SampleProductData

        // getInt returns -1 when the key is absent. The !! fails only when the fragment has no
        // arguments bundle.
        position = getArguments()?.getInt("prod_position", -1)!!

        val data: SampleProductData = itemData

        val context: Context = getContext()!!

        val activity: FragmentActivity = getActivity()!!

        // The image list is set on the adapter here and again through setBannerData after the snap
        // helper is attached.
        val adapter = BannerImagePdpAdapter(context, activity, false)
        adapter.bannerList = data.images

        val linearLayoutManager =
            WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding?.recycler?.layoutManager = linearLayoutManager

        binding?.recycler?.adapter = adapter

        try {
            val snapHelper: SnapHelper = LinearSnapHelper()
            // attachToRecyclerView throws IllegalStateException if the RecyclerView already has a
            // fling listener, so it is cleared first. Any failure is recorded and the carousel
            // still works without snapping.
            binding?.recycler?.onFlingListener = null
            snapHelper.attachToRecyclerView(binding?.recycler!!)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

        adapter.setBannerData(data.images, false)

        binding?.recycler?.addOnScrollListener(
            app.cart.listeners.ImpressionScrollListener(
                25,
                this,
                data
            )
        )

        val size = itemData.images.size

        // With zero or one image, the dot row is hidden. Otherwise one dot is built per image; for
        // example, 3 images give 3 dots, and only dot 0 uses the selected drawable.
        if (size <= 1) {
            val indicatorContainer: LinearLayout? = binding?.infoContainer

            if (indicatorContainer != null) {
                HomeCardUtils.makeInvisible(indicatorContainer)
            }

        } else {
            val indicatorContainer: LinearLayout? = binding?.infoContainer

            if (indicatorContainer != null) {
                CommonUtils.showView(indicatorContainer)
            }

            indicators = ArrayList<ImageView>(size)

            for (i in 0..<size) {
                indicators!!.add(ImageView(getContext()))
            }

            // Clearing the container first keeps a re-created view from stacking a second set of
            // dots.
            binding?.infoContainer?.removeAllViews()

            var ij = 0
            val e = indicators!!.size

            while (ij < e) {
                indicators!![ij] = ImageView(getContext())
                val params =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                // The 4 dp margins on each side put 8 dp between neighbouring dots.
                params.setMargins(dpToPx(4), 0, dpToPx(4), 0)

                indicators!![ij].layoutParams = params
                indicators!![ij].setImageResource(R.drawable.pdp_page_indicator_unselector)

                indicators!![ij].setOnClickListener(ViewHolderClickRouter(19))
                if ((indicators!!.size) > 0) {
                    indicators!![0].setImageResource(R.drawable.pdp_page_indicator_selector)
                } // Indicates currently selected image
                binding?.infoContainer?.addView(indicators!![ij])

                binding?.infoContainer?.bringToFront()
                ij++
            }
        }

        // The fields map unusually: brand goes to dateText, name to subtitleText, discount to
        // nameText, strike price to footerText and price to titleText.
        binding!!.dateText.text = itemData.brand

        binding!!.subtitleText.text = itemData.name

        binding!!.nameText.text = itemData.discount
        HomeCardUtils.setStrikeThrough(finalPrice)

        finalPrice.text = itemData.strikePrice

        binding!!.titleText.text = itemData.price

        // A rating of 4.2 shows as "4.2/5".
        binding!!.detailText.text = itemData.avgRating + "/5"

        try {
            // If converting avgRating to a float fails, the exception is recorded and the bar
            // keeps its previous score, while the rest of the setup continues.
            binding!!.ratingBar.setScore(itemData.avgRating.toFloat())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // A disabled product gets no click listener, so it cannot be added from this sheet.
        if (!itemData.isDisabled) {
            layout.setSelected(true)
            layout.setOnClickListener(FreebieClickListener(this, 1))
        } else {
            layout.setSelected(false)
        }

        if (getActivity() is CartAndOrderSummaryActivity) {
            val activity2: CartAndOrderSummaryActivity =
                getActivity() as CartAndOrderSummaryActivity

            val bundle2: Bundle =
                StaticHelpers.bundleWithString("parent", "add_free_products")

            bundle2.putString("sku_id", itemData.id)
            bundle2.putString("sku_name", itemData.name)

            activity2.trackEvent("viewed_popup", bundle2, true)
        }

        // Because the sheet is cancelable, back press or an outside tap closes it, which also runs
        // onDismiss and its discard event.
        isCancelable = true
    }

}
