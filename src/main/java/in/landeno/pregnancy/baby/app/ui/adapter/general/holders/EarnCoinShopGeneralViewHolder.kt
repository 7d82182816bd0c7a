/*
 * Binds a coin-shop card that shows a point count and a language-dependent heading, and opens the
 * configured section when the content area is tapped. bindDataView fills the views and sets a
 * click listener. That listener passes the bind arguments to onCoinShopClicked, which forwards
 * them to openSectionCardDefaults.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.helpers3.CommonHelpers
import app.databinding.ViewShopEarnCoinsBinding
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class EarnCoinShopGeneralViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView){


    lateinit var binding: ViewShopEarnCoinsBinding

    /**
     * Use this constructor, because binding is lateinit and is only assigned here.
     */
    constructor(binding: ViewShopEarnCoinsBinding):this(binding.root) {
        this.binding=binding
    }

    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        node: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        indexLocation: Int,
        isBottomFixed: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String
    ) {

        // Text is only written for a non-null count, so a null count leaves the earlier text in
        // place. The next step then hides the view in that case.
        if(responseGeneralData.gullackPoints!=null){
            binding.titleTv.text = responseGeneralData.gullackPoints.toString()
        }

        // The view is visible only for non-null, non-zero points. A value of 0 sets the text "0"
        // but hides it, while 25 shows "25".
        responseGeneralData.takeIf { it.gullackPoints != null && it.gullackPoints != 0 }?.let{
            HomeCardUtils.makeVisible(binding.titleTv)
        }?: HomeCardUtils.makeGone(binding.titleTv)

        // The listener captures the arguments of this bind, so a tap uses the values from the
        // latest bindDataView call.
        binding.contentLayout.setOnClickListener { v ->
            onCoinShopClicked(
                this,
                responseGeneralData,
                node,
                screenName,
                sectionName,
                sectionId,
                indexLocation,
                isBottomFixed,
                eventsData,
                viewPagerListener, parentKey, v
            )
        }

        // Hindi reads headingHi and other languages read heading, with an empty string when the
        // value is null.
        if(CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache)==Language.HINDI){
            binding.subtitleTv.text = responseGeneralData.headingHi ?: ""
        }else{
            binding.subtitleTv.text = responseGeneralData.heading ?: ""
        }

    }



    companion object {
        /**
         * Forwards to openSectionCardDefaults, with the deeplink defaulting to 0 and the deeplink
         * value and query string defaulting to empty strings when null. Any exception is recorded
         * to Crashlytics and is not rethrown to the click handler.
         */
        fun onCoinShopClicked(
            mViewHolder: EarnCoinShopGeneralViewHolder,
            mData: ResponseGeneralData,
            node: Int,
            callerScreen: String,
            sectionName: String?,
            sectionId: String?,
            indexLocation: Int,
            isBottomFixed: Boolean,
            eventsData: EventsData?,
            callback: TabPositionListener?,
            parentKey: String?,
            v: View?
        ) {
            try{
                openSectionCardDefaults(
                    mViewHolder.itemView.context,
                    mData.deeplink?:0,
                    mData.deeplinkValue?:"",
                    mData.queryParam?:"",
                    mData,
                    node,
                    callerScreen,
                    sectionName,
                    sectionId,
                    indexLocation,
                    isBottomFixed,
                    eventsData,
                    callback,
                    parentKey
                )
            }catch (ex:Exception){
                FirebaseCrashlytics.getInstance().recordException(ex)

            }
        }
    }

}
