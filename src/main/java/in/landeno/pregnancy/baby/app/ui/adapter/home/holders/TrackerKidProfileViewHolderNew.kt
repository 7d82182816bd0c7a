/*
 * Binds a home-feed card that shows the baby's profile: nickname, age, ideal height and weight,
 * photo and gender-based styling. The card switches between a collapsed and an expanded layout.
 * handleCard is the entry point. It stores the slot data and position, wires click listeners that
 * toggle the card through showExpandedView and showCollapsedView, logs analytics events and
 * notifies the ExpandCollapseListener, then picks the initial state from a stored preference. Both
 * show methods do nothing until the adapter reports that home loading has completed, and each
 * records the new state through setKidDetailCollapsed. setTextViewData turns the year, month and
 * day fields into the age labels and the babyAge string, and two tooltips report back through the
 * TooltipListener callbacks to update preference values keyed by tooltip id.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemMotherBabyCardBinding
import app.tracker.CacheStore
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.protobuf.StaticHelpers
import app.dispatch9.TaskDispatcher
import extensions.getActivityFromContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.helpers.ServiceLocator
import extensions.dpToPx
import com.bumptech.glide.request.RequestOptions
import injection.SharedPrefFirebaseDependency
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewLangData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.BabyDetailsEdit
import `in`.landeno.pregnancy.baby.app.ui.activity.GrowthTrackerActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import app.tooltip.Tooltip
import app.gesture.ExpandCollapseListener
import app.util.EnumMappers
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.storage.PreferenceWriter
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipGravity
import app.tooltip.TooltipListener
import app.tooltip.TooltipPosition
import app.tooltip.TooltipView
import extensions.show

/**
 * Holds one card's binding and the state carried between handleCard, the click listeners and the
 * tooltip callbacks. fromHiglight is copied into the analytics bundle and, when true, skips
 * choosing an initial collapsed or expanded state. The adapter may be null; in that case the
 * expand and collapse methods are never gated on home loading.
 */
class TrackerKidProfileViewHolderNew(private val binding: ItemMotherBabyCardBinding, private val fromHiglight: Boolean, private val adapter: NewHomeCardsAdapter?) : RecyclerView.ViewHolder(binding.root), TooltipListener {
    /**
     * Rebuilt from scratch on every setupPagerIndicatorDots call, one dot per card in the
     * carousel.
     */
    private var ivArrayDotsPager: ArrayList<ImageView>? = null
    private var shake: Animation? = null
    var imageError = false
    private var vibrate = true
    /**
     * Written by setTextViewData and exposed through getBabyAge. Not every branch assigns it (for
     * example year above zero, month zero, day above zero), so it can keep the value from an
     * earlier bind.
     */
    private var babyAge = ""
    /**
     * Read from the profile in handleCard; showTooltip only shows its tooltip while this is empty,
     * which is also the case before the first handleCard.
     */
    private var babyNickname = ""
    /**
     * Text shown as the baby's name: the first word of the nickname, or the localized generic
     * string when there is no nickname.
     */
    private var babyText = ""
    /**
     * Drives backgrounds and text swaps; the exact value "female" takes one branch, and every
     * other value, including empty, takes the other.
     */
    private var gender: String = ""
    /**
     * Last tooltip made by either showTooltip method, kept so that navigating away from the card
     * can dismiss it first.
     */
    private var tooltipView: TooltipView? = null
    /**
     * Set only through cardCollapseAble, which handleCard calls only when fromHiglight is false,
     * so highlight cards never auto-collapse after opening the growth tracker.
     */
    private var isCardCollapseAble = false
    private var listener: ExpandCollapseListener? = null
    /**
     * Position from the last handleCard; used by the delayed collapse and by
     * setExpandCollapseView, which run outside the bind.
     */
    private var pos = 0
    /**
     * Null until handleCard runs; setExpandCollapseView("expand") dereferences it with !!.
     */
    private var items: ResponseListFetchHomeCardsDetails? = null
    /**
     * Shared analytics parameters; it only ever holds the from_baby_highlight flag set in init.
     */
    private val paramBundle = Bundle()
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private val firebaseConfig: FirebaseConfig = TaskDispatcher.getInstance().target as FirebaseConfig

    /**
     * Resolves the preference and analytics helpers through the service locator using the
     * application context; the public setters can replace them afterwards.
     */
    init{
        val sharedPrefFirebaseDependency = ServiceLocator.get(MyloApplication.getAppContext(), SharedPrefFirebaseDependency::class.java) as SharedPrefFirebaseDependency
        sharedPreferencesUtil = sharedPrefFirebaseDependency.getSharedPreferencesUtil()
        firebaseAnalyticsUtil = sharedPrefFirebaseDependency.getFirebaseAnalyticsUtil()
        paramBundle.putBoolean("from_baby_highlight",fromHiglight)
    }

    override fun onTooltipFailed(view: TooltipView) {

    }

    override fun onTooltipHidden(view: TooltipView) {
    }

    /**
     * Tooltip 100 is the one built by showTooltip and 124 the one built by showTooltipP2M; other
     * ids are ignored here.
     */
    override fun onTooltipShown(view: TooltipView) {
        if(view.id==100){
            firebaseAnalyticsUtil.trackTooltipViewed(paramBundle,"baby_card_edit_name")
            // Read-then-write increment: the stored view count goes up by one each time tooltip
            // 100 is shown, starting from 0 when absent.
            val currentCount = (sharedPreferencesUtil as AppPreferences).getContextPrefs().getInt("baby_tootltip_viewed_count",0)
            PreferenceWriter.putInt((sharedPreferencesUtil as AppPreferences),"baby_tootltip_viewed_count",currentCount+1)
        }
        if(view.id==124){
            (sharedPreferencesUtil as AppPreferences).setTooltipP2m(2)
        }
    }

    /**
     * For tooltip 100, only a close the user caused records the click and stores 2 under
     * babyCardTooltip; tooltip 124 stores its value on any close.
     */
    override fun onTooltipClose(
        view: TooltipView,
        fromUser: Boolean,
        containsTouch: Boolean
    ) {
        if(view.id==100 && fromUser){
            firebaseAnalyticsUtil.trackTooltipClick(paramBundle,"baby_card_edit_name")
            PreferenceWriter.putInt((sharedPreferencesUtil as AppPreferences),"babyCardTooltip",2)
        }
        if(view.id==124){
            (sharedPreferencesUtil as AppPreferences).setTooltipP2m(3)
        }

    }
    /**
     * Collapses the card one second after another screen has been launched, so the change happens
     * after navigation. The callback is posted on the main looper. The collapsed flag is written
     * here only when the hosting activity is not finishing, but showCollapsedView still runs and
     * is subject to its own home-load check.
     */
    private fun showCollapsedViewAfterDetailOpen(){
        Handler(Looper.getMainLooper()).postDelayed({
            if (itemView.context != null && !getActivityFromContext(itemView.context)?.isFinishing!!) {
                (sharedPreferencesUtil as AppPreferences).setKidDetailCollapsed(true)
            }
            showCollapsedView(pos, false)
        }, 1000)
    }
    /**
     * Binds one card. isScroll must be non-null because it is force-unwrapped. Click listeners
     * capture slotData, pos and kid_id from this call, so they must be re-bound whenever the
     * holder is reused. The kid profile fields (gender, nickname) are read before the styling and
     * the text that depend on them.
     */
    fun handleCard(
        slotData: ResponseListFetchHomeCardsDetails,
        pos: Int,
        isItemVisible: Boolean,
        isScroll: Boolean?,
        dataSize: Int,
        kid_id: Int,
        context: Context
    ) {
        items = slotData
        this.pos = pos

        binding.loadingView.visibility = View.GONE
        // Page-count text is prepared only for a non-scroll bind with more than one card, yet both
        // page-count views are left GONE in either branch.
        if (!isScroll!! && dataSize > 1) {
            var cardWidth = SessionManager2.getInstance(itemView.context)
                .getScreenWidth(itemView.context) - context.resources.getDimension(
                R.dimen.value_22
            ).toInt()
            val marginSmall = context.resources.getDimension(R.dimen.value_4).toInt()
            val marginSmall2 = context.resources.getDimension(R.dimen.value_2).toInt()
            // The layout params are prepared here but never applied to a view
            val flLayoutParams = RelativeLayout.LayoutParams(
                cardWidth,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            if (pos == 0)
                flLayoutParams.setMargins(marginSmall, marginSmall, 0, marginSmall)
            else
                flLayoutParams.setMargins(marginSmall2, marginSmall, marginSmall, marginSmall)
            binding.tvPageCount.visibility=View.GONE
            binding.tvPageCountCollapsed.visibility = View.GONE
            // Position is 0-based, so pos 1 with dataSize 5 gives "2/5".
            binding.tvPageCount.text=""+(pos+1)+"/"+dataSize
            binding.tvPageCountCollapsed.text=""+(pos+1)+"/"+dataSize
        } else {
            binding.tvPageCount.visibility=View.GONE
            binding.tvPageCountCollapsed.visibility = View.GONE
        }

        setupPagerIndicatorDots(dataSize, context)
        // Collapsed view visible means the card is collapsed, so a click expands it and logs
        // trackTopStageCardExpand; otherwise it collapses and logs trackIssueCtaClick.
        binding.expandCollapseButton.setOnClickListener {
            if (binding.collapsedView.visibility == View.VISIBLE) {
                showExpandedView(slotData, pos, true)
                listener?.isExpand()
                firebaseAnalyticsUtil.trackTopStageCardExpand(
                    kid_id.toString(),
                    PdpUtils.appendCardName(slotData, StringBuilder(), "mother"),
                    slotData.card_id,
                    this.pos.toString()
                )
            } else {
                showCollapsedView(pos, true)
                firebaseAnalyticsUtil.trackIssueCtaClick(
                    kid_id.toString(),
                    PdpUtils.appendCardName(slotData, StringBuilder(), "mother"),
                    slotData.card_id,
                    this.pos.toString()
                )
                listener?.isCollapse()
            }
        }
        // Same toggle as the button above, except that in the expand branch the listener is
        // notified after the analytics call rather than before.
        binding.expandCollapseIcon.setOnClickListener {
            if (binding.collapsedView.visibility == View.VISIBLE) {
                showExpandedView(slotData, pos, true)
                firebaseAnalyticsUtil.trackTopStageCardExpand(
                    kid_id.toString(),
                    PdpUtils.appendCardName(slotData, StringBuilder(), "mother"),
                    slotData.card_id,
                    this.pos.toString()
                )
                listener?.isExpand()
            } else {
                showCollapsedView(pos, true)
                firebaseAnalyticsUtil.trackIssueCtaClick(
                    kid_id.toString(),
                    PdpUtils.appendCardName(slotData, StringBuilder(), "mother"),
                    slotData.card_id,
                    this.pos.toString()
                )
                listener?.isCollapse()
            }
        }
        binding.editBabyButton.setOnClickListener { openBabyEdit("") }
        // Both headers go through handleClick, which reads the adapter position at click time
        // instead of the pos captured here.
        binding.cardHeader.setOnClickListener { handleClick(kid_id, slotData) }
        binding.cardHeaderCollapsed.setOnClickListener { handleClick(kid_id, slotData) }
        // Toggles like the button but logs both directions through trackHomeCardClick with an
        // "expand" or "collapse" action.
        binding.expandedView.setOnClickListener {
            if (binding.collapsedView.visibility == View.VISIBLE) {
                showExpandedView(slotData, pos, true)
                listener?.isExpand()
                firebaseAnalyticsUtil.trackHomeCardClick(
                    kid_id.toString(),
                    "expand",
                    PdpUtils.appendCardName(slotData, StringBuilder(), "mother"),
                    slotData.card_id,
                    pos.toString()
                )
            } else {
                showCollapsedView(pos, true)
                listener?.isCollapse()
                firebaseAnalyticsUtil.trackHomeCardClick(
                    kid_id.toString(),
                    "collapse",
                    PdpUtils.appendCardName(slotData, StringBuilder(), "mother"),
                    slotData.card_id,
                    pos.toString()
                )
            }
        }
        // Opens the growth tracker and, on collapsible cards, schedules the delayed collapse; the
        // action label sent is "expand" while the collapsed view is visible and "collapse"
        // otherwise.
        binding.tvGrowthTracker.setOnClickListener {
            tooltipView?.dismiss()
            GrowthTrackerActivity.startFromHome(itemView.context)
            if (isCardCollapseAble) {
                showCollapsedViewAfterDetailOpen()
            }
            if (binding.collapsedView.visibility == View.VISIBLE) {
                firebaseAnalyticsUtil.sendGrowthTrackerClickEvent(
                    kid_id.toString(),
                    binding.tvGrowthTracker.text.toString(),
                    PdpUtils.appendCardName(slotData, StringBuilder(), "mother"),
                    slotData.card_id,
                    "expand",
                    pos.toString()
                )
            } else {
                firebaseAnalyticsUtil.sendGrowthTrackerClickEvent(
                    kid_id.toString(),
                    binding.tvGrowthTracker.text.toString(),
                    PdpUtils.appendCardName(slotData, StringBuilder(), "mother"),
                    slotData.card_id,
                    "collapse",
                    pos.toString()
                )
            }
        }
        // This initial visibility is overridden whenever showExpandedView runs, because that
        // method sets the layout from whether the body text is empty.
        if (isItemVisible)
            binding.growthTrackerLayout.visibility = View.GONE
        else {
            binding.growthTrackerLayout.visibility = View.VISIBLE
        }
        gender = SessionManager2.getInstance(itemView.context).getProfileField(AppConfigKeys.BABY_GENDER)
        binding.growthTrackerLayout.setOnClickListener { openGrowthTrackerFromCard(kid_id, slotData, pos) }
        binding.editNameIcon.setOnClickListener { openBabyEdit("") }

        binding.growthTrackerButton.setOnClickListener { openGrowthTrackerFromCard(kid_id, slotData, pos) }
        binding.addPhotoButton.setOnClickListener {
            firebaseAnalyticsUtil.sendBabyEditClickEvent(paramBundle, "home")
            // "camera" is passed only when the image is non-null and empty; a null image passes ""
            // like a present one.
            openBabyEdit(if (slotData.image != null && slotData.image!!.isEmpty()) "camera" else "")
        }
        binding.ivBabyImageCollapsed.setOnClickListener {
            firebaseAnalyticsUtil.sendBabyEditClickEvent(paramBundle, "home")
            openBabyEdit(if (slotData.image != null && slotData.image!!.isEmpty()) "camera" else "")
        }
        binding.babyImageContainer.setOnClickListener {
            openBabyEdit(if (slotData.image != null && slotData.image!!.isEmpty()) "camera" else "")
        }
        // Nickname "Little One" gives babyText "Little", because only the text before the first
        // space is kept.
        babyNickname = SessionManager2.getInstance(itemView.context).getProfileField(AppConfigKeys.BABY_NICKNAME)
        // With no nickname, babyText gets the localized generic string only while the activity is
        // alive; otherwise it keeps its earlier value.
        if (babyNickname.isEmpty()) {
            if (itemView.context != null && !getActivityFromContext(itemView.context)?.isFinishing!!) {
                babyText = itemView.context.getString(R.string.baby)
            }
        } else {
            babyText = if (babyNickname.contains(" ")) {
                babyNickname.split(" ").toTypedArray()[0]
            } else {
                babyNickname
            }
        }
        if (itemView.context != null && !getActivityFromContext(itemView.context)?.isFinishing!!)
            binding.tvKidSaysThisWeek.text = String.format(
                itemView.context.getString(R.string.text_kid_says_this_week),
                babyText
            )
        binding.tvBabyName.text = babyText

        // Sets the analytics user property from the card's week value on every bind.
        firebaseAnalyticsUtil.setUserProperty("pregnancy_week","" + slotData.week)
        // All styling is skipped while the activity is finishing, which leaves the previous bind's
        // backgrounds in place.
        if (itemView.context != null && !getActivityFromContext(itemView.context)?.isFinishing!!) {
            // The female branch styles expandedView while the other branch styles
            // growthTrackerLayout; each branch also sets the size, shade and card colours.
            if (gender == "female") {
                binding.expandedView.background = itemView.context.resources.getDrawable(R.drawable.girl_mother_expanded_color_correction_new)
                binding.sizeLayout.background = itemView.context.resources.getDrawable(R.drawable.rect_mother_size_bg)
                binding.shadeView.setBackgroundColor(itemView.context.resources.getColor(R.color.pink_shd))
                binding.cardLayout.setBackgroundColor(itemView.context.resources.getColor(R.color.girlcard))
                // With a photo, the coloured photo frame is used and both camera icons are hidden;
                // without one, a grey frame is used and the camera icons are shown as a prompt to
                // add a photo.
                if (slotData.image != null && slotData.image!!.isNotEmpty()) {
                    binding.babyImageContainer.background = itemView.context.resources.getDrawable(R.drawable.ic_baby_bg_disjoint_mother)
                    binding.babyImageContainerCollapsed.background = itemView.context.resources.getDrawable(R.drawable.ic_baby_bg_disjoint_mother)
                    binding.cameraIcon.visibility = View.GONE
                    binding.cameraIconCollapsed.visibility=View.GONE

                } else {
                    binding.babyImageContainer.background = itemView.context.resources.getDrawable(R.drawable.ic_grey_bg_disjoint_mother)
                    binding.babyImageContainerCollapsed.background = itemView.context.resources.getDrawable(R.drawable.ic_grey_bg_disjoint_mother)
                    binding.cameraIcon.visibility = View.VISIBLE
                    binding.cameraIconCollapsed.visibility=View.VISIBLE
                }
            } else {
                binding.growthTrackerLayout.background = itemView.context.resources.getDrawable(R.drawable.boy_mother_expanded_new)
                binding.sizeLayout.background = itemView.context.resources.getDrawable(R.drawable.rect_mother_size_boy)
                binding.shadeView.setBackgroundColor(itemView.context.resources.getColor(R.color.blueShd))
                binding.cardLayout.setBackgroundColor(itemView.context.resources.getColor(R.color.boycard))
                if (slotData.image != null && slotData.image!!.isNotEmpty()) {
                    binding.babyImageContainer.background = itemView.context.resources.getDrawable(R.drawable.ic_baby_dp_back_ground_blue)
                    binding.babyImageContainerCollapsed.background = itemView.context.resources.getDrawable(R.drawable.ic_baby_dp_back_ground_blue)
                    binding.cameraIcon.visibility = View.GONE
                    binding.cameraIconCollapsed.visibility=View.GONE
                } else {
                    binding.babyImageContainer.background = itemView.context.resources.getDrawable(R.drawable.ic_grey_bg_disjoint_boy)
                    binding.babyImageContainerCollapsed.background = itemView.context.resources.getDrawable(R.drawable.ic_grey_bg_disjoint_boy)
                    binding.cameraIcon.visibility = View.VISIBLE
                    binding.cameraIconCollapsed.visibility=View.VISIBLE
                }
            }
        }
        // The first call fills the expanded-state labels and the second the collapsed-state ones.
        // Both write statsLabelD and babyAge, so the second call's values win for those two.
        setTextViewData(slotData, binding.likesText, binding.watchingText, binding.savesText, binding.statsLabelB, false, binding.statsLabelD)
        setTextViewData(slotData, binding.readMinsText, binding.viewsText, binding.statsLabelA, binding.statsLabelC, true, binding.statsLabelD)
        binding.tvIdealHeight.text = slotData.ideal_height + " cm"
        binding.tvIdealWeight.text = slotData.ideal_weight + " kg"
        binding.tvBody.text = slotData.body
        // The same image is loaded into both avatars, sized to each view's current dimensions. The
        // listener gets 0 with the expanded image and 1 with the collapsed one.
        if (slotData.image != null && slotData.image!!.isNotEmpty() && itemView.context != null && !getActivityFromContext(itemView.context)?.isFinishing!!) {
            Glide.with(itemView.context).load(slotData.image).apply(
                RequestOptions().override(
                    binding.ivBabyImage.width,
                    binding.ivBabyImage.height
                ).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().circleCrop()
            )
                .listener(KidProfileImageListener(this, slotData, 0)).into(binding.ivBabyImage)

            Glide.with(itemView.context).load(slotData.image).apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().override(
                    binding.ivBabyImageCollapsed.width,
                    binding.ivBabyImageCollapsed.height
                ).circleCrop()
            )
                .listener(KidProfileImageListener(this, slotData, 1)).into(binding.ivBabyImageCollapsed)
        }
        // Highlight cards skip this, so their collapsed or expanded visibility is whatever the
        // layout or an earlier bind left.
        if (!fromHiglight) {
            cardCollapseAble(true, slotData, pos)
        }
        Log.d("RecyclerHeight", "mothr" + binding.cardLayout.height)
    }
    /**
     * Shared by the growth-tracker layout and button. It reports "collapse" while the collapsed
     * view is visible and "expand" otherwise, through trackHomeCardClick.
     */
    private fun openGrowthTrackerFromCard(kid_id: Int, slotData: ResponseListFetchHomeCardsDetails, pos: Int) {
        tooltipView?.dismiss()
        GrowthTrackerActivity.startFromHome(itemView.context)
        if (isCardCollapseAble) {
            showCollapsedViewAfterDetailOpen()
        }
        if (binding.collapsedView.visibility == View.VISIBLE) {
            firebaseAnalyticsUtil.trackHomeCardClick(
                kid_id.toString(),
                "collapse",
                PdpUtils.appendCardName(slotData, StringBuilder(), "mother"),
                slotData.card_id,
                pos.toString()
            )
        } else {
            firebaseAnalyticsUtil.trackHomeCardClick(
                kid_id.toString(),
                "expand",
                PdpUtils.appendCardName(slotData, StringBuilder(), "mother"),
                slotData.card_id,
                pos.toString()
            )
        }
    }
    /**
     * Lets the adapter force a state without analytics or listener calls; any value other than
     * "expand" collapses. handleCard must have run first so that items is set.
     */
    fun setExpandCollapseView(value:String){
        if(value=="expand"){
            showExpandedView(items!!,pos,false)
        }else{
            showCollapsedView(pos,false)
        }
    }
    /**
     * The card starts collapsed only when the stored showKidDetailCollapsed flag is true and the
     * card is collapsible; every other combination, including a missing flag, expands it.
     */
    private fun cardCollapseAble(isCollapseAble:Boolean,items:ResponseListFetchHomeCardsDetails,pos:Int){
        isCardCollapseAble = isCollapseAble
        if((sharedPreferencesUtil as AppPreferences).getContextPrefs().getBoolean("showKidDetailCollapsed", false) && isCollapseAble){
            showCollapsedView(pos,false)
        }else{
            showExpandedView(items,pos,false)

        }
    }
    /**
     * Rebuilds the indicator row with one dot per card, the first drawn as selected and the rest
     * as unselected. For example, dataSize 3 gives one selected dot and two unselected dots. With
     * dataSize 0 the row is only cleared and not shown.
     */
    private fun setupPagerIndicatorDots(dataSize: Int, context: Context) {
        ivArrayDotsPager = demoImageViewList(dataSize, context) as ArrayList<ImageView>
        binding.savesWrapper.removeAllViews()

        for (i in ivArrayDotsPager!!.indices) {
            // Each placeholder from demoImageViewList is replaced by a fresh ImageView, so only
            // the list's size matters.
            ivArrayDotsPager!![i] = ImageView(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(4.dpToPx(), 0, 4.dpToPx(), 0)
            ivArrayDotsPager!![i].layoutParams = params
            ivArrayDotsPager!![i].setOnClickListener { view -> view.alpha = 1.0f }
            if (i == 0) {
                ivArrayDotsPager!![0].setImageResource(R.drawable.pdp_page_indicator_selector)
            } else {
                ivArrayDotsPager!![i].setImageResource(R.drawable.pdp_page_indicator_unselector)
            }
            binding.savesWrapper.addView(ivArrayDotsPager!![i])
            binding.savesWrapper.bringToFront()
            binding.savesWrapper.show()
        }
    }
    /**
     * Builds a list of dataSize ImageViews used only to size the dot array; an empty list when
     * dataSize is 0.
     */
    private fun demoImageViewList(dataSize: Int, context: Context): List<ImageView> {
        val list: MutableList<ImageView> = ArrayList(dataSize)
        for (i in 0 until dataSize) {
            list.add(ImageView(context))
        }
        return list
    }
    /**
     * Fills the age labels, trying the largest non-zero unit first: year, then month, then day,
     * else newborn. year and month are numeric strings parsed with toInt, so each compared value
     * must be non-null and numeric. When the activity is finishing, no branch runs and nothing
     * changes. Views set to GONE here are not set back to VISIBLE by other branches, except
     * tvBabyData4 in the newborn branch.
     */
    fun setTextViewData(details: ResponseListFetchHomeCardsDetails?, tvBabyData1: TextView, tvBabyData2: TextView, tvBabyData3: TextView, tvBabyData4: TextView, isCollapsed: Boolean, tvBabyData5: TextView
    ) {
        // Example: year "1", month "3", day 0 gives tvBabyData1 "1", the singular year label,
        // tvBabyData3 " 3", the plural months label, and babyAge made from the year format with 1
        // followed by the months format with 3.
        if (details != null && details.year!!.toInt() > 0 && itemView.context != null && !getActivityFromContext(itemView.context)?.isFinishing!!) {
            tvBabyData1.text = details.year
            tvBabyData5.text = String.format(itemView.context.getString(R.string.old_text_new))
            val parse: Int? = if (details?.year != null) {
                details?.year!!.toInt()
            } else {
                null
            }
            // Plural year label only above 1; a single year uses the singular label.
            if (parse!! > 1) {
                tvBabyData2.text = String.format(itemView.context.getString(R.string.value_years_en), "")
            } else {
                tvBabyData2.text = String.format(itemView.context.getString(R.string.value_year_en), "")
            }
            // Swaps one escaped character pair for the other in the "old" label so that it agrees
            // with the baby's gender; the reverse swap runs for every non-female value.
            if (gender == "female") {
                tvBabyData5.text = tvBabyData5.text.toString()
                    .replace("\u0915\u093e", "\u0915\u0940")
            } else {
                tvBabyData5.text = tvBabyData5.text.toString()
                    .replace("\u0915\u0940", "\u0915\u093e")
            }
            val parse1: Int? = if (details?.month != null) {
                details?.month!!.toInt()
            } else {
                null
            }
            // Months above 1 use the plural label, exactly 1 the singular one, and 0 falls through
            // to the day check.
            if (parse1!! > 1) {
                tvBabyData3.text = " " + details.month
                tvBabyData4.text =
                    String.format(itemView.context.getString(R.string.value_months_en), "")
                babyAge = String.format(
                    itemView.context.getString(R.string.value_year_en),
                    details.year
                ) + " " + String.format(
                    itemView.context.getString(R.string.value_months_tracker_en),
                    details.month
                )
            } else {
                val parse: Int? = if (details?.month != null) {
                    details?.month!!.toInt()
                } else {
                    null
                }
                if (parse!! > 0) {
                    tvBabyData3.text = " " + details.month
                    tvBabyData4.text =
                        String.format(itemView.context.getString(R.string.value_month_en), "")
                    babyAge = String.format(
                        itemView.context.getString(R.string.value_year_en),
                        details.year
                    ) + " " + String.format(
                        itemView.context.getString(R.string.value_month_en),
                        details.month
                    )
                } else {
                    // With year above zero, months zero and days above zero, only the day label is
                    // filled and babyAge keeps its earlier value; with days also zero, babyAge is
                    // just the year and the second unit is hidden.
                    if (details.day > 0) {
                        tvBabyData3.text = " " + details.day
                        if (details.day > 1) {
                            tvBabyData4.text = String.format(itemView.context.getString(R.string.value_days_en), "")
                        } else {
                            tvBabyData4.text = String.format(itemView.context.getString(R.string.value_day_en), "")
                        }

                    } else {
                        babyAge =
                            String.format(itemView.context.getString(R.string.value_year_en), details.year)
                        tvBabyData3.visibility = View.GONE
                        tvBabyData4.visibility = View.GONE
                    }
                }
            }
        } else if (details != null && details.month!!.toInt() > 0 && itemView.context != null && !getActivityFromContext(itemView.context)?.isFinishing!!) {
            tvBabyData1.text = details.month
            tvBabyData5.text = String.format(itemView.context.getString(R.string.old_text_new))
            if (gender == "female") {
                tvBabyData5.text = tvBabyData5.text.toString()
                    .replace("\u0915\u093e", "\u0915\u0940")
            } else {
                tvBabyData5.text = tvBabyData5.text.toString()
                    .replace("\u0915\u0940", "\u0915\u093e")
            }
            var month = ""
            val parse1: Int? = if (details.month != null) {
                details.month!!.toInt()
            } else {
                null
            }
            if (parse1!! > 1) {
                tvBabyData2.text = String.format(
                    itemView.context.getString(R.string.value_months_tracker_en),
                    ""
                )
            } else {
                tvBabyData2.text = String.format(itemView.context.getString(R.string.value_month_en), "")
            }
            val parse: Int? = if (details.month != null) {
                details.month!!.toInt()
            } else {
                null
            }
            month = if (parse!! > 1) {
                String.format(
                    itemView.context.getString(R.string.value_months_tracker_en),
                    details.month
                )
            } else {
                String.format(
                    itemView.context.getString(R.string.value_month_en),
                    details.month
                )
            }
            if (details.day > 0) {
                if (details.day > 1) {
                    tvBabyData4.text = String.format(itemView.context.getString(R.string.value_days_en), "")
                } else {
                    tvBabyData4.text = String.format(itemView.context.getString(R.string.value_day_en), "")
                }
                tvBabyData3.text = " " + details.day
                babyAge = month + " " + details.day + " " +
                    tvBabyData4.text.toString().replace("शिशु", "है")
                // The same gender swap is applied to the two literals in both babyAge and the day
                // label so that both agree with the baby's gender.
                if (gender == "female") {
                    babyAge = babyAge.replace(" का ", " की ")
                    tvBabyData4.text =
                        tvBabyData4.text.toString().replace("का", "की")
                } else {
                    babyAge = babyAge.replace(" की ", " का ")
                    tvBabyData4.text =
                        tvBabyData4.text.toString().replace("की", "का")
                }
            } else {
                tvBabyData3.visibility = View.GONE
                tvBabyData4.visibility = View.GONE
                babyAge = month
            }
        } else if (details != null && details.day > 0 && itemView.context != null && !getActivityFromContext(itemView.context)?.isFinishing!!) {
            tvBabyData1.text = details.day.toString() + ""
            if (isCollapsed) {
                if (details.day > 1) {
                    tvBabyData2.text =
                        " " + itemView.context.getString(R.string.text_days_old_today)
                } else {
                    tvBabyData2.text =
                        " " + itemView.context.getString(R.string.text_day_old_today)
                }
            } else {
                if (details.day > 1) {
                    tvBabyData2.text = " " + itemView.context.getString(R.string.text_days_old)
                } else {
                    tvBabyData2.text = " " + itemView.context.getString(R.string.text_day_old)
                }
            }
            tvBabyData3.visibility = View.GONE
            tvBabyData4.visibility = View.GONE
            tvBabyData5.visibility = View.GONE
            babyAge = details.day.toString() + " " + itemView.context.getString(R.string.text_days_old_mini)
            if (gender == "female") {
                babyAge = babyAge.replace(" का ", " की ")
                tvBabyData2.text =
                    tvBabyData2.text.toString().replace(" का ", " की ")
            } else {
                babyAge = babyAge.replace(" की ", " का ")
                tvBabyData2.text =
                    tvBabyData2.text.toString().replace(" की ", " का ")
            }
        } else if (itemView.context != null && !getActivityFromContext(itemView.context)?.isFinishing!!) {
            if (isCollapsed) {
                tvBabyData4.text = itemView.context.resources.getString(R.string.new_born_baby)
            } else {
                tvBabyData4.text = itemView.context.resources.getString(R.string.new_born_baby_new)
            }
            tvBabyData4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            tvBabyData3.visibility = View.GONE
            tvBabyData1.visibility = View.GONE
            tvBabyData2.visibility = View.GONE
            tvBabyData5.visibility = View.GONE
            tvBabyData4.visibility = View.VISIBLE
            babyAge = itemView.context.resources.getString(R.string.new_born_baby)
        }
    }

    /**
     * Lets the adapter replace the analytics helper resolved in init.
     */
    fun setFirebaseAnalyticsUtil(firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

    /**
     * Replaces the preference helper. Other methods cast it to AppPreferences, so any replacement
     * must be that type.
     */
    fun setSharedPreferencesUtil(sharedPreferencesUtil: SharedPreferencesUtil) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
    }

    fun getBabyAge(): String {
        return babyAge
    }

    fun setBabyAge(babyAge: String) {
        this.babyAge = babyAge
    }

    fun setListeners(listener: ExpandCollapseListener?) {
        this.listener = listener
    }
    /**
     * Hides both card states behind the loading view; the next handleCard hides the loading view
     * again.
     */
    fun showLoading(){
        binding.collapsedView.visibility = View.GONE
        binding.expandedView.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
    }
    /**
     * Returns without any change while the adapter exists and home loading has not completed.
     * Otherwise it stores the collapsed state, hides the expanded-only views and picks the
     * collapsed background by gender.
     */
    fun showCollapsedView(pos: Int, fromClick: Boolean){

        if(adapter!=null && !adapter.isHomeLoadCompleted)return
        (sharedPreferencesUtil as AppPreferences).setKidDetailCollapsed(true)
        val eventProperties = Bundle()
        eventProperties.putInt("position", pos)
        binding.collapsedView.visibility = View.VISIBLE
        binding.expandedView.visibility = View.GONE
        binding.editNameIcon.visibility = View.GONE
        binding.growthTrackerLayout.visibility = View.GONE


        binding.expandedDivider.visibility = View.GONE

        if (itemView.context != null) {
            if (gender == "female") {
                binding.collapsedView.background =
                    itemView.context.resources.getDrawable(R.drawable.girl_mother_card_top_collapsed_new)
            } else {
                binding.collapsedView.background =
                    itemView.context.resources.getDrawable(R.drawable.boy_mother_card_top_collapsed_new)
            }
        }


        binding.growthTrackerButton.visibility = View.GONE

    }
    /**
     * Subject to the same home-load check. The growth tracker layout is shown only when the body
     * text is non-empty. The expanded labels are refilled, which also rewrites babyAge.
     */
    fun showExpandedView(items:ResponseListFetchHomeCardsDetails,pos: Int,fromClick: Boolean){
        if(adapter!=null && !adapter.isHomeLoadCompleted)return
        (sharedPreferencesUtil as AppPreferences).setKidDetailCollapsed(false)
        val eventProperties = Bundle()
        eventProperties.putInt("position", pos)
        binding.collapsedView.visibility = View.GONE
        if (items.body != null && items.body!!.length > 0) {
            binding.growthTrackerLayout.visibility = View.VISIBLE
        } else {
            binding.growthTrackerLayout.visibility = View.GONE
        }
        setTextViewData(items, binding.likesText, binding.watchingText, binding.savesText, binding.statsLabelB, false, binding.statsLabelD)

        binding.growthTrackerButton.visibility = View.VISIBLE
        binding.editNameIcon.visibility = View.VISIBLE
        binding.expandedDivider.visibility = View.VISIBLE
        binding.expandedView.visibility = View.VISIBLE
    }
    /**
     * Uses getPosition() at click time for both the state change and the analytics position, so it
     * can differ from the pos stored at bind if the adapter has moved the item since.
     */
    private fun handleClick(kid_id: Int,items: ResponseListFetchHomeCardsDetails){
        if (binding.collapsedView.visibility == View.VISIBLE) {
            //card will goto full view
            showExpandedView(items,getPosition(),true)
            listener?.isExpand()
            firebaseAnalyticsUtil.trackHomeCardClick(
                kid_id.toString() +"",
                "expand",
                PdpUtils.appendCardName(items, StringBuilder(), "mother"),
                items.card_id,
                getPosition().toString() + ""
            )
        } else {
            //card will come into collapsed state
            showCollapsedView(getPosition(),true)
            listener?.isCollapse()
            firebaseAnalyticsUtil.trackHomeCardClick(
                kid_id.toString() +"",
                "collapse",
                PdpUtils.appendCardName(items, StringBuilder(), "mother"),
                items.card_id,
                getPosition().toString() + ""
            )
        }

    }


    /**
     * Exposes the binding so the adapter can reach the card views directly.
     */
    fun getBinding(): ItemMotherBabyCardBinding {
        return binding
    }

    fun getFirebaseAnalyticsUtil(): FirebaseAnalyticsUtil {
        return firebaseAnalyticsUtil
    }

    /**
     * Stored for callers; no method in this class plays the animation.
     */
    fun getShake(): Animation? {
        return shake
    }

    fun setShake(shake: Animation?) {
        this.shake = shake
    }

    fun getSharedPreferencesUtil(): SharedPreferencesUtil {
        return sharedPreferencesUtil
    }

    /**
     * Stored for callers; no method in this class reads it.
     */
    fun getVibrate(): Boolean {
        return vibrate
    }

    fun setVibrate(vibrate: Boolean) {
        this.vibrate = vibrate
    }

    /**
     * Shows the name prompt (tooltip 100) only when no nickname was found. It stays for 90
     * seconds, cannot be cancelled by touching outside it, and has no anchor view, unlike
     * showTooltipP2M. The view is kept so openBabyEdit and the growth-tracker paths can dismiss
     * it.
     */
    fun showTooltip(){
        if((babyNickname).isEmpty()) {
            val builder = TooltipBuilder(100)
            builder.ensureNotBuilt()
            builder.ensureNotBuilt()
            builder.offset = 10
            builder.duration = 90000L
            val text = itemView.context!!.getString(R.string.baby_card_tooltip)
            builder.ensureNotBuilt()
            builder.text = text
            builder.applyText()
            builder.style(R.style.ToolTipLayoutDefaultStyle_Custom1)
            builder.ensureNotBuilt()
            builder.position = TooltipPosition.DEFAULT
            builder.ensureNotBuilt()
            builder.listener = this
            builder.ensureNotBuilt()
            builder.cancelable = false
            val context = itemView.context
            builder.build()
            val view = Tooltip.make(context, builder)
            tooltipView = view
            view.show()
        }
    }
    /**
     * Dismisses any open tooltip, then opens the baby edit screen with edit_field as the editField
     * extra, either "camera" or "".
     */
    private fun openBabyEdit(edit_field:String){
        tooltipView?.dismiss()
        EnumMappers.startActivityWithExtras(itemView.context,
            BabyDetailsEdit::class.java,StaticHelpers.bundleWithString("editField",edit_field))
    }
    /**
     * Shows tooltip 124 below the growth-tracker label for six seconds. Its text defaults to a
     * fixed English string and is replaced by the cached English growthTracker text when that is
     * present and non-empty.
     */
    fun showTooltipP2M(){
        try{
            var getString:String?="Explore Growth Tracker"
            val jsonlangs = CacheStore.getInstance(itemView.context).getString("p2m_data_new")
            // An empty cached string skips parsing and keeps the default text.
            if (jsonlangs.length > 0) {
                val p2mLangData = Gson().fromJson(jsonlangs, P2MNewLangData::class.java) as P2MNewLangData?
                if (p2mLangData != null && p2mLangData.en != null && p2mLangData.en!!.toolTipData != null && !p2mLangData.en!!.toolTipData!!.growthTracker.isNullOrEmpty()) {
                    getString=p2mLangData.en!!.toolTipData!!.growthTracker

                }
            }

            val builder = TooltipBuilder(124)
            builder.ensureNotBuilt()
            builder.ensureNotBuilt()
            builder.offset = 10
            builder.duration = 6000L
            builder.ensureNotBuilt()
            builder.text = getString
            builder.applyText()
            builder.style(R.style.ToolTipLayoutDefaultStyle_Custom1)
            builder.ensureNotBuilt()
            builder.position = TooltipPosition.DEFAULT
            builder.ensureNotBuilt()
            builder.listener = this
            builder.ensureNotBuilt()
            builder.cancelable = false
            builder.attachTo(binding.tvGrowthTracker, TooltipGravity.BOTTOM)
            val context = itemView.context
            builder.build()
            val view = Tooltip.make(context, builder)
            tooltipView = view
            view.show()
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)

        }

    }


}
