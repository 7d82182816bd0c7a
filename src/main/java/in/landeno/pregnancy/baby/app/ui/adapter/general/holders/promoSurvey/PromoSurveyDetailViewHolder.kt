/*
 * Binds one promotional program card in a RecyclerView. It shows the program's heading and
 * subheading, a thumbnail (GIF or static image), an animated completion progress bar, a
 * completed/total label and a nested list of tasks. The holder registers itself as the
 * GeneralEventListener of the nested ProgramTaskAdapter, so task rows call back into it. It then
 * adds the section and screen context captured in bindView to analytics events, or forwards
 * deeplinks with that context. The binding must be set before bindView, and bindView must run
 * before any callback, because those paths read lateinit fields.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.promoSurvey

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ItemPromoSurveyDetailBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ProgramTask
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralEventListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ProgramTaskAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.ProgressBarAnimation

class PromoSurveyDetailViewHolder : RecyclerView.ViewHolder, GeneralEventListener {

    /**
     * The whole section item, kept so analytics bundles and deeplink calls can read its id, names,
     * styles and queryParam after binding.
     */
    private lateinit var data: ResponseGeneralData
    private var itemPosition: Int = 0
    private lateinit var sectionName: String
    private var sectionPosition: Int = 0
    private lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var sectionId: String
    private lateinit var eventsData: EventsData
    private lateinit var viewPagerListener: TabPositionListener
    private lateinit var openPopUpListener: GeoPopupLoader
    /**
     * Null until a non-empty task list is bound; destroy() only acts on it when it exists.
     */
    private var adapter: ProgramTaskAdapter? = null
    private var isGeneralActivity: Boolean = false
    private lateinit var parentKey: String
    private var screenName: String = ""
    /**
     * Filled in bindView before populateTaskList runs, so the nested adapter receives the current
     * program's id rather than the one from a previous bind.
     */
    private var programId: String = ""
    private lateinit var binding: ItemPromoSurveyDetailBinding

    /**
     * Leaves binding uninitialized, so setBinding must be called before bindView or the first
     * binding access throws UninitializedPropertyAccessException.
     */
    constructor(itemView: View) : super(itemView)

    constructor(binding: ItemPromoSurveyDetailBinding) : super(binding.root) {
        this.binding = binding
    }

    fun setBinding(binding: ItemPromoSurveyDetailBinding) {
        this.binding = binding
    }

    /**
     * Turns completed/total counts into a 0–100 value for the progress bar; for example, 3
     * completed of 4 gives 3/4*100 = 75f. A null completed count with a positive total gives 0f.
     */
    private fun getCompletePercentage(data: ResponseGeneralData): Float {
        return if (data.totalTaskCount != null && data.totalTaskCount!! > 0) {
            if (data.taskCompletedCount != null) {
                data.taskCompletedCount!!.toFloat() / data.totalTaskCount!!.toFloat() * 100
            } else 0f
        } else {
            // Reached when the total is null or not above zero, which also prevents division by
            // zero; the bar then shows 10.
            10f
        }
    }

    /**
     * Stores every argument in fields first, because later callbacks (fireEvent, handleDeeplink
     * and the rest) read them. The view fields are only touched when promotionalProgramData is
     * non-null, so a null value leaves the previous bind's text and images in place.
     */
    fun bindView(
        data: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        itemPosition: Int,
        isGeneralActivity: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int
    ) {
        this.screenName = screenName
        this.isGeneralActivity = isGeneralActivity
        this.eventsData = eventsData
        this.viewPagerListener = viewPagerListener
        this.openPopUpListener = openPopUpListener
        this.parentKey = parentKey
        this.sectionName = sectionName
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        this.itemPosition = itemPosition
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.data = data
        val promoProgramData = data.promotionalProgramData
        if (promoProgramData != null) {
            binding.nameText.text = promoProgramData.subHeading ?: ""
            binding.emailText.text = promoProgramData.heading ?: ""
            programId = promoProgramData.id ?: ""
            // A non-empty videoThumbnailImageUrl takes priority over image. A URL ending in ".gif"
            // goes through the GIF-capable loader; anything else goes to
            // HomeCardUtils.loadImageAny.
            if (promoProgramData.videoThumbnailImageUrl != null && promoProgramData.videoThumbnailImageUrl!!.isNotEmpty()) {
                if (promoProgramData.videoThumbnailImageUrl!!.endsWith(".gif")) {
                    extensions.loadGifOrImage(
                        context = null,
                        imageView = binding.avatarView,
                        imgUrl = promoProgramData.videoThumbnailImageUrl!!
                    )
                } else {
                    HomeCardUtils.loadImageAny(binding.avatarView, promoProgramData.videoThumbnailImageUrl)
                }
            } else if (promoProgramData.image != null && promoProgramData.image!!.endsWith(".gif")) {
                promoProgramData.image?.let {
                    extensions.loadGifOrImage(
                        context = null,
                        imageView = binding.avatarView,
                        imgUrl = it
                    )
                }
            } else {
                HomeCardUtils.loadImageAny(binding.avatarView, promoProgramData.image)
            }
            // Restarts a one-second animation of the bar on every bind, so a recycled view
            // animates again.
            val percentage = getCompletePercentage(promoProgramData)
            val anim = ProgressBarAnimation(binding.loader, percentage)
            anim.duration = 1000
            binding.loader.startAnimation(anim)
            // Null counts show as 0 completed and 1 total, for example "0 / 1" followed by the
            // localized suffix, independent of the percentage computed above.
            binding.phoneText.text =
                "${if (promoProgramData.taskCompletedCount != null) promoProgramData.taskCompletedCount else 0} / ${if (promoProgramData.totalTaskCount != null) promoProgramData.totalTaskCount else 1} ${itemView.context.getString(R.string.text_task_completed)}"

            // With no tasks the list is hidden, but adapter keeps any instance from an earlier
            // bind.
            if (promoProgramData.taskList != null && promoProgramData.taskList!!.size > 0) {
                binding.itemsList.visibility = View.VISIBLE
                populateTaskList(promoProgramData.taskList!!)
            } else {
                HomeCardUtils.makeGone(binding.itemsList)
            }
        }
    }

    /**
     * Lets the owner release the nested task adapter; does nothing if no task list was ever bound.
     */
    fun destroy() {
        if (adapter != null) {
            adapter!!.destroy()
        }
    }

    /**
     * Base section and screen parameters are built first, then the caller's params are copied over
     * them, so a key present in both takes the caller's value.
     */
    override fun fireEvent(eventName: String, params: Bundle) {
        val bundle1 = getParams()
        bundle1.putAll(params)
        firebaseAnalyticsUtil.logEvent(eventName, bundle1)
    }

    /**
     * Uses the video variant of the parameters, so the event also carries video_id and autoplay =
     * 0 alongside the timing values.
     */
    override fun fireTimeSpentEvent(timeSpentInSec: Int, videoLength: Int, currentVideoId: String) {
        val bundle = getParams(currentVideoId)
        bundle.putInt("time_spent_in_sec", timeSpentInSec)
        bundle.putInt("video_length", videoLength)
        bundle.putString("screen_name", eventsData.screenName)
        firebaseAnalyticsUtil.logEvent("video_time_spent", bundle)
    }

    override fun fireVideoEvent(
        action: String,
        currentVideoId: String
    ) {
        val bundle = getParams(currentVideoId)
        bundle.putString("action", action)
        // Only the exact action "video_completed" is logged under its own event name; every other
        // action is logged as "video_action" with the action as a parameter.
        if (action == "video_completed") {
            firebaseAnalyticsUtil.logEvent("video_completed", bundle)
        } else {
            firebaseAnalyticsUtil.logEvent("video_action", bundle)
        }
    }

    /**
     * Records the CTA text on the shared eventsData before opening, so the opener sees it. The
     * call is marked with fromPromoSurvey = true and sectionPosition is passed as both card and
     * section position.
     */
    override fun handleDeeplink(deeplinkType: Int, deeplinkValue: String, ctaText: String) {
        eventsData.ctaText = ctaText
        extensions.openSectionCardDefaults(
            context = itemView.context,
            deeplinkType = deeplinkType,
            deeplinkValue = deeplinkValue,
            cardLink = data.queryParam ?: "",
            data = data,
            cardPosition = sectionPosition,
            screenName = screenName,
            sectionName = sectionName,
            cardId = sectionId,
            sectionPosition = sectionPosition,
            isGenericSection = isGeneralActivity,
            eventsData = eventsData,
            viewPagerListener = viewPagerListener,
            subKey = parentKey,
            fromPromoSurvey = true
        )
    }


    /**
     * Same opening path as handleDeeplink, but first writes the task id, program id and status
     * onto eventsData. This mutates the object that bindView received, not a copy.
     */
    override fun handleDeeplinkForRating(
        deeplinkType: Int,
        deeplinkValue: String,
        ctaText: String,
        id: String,
        programId: String,
        status: String
    ) {
        eventsData.ctaText = ctaText
        eventsData.taskId = id
        eventsData.programId = programId
        eventsData.status = status
        extensions.openSectionCardDefaults(
            context = itemView.context,
            deeplinkType = deeplinkType,
            deeplinkValue = deeplinkValue,
            cardLink = data.queryParam ?: "",
            data = data,
            cardPosition = sectionPosition,
            screenName = screenName,
            sectionName = sectionName,
            cardId = sectionId,
            sectionPosition = sectionPosition,
            isGenericSection = isGeneralActivity,
            eventsData = eventsData,
            viewPagerListener = viewPagerListener,
            subKey = parentKey,
            fromPromoSurvey = true
        )

    }

    override fun performCardClick() {
    }

    /**
     * Creates a fresh adapter for each bind, with true and the current programId. It wires this
     * holder as the listener so task callbacks reach the methods above.
     */
    private fun populateTaskList(taskList: ArrayList<ProgramTask>) {
        adapter = ProgramTaskAdapter(taskList, true, programId)
        adapter!!.setListener(this)
        // Uses the wrap-content vertical manager so the nested list sizes to its rows inside the
        // outer card.
        binding.itemsList.layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
        binding.itemsList.adapter = adapter
    }

    /**
     * Both card_ids and section_id take data.id, and shape repeats itemType with "" when it is
     * null. img_url is only added when sectionBgImage is non-empty.
     */
    private fun getParams(): Bundle {
        val bundle = Bundle()
        bundle.putString("card_ids", data.id ?: "")
        bundle.putString("section_id", data.id ?: "")
        bundle.putInt("section_position", sectionPosition)
        bundle.putString("section_name", data.itemName ?: "")
        bundle.putString("section_title", data.heading ?: "")
        bundle.putString("section_display_style", data.itemType ?: "")
        bundle.putInt("section_grid_row_size", data.gridSize ?: 0)
        bundle.putString("section_card_ui", data.viewType ?: "")
        if (data.itemType != null) {
            bundle.putString("shape", data.itemType)
        } else {
            bundle.putString("shape", "")
        }
        if (data.sectionBgImage != null && data.sectionBgImage!!.isNotEmpty()) {
            bundle.putString("img_url", data.sectionBgImage)
        }
        bundle.putString("screen_key", eventsData.screenKey)
        bundle.putString("screen_name", eventsData.screenName)
        bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
        return bundle
    }

    /**
     * Same keys as getParams() plus autoplay fixed at 0 and the given video_id.
     */
    private fun getParams(videoId: String): Bundle {
        val bundle = Bundle()
        bundle.putString("card_ids", data.id ?: "")
        bundle.putString("section_id", data.id ?: "")
        bundle.putInt("section_position", sectionPosition)
        bundle.putString("section_name", data.itemName ?: "")
        bundle.putString("section_title", data.heading ?: "")
        bundle.putString("section_display_style", data.itemType ?: "")
        bundle.putInt("section_grid_row_size", data.gridSize ?: 0)
        bundle.putString("section_card_ui", data.viewType ?: "")
        if (data.itemType != null) {
            bundle.putString("shape", data.itemType)
        } else {
            bundle.putString("shape", "")
        }
        if (data.sectionBgImage != null && data.sectionBgImage!!.isNotEmpty()) {
            bundle.putString("img_url", data.sectionBgImage)
        }
        bundle.putString("screen_key", eventsData.screenKey)
        bundle.putString("screen_name", eventsData.screenName)
        bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
        bundle.putInt("autoplay", 0)
        bundle.putString("video_id", videoId)
        return bundle
    }
}
