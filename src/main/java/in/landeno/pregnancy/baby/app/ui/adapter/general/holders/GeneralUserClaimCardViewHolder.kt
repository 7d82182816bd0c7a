/*
 * Shows a winner card with four images, an optional section background colour and an optional
 * call-to-action button. bindView stores its arguments on the holder, then loads the images
 * through HomeCardUtils, applies the colour and sets up the button. A tap goes to the companion's
 * handleCtaClick, which logs "clicked_cta" and then, only for className "NorleTixActivity", posts
 * an EventBus event, shows a toast or opens a deeplink. onDestroyed clears the Glide requests on
 * the same four image views. bindView and onDestroyed need the binding constructor, because the
 * View constructor never sets binding.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.callbacks8.TabPositionListener
import app.analytics.params.HomeCardUtils
import app.util2.CommonUtils
import app.databinding.ItemEventUserClaimCardViewBinding
import org.greenrobot.eventbus.EventBus
import app.payload.TitleCount
import app.payload.TokenHolder
import com.bumptech.glide.Glide
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener

class GeneralUserClaimCardViewHolder : BaseViewHolder, DestroyListener {


    val sectionImpressionIds: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var isGeneralActivity: Boolean = true
    private var parentKey: String = ""

    /**
     * Only the binding constructor assigns this; reading it after the View constructor throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemEventUserClaimCardViewBinding
    /**
     * bindView never assigns this, so handleCtaClick passes on its initial value.
     */
    private var sectionName: String = ""
    private var eventsData: EventsData? = null
    private var sectionId: String = ""
    private var sectionPosition: Int = 0
    private var screenName: String = ""

    constructor(binding: ItemEventUserClaimCardViewBinding) : super(binding.root) {
        this.binding = binding
    }

    /**
     * Leaves binding uninitialised; a holder built this way can't be bound or destroyed.
     */
    constructor(itemView: View) : super(itemView)

    fun bindView(
        data: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectionPosition: Int,
        screenName: String,
        eventsData: EventsData,
        isGeneralActivity: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        sectionId: String,
        sharedPreferencesUtil: SharedPreferencesUtil,
    className: String) {
        // These copies stay on the holder; the click listener below uses the captured parameters
        // instead.
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.eventsData = eventsData
        this.screenName = screenName
        this.isGeneralActivity = isGeneralActivity
        this.parentKey = parentKey
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition

        // A null winnerData gives a null image source for the first three images.
        HomeCardUtils.loadImageAny(
            binding.imageRight,
            data.winnerData?.prizeImage
        )
        HomeCardUtils.loadImageAny(
            binding.circleProfile,
            data.winnerData?.userImage
        )
        HomeCardUtils.loadImageAny(
            binding.imageLeft,
            data.winnerData?.badge
        )
        HomeCardUtils.loadImageAny(
            binding.imageIcon,
            data.image
        )

        // The colour is applied only to a non-empty string; Color.parseColor throws
        // IllegalArgumentException on text it can't parse, such as "#12". When the colour is null
        // or empty, the three views keep whatever background they already had.
        if (data.sectionBgColorStart != null && (data.sectionBgColorStart?.length ?: 0) > 0)
        {
            binding.layoutFooter.setBackgroundColor(Color.parseColor(data.sectionBgColorStart))
            binding.imageRight.setBackgroundColor(Color.parseColor(data.sectionBgColorStart))
            binding.layoutContent.setBackgroundColor(Color.parseColor(data.sectionBgColorStart))
        }


        // Both conditions must hold: showCta true with ctaText null gives an empty label, so the
        // card is hidden.
        val showCta = data.showCta?:false
        val cta = data.ctaText?:""
        if (showCta && cta.isNotEmpty()) {
            HomeCardUtils.makeVisible(binding.cardRoot)
            binding.textLabel.text = cta
            // The listener is set again on each bind, so it always uses the latest data and passes
            // this holder along.
            binding.cardRoot.setOnClickListener { view ->
                handleCtaClick(
                    data, screenName, sectionPosition, parentKey,
                    firebaseAnalyticsUtil, className, this,
                    sectionId, isGeneralActivity, eventsData, viewPagerListener, view
                )
            }
        } else {
            HomeCardUtils.makeGone(binding.cardRoot)
        }



    }

    /**
     * Clearing each image view cancels its pending load, so a finished request can't draw into a
     * view that has been reused.
     */
    override fun onDestroyed() {
        Glide.with(itemView).clear(
            binding.imageRight
        )
        Glide.with(itemView).clear(
            binding.circleProfile
        )
        Glide.with(itemView).clear(
            binding.imageLeft
        )
        Glide.with(itemView).clear(
            binding.imageIcon
        )
    }

    companion object {

        /**
         * The click is always logged. Only NorleTixActivity then acts on it, checking claim,
         * then loot, then both false, then the deeplink. The first match returns.
         */
        private fun handleCtaClick(
            data: ResponseGeneralData,
            screenName: String,
            sectionPosition: Int,
            parentKey: String,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
            className: String,
            holder: GeneralUserClaimCardViewHolder,
            sectionId: String,
            isGeneralActivity: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            view: View
        ) {
            val bundle = Bundle()
            bundle.putString("cta", data.ctaText?:"")
            bundle.putString("screen_name", screenName)
            bundle.putString(
                "section_name", data.itemName
            )
            // data.id is stored under "section_id" and sectionPosition under "section_position".
            CommonUtils.putStringAndIntAsString(
                bundle,
                "section_id",
                data.id,
                sectionPosition,
                "section_position"
            )
            bundle.putString("parent", parentKey)

                // When analyticsData exists, its parent replaces parentKey; a null parent there
                // writes "", not parentKey.
                data.analyticsData?.let {
                    bundle.putString("parent", it.parent ?: "")
                    bundle.putString("support_variable", it.supportVariable ?: "")
                    bundle.putString("subtab_screen_name", it.tabName ?: "")
                }
            // The util is cast to AnalyticsTracker; an object of another type would throw
            // ClassCastException.
            if (firebaseAnalyticsUtil != null) {
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_cta", bundle)
            }
            // This is an exact string match; for any other className the click is only logged.
            if (className == "NorleTixActivity") {
                if (data.isToBeClaimed != null && data.isToBeClaimed!!) {
                    // The !! throws NullPointerException if winnerData or its id is null while
                    // isToBeClaimed is true.
                    val winnerData = data.winnerData?.id!!
                    EventBus.getDefault().post(TokenHolder(winnerData))
                    return
                }
                if (data.isToBeLooted != null && data.isToBeLooted!!) {
                    val looted = data.winnerData?.id!!
                    // A loot posts TitleCount with the winner id and -1.
                    EventBus.getDefault().post(TitleCount(looted, -1))
                    return
                }
                // Both flags must be explicitly false. If either is null, this branch is skipped
                // and the deeplink check runs. For example, isToBeClaimed false with isToBeLooted
                // null goes on to the deeplink.
                if (data.isToBeLooted != null && !data.isToBeLooted!! && data.isToBeClaimed != null && !data.isToBeClaimed!!) {
                    if (data.toastMessage != null) {
                        // The toast shows only for a non-empty message, but the branch returns
                        // either way.
                        if (data.toastMessage?.isNotEmpty()!!) {
                            Toast.makeText(holder.itemView.context, data.toastMessage, Toast.LENGTH_LONG).show()
                        }
                    }
                    return
                }
                // The deeplink opens only when deeplink and deeplinkValue are both non-null;
                // queryParam may be null and becomes "".
                if (data.deeplink != null && data.deeplinkValue != null) {
                    val context = holder.itemView.context
                    openSectionCardDefaults(
                        context,
                        data.deeplink?:0,
                        data.deeplinkValue?:"",
                        data.queryParam?:"",
                        data,
                        holder.position,
                        screenName,
                        holder.sectionName,
                        sectionId,
                        sectionPosition,
                        isGeneralActivity,
                        eventsData,
                        viewPagerListener,
                        parentKey
                    )
                }
            }
        }
    }

}
