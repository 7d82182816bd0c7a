/*
 * Binds one claimed-winner card in a RecyclerView. It paints the main and section backgrounds from
 * either a colour list or an image URL, and shows the winner's profile picture or a default user
 * icon. It then sets the icon, body and HTML title text and wires a card click that opens the
 * card's deeplink. The binding comes from the binding constructor or from setBinding, and one of
 * them must run before bindView, or reading the lateinit binding throws.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix

import extensions.openCardDeeplink

import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.dates.CommonUtils
import app.databinding.CardItemBinding10
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils

class FestUserClaimedViewHolder : RecyclerView.ViewHolder {

    private lateinit var binding: CardItemBinding10

    constructor(itemView: View) : super(itemView)

    constructor(binding: CardItemBinding10) : super(binding.root) {
        this.binding = binding
    }

    fun bindView(
        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int,
        isSelected: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {

        val shapeImage = binding.shapeImage
        val secondIcon = binding.ivBgSection
        val backgroundImage = binding.ivBgMain

        // The main background is shown when a colour list has a positive count from PdpUtils or
        // bgImage is non-empty. Colours take priority over the image, and with neither the view is
        // hidden, so a recycled row's old background is not visible.
        if ((data.gradientList != null && PdpUtils.getGradientCount(data) > 0) || (data.bgImage != null && data.bgImage!!.isNotEmpty())){
            if (PdpUtils.getGradientCount(data) > 0) {
                // One colour gives a solid fill; two or more go through createLeftRightGradient as
                // a drawable. Color.parseColor throws IllegalArgumentException for a string it
                // cannot parse.
                if (PdpUtils.getGradientCount(data) == 1) {
                    backgroundImage.setBackgroundColor(Color.parseColor(data.gradientList!![0]))
                } else {
                    val gradientDrawable = HomeCardUtils.createLeftRightGradient(
                        data.gradientList!!
                    )
                    GlideAndShareUtils.loadDrawable(backgroundImage, gradientDrawable)
                }
            } else {
                if (data.bgImage != null) {
                    if (data.bgImage!!.isNotEmpty()) {
                        HomeCardUtils.loadImageAny(
                            backgroundImage,
                            data.bgImage
                        )
                    }
                }
            }
            CommonUtils.showView(backgroundImage)
        } else {
            CommonUtils.hideView(backgroundImage)
        }

        // The section background follows the same choice, but the count here is the raw size of
        // innerGradientList rather than the PdpUtils count. For example, a two-entry list yields a
        // gradient, while an empty list falls through to sectionBgImage.
        if ((data.innerGradientList != null && data.innerGradientList!!.size > 0) || (data.sectionBgImage != null && data.sectionBgImage!!.isNotEmpty())){
            if (data.innerGradientList != null && data.innerGradientList!!.size > 0) {
                if (data.innerGradientList!!.size == 1) {
                    secondIcon.setBackgroundColor(Color.parseColor(data.innerGradientList!![0]))
                } else {
                    val gradientDrawable = HomeCardUtils.createLeftRightGradient(
                        data.innerGradientList!!
                    )
                    GlideAndShareUtils.loadDrawable(secondIcon, gradientDrawable)
                }
            } else {
                if (data.sectionBgImage != null) {
                    if (data.sectionBgImage!!.isNotEmpty()) {
                        HomeCardUtils.loadImageAny(
                            secondIcon,
                            data.sectionBgImage
                        )
                    }
                }
            }
            CommonUtils.showView(secondIcon)
        } else {
            CommonUtils.hideView(secondIcon)
        }

        // The profile picture is the winner's image URL when present and non-empty. Otherwise the
        // ic_user_profile drawable is used, as it also is when there is no winner or no user data.
        if (data.winner?.userData != null) {
            // Writes an empty string back into the model when the image is null, so the non-null
            // assertions that follow hold; this changes the passed-in data object.
            if (data.winner!!.userData!!.image == null) data.winner!!.userData!!.image = ""
            if (data.winner!!.userData!!.image!!.isNotEmpty()) {
                GlideAndShareUtils.loadUrl(shapeImage,data.winner!!.userData!!.image!!)
            } else {
                GlideAndShareUtils.loadDrawable(
                    shapeImage,
                    itemView.context.getDrawable(R.drawable.ic_user_profile)
                )
            }
        } else {
            GlideAndShareUtils.loadDrawable(
                shapeImage,
                itemView.context.getDrawable(R.drawable.ic_user_profile)
            )
        }

        // The icon URL is passed through unchanged, even when null.
        GlideAndShareUtils.loadUrl(binding.thirdIcon, data.icon)

        // Body text is replaced only when ctaText is non-empty; otherwise the view keeps whatever
        // text it already holds.
        if (data.ctaText != null) {
            if (data.ctaText!!.isNotEmpty()) {
                binding.bodyText.text = data.ctaText!!
            }
        }

        // Reads the body text at click time and stores it in eventsData.ctaText before opening the
        // deeplink, so the event carries the text actually shown. Null deeplink fields fall back
        // to 0 or empty strings, and the parent key is taken from eventsData rather than the
        // parentKey argument.
        binding.cardView.setOnClickListener {
            eventsData.ctaText = binding.bodyText.text.toString()

            openCardDeeplink(
                itemView.context,
                data.deeplink ?: 0,
                data.deeplinkValue ?: "",
                data.queryParam ?: "",
                data,
                position,
                screenName,
                data.itemName ?: "",
                data.sectionId ?: "",
                sectionPosition,
                isSelected,
                eventsData,
                eventsData.parentKey
            )
        }

        // A null heading becomes an empty string before HTML conversion, so the title is cleared
        // instead of keeping the previous row's text.
        binding.titleText.text = HomeCardUtils.htmlToSpanned(data.heading ?: "")
    }

    /**
     * Supplies the binding when the holder was built with the View-only constructor; it must be
     * called before bindView.
     */
    fun setBinding(binding: CardItemBinding10) {
        this.binding = binding
    }
}
