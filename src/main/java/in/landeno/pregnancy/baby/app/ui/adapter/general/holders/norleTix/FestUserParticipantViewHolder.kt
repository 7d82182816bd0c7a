/*
 * Binds a fest participant row. It fills three text views from the heading, the sub-heading and
 * the first ticket's id, then paints the main and section backgrounds from colour lists or image
 * URLs, hiding each background that has neither. HTML is converted through HomeCardUtils on
 * Android N and later and through the platform Html.fromHtml on older versions. The binding must
 * be set by the binding constructor or by setBinding before bindView runs, or the lateinit access
 * throws.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix

import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.dates.CommonUtils
import app.databinding.ItemUserParticipantBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils

class FestUserParticipantViewHolder : RecyclerView.ViewHolder {

    private lateinit var binding: ItemUserParticipantBinding

    constructor(itemView: View) : super(itemView)

    constructor(binding: ItemUserParticipantBinding) : super(binding.root) {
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
    ){

        val secondText = binding.secondText
        val fistText = binding.firstText
        val bodyText = binding.thirdText
        val secondIcon = binding.ivBgSection
        val backgroundImage = binding.ivBgMain
        // On N and later, a null heading or sub-heading becomes an empty string before conversion,
        // so both text views are always overwritten.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bodyText.text = HomeCardUtils.htmlToSpanned(data.heading ?: "")
            fistText.text = HomeCardUtils.htmlToSpanned(data.subHeading ?: "")
            // Only the first ticket's id is shown; with a null or empty ticket list, secondText
            // keeps its previous contents.
            if (data.tickets != null) {
                if (data.tickets?.size!! > 0) {
                    secondText.text = data.tickets!![0].ticketId
                }
            }
        } else {
            bodyText.text = ""
            fistText.text = ""
            if (data.heading != null)
                bodyText.text = Html.fromHtml(data.heading)
            if (data.subHeading != null)
                fistText.text = Html.fromHtml(data.subHeading)
            if (data.tickets != null) {
                if (data.tickets?.size!! > 0) {
                    secondText.text = data.tickets!![0].ticketId
                }
            }
        }

        // For the main background, colours from gradientList take priority over bgImage. One
        // colour is a solid fill and two or more a left-right gradient, and with neither the view
        // is hidden.
        if ((data.gradientList != null && PdpUtils.getGradientCount(data) > 0) || (data.bgImage != null && data.bgImage!!.isNotEmpty())){
            if (PdpUtils.getGradientCount(data) > 0) {
                if (PdpUtils.getGradientCount(data) == 1) {
                    // Color.parseColor throws IllegalArgumentException if the single entry is not
                    // a colour string it accepts.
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

        // The section background uses the same rule with innerGradientList's size and
        // sectionBgImage. For example, a list with one entry sets a plain colour on ivBgSection.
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
    }

    /**
     * Assigns the binding for holders built from a bare View; it must be called before bindView.
     */
    fun setBinding(binding: ItemUserParticipantBinding) {
        this.binding = binding
    }
}
