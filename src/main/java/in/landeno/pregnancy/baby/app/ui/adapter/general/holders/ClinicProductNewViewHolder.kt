/*
 * Binds one clinic plan card in a RecyclerView list: title, description, struck and current
 * prices, an optional per-month price, a call-to-action text, an optional trust strip, an optional
 * background colour, and feature rows with icons. All content comes from one ResponseGeneralData
 * passed to the single bind method. Optional parts are shown, hidden or left untouched depending
 * on whether their fields are null, empty or not positive. isAlreadyadded persists across binds
 * and stops feature rows from being added twice to mainLl. Taps on the card and on the action
 * button both call openSectionCardDefaults with the same arguments.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ItemClinicRoutineBinding
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.openSectionCardDefaults
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class ClinicProductNewViewHolder(
    val binding: ItemClinicRoutineBinding
) : RecyclerView.ViewHolder(binding.root){

    private var data: ResponseGeneralData?=null
    var isAlreadyadded: Boolean = false

    fun bindview(responseGeneralData: ResponseGeneralData, screenName:String, firebaseConfig: FirebaseConfig, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, sharedPreferencesUtil: SharedPreferencesUtil, position: Int, includeDivider: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey: String, openPopUpListener: GeoPopupLoader, sectionName: String, sectionId: String, sectionPosition: Int)
    {
        binding.apply {
            val titleTv = titleTv
            val cardView =cardView
            val clTrustStrip = clTrustStrip
            val actionBtn = actionBtn
            val viewLine = viewLine
            val tvMonth = tvMonth

            titleTv.text = responseGeneralData.name

            // A null or empty description skips the write, so subtitleTv keeps its layout text or
            // text from an earlier bind; ctaText below follows the same rule.
            responseGeneralData.description?.takeIf { it.isNotEmpty() }?.also { subtitleTv.text = responseGeneralData.description }
            valueTv2.text = responseGeneralData.strikePrice
            valueTv1.text = responseGeneralData.price
            // Only a positive perMonthPrice shows the divider and the month text; null, zero or
            // negative hides both. For example, perMonthPrice 499 with perMonthPriceText "/month"
            // shows "₹499/month".
            responseGeneralData.perMonthPrice?.takeIf { it > 0 }?.also {
                viewLine.makeVisible()
                tvMonth.makeVisible()
                tvMonth.text = "₹" + responseGeneralData.perMonthPrice + responseGeneralData.perMonthPriceText
            } ?: run {
                viewLine.makeGone()
                tvMonth.makeGone()
            }



            responseGeneralData.ctaText?.takeIf { it.isNotEmpty() }?.also { actionBtn.text = responseGeneralData.ctaText }
            // also returns the non-empty string, so makeGone runs only when trustStrip is null or
            // empty; in this card trustStrip is shown as text in valueTv3.
            responseGeneralData.trustStrip?.takeIf { it.isNotEmpty() }?.also {
                valueTv3.text = responseGeneralData.trustStrip
                clTrustStrip.makeVisible()}?:clTrustStrip.makeGone()


            // Once isAlreadyadded is true, later binds of this holder skip this block, and the
            // rows from the first bind stay in mainLl.
            responseGeneralData.features?.let { features ->

                // Feature rows are inflated only once per holder
                if(features.isNotEmpty() && !isAlreadyadded){
                    val layoutInflater = LayoutInflater.from(itemView.context)
                    // New rows go after mainLl's existing children; each gets its feature text
                    // plus an icon loaded into its ic_tick image.
                    val viewGroup = binding.root.findViewById<View>(R.id.mainLl) as ViewGroup
                    for(i in features.indices) {
                        val converter =
                            layoutInflater.inflate(R.layout.item_clinic_routine_features, viewGroup, false)
                        viewGroup.addView(converter)
                        val mTvFeatures = converter.findViewById<TextView>(R.id.tvPlanFeatures)
                        val cTvFeatures = converter.findViewById<AppCompatImageView>(R.id.ic_tick)
                        mTvFeatures.text = features[i].feature
                        cTvFeatures.loadImageAny(features[i].icon)
                    }

                    isAlreadyadded = true
                }

            }
            cardView.cardElevation = 4f

            // Color.parseColor accepts forms such as "#RRGGBB" and throws on a string it cannot
            // parse; a null or empty value leaves the background from any earlier bind.
            responseGeneralData.stripBgColor?.takeIf { it.isNotEmpty() }
                ?.also { binding.rootLayout.setBackgroundColor(Color.parseColor(responseGeneralData.stripBgColor)) }


            // Card and button taps open the same destination; index takes the item position and
            // position takes sectionPosition, with missing deeplink fields defaulted to 0 or an
            // empty string. No try block wraps this call, so an exception from it is not caught
            // here.
            cardView.setOnClickListener {
                val context = itemView.context
                openSectionCardDefaults(
                    context = context,
                    deeplink = responseGeneralData.deeplink ?: 0,
                    deepLinkValue = responseGeneralData.deeplinkValue ?: "",
                    queryParam = responseGeneralData.queryParam ?: "",
                    data = responseGeneralData,
                    index = position,
                    screenName = screenName,
                    sectionName = sectionName,
                    sectionId = sectionId,
                    position = sectionPosition,
                    isAnalyticsCall = false,
                    eventsData = eventsData,
                    viewPagerListener = viewPagerListener,
                    parentKey = eventsData.parentKey
                )
            }

            actionBtn.setOnClickListener {
                val context = itemView.context
                openSectionCardDefaults(
                    context = context,
                    deeplink = responseGeneralData.deeplink ?: 0,
                    deepLinkValue = responseGeneralData.deeplinkValue ?: "",
                    queryParam = responseGeneralData.queryParam ?: "",
                    data = responseGeneralData,
                    index = position,
                    screenName = screenName,
                    sectionName = sectionName,
                    sectionId = sectionId,
                    position = sectionPosition,
                    isAnalyticsCall = false,
                    eventsData = eventsData,
                    viewPagerListener = viewPagerListener,
                    parentKey = eventsData.parentKey
                )
            }
        }
    }
}
