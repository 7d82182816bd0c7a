/*
 * Binds a section card that shows a horizontal list of product items over a top-to-bottom color
 * gradient, with an optional language-specific background image, a bottom "view all" label and
 * page-indicator dots. bindDataView drives every step: it picks the image, wires the label to
 * onBottomViewAllClick, builds a fresh GeneralMainAdapter for the section's items, builds dots for
 * three or more items, and attaches a CardImpressionScrollListener that receives this holder. The
 * dot views live in ivArrayDotsPager. setupPagerIndicatorDots builds them and updateDots later
 * recolors them, so updateDots does nothing until dots exist.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.SnapHelper
import app.databinding.ViewMultipleItemHorizontalProductItemBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.comments.dpToPx
import extensions.loadImage
import extensions.makeGone
import extensions.openSectionCardDefaults
import app.helpers3.CommonHelpers.offsetRemainder as getScreenWidthFrom
import app.banner.CardImpressionScrollListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.prefs.SharedPreferencesUtil
import extensions.show

class MultipleItemHorizontalProductViewHolder(val binding: ViewMultipleItemHorizontalProductItemBinding) :
    BaseViewHolder(binding.root), DestroyListener {

    var generalMainAdapter: GeneralMainAdapter? = null
    private var currentBannerPosition = 0
    var lastVisibleCard = -1
    private var ivArrayDotsPager: ArrayList<ImageView>? = null
    var snapHelper: SnapHelper? = null

    /**
     * Creates count placeholder ImageViews in the item's context. setupPagerIndicatorDots uses the
     * list only for its size and replaces every entry with a new view.
     */
    private fun demoImageViewList(count: Int): MutableList<ImageView> {
        val iv = MutableList(count) { i ->
            ImageView(
                itemView.context
            )
        }
        return iv
    }

    /**
     * Gives the dot whose index equals currentBannerPosition the selected drawable and every other
     * dot the unselected one; for 5 dots and position 2, only the third dot is selected. An index
     * outside the dots leaves all of them unselected. The parameter shadows the private field of
     * the same name, which this method does not change.
     */
    fun updateDots(currentBannerPosition: Int) {
        ivArrayDotsPager?.let { views ->

            views.forEachIndexed { index, dot ->

                dot.setImageResource(
                    if (index == currentBannerPosition) R.drawable.pdp_page_indicator_selector
                    else R.drawable.pdp_page_indicator_unselector
                )
            }
        }
    }

    /**
     * Opens the bottom CTA's deeplink with the section's context and then logs a clicked_cta
     * event. Navigation runs before and outside the try, so the CTA's deeplink and deeplinkValue
     * must be non-null; only the analytics step is guarded.
     */
    private fun onBottomViewAllClick(
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        cardIndex: Int,
        isMultiCardView: Boolean,
        eventsData: EventsData,
        tabPositionListener: TabPositionListener,
        parentKey: String,
        analyticsUtil: FirebaseAnalyticsUtil?,
        clickedView: View
    ) {
        openSectionCardDefaults(
            itemView.context,
            responseGeneralData.bottomViewAllCta?.deeplink!!,
            responseGeneralData.bottomViewAllCta?.deeplinkValue!!,
            responseGeneralData.queryParam ?: "",
            responseGeneralData, position, screenName, sectionName, sectionId, cardIndex,
            isMultiCardView, eventsData, tabPositionListener, parentKey
        )

        // A null CTA text or section id makes a !! throw here. The exception is recorded to
        // Crashlytics instead of propagating, so the click still navigates but logs no event.
        try {
            val bundle = Bundle().apply {
                putString("cta", responseGeneralData.bottomViewAllCta?.text!!)
                putString("screen_name", screenName)
                putString("section_name", responseGeneralData.itemName ?: "")
                putString("card_name", responseGeneralData.itemName ?: "")
                putString("section_id", responseGeneralData.id!!)
                putString("deeplink", responseGeneralData.bottomViewAllCta?.deeplink.toString())
                putString("card_display_style", responseGeneralData.itemType ?: "")
                putString("shape", responseGeneralData.itemType ?: "")
            }
            analyticsUtil?.logEvent(
                "clicked_cta",
                bundle
            )

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Binds one section: background image, CTA label, horizontal item list, pager dots, gradient
     * and impression tracking. The bind throws unless items is non-null and non-empty, id is
     * non-null, and both background color fields can be parsed by Color.parseColor.
     */
    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        cardIndex: Int,
        analyticsUtil: FirebaseAnalyticsUtil?,
        isMultiCardView: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        sharedPreferencesUtil: SharedPreferencesUtil,
        showHeader: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        childFragmentManager: FragmentManager?,
        isAddApplied: Boolean = false,
        className: String
    ) {
        // Hindi sessions read sectionBgImageHi and every other language reads sectionBgImage. In
        // both cases the image is shown only when the URL is non-empty and isSelfCreatedSection is
        // false or null, and it is hidden otherwise.
        when (SessionManager2.getInstance(itemView.context).getLanguage()) {
            Language.HINDI -> {
                if (responseGeneralData.sectionBgImageHi != null && responseGeneralData.sectionBgImageHi?.isNotEmpty()!!) {
                    if (responseGeneralData.isSelfCreatedSection?.not() ?: true) {
                        binding.image.loadImage(responseGeneralData.sectionBgImageHi)
                        binding.image.show()
                    } else {
                        binding.image.makeGone()
                    }
                } else {
                    binding.image.makeGone()
                }
            }

            else -> {
                if (responseGeneralData.sectionBgImage != null && responseGeneralData.sectionBgImage?.isNotEmpty()!!) {
                    if (responseGeneralData.isSelfCreatedSection?.not() ?: true) {
                        binding.image.loadImage(responseGeneralData.sectionBgImage)
                        binding.image.show()
                    } else {
                        binding.image.makeGone()
                    }
                } else {
                    binding.image.makeGone()
                }
            }
        }
        // The label appears only for a CTA with non-empty text, but its click listener below is
        // attached either way.
        if (responseGeneralData.bottomViewAllCta != null && responseGeneralData.bottomViewAllCta?.text != null && responseGeneralData.bottomViewAllCta?.text!!.isNotEmpty()) {
            binding.label.show()
            binding.label.text = responseGeneralData.bottomViewAllCta?.text
        } else {
            binding.label.makeGone()
        }

        binding.label.setOnClickListener { clickedView ->
            onBottomViewAllClick(
                responseGeneralData,
                position,
                screenName,
                sectionName,
                sectionId,
                cardIndex,
                isMultiCardView,
                eventsData,
                viewPagerListener,
                parentKey,
                analyticsUtil,
                clickedView
            )
        }

        val linearLayoutManager =
            WrapContentLinearLayoutManager(
                LinearLayout.HORIZONTAL
            )
        binding.itemList.layoutManager = linearLayoutManager

        // Only the first item is tagged HORIZONTAL, while every item is flagged as a multiple
        // horizontal video. Both changes are made on the model list before the adapter receives
        // it.
        responseGeneralData.items!![0].viewType = "HORIZONTAL"
        responseGeneralData.items?.let { items ->
            items.forEach {
                it.isMultipleHorizontalVideo = true
            }
        }
        // A new adapter is built on every bind and kept in generalMainAdapter, replacing any
        // adapter from an earlier bind.
        generalMainAdapter =
            GeneralMainAdapter(
                responseGeneralData.items!!,
                screenName,
                false,
                false,
                responseGeneralData.itemName ?: "",
                responseGeneralData.id!!,
                position,
                false,
                true,
                true,
                isMultiCardView,
                eventsData,
                openPopUpListener,
                sharedPreferencesUtil,
                showHeader,
                viewPagerListener,
                parentKey,
                childFragmentManager,
                null,
                null,
                false,
                responseGeneralData.cardView ?: false,
                className
            )

        binding.itemList.adapter = generalMainAdapter

        // Dots are built only for three or more items. With 1 or 2 items the container is hidden,
        // so the one-card check in setupPagerIndicatorDots never triggers from here.
        if (responseGeneralData.items?.size!! >= 3) {
            setupPagerIndicatorDots(responseGeneralData.items?.size!!)
            binding.linearContainer.show()
        } else {
            binding.linearContainer.makeGone()
        }
        // Builds a two-stop color array by appending start and then end to an empty array: []
        // becomes [start] and then [start, end], which the drawable paints from top to bottom.
        val bgGradientDrawableForStart = Color.parseColor(
            responseGeneralData.sectionBgColorStart
        ).let { it1 ->
            addColor(IntArray(0), it1)
        }.let { colors ->
            addColor(
                colors,
                Color.parseColor(
                    responseGeneralData.sectionBgColorEnd
                )
            )
        }
        val validColor = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            bgGradientDrawableForStart
        )
        binding.container.background = validColor
        binding.container.visibility = View.VISIBLE
        // itemWidth is half of scrollWidth. It is passed to the scroll listener together with the
        // 6 dp margin, this holder, the layout manager and the section data.
        val scrollWidth = getScreenWidthFrom(6, 7, SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context)) - dpToPx(25)
        val margin = dpToPx(6)
        val itemWidth = scrollWidth / 2.0f
        // Drops the listeners of an earlier bind, which hold that bind's section data.
        binding.itemList.clearOnScrollListeners()
        binding.itemList.addOnScrollListener(
            CardImpressionScrollListener(
                this,
                linearLayoutManager,
                eventsData,
                isMultiCardView,
                position,
                itemWidth,
                margin,
                responseGeneralData
            )
        )
    }

    /**
     * Returns a copy one slot longer with color in the last slot and leaves the input array
     * unchanged. For [red] and blue the result is [red, blue].
     */
    fun addColor(a: IntArray, color: Int): IntArray =
        a.copyOf(a.size + 1)
            .also { newList ->
                newList[newList.lastIndex] = color
            }

    /**
     * Rebuilds the indicator row with one dot per card. For example, 4 cards give 4 dots, each
     * with 4 dp margins on the left and right, all unselected except the first. One card or fewer
     * hides the row instead.
     */
    fun setupPagerIndicatorDots(cardSize: Int) {
        if (cardSize <= 1) {
            binding.linearContainer.makeGone()
            return
        }

        binding.linearContainer.show()
        ivArrayDotsPager = demoImageViewList(cardSize) as ArrayList<ImageView>


        // Clears the dots from an earlier bind so a reused holder does not stack extra indicators.
        binding.linearContainer.removeAllViews()

        for (i in ivArrayDotsPager!!.indices) {
            ivArrayDotsPager!![i] = ImageView(
                itemView.context
            )
            val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(dpToPx(4), 0, dpToPx(4), 0)
            ivArrayDotsPager!![i].layoutParams = params
            ivArrayDotsPager!![i].setImageResource(R.drawable.pdp_page_indicator_unselector)

            // Tapping a dot only restores its alpha to fully opaque; it does not scroll the list.
            ivArrayDotsPager!![i].setOnClickListener { resetDotAlpha(it) }
            // This runs on every pass. On the first pass it overrides the unselected drawable just
            // set on dot 0, and later passes reapply it. This selected drawable is not the one
            // updateDots uses.
            if (ivArrayDotsPager!!.size > 0) {
                ivArrayDotsPager!![0].setImageResource(R.drawable.ic_cat_indicator_selected)
            }


            binding.linearContainer.addView(ivArrayDotsPager!![i])
            binding.linearContainer.bringToFront()
        }
    }

    override fun onDestroyed() {

    }

    companion object {
        @JvmStatic
        fun resetDotAlpha(it: View) {
            it.alpha = 1f
        }

    }

}
