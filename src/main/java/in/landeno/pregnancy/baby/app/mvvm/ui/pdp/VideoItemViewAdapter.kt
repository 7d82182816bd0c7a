/*
 * Shows a list of video cards in two layouts, picked by each item's itemType: a wide card with a
 * pulsing ring and like/reaction controls, or a narrow portrait card. A tap on a card posts a
 * navigation event and a click-analytics bundle over EventBus. A reaction chosen in the picker
 * redraws the like icon and counts, sends the reaction through ApiService, and tracks it in
 * analytics. The host calls handleVisibleCard with visible positions, and each card id then logs
 * an impression once. The adapter-level contentData is written when a wide card binds and read
 * when a reaction is applied; each holder keeps its own pulse animator, cancelled on rebind and
 * recycle.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import org.greenrobot.eventbus.EventBus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemVideoBinding
import app.title.Bounds as IconFeatures
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestReaction
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.feed.visibility.ReactionListener
import app.feed.visibility.ReactionSelectionListener
import app.util.EnumMappers as ReactionCodeMapper
import app.network2.ApiService
import app.payload.BundleWithKey
import app.payload.IndexedText
import java.util.ArrayList
import app.comments.bindReactionView
import app.comments.dpToPx
import app.comments.getReactions
import app.comments.parseIntOrDefault
import app.comments.sumLikeCounts
import app.comments.updateLikes
import extensions.makeVisible
import extensions.putContentBundle

/**
 * Every callback reads the same nullable list, so getItemCount, onBindViewHolder and
 * handleVisibleCard all see the items the constructor supplied.
 */
class VideoItemViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null when the no-argument constructor is used, and then the adapter reports zero
     * items.
     */
    private var list: ArrayList<ResponseGeneralData>? = null
    private var dataManager: ApiService?=null
    private var eventsData: EventsData?=null
    /**
     * Shared by every holder: setLikesData overwrites it on each wide-card bind, and
     * reactWithPosition updates whatever it holds when a reaction is picked.
     */
    private var contentData: CommonFeedV2?=null
    private var sectionPosition: Int=0
    private var sectionName: String=""
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var listener : PdpActionCallback? = null

    /**
     * A null ApiService makes apiReactionCall send nothing. Wide cards that carry contentData
     * force-unwrap firebaseAnalyticsUtil in setLikesData, so those cards need one.
     */
    constructor(
        list: ArrayList<ResponseGeneralData>,
        sectionPosition: Int,
        sectionName: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null,
        dataManager: ApiService? = null,
        eventsData: EventsData? = null) {
        this.list = list
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.dataManager = dataManager
        this.eventsData = eventsData
        this.sectionPosition = sectionPosition
        this.sectionName = sectionName
    }
    /**
     * Public and filled by handleVisibleCard with every card id it has processed; an id in this
     * list gets no further impression events.
     */
    val cardImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    /**
     * handleVisibleCard checks this list before cardImpressionIds.
     */
    private var impressionFiredForCardIds: ArrayList<String> = ArrayList()
    /**
     * Both ids are sent as strings. The response is handed to a new CommonResponseCallback, and
     * nothing is sent while dataManager is null.
     */
    private fun apiReactionCall(id: Int, reaction: Int) {
        val requestReaction = RequestReaction()
        requestReaction.setContentID("" + id)
        requestReaction.setReaction("" + reaction)
        if (dataManager != null) dataManager!!.submitReaction(requestReaction, CommonResponseCallback())
    }

    /**
     * Also acts as the reaction listener for its own like bar and reaction picker, so picks come
     * back to reactWithPosition.
     */
    inner class VideoItemViewHolder(binding1: ItemVideoBinding) : RecyclerView.ViewHolder(binding1.root),
        ReactionListener, ReactionSelectionListener {
        /**
         * Kept on the holder so that both a rebind and onViewRecycled can stop the infinite
         * animation.
         */
        var pulseAnimator: AnimatorSet? = null
        fun bindView(data: ResponseGeneralData, position: Int) {
            // A reused holder may still be running the pulse from its last item; cancelling first
            // stops two infinite animators from driving the same ring.
            pulseAnimator?.cancel()
            pulseAnimator = null
            val displayWidth: Double = SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context).toDouble()
            // Narrow-card width is the screen width over 2.75 minus 32. For example, 1080 gives
            // 392.7 - 32 = 360.7, which truncates to 360.
            val wBy2_65 = (displayWidth / 2.75 - 32).toInt()

            // The wide layout is used only for this exact itemType. Every other value, including
            // null, takes the portrait branch.
            if (data.itemType != null && data.itemType == "GENERAL_HORIZONTAL_VIDEO_SECTION") {
                // For example, a screen width of 1080 gives a card width of 691 and an image
                // height of 691.2 * 16 / 9 = 1228.8, truncated to 1228.
                val widthBy64 = (displayWidth* 0.64).toInt()
                val heightBy16_9 = (displayWidth * 0.64 * 16/9).toInt()
                binding.cardView.layoutParams.width = widthBy64
                binding.iconOne.layoutParams.height = heightBy16_9
                binding.iconOne.layoutParams.width = widthBy64
                binding.rootLayout.layoutParams.width = widthBy64
                binding.contentLayout.layoutParams.width = widthBy64
                binding.reactionView.layoutParams.width = widthBy64
                binding.rootLayout.makeVisible()
                // The like bar and its counts appear only when the item has contentData; otherwise
                // contentLayout keeps whatever visibility it had before.
                if (data.contentData != null) {
                    binding.contentLayout.makeVisible()
                    setLikesData(data)
                }
                binding.iconThree.makeVisible()
                binding.circularBorderView.makeVisible()
                // Pulsing ring around the play icon: grows and fades out in a loop
                val scaleAnimation = ValueAnimator.ofFloat(1f, 2.5f)
                // Same duration as the alpha animator, so the ring reaches full size just as it
                // becomes fully transparent, and both restart together.
                scaleAnimation.setDuration(2000)
                scaleAnimation.setRepeatMode(ValueAnimator.RESTART)
                scaleAnimation.setRepeatCount(ValueAnimator.INFINITE)
                scaleAnimation.addUpdateListener {
                    val scaleValue = it.getAnimatedValue() as Float
                    binding.circularBorderView.scaleX = scaleValue
                    binding.circularBorderView.scaleY = scaleValue

                }

                val alphaAnimation = ValueAnimator.ofFloat(1f, 0.0f)
                alphaAnimation.setDuration(2000)
                alphaAnimation.setRepeatMode(ValueAnimator.RESTART)
                alphaAnimation.setRepeatCount(ValueAnimator.INFINITE)
                alphaAnimation.addUpdateListener {
                    val alphaValue = it.getAnimatedValue() as Float
                    binding.circularBorderView.alpha = alphaValue
                }

                val animatorSet = AnimatorSet()
                // Scale and fade run on one AnimatorSet, so a single cancel stops both.
                animatorSet.playTogether(scaleAnimation, alphaAnimation)
                animatorSet.start()
                pulseAnimator = animatorSet
                // Horizontal cards hide iconTwo and show iconThree plus the ring; the portrait
                // branch does the reverse.
                HomeCardUtils.makeGone(binding.iconTwo)
            } else {
                // Portrait 16:9 card
                val heightBy16_9 = wBy2_65 * 16 / 9
                binding.cardView.layoutParams.height = heightBy16_9
                binding.cardView.layoutParams.width = wBy2_65
                binding.iconOne.layoutParams.height = (dpToPx(20) + heightBy16_9) // 20 margin
                binding.iconOne.layoutParams.width = (dpToPx(20) + wBy2_65) // 20 margin
                binding.rootLayout.layoutParams.height = heightBy16_9
                binding.rootLayout.layoutParams.width = wBy2_65
                binding.rootLayout.makeVisible()
                HomeCardUtils.makeGone(binding.iconThree)
                binding.iconTwo.makeVisible()
                HomeCardUtils.makeGone(binding.circularBorderView)
                // Portrait cards hide the like bar, so setLikesData is never called for them and
                // contentData keeps its previous value.
                HomeCardUtils.makeGone(binding.contentLayout)
            }
            // Runs for both layouts after their sizes are set.
            HomeCardUtils.loadImageAny(binding.iconOne, data.image)
            binding.cardView.setOnClickListener {
                // The deeplink must be non-null here; a null value throws before the analytics
                // bundle is posted, but the navigation post comes first either way.
                EventBus.getDefault().post(IndexedText(data.deeplink!!, data.deeplinkValue ?: ""))

                // Only the analytics part is guarded. Any exception while building or posting it
                // goes to Crashlytics, so it cannot break the click.
                try {
                    val taskBundle = Bundle()
                    taskBundle.putString("card_id", data.id)
                    taskBundle.putString("card_ui", "horizontal_new_video_card")
                    // The position is the one captured when this holder was bound, not looked up
                    // at click time.
                    taskBundle.putInt("position", position)
                    taskBundle.putInt("section_position", sectionPosition)
                    taskBundle.putString("deeplink", data.deeplink.toString())
                    taskBundle.putString("deeplink_value", if (data.deeplinkValue == null) "" else data.deeplinkValue)
                    taskBundle.putString("section_name", sectionName)
                    EventBus.getDefault().post(
                        BundleWithKey(taskBundle,
                        "clicked_card_in_pdp")
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

        }

        /**
         * Holds the binding so that bindView, setLikesData and reactWithPosition can reach the
         * card's views.
         */
        val binding: ItemVideoBinding = binding1

        /**
         * The selected value is an index into getReactions().
         */
        override fun onReactionSelected(reaction: Int) {
            reactWithPosition(reaction)
        }

        override fun onSavedPressed() {
        }
        override fun onReactionPressed() {
        }
        /**
         * Writes the adapter-wide contentData, so the reaction path afterwards works on this
         * card's data until another wide card binds.
         */
        private fun setLikesData(genericCard: ResponseGeneralData?) {
            contentData = genericCard?.contentData
            // Subscribes under the "VideoArticle" type with the content id as a string; a null
            // content id becomes the text "null".
            AppTaskHandler.getInstance().subscribe("VideoArticle", "" + genericCard?.contentData?.content_id)
            // The initial like icon and label come from isLiked parsed as an integer.
            bindReactionView(
                parseIntOrDefault(contentData?.isLiked),
                binding.imageView,
                binding.countText
            )

            binding.likeViewSaveCount.setLiveSession(false)
            binding.likeViewSaveCount.setListener(this)
            val likeCountView = binding.likeViewSaveCount
            // totalLikes must be non-null; the force-unwrap throws for content without a like
            // total.
            likeCountView.likeCount = genericCard?.contentData?.totalLikes!!
            likeCountView.reactions = genericCard?.contentData?.likes
            // The count and reactions are set before updateLikes, loadViews and loadLikes run, so
            // those calls read this card's values.
            likeCountView.updateLikes()
            likeCountView.loadViews()
            likeCountView.loadLikes()
            binding.likeViewSaveCount.setSavesVisible(false)
            binding.likeViewSaveCount.setContent("" + genericCard?.contentData?.content_id, "VideoArticle")
            // The picker reports back to this holder, and it starts hidden until a gesture brings
            // it up.
            binding.reactionView.setListiner(this)
            binding.reactionView.setIfMinimalSizeEmotionRequired(true)
            binding.reactionView.setVisibility(View.GONE)
            // The gesture listener needs the hosting Activity, contentData and
            // firebaseAnalyticsUtil to be non-null; a missing one throws during bind.
            val gestureDetector = GestureDetector(
                itemView.context,
                ReactionGestureListener(
                    this,
                    HomeCardUtils.getActivityFromContext(itemView.context)!!,
                    contentData!!,
                    firebaseAnalyticsUtil!!, dataManager, eventsData
                )
            )
            // The detector's result is returned as the touch result, so whether the click listener
            // below still fires depends on what the detector consumes.
            binding.contentLayout.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
            //click listener
            binding.contentLayout.setOnClickListener {
                onReactionPressed()
            }

        }
        /**
         * position indexes getReactions(). Each entry supplies an image resource (top), a string
         * resource (left), a colour resource (bottom) and a reaction code (right). An index
         * outside that list throws.
         */
        private fun reactWithPosition(position: Int) {
            val icon: ArrayList<IconFeatures> = getReactions()
            if(this.binding!=null && this.binding.imageView!=null)this.binding.imageView.setImageResource(icon[position].top)

            if(this.binding!=null && this.binding.countText!=null)this.binding.countText.text = itemView.context.getString(icon[position].left)
            if(this.binding!=null && this.binding.countText!=null)this.binding.countText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    icon[position].bottom
                )
            )
            // The server gets the code after checkCode maps it, not the raw entry code. content_id
            // must be non-null or this throws before any count is updated.
            apiReactionCall(contentData?.content_id!!, ReactionCodeMapper.checkCode(icon[position].right))

            // Reaction code 7 removes the user's reaction
            if (icon[position].right == 7) {
                if(this.binding!=null && this.binding.reactionView!=null)this.binding.reactionView.liked=false
                // New per-reaction counts come from the chosen code, the previous isLiked and the
                // previous likes, and totalLikes is their sum. Removal stores "0" as the liked
                // state.
                val likes = updateLikes(icon[position].right, contentData?.isLiked, contentData?.likes)
                contentData?.totalLikes = sumLikeCounts(likes)
                contentData?.isLiked = "0"
                contentData?.likes = likes
                if(this.binding!=null && this.binding.likeViewSaveCount!=null)this.binding.likeViewSaveCount.setLikeData(likes, contentData?.totalLikes!!)

            } else {
                if(this.binding!=null && this.binding.reactionView!=null)this.binding.reactionView.liked=true
                val likes = updateLikes(icon[position].right, contentData?.isLiked, contentData?.likes)
                contentData?.totalLikes = sumLikeCounts(likes)
                // The stored liked state is the mapped code as text, the same value sent to the
                // server in apiReactionCall.
                contentData?.isLiked =ReactionCodeMapper.checkCode(icon[position].right).toString() +""
                contentData?.likes = likes
                if(this.binding!=null && this.binding.likeViewSaveCount!=null)this.binding.likeViewSaveCount.setLikeData(likes, contentData?.totalLikes!!)
            }

            // Falls back to a fixed screen name when there is no eventsData or it has no
            // screenName.
            val fragmentScreenName = eventsData?.screenName ?: "tuesday_page"

            firebaseAnalyticsUtil?.trackPostReaction(
                "" + contentData?.content_id, "VideoArticle",
                "feed_detail", ReactionCodeMapper.reactionName(icon[position].right), fragmentScreenName
            )

        }
    }

    /**
     * Runs once for each pass over the visible positions given by the host. Each valid, unseen
     * card yields one impression bundle, logged either as a screen-specific event or as the
     * general-screen event.
     */
    fun handleVisibleCard(
        visiblePositions: ArrayList<Int>, isSubDetail :Boolean
        = false,
        eventsData: EventsData = EventsData(), section_position:Int = 0, screenName:String = ""
        ) {
        val size = visiblePositions.size
        for (i in 0 until size) {
            val position = visiblePositions.get(i).toInt()
            // Positions at or beyond the list size are skipped, so stale positions after a list
            // change do nothing.
            if (list!=null && list?.size!! > position) {
                val genericCard: ResponseGeneralData = list?.get(
                    position
                )!!
                try {
                    // For an id in this list, the bundle is posted on EventBus with the pdp
                    // impression key, the id is added again, and the card skips analytics logging.
                    if (impressionFiredForCardIds.contains(genericCard.id)) {
                        val taskBundle = Bundle()
                        taskBundle.putString("card_id", genericCard.id)
                        taskBundle.putString("card_ui", "horizontal_new_video_card")
                        taskBundle.putInt("position", position)
                        taskBundle.putInt("section_position", sectionPosition)
                        taskBundle.putString("deeplink", genericCard.deeplink.toString())
                        taskBundle.putString("deeplink_value", if (genericCard.deeplinkValue == null) "" else genericCard.deeplinkValue)
                        taskBundle.putString("section_name", sectionName)
                        EventBus.getDefault().post(
                            BundleWithKey(taskBundle,
                            "impression_card_in_pdp")
                        )
                        genericCard.id?.let { impressionFiredForCardIds.add(it) }
                        continue
                    } else if (cardImpressionIds.contains(genericCard.id)) {
                        continue
                    }
                } catch (e: Exception) {
                    e.let {  FirebaseCrashlytics.getInstance().recordException(it) }
                    continue
                }

                try {
                    val taskBundle = Bundle()
                    val itemName = genericCard.itemName ?: ""
                    var truncatedItemName = itemName
                    if (itemName.isBlank()) {
                        val name = genericCard.name ?: ""
                        // A blank itemName falls back to name cut to at most 99 characters. A
                        // 150-character name gives its first 99; a non-blank itemName is used at
                        // full length.
                        truncatedItemName = name.substring(0, minOf(99, name.length))
                    }
                    taskBundle.putString("name", eventsData.actualKeyName)
                    taskBundle.putString("card_id", if (genericCard.id  != null) genericCard.id else "")
                    taskBundle.putString("card_name", truncatedItemName)
                    taskBundle.putString("section_name", sectionName)
                    taskBundle.putString("section_id", eventsData.sectionId)
                    taskBundle.putString("card_title", genericCard.heading  ?:"")
                    taskBundle.putString(
                        "card_display_style",
                        if (genericCard.itemType == null) "" else genericCard.itemType
                    )
                    taskBundle.putString("card_ui", genericCard.viewType  ?:"")
                    taskBundle.putString("shape", genericCard.itemType?:"")
                    taskBundle.putInt("section_position", section_position)
                    // Position is stored as a 1-based string, so adapter position 0 is reported as
                    // "1".
                    taskBundle.putString("position", (position + 1).toString())
                    taskBundle.putString("shape", genericCard.itemType  ?:"")
                    // The deeplink is written as an Int, with 0 when it is absent.
                    taskBundle.putInt("deeplink", genericCard.deeplink?:0)
                    taskBundle.putString(
                        "content_id",
                        if (genericCard.deeplinkValue == null) "" else genericCard.deeplinkValue
                    )

                    val sourceLogic: String = genericCard.sourceLogic ?: ""
                    // Optional fields like these are added only when non-empty, so empty values
                    // leave the key out of the bundle.
                    if (sourceLogic.length > 0) {
                        taskBundle.putString("source_logic", sourceLogic)
                    }
                    val serveLogic: String = genericCard.serveLogic ?: ""
                    if (serveLogic.length > 0) {
                        taskBundle.putString("serve_logic", serveLogic)
                    }

                    if (genericCard.textFlag  != null && genericCard.textFlag!!.text != null && genericCard.textFlag!!.text!!.length > 0) {
                        taskBundle.putString("flag", genericCard.textFlag!!.text)
                    }
                    taskBundle.putString(
                        "deeplink_value",
                        HomeCardUtils.stripQueryString(genericCard.deeplinkValue  ?:"")
                    )
                    // Query parameters come from queryParam when it is non-empty, otherwise from
                    // deeplinkValue, in both cases shaped together with eventsData and
                    // sectionName.
                    if ((genericCard.queryParam ?: "").length > 0) {
                        taskBundle.putString(
                            "query_params",
                            HomeCardUtils.buildShortQueryParams(genericCard.queryParam, eventsData, sectionName)
                        )
                    } else {
                        taskBundle.putString(
                            "query_params",
                            HomeCardUtils.buildShortQueryParams(genericCard.deeplinkValue ?: "", eventsData, sectionName)
                        )
                    }
                    if (genericCard.content  != null) putContentBundle(taskBundle, genericCard.content!!)
                    if (eventsData.tools.length > 0) {
                        taskBundle.putString("tools", eventsData.tools)
                    }
                    // Each condition must hold for the screen-specific event named
                    // "impression_card_in_" plus screenName. Sub-detail calls, fest pages, the
                    // listed tool and tip screens and profile screens take the general-screen
                    // branch instead.
                    if (!isSubDetail && !eventsData.isFestPage && eventsData.screenName != "baby_diet_chart" && eventsData.screenName != "period_tracker" && screenName != "topic_detail" && screenName != "baby_music" && screenName != "weight_tracker" && eventsData.screenType != "profile" && eventsData.screenName != "daily_tip") {
                        taskBundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                        if (isSubDetail) {
                            taskBundle.putString("screen_key", eventsData.screenKey)
                            taskBundle.putString("screen_name", eventsData.screenName)
                            taskBundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                        }
                        val cardType: Int = HomeCardUtils.getCardType(genericCard, screenName)
                        // Only card type 4 adds a display type.
                        when (cardType) {
                            4 -> {
                                var displayType: String? = null
                                if (genericCard.itemSize == "LARGE") {
                                    displayType = "large"
                                } else {
                                    // LARGE items report "large"; any other size gives a value
                                    // that starts with "small_".
                                    displayType =
                                        "small_" + if (genericCard.showNewProductUI ?: false) "new" else "old" +
                                                if (genericCard.smartLiner == null) "" else "_smartliner"
                                }
                                taskBundle.putString("display_type", displayType)
                            }
                        }
                        if (firebaseAnalyticsUtil != null) firebaseAnalyticsUtil!!.logEvent(
                            "impression_card_in_" + screenName,
                            taskBundle
                        )
                    } else {
                        taskBundle.putString("screen_key", eventsData.screenKey)
                        // topic_detail reports the main screen name; every other screen reports
                        // eventsData.screenName.
                        if (screenName == "topic_detail") {
                            taskBundle.putString("screen_name", eventsData.mainScreenName)
                        } else {
                            taskBundle.putString("screen_name", eventsData.screenName)
                        }
                        taskBundle.putString("subtab_screen_name", eventsData.subTabScreenName)
                        if (screenName == "baby_music" || screenName == "weight_tracker") {
                            taskBundle.putString("screen_type", "tools")
                        }
                        // A tag id of -1 or lower is treated as unset and left out.
                        if (eventsData.tagDetailTagId > -1) {
                            taskBundle.putInt("screen_id", eventsData.tagDetailTagId)
                        }
                        if (eventsData.screenType == "profile") {
                            taskBundle.putString("screen_type", "profile")
                            taskBundle.putInt("profile_id", eventsData.profileId )
                        }
                        if (genericCard.productData  != null) {
                            taskBundle.putBoolean(
                                "is_product_available",
                                genericCard.productData != null
                            )
                            taskBundle.putString(
                                "id",
                                if (genericCard.productData!!.deeplinkValue  != null) genericCard.productData!!.deeplinkValue else ""
                            )
                        }
                        firebaseAnalyticsUtil?.logEvent(
                            "impression_card_in_general_screen",
                            taskBundle
                        )

                    }
                } catch (e: Exception) {
                    try{
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (logError: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(logError)
                        continue
                    }
                }
                try {
                    // The id is recorded whether or not logging succeeded, so a failed card is not
                    // retried. A card with a null id is never recorded and is processed on every
                    // call.
                    genericCard.id?.let { cardImpressionIds.add(it) }
                } catch (e: Exception) {
                    e.let {  FirebaseCrashlytics.getInstance().recordException(it) }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 both when the list is null and when it is empty.
        return if (list != null && list?.size!! > 0) {
            list?.size!!
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates VideoItemViewHolder, so every holder bound here
        // passes this check.
        if (holder is VideoItemViewHolder) {
            // The list must be set; with the no-argument constructor getItemCount is 0, so this
            // line is not reached.
            val genericCard: ResponseGeneralData = list?.get(position)!!
            holder.bindView(genericCard, position)
        }
    }
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Stops the infinite pulse on holders leaving the screen; bindView also cancels it if the
        // holder is reused.
        if (holder is VideoItemViewHolder) holder.pulseAnimator?.cancel()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated without attaching it to the parent, because RecyclerView adds item
        // views itself.
        val itemBinding: ItemVideoBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_video, parent, false)

        return VideoItemViewHolder(itemBinding)
    }

    fun getFirebaseAnalyticsUtil(): FirebaseAnalyticsUtil? {
        return firebaseAnalyticsUtil
    }

    /**
     * A replaced instance is used by later binds, clicks and impressions, but gesture listeners
     * already attached still hold the old one.
     */
    fun setFirebaseAnalyticsUtil(firebaseAnalyticsUtil: FirebaseAnalyticsUtil?) {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

    fun getListener(): PdpActionCallback? {
        return listener
    }

    fun setListener(listener: PdpActionCallback?) {
        this.listener = listener
    }

    fun getSectionName(): String {
        return sectionName
    }

    /**
     * The section name is read when a click or impression happens, so a change applies to later
     * events even on cards that are already bound.
     */
    fun setSectionName(sectionName: String) {
        this.sectionName = sectionName
    }
    fun getSectionPosition(): Int {
        return sectionPosition
    }

    /**
     * Like sectionName, this is read at event time, so both click and impression bundles pick up
     * the new value.
     */
    fun setSectionPosition(sectionPosition: Int) {
        this.sectionPosition = sectionPosition
    }
    /**
     * With this constructor the list stays null: the adapter shows nothing and handleVisibleCard
     * skips every position.
     */
    constructor(){}
}
