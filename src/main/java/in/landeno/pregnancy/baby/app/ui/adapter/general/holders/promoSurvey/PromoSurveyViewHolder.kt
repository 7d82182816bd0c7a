/*
 * Binds a promotional-program card inside a RecyclerView. bindView saves the section and event
 * context it is given and fills the title and subtitle. It then either clears the program area or
 * fills it from promotionalProgramData with a product image, names, an animated completion bar,
 * coin totals, a nested task list and a thumbnail. The nested ProgramTaskAdapter gets this holder
 * as its GeneralEventListener, so task deeplinks come back to handleDeeplink and
 * handleDeeplinkForRating, which read the fields bindView saved; bindView must therefore run
 * before any of those callbacks.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.promoSurvey

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import preferences.PreferenceHelper
import common.CommonUtils
import app.databinding.ItemPromoSurveyBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ProgramTask
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralEventListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ProgramTaskAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.ProgressBarAnimation
import java.text.DecimalFormat

class PromoSurveyViewHolder: RecyclerView.ViewHolder, GeneralEventListener {
    lateinit var binding: ItemPromoSurveyBinding
    private lateinit var viewPagerListener: TabPositionListener
    /**
     * Reset on every bind from promotionalProgramData and read again by animateProgressBar; a null
     * value leaves the program area cleared.
     */
    var programData: ResponseGeneralData? = null
    private var adapter: ProgramTaskAdapter? =null
    /**
     * These lateinit fields are first assigned in bindView, and the listener callbacks read them,
     * so a callback arriving before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventsData: EventsData
    private lateinit var parentKey: String
    private var programId: String = ""
    private var itemPosition: Int =0
    private lateinit var data: ResponseGeneralData
    private var isGeneralActivity  = false
    private var sectionPosition = 0
    private lateinit var sectionName: String
    private lateinit var sectionId: String

    private var openPopUpListener: GeoPopupLoader? = null
    private var screenName = ""



    /**
     * This constructor leaves the lateinit binding unset, and bindView and populateTaskList both
     * read binding, so only the binding constructor yields a holder that can be bound.
     */
    constructor(itemView: View) : super(itemView)

    constructor(binding: ItemPromoSurveyBinding) : this(binding.root) {
        this.binding = binding
    }


    /**
     * Computes completed / total * 100; with 3 of 12 tasks done the result is 3f / 12 * 100 = 25f.
     * A null completed count gives 0f, while a null, zero or negative total gives 10f, which is
     * the value the bar then animates to.
     */
    private fun getCompletePercentage(data: ResponseGeneralData): Float {
        val fullCount = data.totalTaskCount
        if (fullCount != null && fullCount > 0) {
            val currentCount = data.taskCompletedCount
            if (currentCount != null) {
                return (currentCount.toFloat() / fullCount) * 100
            } else
                return 0f
        } else {
            return 10f
        }

    }

    /**
     * Builds a new adapter and layout manager on each call, using the programId field, so it must
     * run after programId is set. Registering this holder as the listener is what routes task taps
     * back to the deeplink callbacks below.
     */
    private fun populateTaskList(list: ArrayList<ProgramTask>) {
        val adapter = ProgramTaskAdapter(list, false, programId)
        adapter.setListener(this)
        val layoutManager = WrapContentLinearLayoutManager(itemView.context, RecyclerView.VERTICAL,false)
        binding.rvTaskList.layoutManager=layoutManager
        binding.rvTaskList.adapter = adapter
    }





    /**
     * Replays the 1000 ms bar animation towards the last bound program's percentage; it does
     * nothing when no program is bound.
     */
    fun animateProgressBar() {
        programData?.let { program ->
            val anim = ProgressBarAnimation(binding.pbTaskComplteted, getCompletePercentage(program))
            anim.duration = 1000
            binding.pbTaskComplteted.startAnimation(anim)
        }

    }

    @SuppressLint("SetTextI18n")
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
        // The task-list callbacks read these fields rather than the parameters, so they must be
        // stored before the nested adapter is created further down.
        this.screenName = screenName
        this.isGeneralActivity = isGeneralActivity
        this.eventsData = eventsData
        this.viewPagerListener = viewPagerListener
        this.openPopUpListener = openPopUpListener
        this.parentKey = parentKey
        this.sectionName = sectionName
        this.sectionId =  sectionId
        this.sectionPosition = sectionPosition
        this.itemPosition = itemPosition
        this.data = data

        binding.title.text = data.heading
        binding.subtitle.text = data.subHeading
         programData = data.promotionalProgramData


        // The lambda captures this call's arguments, so after a rebind the click uses the newest
        // data. It opens the card's own deeplink, using 0 and empty strings when values are absent
        // and false as the last argument, where the task callbacks pass true. It then saves
        // screenName under a fixed preference key.
        binding.viewCurrentProgram.setOnClickListener {
            extensions.openSectionCardDefaults(itemView.context, data.deeplink ?: 0, data.deeplinkValue ?: "", data.queryParam ?: "", data, sectionPosition, screenName,
                data.itemName?: "", sectionId, sectionPosition, isGeneralActivity, eventsData,
                viewPagerListener, parentKey, false)
            PreferenceHelper.saveString(sharedPreferencesUtil as AppPreferences, "PromotionalProgramListScreenNameOnTaskCompletion", screenName)
        }

        // When the program or its id is null, nothing below runs, so this block clears what the
        // previous bind showed.
        if (programData?.id == null) {
            programId = ""
            binding.tvProgramName.text = ""
            binding.tvHeading.text = ""
            // Cancels any bar animation still running from the previous bind before progress is
            // zeroed, so the old animation cannot refill the bar.
            binding.pbTaskComplteted.clearAnimation()
            binding.pbTaskComplteted.progress = 0
            binding.tvProgramCredits.text = ""
            binding.tvCoinsCollected.text = ""
            HomeCardUtils.makeGone(binding.viewCompleteSeperator)
            HomeCardUtils.makeGone(binding.rvTaskList)
            HomeCardUtils.makeGone(binding.clTaskList)
            binding.ivProductImage.setImageDrawable(null)
            binding.ivProgThumbNail.setImageDrawable(null)
            HomeCardUtils.makeGone(binding.ivPlayYoutube)
        }
        programData?.let {program ->

            if (program.id != null) {
                // This is the only place programId is set to a real value, and populateTaskList
                // passes it to the nested adapter.
                programId = program.id!!
                // The gif test checks the card's own icon, but both branches load the program's
                // headingRightIcon. A gif icon sends it through loadGifOrImage; otherwise it goes
                // to loadImageAny, and only when it is non-empty.
                if (data.icon != null && data.icon!!.isNotEmpty())
                {
                    if (data.icon!!.endsWith(".gif"))
                    {
                        program.headingRightIcon?.let {
                            extensions.loadGifOrImage(null, binding.ivProductImage, it)
                        }
                    }else {
                        if (program.headingRightIcon != null && program.headingRightIcon!!.isNotEmpty()) {
                            HomeCardUtils.loadImageAny(binding.ivProductImage, program.headingRightIcon!!)
                        }
                    }
                }else {
                    if (program.headingRightIcon != null && program.headingRightIcon!!.isNotEmpty()) {
                        HomeCardUtils.loadImageAny(binding.ivProductImage, program.headingRightIcon!!)
                    }
                }




                
                // what to load on large image (level-wise)
                // 1. Thumbnail image
                // 2. Image - Program show image
                binding.tvProgramName.text = program.subHeading
                binding.tvHeading.text= program.heading

                // This is the same 1000 ms animation that animateProgressBar starts, aimed at
                // getCompletePercentage's value.
                val anim = ProgressBarAnimation(binding.pbTaskComplteted, getCompletePercentage(program))
                anim.duration = 1000
                binding.pbTaskComplteted.startAnimation(anim)
                // DecimalFormat("#,###") groups thousands, so 12500 coins show as ₹12,500; a null
                // total shows ₹0.
                binding.tvProgramCredits.text = "₹" + DecimalFormat("#,###").format(program.totalTaskCoins ?: 0L)
                // Missing counts default to 0 done and 1 total, which produces "0 / 1" followed by
                // the completed-task text.
                binding.tvCoinsCollected.text = "${program.taskCompletedCount ?: 0} / ${program.totalTaskCount ?: 1} ${itemView.context.getString(
                    R.string.text_task_completed)}"

                // A non-empty list builds the nested adapter and shows the list views. A null or
                // empty list hides them and sets tvAwardedCoins to the earned-text resource
                // instead.
                if (program.taskList != null && program.taskList!!.size > 0) {
                    populateTaskList(program.taskList!!)
                    CommonUtils.showView(binding.viewCompleteSeperator)
                    CommonUtils.showView(binding.rvTaskList)
                    CommonUtils.showView(binding.clTaskList)
                } else {
                    HomeCardUtils.makeGone(binding.viewCompleteSeperator)
                    HomeCardUtils.makeGone(binding.rvTaskList)
                    HomeCardUtils.makeGone(binding.clTaskList)
                    PdpUtils.setTextFromResource(itemView, R.string.text_you_earned, binding.tvAwardedCoins)
                }


                // A non-empty videoThumbnailImageUrl takes priority and shows the play icon. A
                // null or empty one falls back to program.image with the play icon hidden. Gif
                // URLs load through loadGifOrImage and others through loadImageAny, and alpha is
                // reset to 1 in every branch.
                if(program.videoThumbnailImageUrl != null ) {
                    if (program.videoThumbnailImageUrl!!.isNotEmpty()) {

                        if (program.videoThumbnailImageUrl!!.endsWith(".gif")) {
                            extensions.loadGifOrImage(null, binding.ivProgThumbNail, program.videoThumbnailImageUrl!!)
                        }else {
                            HomeCardUtils.loadImageAny(binding.ivProgThumbNail, program.videoThumbnailImageUrl)
                        }
                        CommonUtils.showView(binding.ivPlayYoutube)
                        binding.ivProgThumbNail.alpha=1f
                    } else {
                        // add the image
                        if (program.image?.endsWith(".gif") == true) {
                            program.image?.let {
                                extensions.loadGifOrImage(null, binding.ivProgThumbNail, it)
                            }
                        }else {
                            HomeCardUtils.loadImageAny(binding.ivProgThumbNail, program.image)
                        }

                        HomeCardUtils.makeGone(binding.ivPlayYoutube)
                        binding.ivProgThumbNail.alpha=1f

                    }
                } else {
                    // add the image
                    if (program.image?.endsWith(".gif") == true) {
                        program.image?.let {
                            extensions.loadGifOrImage(null, binding.ivProgThumbNail, it)
                        }
                    }else {
                        HomeCardUtils.loadImageAny(binding.ivProgThumbNail, program.image)
                    }
                    HomeCardUtils.makeGone(binding.ivPlayYoutube)
                    binding.ivProgThumbNail.alpha=1f
                }
            }
        }

    }

    override fun fireEvent(eventName: String, params: Bundle) {
        // No-op for this card.
    }

    override fun fireTimeSpentEvent(position: Int, count: Int, currentVideoId: String) {
        // No-op for this card.
    }

    override fun fireVideoEvent(clickEvent: String, currentVideoId: String) {
        // No-op for this card.
    }

    /**
     * The nested task adapter calls this. It writes the tapped CTA text into the shared
     * eventsData, then opens the task's deeplink with this card's stored query, section and screen
     * context, passing true as the last argument.
     */
    override fun handleDeeplink(deeplinkType: Int, deeplinkValue: String, ctaText: String) {
        eventsData.ctaText = ctaText
        extensions.openSectionCardDefaults(itemView.context, deeplinkType, deeplinkValue, data.queryParam ?: "", data, sectionPosition, screenName,
            data.itemName?: "", sectionId, sectionPosition,  isGeneralActivity, eventsData,
            viewPagerListener, parentKey, true)

    }

    /**
     * Follows the same path as handleDeeplink, except that it passes the stored sectionName where
     * handleDeeplink passes data.itemName.
     */
    override fun handleDeeplinkForRating(deeplinkType: Int, deeplinkValue: String, ctaText: String, id: String, programId: String, status: String) {
        eventsData.ctaText = ctaText
        extensions.openSectionCardDefaults(itemView.context, deeplinkType, deeplinkValue, data.queryParam ?: "", data, sectionPosition, screenName,
            sectionName, sectionId, sectionPosition,  isGeneralActivity, eventsData,
            viewPagerListener, parentKey, true)
    }

    /**
     * Fires viewCurrentProgram's click listener, so this only has an effect after bindView has
     * attached that listener.
     */
    override fun performCardClick() {
        binding.viewCurrentProgram.performClick()

    }

}
