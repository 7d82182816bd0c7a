/*
 * Binds one live-session card in a feed: it sizes and spaces the card, shows the host's name,
 * subtitle and avatar, the session title, the button text, a video thumbnail and a countdown to
 * the start, and wires clicks to profiles, the live video screen and an overflow menu. bindView
 * stores its collaborators and the feed item in fields and then calls setData. setData copies the
 * session and its body into fields, and the click handlers, the popup menu and the report action
 * read those fields later. setupTimer drives a chronometer that switches the card to its live
 * state when the countdown ends. onDestroyed, registered at the end of bindView, stops that timer
 * and detaches listeners.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.Chronometer
import android.widget.LinearLayout
import android.widget.PopupMenu
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemViewLiveSessionBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import community.ImageLoadListener2
import app.dispatch9.TaskDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import app.util2.CommonUtils as AnalyticsEvents
import app.helpers2.SharedHelpers
import com.bumptech.glide.request.RequestOptions
import app.helpers3.CommonHelpers
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import report.ReportHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.LiveDataBody
import `in`.landeno.pregnancy.baby.app.data.models.LiveSessionData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginDataProfile
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.LiveVideoSessionActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.UserProfileView
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.ImpressionTracker
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.regex.Pattern
import app.comments.dpToPx

/**
 * Acts as its own popup-menu listener, so item picks from showMorepopup arrive in onMenuItemClick.
 */
class TopicLiveSessionViewHolder(
    var binding: ItemViewLiveSessionBinding
) :
    BaseViewHolder(binding.root), DestroyListener,
    PopupMenu.OnMenuItemClickListener {
    /**
     * Passed to the report dialog in eventSpam and nowhere else in this holder.
     */
    lateinit var dataManager: ApiService
    /**
     * Each use casts this to AnalyticsTracker, so the instance given to bindView must be one, or a
     * click throws ClassCastException.
     */
    lateinit var firebaseAnalyticsUtil
            : FirebaseAnalyticsUtil
    /**
     * Cast to AppPreferences only in the hide-card menu branch, so the same precondition applies
     * there.
     */
    lateinit var sharedPreferencesUtil
            : SharedPreferencesUtil
    /**
     * Set from the bound item in bindView; onMenuItemClick reads the session id from it for the
     * hide-card event.
     */
    lateinit var commonFeedV2Outer
            : CommonFeedV2Outer
    /**
     * setupTimer and onDestroyed both dereference this with !!, so a chronometer must be assigned
     * before bindView runs.
     */
    var timerStart: Chronometer? = null
    /**
     * Replaced on every setData call; the click lambdas read this field, not a local, so they
     * always act on the last bound session.
     */
    var liveSessionData: LiveSessionData = LiveSessionData()
    /**
     * Assigned only in setData's user-details branch; the verified tick and openDoctorProfile read
     * it.
     */
    var profile: ResponseLoginDataProfile = ResponseLoginDataProfile()
    var liveDataBody: LiveDataBody = LiveDataBody()
    private var from: String = ""
    lateinit var listener: LiveSessionHideCallback
    private var screenName: String = ""
    /**
     * Stays -1 until bindView; it is the index handed to listener.hideLiveSession when the card is
     * hidden.
     */
    var position1 = -1
    /**
     * Runs through the DestroyListener registered in bindView. Stopping the chronometer and
     * nulling its tick listener ends the closure that rewrites this card's views every second.
     * Clearing the badgeIcon load cancels any pending thumbnail request. Because timerStart
     * becomes null here, a new chronometer has to be assigned before the holder is bound again.
     */
    public override fun onDestroyed() {
        Log.d(
            "fatal::memory",
            "onViewRecycled::" + TopicLiveSessionViewHolder::class.java.name
        )
        timerStart!!.stop()
        timerStart!!.onChronometerTickListener = null
        timerStart = null
        binding.root.setOnClickListener(null)
        binding.thumbnailImage.setOnClickListener(null)
        binding.avatarImage.setOnClickListener(null)
        binding.titleText.setOnClickListener(null)
        Glide.with(itemView).clear(binding.badgeIcon)
    }

    /**
     * Called per bind. responseGeneralData.content and firebaseAnalyticsUtil are unwrapped with
     * !!, so a null in either throws before any view is touched. The fields must be set before
     * setData, because the click handlers created there read them.
     */
    fun bindView(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        config: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position1: Int,
        eventsData: EventsData,
        dataManager: ApiService,
        listener: LiveSessionHideCallback
    ) {
        this.dataManager = dataManager
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil!!
        this.sharedPreferencesUtil = sharedPreferencesUtil
        from = screenName
        this.screenName = screenName
        commonFeedV2Outer = responseGeneralData.content!!
        this.listener = listener
        this.position1 = position1
        // This width is what setData subtracts its side allowance from.
        val v: Int = SessionManager2.getInstance(itemView.context)
            .getScreenWidth(itemView.context)
        setData(responseGeneralData.content!!, position1, "", v)
        // Registering last means cleanup only applies to a holder whose bind got this far.
        setOnDestroyListener(this)
    }

    /**
     * Fills the card in this order: layout, host block, texts, click handlers, thumbnail, timer,
     * comment line, date. Only the layout block and the date are guarded; a failure in between
     * escapes to the caller.
     */
    private fun setData(
        commonFeedV2Outer: CommonFeedV2Outer,
        position: Int,
        s: String,
        width: Int
    ) {
        try {
            // Example: with width 1080 and dpToPx(55) returning 165, the card is 915 px wide.
            val wt: Int = width - dpToPx(55)
            val layoutParams = LinearLayout.LayoutParams(wt, LinearLayout.LayoutParams.WRAP_CONTENT)
            val margin: Int =
                binding.cardView.context.resources.getDimension(R.dimen.value_8).toInt()
            // Position 0 gets the margin on all four sides; every later position drops the start
            // margin.
            if (position == 0) {
                layoutParams.setMargins(margin, margin, margin, margin)
            } else {
                layoutParams.setMargins(0, margin, margin, margin)
            }
            binding.cardView.layoutParams = layoutParams
            // A failed cast or lookup throws here and is caught below, so the card keeps the
            // params already set above.
            val fbConfig = TaskDispatcher.getInstance().target as FirebaseConfig
            // With the no-margin flag on and the card outside a topic detail page, the card is
            // full width with only a value_12 top margin, and its radius and padding are left
            // untouched.
            if (fbConfig.getCommunity_cards_no_margin() && !commonFeedV2Outer.isFromTopicDetailPage) {
                val layoutParams1 =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                layoutParams1.setMargins(
                    0,
                    binding.cardView.context.resources.getDimension(R.dimen.value_12).toInt(),
                    0,
                    0
                )
                binding.cardView.layoutParams = layoutParams1
            } else {
                val layoutParams1 =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                val value5: Int =
                    binding.cardView.context.resources.getDimension(R.dimen.value_5).toInt()
                layoutParams1.setMargins(value5, value5, value5, 0)
                binding.cardView.layoutParams = layoutParams1
                val value = 6f
                // Turns 6 dp into pixels for the current density; at density 2.0 this gives a 12
                // px radius.
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, value,
                    itemView.context.resources.displayMetrics
                )
                binding.cardView.radius = px
                binding.cardView.useCompatPadding = true
            }
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        liveSessionData = commonFeedV2Outer.getLiveSessionData()
        liveDataBody = liveSessionData!!.getBody()
        // The start time must parse; a null result throws NullPointerException here, outside any
        // catch.
        val startDate: Calendar = app.dates.CommonUtils.parseCalendar(liveDataBody!!.getStarttime())!!
        var docName = ""
        val s_subtitle = StringBuilder()
        // The host is picked in this order: expert data, then the session's user details, then the
        // name and detail on the session body itself.
        if (liveSessionData!!.getExpertData() != null) {
            val doctorObj = liveSessionData!!.getExpertData()
            // Hindi users see name_hi; every other language gets name.
            docName = if (SessionManager2
                    .getInstance(null).getLanguage() == Language.HINDI
            ) doctorObj.name_hi else doctorObj.name
            s_subtitle.append(doctorObj.specialization)
            // The expert's specialization becomes the subtitle. The avatar is circle-cropped with
            // a placeholder; on error it is loaded again without circleCrop or the disk-cache
            // setting.
            Glide.with(itemView.context)
                .load(doctorObj.image)
                .apply(
                    (PdpUtils.createDefaultInstance()
                            .centerCrop() as RequestOptions)
                        .circleCrop()
                        .placeholder(R.drawable.ic_user_profile)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .listener(ImageLoadListener2<Drawable?>(
                    0x1B
                ) { isError: Boolean, url: String? ->
                    if (itemView.context is Activity && ((itemView.context) as Activity?)!!.isDestroyed) {
                        return@ImageLoadListener2 false
                    }
                    if (isError) {
                        Glide.with(itemView.context)
                            .load(doctorObj.image)
                            .apply(
                                (PdpUtils.createDefaultInstance()
                                        .centerCrop() as RequestOptions)
                                    .placeholder(R.drawable.ic_user_profile)
                            )
                            .into(binding.avatarImage)
                        return@ImageLoadListener2 false
                    }
                    false
                })
                .into(binding.avatarImage)
        } else if (liveSessionData!!.getUser_details() != null) {
            profile = liveSessionData!!.getUser_details()
            // A non-empty title containing "<>" is shown with the markers removed, for example
            // "<>Coach" becomes "Coach". Any other title, or an empty one, falls back to the
            // username.
            if (profile!!.getTitle() != null && profile!!.getTitle().length > 0) {
                docName =
                    if (profile!!.getTitle().contains("<>")) profile!!.getTitle()
                        .replace("<>", "") else profile!!.getUsername()
            } else {
                docName = profile!!.getUsername()
            }
            // With no profile image, the avatar falls back to the session body's image.
            if (profile!!.getProfile_ActualImage() != null &&
                profile!!.getProfile_ActualImage().length > 0
            ) {
                Glide.with(itemView.context)
                    .load(profile!!.getProfile_ActualImage())
                    .apply(
                        (PdpUtils.createDefaultInstance()
                                .centerCrop() as RequestOptions)
                            .circleCrop()
                            .placeholder(R.drawable.ic_user_profile)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    ).listener(
                        ImageLoadListener2<Drawable?>(0x1A)
                        { isError: Boolean, url: String? ->
                        if (itemView.context is Activity && ((itemView.context) as Activity?)!!
                                .isDestroyed
                        ) {
                            return@ImageLoadListener2 false
                        }
                        if (isError) {
                            Glide.with(itemView.context)
                                .load(profile!!.getProfile_ActualImage())
                                .apply(
                                    (PdpUtils.createDefaultInstance()
                                            .centerCrop() as RequestOptions)
                                        .circleCrop()
                                        .placeholder(R.drawable.ic_user_profile)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                )
                                .into(binding.avatarImage)
                            return@ImageLoadListener2 false
                        }
                        false
                    })
                    .into(binding.avatarImage)
            } else {
                Glide.with(itemView.context)
                    .load(liveDataBody!!.getImage())
                    .apply(
                        (PdpUtils.createDefaultInstance()
                                .centerCrop() as RequestOptions)
                            .circleCrop()
                            .placeholder(R.drawable.ic_user_profile)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    ).listener(
                        ImageLoadListener2<Drawable?>(0x1A)
                        { isError: Boolean, url: String? ->
                        if (itemView.context is Activity && ((itemView.context) as Activity?)!!
                                .isDestroyed
                        ) {
                            return@ImageLoadListener2 false
                        }
                        if (isError) {
                            Glide.with(itemView.context)
                                .load(liveDataBody!!.getImage())
                                .apply(
                                    (PdpUtils.createDefaultInstance()
                                            .centerCrop() as RequestOptions)
                                        .circleCrop()
                                        .placeholder(R.drawable.ic_user_profile)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                )
                                .into(binding.avatarImage)
                            return@ImageLoadListener2 false
                        }
                        false
                    })
                    .into(binding.avatarImage)
            }
            // Only this branch puts the circular background behind the avatar.
            binding.avatarImage.background = itemView.context.getDrawable(R.drawable.ic_doctor_profile_circle)
        } else {
            // Without an expert or a user, the body's own name and detail fill the header.
            docName = liveDataBody!!.getName()
            s_subtitle.append(liveDataBody!!.getDetail())
            Glide.with(itemView.context)
                .load(liveDataBody!!.getImage())
                .apply(
                    (PdpUtils.createDefaultInstance()
                            .centerCrop() as RequestOptions)
                        .circleCrop()
                        .placeholder(R.drawable.ic_user_profile)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                ).listener(
                    ImageLoadListener2<Drawable?>(0x1A)
                    { isError: Boolean, url: String? ->
                    if (itemView.context is Activity && ((itemView.context) as Activity?)!!
                            .isDestroyed
                    ) {
                        return@ImageLoadListener2 false
                    }
                    if (isError) {
                        Glide.with(itemView.context)
                            .load(liveDataBody!!.getImage())
                            .apply(
                                (PdpUtils.createDefaultInstance()
                                        .centerCrop() as RequestOptions)
                                    .circleCrop()
                                    .placeholder(R.drawable.ic_user_profile)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            )
                            .into(binding.avatarImage)
                        return@ImageLoadListener2 false
                    }
                    false
                })
                .into(binding.avatarImage)
        }
        binding.timeText.text = docName
        // The subtitle is empty in the user-details branch, since only the other two branches
        // append to it.
        binding.statusText.text = s_subtitle.toString()
        // The space keeps the end-side verified tick apart from the name. The else branch clears
        // the drawable, so a reused holder does not keep a tick from an earlier item.
        if (profile != null && profile!!.getIs_verified()) {
            binding.timeText.append(" ")
            binding.timeText
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_verified_tick_community,
                    0
                )
        } else {
            binding.timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        binding.countText.text = liveSessionData!!.getTitle()
        binding.titleText.text = liveDataBody!!.getButton_text()
        try {
            // Shows text_live_on filled with the start time from formatCalendar. A
            // NullPointerException is swallowed, and hostText then keeps its previous text.
            binding.hostText.text = java.lang.String.format(
                itemView.context.getString(
                    R.string.text_live_on
                ), app.dates.CommonUtils.formatCalendar(startDate, 11)
            )
        } catch (e: NullPointerException) {
        }
        // Header and avatar clicks behave the same way. Expert sessions log the profile click and
        // open the expert profile by user_id; all other sessions go to openDoctorProfile.
        binding.statsLayout.setOnClickListener {
            if (liveSessionData.getExpertData() != null) {
                val expertData = liveSessionData.getExpertData()
                (firebaseAnalyticsUtil as AnalyticsTracker).trackNamedProfileClick(
                    expertData.name,
                    position,
                    PdpUtils.appendUserId(expertData, StringBuilder(), ""),
                    screenName,
                    CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer, StringBuilder(), ""),
                    commonFeedV2Outer.getContentType()
                )
                redirectToProfilePage(expertData.user_id)
            } else {
                openDoctorProfile()
            }
        }
        binding.avatarImage.setOnClickListener {
            if (liveSessionData.getExpertData() != null) {
                val expertData = liveSessionData.getExpertData()
                (firebaseAnalyticsUtil as AnalyticsTracker).trackNamedProfileClick(
                    expertData.name,
                    position,
                    PdpUtils.appendUserId(expertData, StringBuilder(), ""),
                    screenName,
                    CommonHelpers.appendOuterFeedIdAndSuffix(commonFeedV2Outer, StringBuilder(), ""),
                    commonFeedV2Outer.getContentType()
                )
                redirectToProfilePage(expertData.user_id)
            } else {
                openDoctorProfile()
            }
        }
        // The thumbnail view opens the overflow menu rather than the video.
        binding.thumbnailImage.setOnClickListener { view ->
            showMorepopup(view)
        }
        // A tap anywhere else on the card logs a "card" click and opens the session with the third
        // argument false.
        binding.root.setOnClickListener {
            (firebaseAnalyticsUtil as AnalyticsTracker).trackLiveSessionClick("card")
            fireClickEventinForYou(commonFeedV2Outer, position, itemView.context, s)
            LiveVideoSessionActivity.startFromFeed(
                itemView.context, liveSessionData.getId(),
                false, liveSessionData.getTitle(), liveSessionData.getUrl()
            )
        }
        // startDate is captured at bind time and compared with the clock at click time, so the
        // button switches from ask to join without a rebind. Only the ask path passes true to
        // startFromFeed.
        binding.titleText.setOnClickListener {
            // A session that has already started can be joined; otherwise questions can be asked
            if (startDate.time.before(Calendar.getInstance().time)) {
                fireClickEventinForYou(commonFeedV2Outer, position, itemView.context, s)
                (firebaseAnalyticsUtil as AnalyticsTracker).trackLiveSessionClick("join_now_button")
                LiveVideoSessionActivity.startFromFeed(
                    itemView.context, liveSessionData.getId(),
                    false, liveSessionData.getTitle(), liveSessionData.getUrl()
                )
            } else {
                fireClickEventinForYou(commonFeedV2Outer, position, itemView.context, s)
                (firebaseAnalyticsUtil as AnalyticsTracker).trackLiveSessionClick("ask_now_button")
                LiveVideoSessionActivity.startFromFeed(
                    itemView.context, liveSessionData.getId(),
                    true, liveSessionData.getTitle(), liveSessionData.getUrl()
                )
            }
        }
        // The thumbnail address is built from the video id extracted from the session URL and
        // drawn into badgeIcon over the pattern placeholder.
        val videoId: String = SharedHelpers.extractYoutubeId(liveSessionData!!.getUrl())
        val thumbnailUrl = "http://img.youtube.com/vi/$videoId/maxresdefault.jpg"
        Glide.with(itemView.context)
            .load(thumbnailUrl).listener(
                ImageLoadListener2<Drawable?>(0x1A) { isError: Boolean, _url: String ->
                    if (itemView.context is Activity && ((itemView.context) as Activity?)!!
                            .isDestroyed
                    ) {
                        return@ImageLoadListener2 false
                    }
                    if (isError) {
                        // adapterPosition is negative while the holder is not bound to an item.
                        // The pattern fallback is loaded only when the holder is still showing
                        // one.
                        if (adapterPosition >= 0) {
                            Glide.with(itemView.context)
                                .load(R.drawable.pattern)
                                .into(binding.badgeIcon)
                            return@ImageLoadListener2 false
                        }
                        return@ImageLoadListener2 false
                    }
                    false
                }).placeholder(R.drawable.pattern).into(binding.badgeIcon)
        // This must run after startDate is parsed, and it restarts the countdown for the new item.
        setupTimer(startDate, liveSessionData!!)
        // A non-empty user_commented text shows together with its divider; an empty one hides
        // both.
        if (liveSessionData!!.getUser_commented().length > 0) {
            binding.priceText.text = liveSessionData!!.getUser_commented()
            binding.priceText.visibility = View.VISIBLE
            binding.dividerMiddle.visibility = View.VISIBLE
        } else {
            binding.priceText.visibility = View.GONE
            binding.dividerMiddle.visibility = View.GONE
        }
        // The start time is parsed again here on its own. A parse failure only leaves dateText
        // unchanged.
        setDateTime(liveSessionData!!.getBody()!!.getStarttime())
    }

    /**
     * base holds the start time in wall-clock milliseconds, and the tick listener subtracts the
     * current time from it itself.
     */
    private fun setupTimer(startDate: Calendar, data: LiveSessionData) {
        // Counts down to the session start, then switches the card to its live state
        timerStart!!.onChronometerTickListener =
            Chronometer.OnChronometerTickListener { chronometer: Chronometer ->
                val time: Long = chronometer.base - System.currentTimeMillis()
                val h = (time / 3600000).toInt()
                val m = (time - h * 3600000).toInt() / 60000
                val s = (time - h * 3600000 - m * 60000).toInt() / 1000
                val t =
                    (if (h < 10) "0$h" else h.toString() + "") + ":" + (if (m < 10) "0$m" else m
                        .toString() + "") + ":" +
                            (if (s < 10) "0$s" else s.toString() + "")
                chronometer.text = t
                // The check passes once less than one second is left, since h, m and s then all
                // truncate to zero, and on every tick after the start, when all three are
                // negative.
                if (h <= 0 && m <= 0 && s <= 0) {
                    timerStart!!.stop()
                    timerStart!!.visibility = View.GONE
                    binding.animationView.visibility = View.VISIBLE
                    binding.footerLayout.visibility = View.GONE
                    try {
                        // If the context lookup throws NullPointerException, the button keeps its
                        // earlier text while the rest of the live state still applies.
                        binding.titleText.text = itemView.context.getString(R.string.text_join_now)
                    } catch (ignored: NullPointerException) {
                    }
                    binding.dividerBottom.visibility = View.GONE
                    binding.likeSaveCount.visibility = View.VISIBLE
                    binding.likeSaveCount.saveLayout.visibility = View.GONE
                    // Points the like/save row at this session's id with the "VideoArticle" type;
                    // its save part stays hidden.
                    binding.likeSaveCount.setContent("" + data.getId(), "VideoArticle")
                    binding.hostText.visibility = View.GONE
                } else {
                    // Before the start, the live animation is hidden and the footer shown on every
                    // tick.
                    binding.animationView.visibility = View.GONE
                    binding.footerLayout.visibility = View.VISIBLE
                }
            }
        // A holder that last showed the live state is put back to the countdown state here: a
        // hidden chronometer does not tick, so the listener above cannot undo the live state.
        timerStart!!.visibility = View.VISIBLE
        binding.dividerBottom.visibility = View.VISIBLE
        binding.likeSaveCount.visibility = View.GONE
        binding.hostText.visibility = View.VISIBLE
        // The listener overwrites the chronometer's own elapsed-time text on each tick, so base
        // only matters to the subtraction above.
        timerStart!!.base = startDate.timeInMillis
        timerStart!!.start()
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" and shows "dd MMM, hh:mm a". Both formats use the default
     * locale, so the month name and AM/PM follow device settings. Parse errors are recorded and
     * the old text stays.
     */
    private fun setDateTime(date_: String) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dob = sdf.parse(date_)
            val sdf_dates = SimpleDateFormat("dd MMM, hh:mm a")
            binding.dateText.text = sdf_dates.format(dob)
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Logs the ellipsis click with the session id, then builds the menu with this holder as the
     * item listener. Icons are forced on before show.
     */
    fun showMorepopup(view: View) {
        (firebaseAnalyticsUtil as AnalyticsTracker).trackContentEllipsisClick(
            "community",
            "live_session",
            "" + liveSessionData.getId()
        )
        val popup = PopupMenu(itemView.context, view)
        popup.menuInflater.inflate(R.menu.menu_live_session_feed, popup.menu)
        popup.setOnMenuItemClickListener(this)
        setForceShowIcon(popup)
        popup.show()
    }

    // PopupMenu hides item icons by default; enable them through the internal popup helper
    private fun setForceShowIcon(popupMenu: PopupMenu) {
        // Looks up the declared field mPopup by reflection and calls its public
        // setForceShowIcon(boolean) with true. If the field or method is missing, the error is
        // only recorded and the menu shows without icons.
        try {
            for (field in popupMenu.javaClass.declaredFields) {
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field[popupMenu]
                    // forName on the object's own class name resolves the same class, and
                    // getMethod sees only public methods.
                    val classPopupHelper = Class.forName(
                        menuPopupHelper
                            .javaClass.name
                    )
                    val setForceIcons = classPopupHelper.getMethod(
                        "setForceShowIcon",
                        Boolean::class.javaPrimitiveType
                    )
                    setForceIcons.invoke(menuPopupHelper, true)
                    break
                }
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Every item, including unknown ones, returns true, so the menu treats every click as handled.
     */
    public override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuReportSpam -> {
                eventSpam()
                return true
            }
            R.id.menuHideCard -> {
                // Hiding logs the session id, stores hideLiveSessionForOneDay as true and tells
                // the listener which index to hide. This holder never reads the flag.
                val id = commonFeedV2Outer.getLiveSessionData().id
                (firebaseAnalyticsUtil as AnalyticsTracker).trackHideLiveSession(id, "card")
                (sharedPreferencesUtil as AppPreferences).getContextEditor().putBoolean("hideLiveSessionForOneDay", true)
                (sharedPreferencesUtil as AppPreferences).getContextEditor().apply()
                if (listener != null) {
                    listener.hideLiveSession(position1)
                }
                return true
            }
            else -> return true
        }
    }

    /**
     * Opens the report dialog for this session with the "spam" reason, then logs a report event
     * with the user id, email and title. Any exception from either step is recorded.
     */
    private fun eventSpam() {
        try {
            if (liveSessionData != null) {
                ReportHelper.showReportDialog(
                    itemView.context, dataManager, liveSessionData.getId(), 1,
                    firebaseAnalyticsUtil, "Videos", liveSessionData.getTitle(), "spam",
                    false, -1
                )
                val spam_bet_test2_spam_click = firebaseAnalyticsUtil as AnalyticsTracker
                spam_bet_test2_spam_click.trackProductsCardImpression(
                    "report_spam_question",
                    "feed", SessionManager2.getInstance(itemView.context)
                        .getUserId(),
                    "" + liveSessionData.getId(), SessionManager2.getInstance(
                        itemView
                            .context
                    ).getEmail(),
                    Pattern.compile("\n").matcher(liveSessionData.title).replaceAll("<br>")
                )
            }
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun fireClickEventinForYou( commonFeedV2Outer:CommonFeedV2Outer,position1:Int,context: Context,from:String){
        // Only the screens "for_you", "contest" and "birthclub" record a click; any other value,
        // including an empty one, records nothing.
        if(from.equals("for_you") || from.equals("contest") || from.equals("birthclub")){
            // getInstance is called with the application context before the static trackClick, and
            // its result is not kept.
            ImpressionTracker.getInstance(itemView.context.getApplicationContext())
            ImpressionTracker.trackClick(commonFeedV2Outer, position1,
                context, from, false)
        }
    }

    /**
     * Logs a doctor_profile_view event with the profile's user id, then opens UserProfileView with
     * that id converted to Int.
     */
    private fun openDoctorProfile() {
        if (profile != null) {
            AnalyticsEvents.sendBundleString(
                firebaseAnalyticsUtil as AnalyticsTracker,
                "user_id",
                profile.getUser_id(),
                "doctor_profile_view"
            )
            UserProfileView.startWithUserId(profile.getUser_id().toInt(), itemView.context)
        }
    }

    /**
     * Starts the expert profile screen from the item view's context, with no analytics of its own;
     * callers log the click first.
     */
    private fun redirectToProfilePage(userId: Int) {
        itemView.context.startActivity(
            ExpertProfileActivity.createIntent(userId, itemView.context)
        )
    }

}
