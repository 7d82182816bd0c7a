/*
 * Renders one quick-tool tile in a RecyclerView and handles taps on it. bindDataView must run
 * first, because it sets the lateinit fields that every other method reads. It fills the tile with
 * localized text and image, sizes it from the screen width, and decides whether the bouncing badge
 * (dateView) shows by comparing the tile's id with id lists kept in preferences. A tap goes to
 * onQuickToolClicked, which opens the tool's section and then posts a DeferredTaskRunnable 200
 * later on a shared main-thread handler. hideReminderBody hides the badge, saves the tool's id as
 * seen, and notifies the listener. showTooltip and the tooltip callbacks share tooltip id 200 and
 * the "QuickToolsTipShown" preference flag, so the tip is shown only once.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemQuickToolsBinding
import app.dispatch9.TaskDispatcher
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.openSectionCardDefaults
import app.tooltip.Tooltip
import preferences.PreferenceHelper
import app.prefs.SharedPreferencesUtil
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipGravity
import app.tooltip.TooltipListener
import app.tooltip.TooltipPosition
import app.tooltip.TooltipView
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.Impressionrecord
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.activity.DeferredTaskRunnable
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2 as CommonUtil
import `in`.landeno.pregnancy.baby.app.utils.Language
import app.comments.dpToPx
import app.helpers3.CommonHelpers

/**
 * Implements TooltipListener so that the tooltip built in showTooltip reports its show and close
 * events back to this holder.
 */
class QuickToolsViewHolder(var binding: ItemQuickToolsBinding) : RecyclerView.ViewHolder(binding.root), TooltipListener {

    /**
     * Anchor view for the tooltip. bindDataView sets it to countView only when the item asks for a
     * tooltip or is named "My Calendar".
     */
    private var tooltipLayout: TextView? = null
    /**
     * The tooltip currently built by showTooltip. A tap dismisses it, and the callbacks read its
     * id rather than the id of the tooltip passed to them.
     */
    private var tooltipView: TooltipView? = null
    /**
     * bindDataView sets this field and the next two; calling changeData, showTooltip or a tooltip
     * callback before bindDataView throws UninitializedPropertyAccessException.
     */
    lateinit var responseGeneralData: ResponseGeneralData
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsutil: FirebaseAnalyticsUtil
    var isStaggered = false
    /**
     * Ids from quickToolsIds. A tool whose id is in this list gets no badge, and hideReminderBody
     * appends to it.
     */
    var listData = ArrayList<String>()
    /**
     * Loaded from quickToolsVisibleIds; only its first element is compared, so at most the tool at
     * the head of this list shows the badge on bind.
     */
    var visibilityListData = ArrayList<String>()
    var clickedData = HashMap<String, Boolean>()
    /**
     * Replaced by changeData only when the stored impression list is non-empty.
     */
    var impressionCountList: ArrayList<Impressionrecord> = ArrayList()
    var listTooltipData = ArrayList<String>()
    /**
     * Told about a hidden badge by hideReminderBody, and only when isReminderVisible is true.
     */
    var listener: DataChangeListener? = null

    /**
     * Created on the first tap and reused, so a later tap can cancel a deferred task that is still
     * pending.
     */
    var handler: Handler? = null

    lateinit var bounce: Animation
    /**
     * Set by bindDataView only; changeData can hide the badge without clearing this flag.
     */
    private var isReminderVisible = false
    var textTooltip = ""
    /**
     * Holders are recycled, so every view state is reset here before being worked out again for
     * this item.
     */
    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        pos: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        positionIndex: Int,
        firebaseAnalyticsutil: FirebaseAnalyticsUtil?,
        b2CUser: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        sharedPreferencesUtil: SharedPreferencesUtil,
        isStaggeredLayout: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        b: Boolean,
        posted: Boolean
    ) {

        // Footer and badge start hidden and the badge animation is cleared, so nothing carries
        // over from the item this holder showed before.
        makeGone(binding.footerLayout)
        makeGone(binding.dateView)
        binding.dateView.clearAnimation()

        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.responseGeneralData = responseGeneralData
        // The !! throws NullPointerException when no analytics helper is passed.
        this.firebaseAnalyticsutil = firebaseAnalyticsutil!!

        // In Hindi the Hindi image is loaded only when it is non-null and non-empty; otherwise no
        // image load is made for this bind.
        if (CommonHelpers.getAppComponentFor(itemView, CommonUtil) == Language.HINDI) {
            binding.subtitleView.text = responseGeneralData.nameHi ?: ""
            if (responseGeneralData.imageHi != null && responseGeneralData.imageHi!!.isNotEmpty()) {
                loadImageAny(binding.thumbnailView, responseGeneralData.imageHi)
            }
            binding.dateView.text = responseGeneralData.badgeHi ?: ""
        } else {
            binding.subtitleView.text = responseGeneralData.name ?: ""
            loadImageAny(binding.thumbnailView, responseGeneralData.image)
            binding.dateView.text = responseGeneralData.badge ?: ""
        }
        // The bounce starts on every bind; the badge check below clears it again whenever the
        // badge stays hidden.
        bounce = AnimationUtils.loadAnimation(
            itemView.context,
            R.anim.ic_jump
        )

        binding.dateView.startAnimation(bounce)

        val deviceWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        // Tile width comes from the screen width through the two CommonHelpers calls; height wraps
        // its content.
        val width = CommonHelpers.offsetDivide(
            40,
            CommonHelpers.offsetRemainder(
                6,
                3,
                CommonUtil.getInstance(itemView.context).getScreenWidth(itemView.context)
            ),
            3
        )
        val layoutParamsCard1 = LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.rootLayout.layoutParams = layoutParamsCard1

        // A null preference list keeps the list held from an earlier bind instead of clearing it.
        if (sharedPreferencesUtil.quickToolsIds != null) {
            listData = sharedPreferencesUtil.quickToolsIds
        }
        if (sharedPreferencesUtil.quickToolTipsIds != null) {
            listTooltipData = sharedPreferencesUtil.quickToolTipsIds
        }
        visibilityListData = sharedPreferencesUtil.quickToolsVisibleIds
        // Example: visible ids ["a","b"] and seen ids [] give the badge to tool "a" only. Once "a"
        // is in the seen ids, neither tool shows it, even with showBadge true.
        if (responseGeneralData.showBadge == true && visibilityListData.size > 0 && visibilityListData.get(
                0
            ) == responseGeneralData.id && !listData.contains(responseGeneralData.id)
        ) {
            makeVisible(binding.dateView)
            isReminderVisible = true
        } else {
            isReminderVisible = false
            makeGone(binding.dateView)
            binding.dateView.clearAnimation()
        }
        // A "view all" tile swaps the image for a "+N" count taken from remote config; a toolCount
        // of 12 shows "+12". The cast throws if the dispatcher target is not a FirebaseConfig.
        if(responseGeneralData.showViewAll?: false){
            binding.titleView?.let { makeVisible(it) }
            binding.thumbnailView?.let { makeGone(it) }
            (TaskDispatcher.getInstance().target as FirebaseConfig).discover_tools_view?.let {
                binding.titleView.text = "+${it.viewMore.toolCount}"
            }
        } else {
            binding.titleView?.let { makeGone(it) }
            binding.thumbnailView?.let { makeVisible(it) }

        }
        // GIF thumbnails fill the tile with no padding; other images get 10dp on each side. A GIF
        // in either language's image counts.
        if (responseGeneralData.image?.endsWith(".gif") == true || responseGeneralData.imageHi?.endsWith(".gif") == true) {
            binding.thumbnailView.setPadding(0, 0, 0, 0)
        } else {
            binding.thumbnailView.setPadding(
                dpToPx(10),
                dpToPx(10),
                dpToPx(10),
                dpToPx(10)
            )
        }
        textTooltip = if (CommonUtil.getInstance(itemView.context).isEnglish()) {
            responseGeneralData.tooltip ?: ""
        } else {
            responseGeneralData.tooltipHi ?: ""
        }
        // When the item asks for no tooltip, any tooltip this holder still shows is dismissed;
        // otherwise countView becomes the anchor used by showTooltip.
        if (responseGeneralData.showToolTip != true && responseGeneralData.name != "My Calendar") {
            tooltipView?.dismiss()
        } else {
            tooltipLayout = binding.countView
        }
        // b is passed in the slot that onQuickToolClicked receives as posted.
        binding.rootLayout.setOnClickListener(
            MultiTypeClickListener(
                responseGeneralData, this, pos, screenName, sectionName, sectionId, positionIndex, b, eventsData, viewPagerListener, parentKey, sharedPreferencesUtil
            )
        )
    }

    /**
     * Refreshes badge state from preferences without the first-visible-id check that bindDataView
     * uses, and without restarting the bounce.
     */
    fun changeData() {
        if (sharedPreferencesUtil.quickImpress != null && sharedPreferencesUtil.quickImpress.size > 0) {
            impressionCountList = sharedPreferencesUtil.quickImpress
        }
        if (sharedPreferencesUtil.quickToolsIds != null) {
            listData = sharedPreferencesUtil.quickToolsIds
        }
        if (responseGeneralData.showBadge == true && !listData.contains(responseGeneralData.id)
        ) {
            makeVisible(binding.dateView)
        } else {
            makeGone(binding.dateView)
            binding.dateView.clearAnimation()
        }

    }

    /**
     * Id 200 marks the tooltip built by showTooltip. The flag is saved through PreferenceHelper,
     * and the cast throws if the preferences object is not an AppPreferences.
     */
    override fun onTooltipClose(tooltip: TooltipView, fromUser: Boolean, containsTouch: Boolean) {
        if (tooltipView!!.id == 200) {
            val bundle = Bundle()
            PreferenceHelper.setBoolean(sharedPreferencesUtil as app.prefs.AppPreferences,"QuickToolsTipShown",true)
            bundle.putString("tooltip_text", textTooltip)
            firebaseAnalyticsutil.trackTooltipClick(bundle, "calendar_tooltip")
        }
    }

    override fun onTooltipFailed(tooltip: TooltipView) {}

    override fun onTooltipHidden(tooltip: TooltipView) {}

    /**
     * The flag is saved as soon as the tip appears, so a tip closed in any way is not offered
     * again.
     */
    override fun onTooltipShown(tooltip: TooltipView) {
        if (tooltipView!!.id == 200) {
            sharedPreferencesUtil.contextEditor.putBoolean("QuickToolsTipShown", true)
            sharedPreferencesUtil.contextEditor.apply()
            val bundle = Bundle()
            bundle.putString("tooltip_text", textTooltip)
            firebaseAnalyticsutil.trackTooltipViewed(bundle, "calendar_tooltip")
        }
    }

    /**
     * Only shows the footer; the next bindDataView hides it again.
     */
    fun showLoading() {
        makeVisible(binding.footerLayout)
    }

    /**
     * Runs only while the shown flag is false and text exists for the current language. Any
     * exception is sent to Crashlytics and the tooltip is skipped.
     */
    fun showTooltip() {
        try{
            firebaseAnalyticsutil.trackSimpleEvent("showTooltip called")
            if (!sharedPreferencesUtil.contextPrefs.getBoolean("QuickToolsTipShown", false) && textTooltip.isNotEmpty()) {
                // Id 200 is the value the tooltip callbacks check. cancelable is false and the tip
                // hangs below tooltipLayout.
                val builder = TooltipBuilder(200).apply {
                    ensureNotBuilt()
                    ensureNotBuilt()
                    offset = 10
                    duration = 90_000
                    ensureNotBuilt()
                    text = textTooltip
                    applyText()
                    style(R.style.ToolTipLayoutDefaultStyle_Custom1)
                    ensureNotBuilt()
                    position = TooltipPosition.DEFAULT
                    ensureNotBuilt()
                    listener = this@QuickToolsViewHolder
                    ensureNotBuilt()
                    cancelable = false
                    attachTo(tooltipLayout, TooltipGravity.BOTTOM)
                    build()
                }
                // Kept in the field so a tap can dismiss it and the callbacks can check its id.
                tooltipView = Tooltip.make(binding.root.context, builder)
                tooltipView!!.show()
            }
        }
        catch (ex:Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }


    companion object {
        /**
         * Opens the section first, then schedules the deferred task, which is built after the try
         * block and so is posted even when opening the section fails.
         */
        @JvmStatic
        fun onQuickToolClicked(
            responseGeneralData: ResponseGeneralData,
            quickToolsViewHolder: QuickToolsViewHolder,
            pos: Int,
            screenName: String,
            sectionName: String,
            sectionId: String,
            positionIndex: Int,
            posted: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            sharedPreferencesUtil: SharedPreferencesUtil,
            view: View?
        ) {
            try {
                val deeplink = responseGeneralData.deeplink
                // Writes into the shared data object, so the changed deeplinkValue stays on the
                // item for later taps and binds. A null deeplink is passed on as 0.
                if (responseGeneralData.deeplink == 17 || responseGeneralData.deeplink == 44) {
                    responseGeneralData.deeplinkValue = "Home"
                }
                val deepLinkValue = responseGeneralData.deeplinkValue ?: ""
                openSectionCardDefaults(quickToolsViewHolder.itemView.context, deeplink ?: 0, deepLinkValue,
                    responseGeneralData.queryParam ?: "", responseGeneralData, pos, screenName, sectionName, sectionId, positionIndex, posted, eventsData, viewPagerListener, parentKey)

                quickToolsViewHolder.tooltipView?.dismiss()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            val deferredTaskRunnable = DeferredTaskRunnable(
                quickToolsViewHolder,
                sharedPreferencesUtil,
                responseGeneralData,
                pos
            )
            // This will remove the queue task
            quickToolsViewHolder.handler?.removeCallbacksAndMessages(null);
            // The handler is made on this holder's first click and kept for later ones.
            if (quickToolsViewHolder.handler == null) {
                quickToolsViewHolder.handler =
                    Handler(Looper.getMainLooper())
            }
            // Taps closer together than 200 cancel the earlier task. Example: taps at 0 and 150
            // leave only the second task, which runs at 350.
            quickToolsViewHolder.handler?.postDelayed(deferredTaskRunnable, 200);
        }

        /**
         * Public entry that passes straight through to hideReminderBody.
         */
        @JvmStatic
        fun hideReminderAndSave(
            quickToolsViewHolder: QuickToolsViewHolder,
            sharedPreferencesUtil: SharedPreferencesUtil,
            responseGeneralData: ResponseGeneralData,
            pos: Int
        ) {
            hideReminderBody(
                quickToolsViewHolder,
                sharedPreferencesUtil,
                responseGeneralData,
                pos
            )
        }

        /**
         * Reloads the seen ids from preferences before appending, so the saved list builds on what
         * is already stored. An id that is already present is appended again. Failures are sent to
         * Crashlytics.
         */
        private fun hideReminderBody(quickToolsViewHolder: QuickToolsViewHolder, sharedPreferencesUtil: SharedPreferencesUtil, responseGeneralData: ResponseGeneralData, pos: Int) {
            try {
                makeGone(quickToolsViewHolder.binding.dateView)
                quickToolsViewHolder.binding.dateView.clearAnimation()
                if (sharedPreferencesUtil.quickToolsIds != null) {
                    quickToolsViewHolder.listData = sharedPreferencesUtil.quickToolsIds
                }

                if (responseGeneralData.id != null) {
                    quickToolsViewHolder.listData.add(responseGeneralData.id!!)
                }
                sharedPreferencesUtil.quickToolsIds = quickToolsViewHolder.listData
                if (quickToolsViewHolder.listener != null) {
                    // Notifies only when the badge was shown at the last bind, passing the adapter
                    // position and the tool id.
                    if (quickToolsViewHolder.isReminderVisible) {
                        responseGeneralData.id?.let { quickToolsViewHolder.listener?.notifyDataChange(pos, it) }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
