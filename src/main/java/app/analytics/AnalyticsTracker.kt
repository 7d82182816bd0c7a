/*
 * Turns app interactions into named analytics events and sends them to Firebase Analytics. Most
 * track methods start from a bundle made in one of two ways. Some use buildBaseBundle, which adds
 * network state, version, session and a stored one-digit bucket. Others use a helper in
 * EnumMappers, CommonUtils or ResourceUtil. Each then adds its own keys and hands the result to
 * sendEvent. sendEvent normalizes the event name, drops names listed as disabled in stored
 * preferences and logs the rest. A few methods queue work on the shared single-thread EXECUTOR,
 * and setUserProperty reshapes values before setting user properties. The init block must finish
 * before any track call, because it fills the lateinit appSession and firebaseAnalytics fields
 * that buildBaseBundle and sendEvent read.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import app.jobs.ResourceUtil

import com.google.firebase.analytics.FirebaseAnalytics

import app.helpers.ServiceLocator

import app.work.AnalyticsTask

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils

import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil

import app.util2.CommonUtils

import app.util.EnumMappers


import app.component.SingletonComponentImpl

import app.launch.AppEntryPoint

import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.tasks.ListenerAction

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.json.JSONObject

/**
 * Each instance keeps the Android context it was built with. The context is read for network
 * checks in buildBaseBundle and trackImageError, for SessionManager2 lookups in trackDaysSinceDx
 * and sendEvent, and for a string resource in trackNotificationReceived. The companion's EXECUTOR
 * is shared by every instance, so work queued from two trackers still runs on one thread.
 */
class AnalyticsTracker(@JvmField val context: Context) : FirebaseAnalyticsUtil {
    /**
     * Sent as the week parameter, converted to text, by trackApiResponse and
     * trackApiSuccessWithRetry. No line in this class assigns it, so it reads 0 and is sent as "0"
     * unless something writes this public field.
     */
    @JvmField
    var weekNumber: Long = 0

    /**
     * Sent as version_name by buildBaseBundle and by trackAttributionReceived. Nothing in this
     * class assigns it, so it stays null, and the key is put with a null value, unless the public
     * field is written.
     */
    @JvmField
    var versionName: String? = null

    /**
     * Filled in the init block. Each use in this class casts it to AppPreferences, so a session
     * object of another type would throw ClassCastException at the first track call that reads it,
     * and buildBaseBundle reads it on every call.
     */
    lateinit var appSession: SharedPreferencesUtil

    /**
     * Target of every logEvent, setUserProperty and setCurrentScreen call made in this class. It
     * is set in the init block, and any access before that point, or after an init that failed
     * before this line, throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        /**
         * A single worker thread, so tasks queued by trackInBackground, trackAsyncEvent and the
         * init block run one at a time, in the order they were submitted. Because it lives in the
         * companion it is shared by all trackers, and nothing here shuts it down.
         */
        @JvmField
        val EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()

        init {
            Handler(Looper.getMainLooper())
        }

        /**
         * Adds a support_variable label when supportVariant is 0 to 3. For the for_you_community
         * source, in any letter case, it also adds strip_position: down for "0" and up for "1".
         * Other variants and strip values add nothing, so keys the caller put earlier survive.
         * trackAdClick relies on this to keep a raw strip value that is neither "0" nor "1".
         */
        @JvmStatic
        fun putCardVariant(
            supportVariant: Int,
            source: String,
            stripPosition: String?,
            bundle: Bundle
        ) {
            when (supportVariant) {
                1 -> bundle.putString("support_variable", "mylo_product_content")
                2 -> bundle.putString("support_variable", "admob")
                3 -> bundle.putString("support_variable", "partner")
                0 -> bundle.putString("support_variable", "not_shoppable")
            }

            if (source.equals("for_you_community", ignoreCase = true)) {
                // stripPosition is asserted non-null only inside this branch. A null strip throws
                // NullPointerException for the for_you_community source and is harmless for every
                // other source, so callers passing null must not use that source.
                if (stripPosition!! == "0") bundle.putString("strip_position", "down")
                else if (stripPosition == "1") bundle.putString("strip_position", "up")
            }
        }

        /**
         * Uses the same four labels as putCardVariant, without the strip handling. When the
         * variant is outside 0 to 3 no key is written, so a support_variable already in the bundle
         * stays in place. trackQuestionClick may have put one from supportVariableValue. A variant
         * in range overwrites it.
         */
        @JvmStatic
        fun putSupportVariant(variant: Int, bundle: Bundle) {
            var supportVariable: String?
            bundle.getBoolean("shoppable_card", true)
            supportVariable = null
            when (variant) {
                1 -> supportVariable = "mylo_product_content"
                2 -> supportVariable = "admob"
                3 -> supportVariable = "partner"
                0 -> supportVariable = "not_shoppable"
            }

            if (supportVariable != null) bundle.putString("support_variable", supportVariable)
        }

        /**
         * Starts from s=<source> when sourceParam is non-empty. When mParam is non-empty, it
         * passes the text so far, the "&m=" separator and mParam to PdpUtils.concatThree. With an
         * empty source, concatThree gets an empty first part. With both parameters empty, the
         * empty string is returned unchanged.
         */
        @JvmStatic
        fun buildQueryParams(sourceParam: String, mParam: String): String {
            var queryParams = ""
            if (!sourceParam.isEmpty()) {
                queryParams = "s=$sourceParam"
            }
            if (!mParam.isEmpty()) queryParams = PdpUtils.concatThree(queryParams, "&m=", mParam)
            return queryParams
        }
    }

    /**
     * Screen name and screen_type are fixed, so only the caller's section, card and position vary.
     * index becomes section_position, while position is the card's place within that section. The
     * starting bundle comes from ResourceUtil.bundleTwoStrings, which, unlike
     * EnumMappers.buildBundle, is not given this tracker. The event name is shared with
     * trackNotificationCardClick, and screen_name tells the two apart.
     */
    override fun trackAllToolsCardClick(
        index: Int,
        previousScreen: String?,
        position: Int,
        toolName: String?,
        toolId: Int,
        sectionName: String?,
        state: String?
    ) {
        val bundle = ResourceUtil.bundleTwoStrings(
            "screen_name",
            "All Tools Screen",
            "previous_screen",
            previousScreen
        )
        bundle.putString("card_name", toolName)
        bundle.putString("section_name", sectionName)
        bundle.putInt("section_position", index)
        bundle.putInt("position", position)
        bundle.putString("state", state)
        bundle.putString("screen_type", "Tool")
        bundle.putInt("card_id", toolId)
        sendEvent(bundle, "clicked_card_in_general_screen")
    }

    /**
     * clicked_cta is shared by many methods in this class. This one is marked by the fixed title
     * and by section_name log_period_section. The starting bundle comes from
     * CommonUtils.sendBundleStringAndInt, which is given this tracker, one string pair and one int
     * pair, and whose result is used here as a bundle to extend.
     */
    override fun trackLogPeriodCtaClick(sectionPosition: Int, cta: String?) {
        val bundleSendBundleStringAndInt: Bundle =
            CommonUtils.sendBundleStringAndInt(this, "screen_name", "Home", "section_position", sectionPosition)
        bundleSendBundleStringAndInt.putString("title", "Log Period Predicted")
        bundleSendBundleStringAndInt.putString("cta", cta)
        bundleSendBundleStringAndInt.putString("section_name", "log_period_section")
        sendEvent(bundleSendBundleStringAndInt, "clicked_cta")
    }

    /**
     * Carries the same keys as trackHomeCardClick, except that state is fixed to expand and the
     * event name differs. trackIssueCtaClick is the collapse counterpart with state collapse. All
     * ids and positions arrive as strings and are sent as strings.
     */
    override fun trackTopStageCardExpand(
        sectionPosition: String?,
        cardName: String?,
        cardId: String?,
        position: String?
    ) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "home",
            "section_position",
            sectionPosition
        )
        bundleBuildBundle.putString("state", "expand")
        bundleBuildBundle.putString("card_name", cardName)
        bundleBuildBundle.putString("card_id", cardId)
        bundleBuildBundle.putString("section_name", "top_stage_card")
        bundleBuildBundle.putString("position", position)
        sendEvent(bundleBuildBundle, "expand_card_in_home")
    }

    /**
     * medicine_time joins hours and minutes without zero padding: 9 and 5 give "9:5", and 21 and
     * 30 give "21:30". A reader of this field must not expect a fixed-width time. The bundle
     * starts from buildBaseBundle, so the network, version, session and digit fields come along.
     */
    override fun trackPillReminderShown(
        medicineName: String?,
        medicineDays: String?,
        typeNotification: Boolean,
        hours: Int,
        minutes: Int
    ) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("medicine_name", medicineName)
        baseBundle.putString("medicine_time", "$hours:$minutes")
        baseBundle.putString("medicine_days", medicineDays)
        baseBundle.putBoolean("type_notification", typeNotification)
        sendEvent(baseBundle, "pill_reminder_shown")
    }

    /**
     * Nothing but the base fields and a single flag, which is true on every call. The base fields
     * reflect network state and session at the moment of the call.
     */
    override fun trackCommunityViewed() {
        val baseBundle = buildBaseBundle()
        baseBundle.putBoolean("show_dp_in_sidebar_icon", true)
        sendEvent(baseBundle, "viewed_community")
    }

    /**
     * source_logic is added only for a non-empty sourceLogic, so an empty value leaves the key out
     * rather than sending a blank. The other strings are put even when null. The three ids and the
     * position go in as ints.
     */
    override fun trackContentDetailCardClick(
        screenName: String?,
        contentId: Int,
        objectId: Int,
        contentType: String?,
        sectionName: String?,
        cardName: String?,
        cardId: Int,
        position: Int,
        sourceLogic: String
    ) {
        val bundleSendBundleStringAndInt: Bundle =
            CommonUtils.sendBundleStringAndInt(this, "screen_name", screenName, "content_id", contentId)
        bundleSendBundleStringAndInt.putInt("object_id", objectId)
        bundleSendBundleStringAndInt.putString("content_type", contentType)
        bundleSendBundleStringAndInt.putString("section_name", sectionName)
        bundleSendBundleStringAndInt.putString("card_name", cardName)
        bundleSendBundleStringAndInt.putInt("position", position)
        bundleSendBundleStringAndInt.putInt("card_id", cardId)
        if (!sourceLogic.isEmpty()) {
            bundleSendBundleStringAndInt.putString("source_logic", sourceLogic)
        }
        sendEvent(bundleSendBundleStringAndInt, "clicked_card_in_content_detail_page")
    }

    /**
     * Here screen_name is fixed to Period Tracker, and the caller's screenName is sent as
     * previous_screen, so the tracker screen is recorded as the destination of the menu click.
     */
    override fun trackPeriodMenuClick(screenName: String?, title: String?, subtab: String?) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "Period Tracker",
            "previous_screen",
            screenName
        )
        bundleBuildBundle.putString("subtab_screen_name", subtab)
        bundleBuildBundle.putString("name", title)
        sendEvent(bundleBuildBundle, "clicked_menu_item")
    }

    /**
     * Adds version_name and onboardingdigit to the caller's own bundle and sends it as given. It
     * does not add buildBaseBundle's network and session fields. The digit bucket follows the same
     * rule as buildBaseBundle, so whichever of the two runs first stores the digit that both reuse
     * afterwards.
     */
    override fun trackAttributionReceived(bundle: Bundle) {
        var onboardingDigit = (appSession as AppPreferences).onboardingLastDigit
        if (onboardingDigit == "na") {
            // currentTimeMillis is positive, so the remainder by 10 is a single digit from 0 to 9:
            // a clock reading ending in 7 stores "7". The digit is written back so later events
            // reuse it instead of drawing a new one on each call.
            onboardingDigit = (System.currentTimeMillis() % 10).toString()
            CommonUtils.putPreferenceString(
                appSession as AppPreferences, "onboarding_last_digit",
                onboardingDigit
            )
        }
        bundle.putString("version_name", versionName)
        bundle.putString("onboardingdigit", onboardingDigit)
        sendEvent(bundle, "fb_attribution_received")
    }

    /**
     * Hands this tracker, one key, its value and the event name to CommonUtils.sendBundleString.
     * This method builds no bundle itself and does not call sendEvent, so any base fields or
     * filtering depend on that helper.
     */
    override fun trackBabySleepPlay(source: String?) {
        CommonUtils.sendBundleString(this, "source", source, "play_baby_sleep_music")
    }

    /**
     * firebase_screen_name is derived from contentName, so "article" yields
     * "article_detail_activity". display_type is left out when displayType is empty. content_id
     * and post_id start the bundle through EnumMappers.buildBundle, which is given this tracker.
     */
    override fun trackContentDetailViewed(
        contentId: String?,
        postID: String?,
        contentName: String,
        title: String?,
        contentType: String?,
        objectId: Int,
        displayType: String
    ) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "content_id",
            contentId,
            "post_id",
            postID
        )
        bundleBuildBundle.putString("content_name", contentName)
        bundleBuildBundle.putString("firebase_screen_name", "${contentName}_detail_activity")
        bundleBuildBundle.putString("title", title)
        bundleBuildBundle.putString("content_type", contentType)
        bundleBuildBundle.putInt("object_id", objectId)
        if (!displayType.isEmpty()) {
            bundleBuildBundle.putString("display_type", displayType)
        }
        sendEvent(bundleBuildBundle, "viewed_content_detail_page")
    }

    /**
     * notifId is asserted non-null, so passing null throws NullPointerException before any event
     * is sent. tId and sId use -1 to mean absent: -1 leaves t_id or s_id out, and any other value,
     * including 0, is sent. The event name is shared with trackAllToolsCardClick.
     */
    override fun trackNotificationCardClick(
        position: Int,
        subtab: String?,
        sourceLogic: String?,
        postId: Int,
        title: String?,
        sectionName: String?,
        notifId: Int?,
        tId: Int,
        sId: Int,
        campaignId: String?,
        campaignId2: String?
    ) {
        val bundleSendBundleStringAndInt: Bundle = CommonUtils.sendBundleStringAndInt(
            this,
            "screen_name",
            "notification_centre",
            "position",
            position
        )
        bundleSendBundleStringAndInt.putString("subtab_screen_name", subtab)
        bundleSendBundleStringAndInt.putString("source_logic", sourceLogic)
        bundleSendBundleStringAndInt.putInt("post_id", postId)
        bundleSendBundleStringAndInt.putString("title", title)
        bundleSendBundleStringAndInt.putString("section_name", sectionName)
        bundleSendBundleStringAndInt.putString("campaign_id", campaignId)
        bundleSendBundleStringAndInt.putString("campaign_id2", campaignId2)
        bundleSendBundleStringAndInt.putInt("notif_id", notifId!!)
        if (tId != -1) {
            bundleSendBundleStringAndInt.putInt("t_id", tId)
        }
        if (sId != -1) {
            bundleSendBundleStringAndInt.putInt("s_id", sId)
        }
        sendEvent(bundleSendBundleStringAndInt, "clicked_card_in_general_screen")
    }

    /**
     * screen_name holds screenId, name holds the menu item, and the fixed section_name toolbar
     * marks where the menu sits. content_id is sent as a string and may be null.
     */
    override fun trackToolbarMenuSelected(contentId: String?, name: String?, screenId: String?) {
        val bundleBuildBundle: Bundle =
            EnumMappers.buildBundle(this, "screen_name", screenId, "name", name)
        bundleBuildBundle.putString("section_name", "toolbar")
        bundleBuildBundle.putString("content_id", contentId)
        sendEvent(bundleBuildBundle, "clicked_menu_item_selected_state")
    }

    /**
     * The token goes through CommonUtils.sendBundleString under fcm_token, with no bundle built
     * here.
     */
    override fun trackFcmTokenReceived(fcmToken: String?) {
        CommonUtils.sendBundleString(this, "fcm_token", fcmToken, "fcm_on_token_received")
    }

    /**
     * Besides logging, this click reads the current community tab from lpPrefs and writes "0" as
     * the stored adapter position. support_variable may be set twice. It is first taken from a
     * non-empty supportVariableValue. putSupportVariant then replaces it when isRegularPost is
     * true and supportVariant is 0 to 3.
     */
    override fun trackQuestionClick(
        postId: String?,
        type: String?,
        position: String?,
        userComments: String?,
        sourceLogic: String?,
        isRegularPost: Boolean,
        supportVariant: Int,
        contentId: String?,
        screenName: String,
        supportVariableValue: String
    ) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "postID",
            postId,
            "article_type",
            type
        )
        bundleBuildBundle.putString("position", position)
        bundleBuildBundle.putString("user_commented", userComments)
        bundleBuildBundle.putString("source_logic", sourceLogic)
        bundleBuildBundle.putString("content_id", contentId)
        // getString's result is asserted non-null and lowercased with the default locale. A
        // missing key falls back to "", so screen is sent empty, and a stored "Recent" is sent as
        // "recent".
        bundleBuildBundle.putString(
            "screen",
            (appSession as AppPreferences).lpPrefs.getString("currentCommunityTab", "")!!
                .lowercase(Locale.getDefault())
        )
        if (!screenName.isEmpty()) {
            bundleBuildBundle.putString("screen_name", screenName)
        }
        if (!supportVariableValue.isEmpty()) {
            bundleBuildBundle.putString("support_variable", supportVariableValue)
        }
        (appSession as AppPreferences).setAdapterPosition("0")
        if (isRegularPost) {
            putSupportVariant(supportVariant, bundleBuildBundle)
        }
        sendEvent(bundleBuildBundle, "clicked_question")
    }

    /**
     * Goes through logEvent rather than sendEvent. logEvent builds a second base bundle and copies
     * these values over it, so the base values from this first build are the ones sent.
     * isCuteNaughty is asserted non-null, and a null throws NullPointerException to the caller.
     * trackBrandedDailyTip, by contrast, catches it.
     */
    override fun trackDailyTipViewed(
        hasExpertTip: Boolean,
        hasQuestion: Boolean,
        isCuteNaughty: Boolean?,
        landedOnTip: String?,
        contentId: Int
    ) {
        val baseBundle: Bundle = buildBaseBundle()
        baseBundle.putBoolean("has_expert_tip", hasExpertTip)
        baseBundle.putBoolean("has_question", hasQuestion)
        baseBundle.putBoolean("is_cute_naughty", isCuteNaughty!!)
        baseBundle.putString("landed_on_tip", landedOnTip)
        baseBundle.putInt("content_id", contentId)
        logEvent("viewed_daily_tip_detail_page", baseBundle)
    }

    /**
     * A home top_stage_card click with a caller-given state. trackTopStageCardExpand and
     * trackIssueCtaClick send the same keys with state fixed to expand and collapse, under their
     * own event names.
     */
    override fun trackHomeCardClick(
        sectionPosition: String?,
        state: String?,
        cardName: String?,
        cardId: String?,
        position: String?
    ) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "home",
            "section_position",
            sectionPosition
        )
        bundleBuildBundle.putString("state", state)
        bundleBuildBundle.putString("card_name", cardName)
        bundleBuildBundle.putString("card_id", cardId)
        bundleBuildBundle.putString("section_name", "top_stage_card")
        bundleBuildBundle.putString("position", position)
        sendEvent(bundleBuildBundle, "clicked_card_in_home")
    }

    /**
     * Sends a bundle holding just the two pairs given to EnumMappers.buildBundle, with nothing
     * added here.
     */
    override fun trackNotificationCenterClick(source: String?, screenName: String?) {
        sendEvent(EnumMappers.buildBundle(this, "screen_name", screenName, "source", source), "clicked_nc")
    }

    /**
     * Reports how far a feed was scrolled as the int last_cell_position, keyed by the screen id
     * sent as screen_name.
     */
    override fun trackFeedScroll(lastCellPosition: Int, screenId: String?) {
        sendEvent(
            CommonUtils.sendBundleStringAndInt(
                this,
                "screen_name",
                screenId,
                "last_cell_position",
                lastCellPosition
            ), "feed_scroll"
        )
    }

    /**
     * source is fixed to code, so this event can be told apart from others that carry a
     * caller-given source.
     */
    override fun trackQuestionForYou(postId: String?) {
        sendEvent(EnumMappers.buildBundle(this, "post_id", postId, "source", "code"), "question_for_you")
    }

    /**
     * Carries the same three keys as trackContentEllipsisClick under a different event name:
     * screen_id, type and id, all strings.
     */
    override fun trackDiscardPopupViewed(screenId: String?, type: String?, id: String?) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "screen_id",
            screenId,
            "type",
            type
        )
        bundleBuildBundle.putString("id", id)
        sendEvent(bundleBuildBundle, "viewed_discardpopup")
    }

    /**
     * name carries the profile card type, and screen_name is fixed to my_profile_page.
     */
    override fun trackProfileCardClick(type: String?) {
        sendEvent(
            EnumMappers.buildBundle(this, "screen_name", "my_profile_page", "name", type),
            "clicked_card_in_my_profile"
        )
    }

    /**
     * An overflow-menu click on a piece of content, with content and object ids as ints.
     * trackAllToolsOverflowClick sends the same event name with the All Tools screen fields
     * instead of content ids.
     */
    override fun trackOverflowItemClick(
        screenName: String?,
        contentId: Int,
        objectId: Int,
        contentType: String?,
        name: String?
    ) {
        val bundleSendBundleStringAndInt: Bundle = CommonUtils.sendBundleStringAndInt(
            this,
            "screen_name",
            screenName,
            "content_id",
            contentId
        )
        bundleSendBundleStringAndInt.putInt("object_id", objectId)
        bundleSendBundleStringAndInt.putString("content_type", contentType)
        bundleSendBundleStringAndInt.putString("name", name)
        sendEvent(bundleSendBundleStringAndInt, "clicked_overflow_item")
    }

    /**
     * The caller chooses the event name, and source is fixed to feed on top of the base fields. A
     * null eventName reaches sendEvent, whose non-null assertion throws NullPointerException.
     */
    override fun trackFeedCardClick(
        primaryTagId: Int,
        eventName: String?,
        contentType: String?,
        subtext: String?,
        contentId: Int,
        cta: String?
    ) {
        val baseBundle: Bundle = buildBaseBundle()
        baseBundle.putInt("primary_tag_id", primaryTagId)
        baseBundle.putString("content_type", contentType)
        baseBundle.putInt("content_id", contentId)
        baseBundle.putString("subtext", subtext)
        baseBundle.putString("cta", cta)
        baseBundle.putString("source", "feed")
        sendEvent(baseBundle, eventName)
    }

    /**
     * Sends the mention, username, question id and article type, all as strings that may be null.
     */
    override fun trackReplyToComment(
        userMentioned: String?,
        username: String?,
        questionId: String?,
        articleType: String?
    ) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "user_mentioned",
            userMentioned,
            "username",
            username
        )
        bundleBuildBundle.putString("question_id", questionId)
        bundleBuildBundle.putString("article_type", articleType)
        sendEvent(bundleBuildBundle, "reply_to_comment")
    }

    /**
     * query_params and screen_type are put even when null or empty. Unlike trackTabViewed, nothing
     * is skipped here.
     */
    override fun trackGeneralScreenViewed(
        previousScreen: String?,
        queryParams: String?,
        name: String?,
        type: String?
    ) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            name,
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("query_params", queryParams)
        bundleBuildBundle.putString("screen_type", type)
        sendEvent(bundleBuildBundle, "viewed_general_screen")
    }

    /**
     * A Period Tracker tools card click. All ids and positions arrive as strings and are sent as
     * strings, alongside the fixed screen_name.
     */
    override fun trackPeriodToolCardClick(
        previousScreen: String?,
        subtab: String?,
        sectionId: String?,
        sectionName: String?,
        cardId: String?,
        cardName: String?,
        position: String?
    ) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "Period Tracker",
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("subtab_screen_name", subtab)
        bundleBuildBundle.putString("section_id", sectionId)
        bundleBuildBundle.putString("section_name", sectionName)
        bundleBuildBundle.putString("card_id", cardId)
        bundleBuildBundle.putString("position", position)
        bundleBuildBundle.putString("card_name", cardName)
        sendEvent(bundleBuildBundle, "clicked_card_in_tools")
    }

    /**
     * An overflow click on the All Tools screen. It shares clicked_overflow_item with
     * trackOverflowItemClick and is marked by screen_type Tool.
     */
    override fun trackAllToolsOverflowClick(previousScreen: String?, name: String?) {
        val bundle = ResourceUtil.bundleTwoStrings(
            "screen_name",
            "All Tools Screen",
            "previous_screen",
            previousScreen
        )
        bundle.putString("name", name)
        bundle.putString("screen_type", "Tool")
        sendEvent(bundle, "clicked_overflow_item")
    }

    /**
     * Hands the work to an ErrorLogTask on EXECUTOR and returns without waiting. The task receives
     * time as its last argument, after screenName, not in this method's parameter order. It runs
     * after any task queued earlier on the same thread.
     */
    override fun trackInBackground(
        duration: Int,
        time: Int,
        trackerStatus: String?,
        screenName: String?
    ) {
        EXECUTOR.execute(ErrorLogTask(this, duration, trackerStatus, screenName, time))
    }

    /**
     * A generic six-string event whose name the caller supplies. trackReportSpam forwards here for
     * report events, so email and post_text are sent exactly as given.
     */
    override fun trackProductsCardImpression(
        eventName: String?,
        position: String?,
        username: String?,
        id: String?,
        email: String?,
        postText: String?
    ) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "position",
            position,
            "username",
            username
        )
        bundleBuildBundle.putString("id", id)
        bundleBuildBundle.putString("email", email)
        bundleBuildBundle.putString("post_text", postText)
        sendEvent(bundleBuildBundle, eventName)
    }

    /**
     * Sends viewed_popup, the same name trackPopupViewed uses through sendBundleString. This one
     * adds screen_name, previous_screen, parent and title.
     */
    override fun trackDaysSinceDiagnosis(
        screenName: String?,
        previousScreen: String?,
        parent: String?,
        title: String?
    ) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("parent", parent)
        bundleBuildBundle.putString("title", title)
        sendEvent(bundleBuildBundle, "viewed_popup")
    }

    /**
     * extras are copied over the base fields first. The fixed screen for_you and the three
     * carousel keys are then put, so they override any same keys in extras, while extras can
     * override base fields such as session.
     */
    override fun trackCarouselCardClick(
        carouselName: String?,
        cardPosition: String?,
        bannerId: String?,
        extras: Bundle?
    ) {
        val baseBundle: Bundle = buildBaseBundle()
        baseBundle.putAll(extras)
        baseBundle.putString("screen", "for_you")
        baseBundle.putString("carousel_name", carouselName)
        baseBundle.putString("card_position", cardPosition)
        baseBundle.putString("banner_id", bannerId)
        sendEvent(baseBundle, "clicked_carousel_card")
    }

    /**
     * is_repost is a plain boolean. The other four values may be null and are put as given.
     */
    override fun trackPostButtonClick(
        screenName: String?,
        element: String?,
        category: String?,
        baseArticleId: String?,
        isRepost: Boolean
    ) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "screen",
            screenName,
            "element",
            element
        )
        bundleBuildBundle.putString("category", category)
        bundleBuildBundle.putString("base_article_id", baseArticleId)
        bundleBuildBundle.putBoolean("is_repost", isRepost)
        sendEvent(bundleBuildBundle, "clicked_post_button")
    }

    /**
     * Each of the five strings is cut to its first 99 characters when it is longer than 99: a
     * 150-character error keeps 99, and a 99-character one passes whole. A null errorDetail or
     * errorKey passes through as null. trackLoginError sends the same event name without any
     * cutting.
     */
    override fun trackApiError(
        error: String,
        errorDetail: String?,
        screenName: String,
        message: String,
        errorKey: String?
    ) {
        val baseBundle: Bundle = buildBaseBundle()
        baseBundle.putString(
            "error",
            if (!error.isEmpty() && error.length > 99) error.substring(0, 99) else error
        )
        baseBundle.putString(
            "error_detail",
            if (!errorDetail.isNullOrEmpty() && errorDetail.length > 99) errorDetail.substring(0, 99) else errorDetail
        )
        baseBundle.putString(
            "screen_name",
            if (!screenName.isEmpty() && screenName.length > 99) screenName.substring(0, 99) else screenName
        )
        baseBundle.putString(
            "message",
            if (!message.isEmpty() && message.length > 99) message.substring(0, 99) else message
        )
        baseBundle.putString(
            "error_key",
            if (!errorKey.isNullOrEmpty() && errorKey.length > 99) errorKey.substring(0, 99) else errorKey
        )
        sendEvent(baseBundle, "error_api")
    }

    /**
     * Chooses edited_pill_reminder or saved_pill_reminder from isEdit. medicine_time is built
     * unpadded, as in trackPillReminderShown, so 7 and 0 give "7:0".
     */
    override fun trackPillReminderSaved(
        medicineName: String?,
        medicineDays: String?,
        isEdit: Boolean,
        hours: Int,
        minutes: Int
    ) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("medicine_name", medicineName)
        baseBundle.putString("medicine_time", "$hours:$minutes")
        baseBundle.putString("medicine_days", medicineDays)
        if (isEdit) {
            sendEvent(baseBundle, "edited_pill_reminder")
        } else {
            sendEvent(baseBundle, "saved_pill_reminder")
        }
    }

    /**
     * The caller supplies the event name. The three exit-deeplink values are read from
     * AppPreferences at call time, so they reflect whatever was stored last. exit_deeplink_path is
     * an int and the other two are strings.
     */
    override fun trackScreenExit(eventName: String?, screenName: String?) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("screen_name", screenName)
        baseBundle.putString(
            "entry_source",
            (appSession as AppPreferences).exitDeeplinkEntrySource
        )
        baseBundle.putInt(
            "exit_deeplink_path",
            (appSession as AppPreferences).exitDeeplinkPath
        )
        baseBundle.putString(
            "exit_deeplink_value",
            (appSession as AppPreferences).exitDeeplinkValue
        )
        sendEvent(baseBundle, eventName)
    }

    /**
     * Sends screen, carousel_name and cta_text, with nothing fixed or filtered.
     */
    override fun trackCarouselCtaClick(
        screen: String?,
        carouselName: String?,
        ctaText: String?,
    ) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "screen",
            screen,
            "carousel_name",
            carouselName
        )
        bundleBuildBundle.putString("cta_text", ctaText)
        sendEvent(bundleBuildBundle, "clicked_carousel_cta")
    }

    /**
     * The tag id goes through CommonUtils.sendBundleString under primary_tag.
     */
    override fun trackPrimaryTagClick(tagId: String?) {
        CommonUtils.sendBundleString(this, "primary_tag", tagId, "clicked_primary_tag_home")
    }

    /**
     * Shares error_api with trackApiError but does no length cutting. screen_name names the login
     * screen, and message and error_key are sent as empty strings so the same keys exist as in
     * trackApiError.
     */
    override fun trackLoginError(error: String?, errorDetail: String?) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "error",
            error,
            "error_detail",
            errorDetail
        )
        bundleBuildBundle.putString("screen_name", "LoginActivitySeperatedV2")
        bundleBuildBundle.putString("message", "")
        bundleBuildBundle.putString("error_key", "")
        sendEvent(bundleBuildBundle, "error_api")
    }

    /**
     * content_id is sent as a string here, while several other events in this class send it as an
     * int. trackUnsavePost builds the same keys under unsave_post.
     */
    override fun trackSavePost(contentId: Int, contentType: String?, postId: String?) {
        val bundleBuildBundle: Bundle =
            EnumMappers.buildBundle(this, "contentType", contentType, "postID", postId)
        bundleBuildBundle.putString("content_id", contentId.toString())
        sendEvent(bundleBuildBundle, "save_post")
    }

    /**
     * The content type and the int feed id, built by CommonUtils.sendBundleStringAndInt.
     * trackGoHomeOn404 sends the same pair under its own name.
     */
    override fun trackPageNotFound(feedId: Int, contentType: String?) {
        sendEvent(
            CommonUtils.sendBundleStringAndInt(this, "content_type", contentType, "feed_id", feedId),
            "viewed_page_not_found"
        )
    }

    /**
     * Sends the user's stage and week, both as strings.
     */
    override fun trackStageChangeClick(userStage: String?, userWeek: String?) {
        sendEvent(
            EnumMappers.buildBundle(this, "user_stage", userStage, "user_week", userWeek),
            "clicked_change_stage"
        )
    }

    /**
     * The product URL is cut to its first 100 characters, and that same value fills both prod_url
     * and card_id. A 140-character URL therefore sends its first 100 characters twice, while a
     * shorter one is sent whole.
     */
    override fun trackProductForYouClick(
        position: Int,
        productUrl: String,
        contentId: String?,
        objectId: String?,
        sectionPosition: Int,
        deeplink: String?
    ) {
        val baseBundle = buildBaseBundle()
        var url = productUrl
        if (productUrl.length > 100) url = productUrl.substring(0, 100)
        baseBundle.putString("prod_url", url)
        baseBundle.putString("card_id", url)
        baseBundle.putString("content_id", contentId)
        baseBundle.putInt("position", position)
        baseBundle.putInt("section_position", sectionPosition)
        baseBundle.putString("object_id", objectId)
        baseBundle.putString("deeplink", deeplink)
        sendEvent(baseBundle, "clicked_product_for_you")
    }

    /**
     * Base fields only, under the caller's event name. A null name throws inside sendEvent.
     */
    override fun trackSimpleEvent(eventName: String?) {
        sendEvent(buildBaseBundle(), eventName)
    }

    /**
     * Period Tracker screen with the caller's previous screen. support_variable is put even when
     * null.
     */
    override fun trackHealthDataSaved(previousScreen: String?, subtab: String?, supportVariable: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "Period Tracker",
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("subtab_screen_name", subtab)
        bundleBuildBundle.putString("support_variable", supportVariable)
        sendEvent(bundleBuildBundle, "saved_health_data")
    }

    /**
     * Sends the screen through sendBundleString under viewed_popup, the same name
     * trackDaysSinceDiagnosis uses with more keys.
     */
    override fun trackPopupViewed(screenName: String?) {
        CommonUtils.sendBundleString(this, "screen", screenName, "viewed_popup")
    }

    /**
     * The screen goes through CommonUtils.sendBundleString for the change-stage popup click.
     */
    override fun trackStageChangePopupClick(screen: String?) {
        CommonUtils.sendBundleString(this, "screen", screen, "clicked_change_stage_from_popup")
    }

    /**
     * content_type is fixed to question and position to bottom, and flag is added only when
     * non-empty. The URL is cut to 100 characters. trackProductSnippetClickDetailed sends the same
     * event with a caller-given content type and no position key.
     */
    override fun trackProductSnippetClick(
        productUrl: String,
        imageType: String?,
        contentId: String?,
        flag: String,
        cardId: String?,
        objectId: Int,
        productType: String?
    ) {
        val baseBundle = buildBaseBundle()
        var url = productUrl
        if (productUrl.length > 100) url = productUrl.substring(0, 100)
        baseBundle.putString("content_type", "question")
        baseBundle.putString("product_url", url)
        baseBundle.putString("image_type", imageType)
        baseBundle.putString("content_id", contentId)
        if (!flag.isEmpty()) {
            baseBundle.putString("flag", flag)
        }
        baseBundle.putString("card_id", cardId)
        baseBundle.putString("product_type", productType)
        baseBundle.putInt("object_id", objectId)
        baseBundle.putString("position", "bottom")
        sendEvent(baseBundle, "clicked_product_snippet")
    }

    /**
     * Base fields go in first, then the caller's parameters are copied over them, so a caller key
     * such as version_name replaces the base value. trackDailyTipViewed, trackWithPageType,
     * trackOverallStage, trackAddToCart, trackViewItem, trackBrandedDailyTip and the one-argument
     * logEvent come through here.
     */
    override fun logEvent(name: String?, parameters: Bundle?) {
        val baseBundle = buildBaseBundle()
        baseBundle.putAll(parameters)
        sendEvent(baseBundle, name)
    }

    /**
     * support_variable is left out when empty. trackWeightSavedDetail builds an identical event.
     */
    override fun trackWeightSaved(previousScreen: String?, supportVariable: String) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "Weight Tracker",
            "previous_screen",
            previousScreen
        )
        if (!supportVariable.isEmpty()) bundleBuildBundle.putString("support_variable", supportVariable)
        sendEvent(bundleBuildBundle, "saved_weight")
    }

    /**
     * user_type is added only when non-null, so an empty string is still sent. page_type is fixed
     * to pop_up.
     */
    override fun trackOnboardingPopupViewed(
        screenName: String?,
        popupType: String?,
        userType: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "popup_type",
            popupType
        )
        if (userType != null) bundleBuildBundle.putString("user_type", userType)
        bundleBuildBundle.putString("page_type", "pop_up")
        sendEvent(bundleBuildBundle, "viewed_popup_onboarding")
    }

    /**
     * The collapse counterpart of trackExpandSection: the same All Tools fields, with state
     * collapse and its own event name.
     */
    override fun trackCollapseSection(index: Int, previousScreen: String?, sectionName: String?) {
        val bundle = ResourceUtil.bundleTwoStrings(
            "screen_name",
            "All Tools Screen",
            "previous_screen",
            previousScreen
        )
        bundle.putString("section_name", sectionName)
        bundle.putInt("section_position", index)
        bundle.putString("state", "collapse")
        bundle.putString("screen_type", "Tool")
        sendEvent(bundle, "clicked_collapse_section")
    }

    /**
     * Same rules as trackProductSnippetClick: the URL is cut to 100 characters, and flag is added
     * only when non-empty. The content type comes from the caller, and no position is added.
     */
    override fun trackProductSnippetClickDetailed(
        contentType: String?,
        productUrl: String,
        imageType: String?,
        contentId: String?,
        flag: String,
        cardId: String?,
        objectId: Int,
        productType: String?
    ) {
        val baseBundle = buildBaseBundle()
        var url = productUrl
        if (productUrl.length > 100) url = productUrl.substring(0, 100)
        baseBundle.putString("content_type", contentType)
        baseBundle.putString("product_url", url)
        baseBundle.putString("image_type", imageType)
        baseBundle.putString("content_id", contentId)
        if (!flag.isEmpty()) {
            baseBundle.putString("flag", flag)
        }
        baseBundle.putString("card_id", cardId)
        baseBundle.putString("product_type", productType)
        baseBundle.putInt("object_id", objectId)
        sendEvent(baseBundle, "clicked_product_snippet")
    }

    /**
     * new_screen carries a fixed screen-name string. The call is delegated to sendBundleString.
     */
    override fun trackWeeklyTrackerBack() {
        CommonUtils.sendBundleString(
            this,
            "new_screen",
            "DigestFragmentBhavesh",
            "clicked_back_weekly_tracker"
        )
    }

    /**
     * content_id and postID both go in as ints, on top of the base fields.
     */
    override fun trackScrolledToEnd(contentId: Int, postId: Int, screen: String?) {
        val baseBundle = buildBaseBundle()
        baseBundle.putInt("content_id", contentId)
        baseBundle.putString("screen", screen)
        baseBundle.putInt("postID", postId)
        sendEvent(baseBundle, "scrolled_to_end")
    }

    /**
     * The support-variant label applies only when isShoppable is true. Otherwise no
     * support_variable key is added at all.
     */
    override fun trackRecommendedArticleViewed(
        contentId: String?,
        supportVariant: Int,
        fontSize: String?,
        source: String?,
        isShoppable: Boolean
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "article_detail_font_size",
            fontSize,
            "content_id",
            contentId
        )
        bundleBuildBundle.putString("source", source)
        if (isShoppable) {
            putSupportVariant(supportVariant, bundleBuildBundle)
        }
        sendEvent(bundleBuildBundle, "viewed_recommended_article")
    }

    /**
     * All seven values are sent. tool_type and content_id are ints, and ctaButtonText goes under
     * cta_btn_text.
     */
    override fun trackCommunityCtaClick(
        contentId: Int,
        screenId: String?,
        deeplinkType: String?,
        value: String?,
        toolType: Int,
        ctaText: String?,
        ctaButtonText: String?,
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_id",
            screenId,
            "value",
            value
        )
        bundleBuildBundle.putString("cta_text", ctaText)
        bundleBuildBundle.putString("cta_btn_text", ctaButtonText)
        bundleBuildBundle.putString("deeplink_type", deeplinkType)
        bundleBuildBundle.putInt("tool_type", toolType)
        bundleBuildBundle.putInt("content_id", contentId)
        sendEvent(bundleBuildBundle, "clicked_community_cta_button")
    }

    /**
     * Content, object and profile ids go in as ints. position and section_name go in as strings.
     */
    override fun trackProfileClick(
        contentId: Int,
        screenName: String?,
        objectId: Int,
        contentType: String?,
        profileId: Int,
        position: String?,
        sectionName: String?
    ) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "screen_name",
            screenName,
            "content_id",
            contentId
        )
        bundleSendBundleStringAndInt.putInt("object_id", objectId)
        bundleSendBundleStringAndInt.putString("content_type", contentType)
        bundleSendBundleStringAndInt.putInt("profile_id", profileId)
        bundleSendBundleStringAndInt.putString("position", position)
        bundleSendBundleStringAndInt.putString("section_name", sectionName)
        sendEvent(bundleSendBundleStringAndInt, "clicked_profile")
    }

    /**
     * Each map entry becomes a string parameter on top of the base fields, so a map key such as
     * version_name replaces the base value. An empty map sends the base fields alone.
     */
    override fun trackMapEvent(eventName: String?, details: HashMap<String, String>) {
        val baseBundle = buildBaseBundle()
        for (key in details.keys) {
            baseBundle.putString(key, details[key])
        }
        sendEvent(baseBundle, eventName)
    }

    /**
     * The cycle length plus the three exit-deeplink values from AppPreferences.
     * trackPeriodLengthSelected sends the same trio, with its length under day.
     */
    override fun trackCycleLengthSelected(length: String?) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("length", length)
        baseBundle.putString(
            "entry_source",
            (appSession as AppPreferences).exitDeeplinkEntrySource
        )
        baseBundle.putInt(
            "exit_deeplink_path",
            (appSession as AppPreferences).exitDeeplinkPath
        )
        baseBundle.putString(
            "exit_deeplink_value",
            (appSession as AppPreferences).exitDeeplinkValue
        )
        sendEvent(baseBundle, "select_mcycle_length")
    }

    /**
     * screen_id is fixed to 0 and display_type to vertical, and query_params is skipped when
     * empty. trackAllCategoriesTabClick sends the same fields as a click event.
     */
    override fun trackTabViewed(subtab: String?, parent: String?, queryParams: String) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "all_categories",
            "subtab_screen_name",
            subtab
        )
        bundleBuildBundle.putInt("screen_id", 0)
        bundleBuildBundle.putString("display_type", "vertical")
        bundleBuildBundle.putString("parent", parent)
        if (!queryParams.isEmpty()) {
            bundleBuildBundle.putString("query_params", queryParams)
        }
        sendEvent(bundleBuildBundle, "viewed_tab_in_general_screen")
    }

    /**
     * The same three keys as trackDiscardPopupViewed under clicked_content_ellipsis.
     * trackMoreOptionsClick forwards here.
     */
    override fun trackContentEllipsisClick(screenId: String?, type: String?, id: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_id",
            screenId,
            "type",
            type
        )
        bundleBuildBundle.putString("id", id)
        sendEvent(bundleBuildBundle, "clicked_content_ellipsis")
    }

    /**
     * position is asserted non-null, so null throws NullPointerException before sending.
     * trackExpertProfileClick forwards here unchanged.
     */
    override fun trackNamedProfileClick(
        name: String?,
        position: Int?,
        profileId: String?,
        screenName: String?,
        parentContentId: String?,
        contentType: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "name",
            name,
            "profile_id",
            profileId
        )
        bundleBuildBundle.putString("screen_name", screenName)
        bundleBuildBundle.putString("parent_content_id", parentContentId)
        bundleBuildBundle.putString("content_type", contentType)
        bundleBuildBundle.putInt("position", position!!)
        sendEvent(bundleBuildBundle, "clicked_profile")
    }

    /**
     * page_type android_native is put first and the caller's parameters are copied after it, so a
     * page_type in parameters wins. The result then goes through logEvent, which puts the base
     * fields underneath.
     */
    override fun trackWithPageType(parameters: Bundle?, name: String?) {
        val bundle = Bundle()
        bundle.putString("page_type", "android_native")
        bundle.putAll(parameters)
        logEvent(name, bundle)
    }

    /**
     * The chosen length goes under day, with the exit-deeplink values read from AppPreferences at
     * call time.
     */
    override fun trackPeriodLengthSelected(length: String?) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("day", length)
        baseBundle.putString(
            "entry_source",
            (appSession as AppPreferences).exitDeeplinkEntrySource
        )
        baseBundle.putInt(
            "exit_deeplink_path",
            (appSession as AppPreferences).exitDeeplinkPath
        )
        baseBundle.putString(
            "exit_deeplink_value",
            (appSession as AppPreferences).exitDeeplinkValue
        )
        sendEvent(baseBundle, "select_period_length")
    }

    /**
     * Notification centre screen with the subtab. trackNotificationTabClick sends the same bundle
     * as a click.
     */
    override fun trackNotificationTabViewed(subtabScreenName: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "notification_centre",
            "subtab_screen_name",
            subtabScreenName
        )
        sendEvent(bundleBuildBundle, "viewed_tab_in_notification_center")
    }

    /**
     * position is asserted non-null. content_type is fixed to tags and screen_name to View All
     * Topics. trackTopicsImpression sends the same keys as an impression.
     */
    override fun trackTopicsContentClick(
        position: Int?,
        subtabScreenName: String?,
        contentId: String?,
        displayType: String?
    ) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("screen_name", "View All Topics")
        baseBundle.putInt("position", position!!)
        baseBundle.putString("subtab_screen_name", subtabScreenName)
        baseBundle.putString("content_id", contentId)
        baseBundle.putString("content_type", "tags")
        baseBundle.putString("display_type", displayType)
        sendEvent(baseBundle, "clicked_content_in_topics_for_you")
    }

    /**
     * Sends post_id, articleType and position, all as strings.
     */
    override fun trackUserFeedViewed(
        postId: String?,
        articleType: String?,
        position: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "post_id",
            postId,
            "articleType",
            articleType
        )
        bundleBuildBundle.putString("position", position)
        sendEvent(bundleBuildBundle, "viewed_user_feed")
    }

    /**
     * The action goes through sendBundleString as web_cache_issue.
     */
    override fun trackWebCacheIssue(action: String?) {
        CommonUtils.sendBundleString(this, "action", action, "web_cache_issue")
    }

    /**
     * position and section_position go in as ints. query_params is put even when null.
     */
    override fun trackFilterSelected(
        position: Int,
        screenName: String?,
        name: String?,
        sectionName: String?,
        sectionPosition: Int,
        sectionId: String?,
        queryParams: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "name",
            name
        )
        bundleBuildBundle.putString("section_name", sectionName)
        bundleBuildBundle.putString("section_id", sectionId)
        bundleBuildBundle.putString("query_params", queryParams)
        bundleBuildBundle.putInt("position", position)
        bundleBuildBundle.putInt("section_position", sectionPosition)
        sendEvent(bundleBuildBundle, "selected_filter")
    }

    /**
     * Chooses one of two event names from isTopicsForYou and sends the same payload for both.
     * queryParams is added only when non-empty. trackTopicsTabClick is the click twin.
     */
    override fun trackTopicTabViewed(
        screenName: String?,
        subtabScreenName: String?,
        screenId: Int,
        displayType: String?,
        queryParams: String,
        isTopicsForYou: Boolean
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "subtab_screen_name",
            subtabScreenName
        )
        bundleBuildBundle.putInt("screen_id", screenId)
        bundleBuildBundle.putString("display_type", displayType)
        if (!queryParams.isEmpty()) {
            bundleBuildBundle.putString("queryparams", queryParams)
        }
        if (isTopicsForYou) {
            sendEvent(bundleBuildBundle, "viewed_tab_in_topics_for_you")
        } else {
            sendEvent(bundleBuildBundle, "viewed_tab_in_topic_detail_page")
        }
    }

    /**
     * feed_id is a string and contest_id an int. trackContestItemClickWithSection sends the same
     * event name with section keys added.
     */
    override fun trackContestItemClick(
        contestId: Int,
        contestName: String?,
        category: String?,
        feedId: String?,
        position: String?
    ) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "feed_id",
            feedId,
            "contest_id",
            contestId
        )
        bundleSendBundleStringAndInt.putString("contest_name", contestName)
        bundleSendBundleStringAndInt.putString("position", position)
        bundleSendBundleStringAndInt.putString("category", category)
        sendEvent(bundleSendBundleStringAndInt, "clicked_contest_item_for_you")
    }

    /**
     * Content and object ids go in as ints. The reaction name and position go in as strings.
     */
    override fun trackReactionClick(
        contentId: Int,
        screenName: String?,
        objectId: Int,
        contentType: String?,
        name: String?,
        position: String?
    ) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "screen_name",
            screenName,
            "content_id",
            contentId
        )
        bundleSendBundleStringAndInt.putInt("object_id", objectId)
        bundleSendBundleStringAndInt.putString("content_type", contentType)
        bundleSendBundleStringAndInt.putString("name", name)
        bundleSendBundleStringAndInt.putString("position", position)
        sendEvent(bundleSendBundleStringAndInt, "clicked_reaction")
    }

    /**
     * Sends previous_screen and tool_name for a tool screen view.
     */
    override fun trackToolViewed(toolName: String?, previousScreen: String?) {
        sendEvent(
            EnumMappers.buildBundle(this, "previous_screen", previousScreen, "tool_name", toolName),
            "viewed_tool_screen"
        )
    }

    /**
     * The fixed screen_name and parent mark the calendar question flow. trackCalendarQuestionCta
     * is the CTA twin with the same markers.
     */
    override fun trackOptionSelected(pageNum: Int, cta: String?, title: String?) {
        val baseBundle = buildBaseBundle()
        baseBundle.putInt("page_num", pageNum)
        baseBundle.putString("screen_name", "Period Tracker")
        baseBundle.putString("title", title)
        baseBundle.putString("cta", cta)
        baseBundle.putString("parent", "calendar_question_flow")
        sendEvent(baseBundle, "selected_option")
    }

    /**
     * Parameters are copied only when non-null and non-empty, so a null bundle is skipped rather
     * than handed to putAll. tooltip_name is set last and overrides a same key from parameters.
     */
    override fun trackTooltipViewed(parameters: Bundle?, name: String?) {
        val baseBundle = buildBaseBundle()
        if (parameters != null && !parameters.isEmpty) {
            baseBundle.putAll(parameters)
        }
        baseBundle.putString("tooltip_name", name)
        sendEvent(baseBundle, "viewed_tooltip")
    }

    /**
     * The contest click of trackContestItemClick with section_id and section_name added, under the
     * same event name.
     */
    override fun trackContestItemClickWithSection(
        contestName: String?,
        category: String?,
        feedId: String?,
        position: String?,
        sectionId: String?,
        contestId: Int,
        sectionName: String?
    ) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "feed_id",
            feedId,
            "contest_id",
            contestId
        )
        bundleSendBundleStringAndInt.putString("contest_name", contestName)
        bundleSendBundleStringAndInt.putString("position", position)
        bundleSendBundleStringAndInt.putString("category", category)
        bundleSendBundleStringAndInt.putString("section_id", sectionId)
        bundleSendBundleStringAndInt.putString("section_name", sectionName)
        sendEvent(bundleSendBundleStringAndInt, "clicked_contest_item_for_you")
    }

    /**
     * element fills both element and title. type falls back to an empty string when null or empty,
     * so the key is present on every send. Support-variant labels are added only when isShoppable
     * is true.
     */
    override fun trackRecommendedArticleClick(
        supportVariant: Int,
        numberOfImages: Int,
        contentId: Int,
        element: String?,
        objectId: String?,
        position: String?,
        type: String?,
        sourceLogic: String?,
        isShoppable: Boolean
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "element",
            element,
            "title",
            element
        )
        bundleBuildBundle.putString("object_id", objectId)
        bundleBuildBundle.putInt("content_id", contentId)
        bundleBuildBundle.putString("position", position)
        bundleBuildBundle.putInt("number_of_images", numberOfImages)
        bundleBuildBundle.putString("source_logic", sourceLogic)
        if (isShoppable) {
            putSupportVariant(supportVariant, bundleBuildBundle)
        }
        if (type != null && type.isNotEmpty()) {
            bundleBuildBundle.putString("type", type)
        } else {
            bundleBuildBundle.putString("type", "")
        }
        sendEvent(bundleBuildBundle, "clicked_recommended_article")
    }

    /**
     * The event name is eventPrefix followed by the 19-character _first_card_for_you. sendEvent
     * keeps only 40 characters, so a prefix longer than 21 characters cuts into the suffix:
     * "served" gives served_first_card_for_you whole.
     */
    override fun trackFirstCardForYou(
        eventPrefix: String,
        contentType: String?,
        supportVariable: String?,
        sourceLogic: String?,
        contentId: Int,
        metaStripText: String?,
        positionInFeed: Int,
        cta: String?
    ) {
        val baseBundle = buildBaseBundle()
        baseBundle.putInt("content_id", contentId)
        baseBundle.putString("content_type", contentType)
        baseBundle.putString("support_variable", supportVariable)
        baseBundle.putString("source_logic", sourceLogic)
        baseBundle.putString("community_tab", "for_you")
        baseBundle.putString("meta_strip_text", metaStripText)
        baseBundle.putString("cta", cta)
        baseBundle.putInt("position_in_feed", positionInFeed)
        sendEvent(baseBundle, eventPrefix + "_first_card_for_you")
    }

    /**
     * Any gender other than the exact lowercase "female" maps to the second role text, including
     * differently cased values such as "Female".
     */
    override fun trackRoleSelected(gender: String) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("screen_name", "select_role")
        baseBundle.putString(
            "role",
            if (gender == "female") "wife/mother" else "husband/father>"
        )
        sendEvent(baseBundle, "selected_role")
    }

    /**
     * Both event names carry the same payload. support_variable is added only when non-empty.
     */
    override fun trackTopicsPageViewed(
        screenName: String?,
        screenId: Int,
        landingSubtab: String?,
        supportVariable: String,
        isTopicsForYou: Boolean
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "landing_subtab",
            landingSubtab
        )
        if (!supportVariable.isEmpty()) {
            bundleBuildBundle.putString("support_variable", supportVariable)
        }
        bundleBuildBundle.putInt("screen_id", screenId)
        if (isTopicsForYou) {
            sendEvent(bundleBuildBundle, "viewed_topics_for_you_page")
        } else {
            sendEvent(bundleBuildBundle, "viewed_topic_detail_page")
        }
    }

    /**
     * clicked_cta with section_name p2m nudge. user_week and section_position are ints here.
     */
    override fun trackP2mNudgeClick(userWeek: Int, sectionPosition: Int, cta: String?) {
        val bundleBuildBundle =
            EnumMappers.buildBundle(this, "screen_name", "Period Tracker", "section_name", "p2m nudge")
        bundleBuildBundle.putInt("section_position", sectionPosition)
        bundleBuildBundle.putInt("user_week", userWeek)
        bundleBuildBundle.putString("cta", cta)
        bundleBuildBundle.putString("screen_type", "tool")
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * The URL is cut to its first 100 characters. served_on_id and cameFrom are written by
     * CommonUtils.putIntAsString, given the int, the bundle and both keys.
     */
    override fun trackRecommendedProductClick(
        cameFrom: String?,
        servedOnId: Int,
        position: Int,
        productUrl: String,
        productId: String?
    ) {
        val baseBundle = buildBaseBundle()
        var url = productUrl
        if (productUrl.length > 100) url = productUrl.substring(0, 100)
        CommonUtils.putIntAsString(
            servedOnId,
            baseBundle,
            "served_on_id",
            "cameFrom",
            cameFrom
        )
        baseBundle.putString("url", url)
        baseBundle.putInt("position", position)
        baseBundle.putString("product_id", productId)
        sendEvent(baseBundle, "clicked_recommended_product")
    }

    /**
     * Returns a fresh bundle on each call, holding network availability, network type, version,
     * session and the onboarding digit. The first call that finds the stored digit equal to "na"
     * draws one from the clock and stores it, so later events share it. It reads context and
     * appSession, so it needs a completed init.
     */
    override fun buildBaseBundle(): Bundle {
        var onboardingDigit = (appSession as AppPreferences).onboardingLastDigit
        if (onboardingDigit == "na") {
            // Same single-digit draw as in trackAttributionReceived. The write below makes later
            // calls skip this branch.
            onboardingDigit = (System.currentTimeMillis() % 10).toString()
            CommonUtils.putPreferenceString(
                appSession as AppPreferences, "onboarding_last_digit",
                onboardingDigit
            )
        }
        val bundle = Bundle()
        bundle.putBoolean(
            "network_availability",
            app.util.CommonUtils.isNetworkConnected(context)
        )
        bundle.putString("network_type", app.util.CommonUtils.getNetworkType(context))
        bundle.putString("version_name", versionName)
        // session is read from AppPreferences at call time, so events sent after the session id
        // changes carry the new value.
        bundle.putInt(
            "session",
            (appSession as AppPreferences).sessionId
        )
        bundle.putString("onboardingdigit", onboardingDigit)
        return bundle
    }

    /**
     * isFsowHome is asserted non-null, so a null throws NullPointerException. trackTopicsServed
     * takes a plain Boolean instead.
     */
    override fun trackRecommendedItemServed(
        category: String?,
        element: String?,
        id: String?,
        positionFromBackend: Int,
        isFsowHome: Boolean?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "element",
            element,
            "id",
            id
        )
        bundleBuildBundle.putBoolean("is_fsow_home", isFsowHome!!)
        bundleBuildBundle.putInt("position_from_backend", positionFromBackend)
        bundleBuildBundle.putString("category", category)
        sendEvent(bundleBuildBundle, "served_recommended_item")
    }

    /**
     * The int feed id goes under feedId, and the error text goes under yt_error.
     */
    override fun trackYoutubeError(
        feedId: Int,
        youtubeUrl: String?,
        screen: String?,
        youtubeError: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "yt_url",
            youtubeUrl,
            "screen",
            screen
        )
        bundleBuildBundle.putInt("feedId", feedId)
        bundleBuildBundle.putString("yt_error", youtubeError)
        sendEvent(bundleBuildBundle, "youtube_video_error")
    }

    /**
     * page_num is an int. screen_name and parent mark the calendar question flow, as in
     * trackOptionSelected.
     */
    override fun trackCalendarQuestionCta(pageNum: Int, value: String?, title: String?, cta: String?) {
        val bundleSendBundleStringAndInt =
            CommonUtils.sendBundleStringAndInt(this, "value", value, "page_num", pageNum)
        bundleSendBundleStringAndInt.putString("screen_name", "Period Tracker")
        bundleSendBundleStringAndInt.putString("title", title)
        bundleSendBundleStringAndInt.putString("cta", cta)
        bundleSendBundleStringAndInt.putString("parent", "calendar_question_flow")
        sendEvent(bundleSendBundleStringAndInt, "clicked_cta")
    }

    /**
     * Exceptions while building or sending are recorded to Crashlytics rather than thrown back to
     * the caller. Sending goes through logEvent, so base fields are added twice, and the first
     * build's values are kept.
     */
    override fun trackOverallStage(eventName: String?, overallStage: String?) {
        try {
            val baseBundle = buildBaseBundle()
            baseBundle.putString("overall_Stage", overallStage)
            logEvent(eventName, baseBundle)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * putCardVariant runs after id. strip_position is therefore added only for the
     * for_you_community source with strip "0" or "1", as down or up, and a null strip with that
     * source throws.
     */
    override fun trackAdServed(
        source: String,
        cardPosition: Int,
        supportVariant: Int,
        stripPosition: String?,
        id: String?
    ) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "source",
            source,
            "card_position",
            cardPosition
        )
        bundleSendBundleStringAndInt.putString("id", id)
        putCardVariant(
            supportVariant,
            source,
            stripPosition,
            bundleSendBundleStringAndInt
        )
        sendEvent(bundleSendBundleStringAndInt, "served_ad")
    }

    /**
     * cta_type is fixed to primary. Content and object ids go in as ints.
     */
    override fun trackPrimaryCtaClick(
        contentId: Int,
        parent: String?,
        screenName: String?,
        cta: String?,
        objectId: Int,
        deeplink: String?,
        deeplinkValue: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "parent",
            parent,
            "screen_name",
            screenName
        )
        bundleBuildBundle.putString("cta", cta)
        bundleBuildBundle.putString("deeplink", deeplink)
        bundleBuildBundle.putString("deeplink_value", deeplinkValue)
        bundleBuildBundle.putString("cta_type", "primary")
        bundleBuildBundle.putInt("content_id", contentId)
        bundleBuildBundle.putInt("object_id", objectId)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * position is sent as a string, while section_position stays an int. support_variable wraps
     * the title as "{'title':Iron}" for Iron, or as "{'title':null}" for null. No quoting or
     * escaping is added around the title.
     */
    override fun trackSearchResultClick(
        objectId: Int,
        position: Int,
        sectionPosition: Int,
        contentType: String?,
        queryParams: String?,
        subtab: String?,
        title: String?,
        sectionName: String?,
        searchFromComment: Boolean
    ) {
        val baseBundle = buildBaseBundle()
        CommonUtils.putStringAndIntAsString(baseBundle, "content_type", contentType, objectId, "object_id")
        baseBundle.putString("position", position.toString())
        baseBundle.putBoolean("search_from_comment", searchFromComment)
        baseBundle.putString("query_params", queryParams)
        baseBundle.putString("subtab_screen_name", subtab)
        baseBundle.putString("support_variable", "{'title':$title}")
        baseBundle.putString("section_name", sectionName)
        baseBundle.putInt("section_position", sectionPosition)
        sendEvent(baseBundle, "clicked_search_result")
    }

    /**
     * Caller parameters go in first. element (also used as title), the support label and type then
     * override them. type becomes an empty string when null or empty.
     */
    override fun trackElementClick(
        eventName: String?,
        element: String?,
        isShoppable: Boolean,
        supportVariant: Int,
        type: String?,
        parameters: Bundle?
    ) {
        val baseBundle = buildBaseBundle()
        baseBundle.putAll(parameters)
        baseBundle.putString("element", element)
        baseBundle.putString("title", element)
        if (isShoppable) putSupportVariant(supportVariant, baseBundle)
        if (type != null && type.isNotEmpty()) {
            baseBundle.putString("type", type)
        } else {
            baseBundle.putString("type", "")
        }
        sendEvent(baseBundle, eventName)
    }

    /**
     * screen_name is fixed to article_page and cta_type to primary.
     */
    override fun trackArticleCtaClick(parent: String?, cta: String?, deeplink: String?, deeplinkValue: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "parent",
            parent,
            "screen_name",
            "article_page"
        )
        bundleBuildBundle.putString("cta", cta)
        bundleBuildBundle.putString("deeplink", deeplink)
        bundleBuildBundle.putString("deeplink_value", deeplinkValue)
        bundleBuildBundle.putString("cta_type", "primary")
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * name fills both tab and subtab_screen_name.
     */
    override fun trackSearchTabClick(name: String?, queryParam: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "tab",
            name,
            "subtab_screen_name",
            name
        )
        bundleBuildBundle.putString("query_param", queryParam)
        sendEvent(bundleBuildBundle, "clicked_search_tab")
    }

    /**
     * The served counterpart of the All Tools section events. position is fixed to 0 and state to
     * expand.
     */
    override fun trackToolSectionServed(index: Int, previousScreen: String?, sectionName: String?) {
        val bundle = ResourceUtil.bundleTwoStrings(
            "screen_name",
            "All Tools Screen",
            "previous_screen",
            previousScreen
        )
        bundle.putString("section_name", sectionName)
        bundle.putInt("section_position", index)
        bundle.putInt("position", 0)
        bundle.putString("state", "expand")
        bundle.putString("screen_type", "Tool")
        sendEvent(bundle, "served_section_in_general_screen")
    }

    /**
     * parent, screen_name, cta, subtab_name and cta_type, all from the caller, under clicked_cta.
     */
    override fun trackCtaClick(parent: String?, cta: String?, screenName: String?, subtabName: String?, ctaType: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "parent",
            parent,
            "screen_name",
            screenName
        )
        bundleBuildBundle.putString("cta", cta)
        bundleBuildBundle.putString("subtab_name", subtabName)
        bundleBuildBundle.putString("cta_type", ctaType)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * Sends the screen, the element and the tag's id and category.
     */
    override fun trackSelectTagsClick(screenName: String?, element: String?, id: String?, category: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen",
            screenName,
            "element",
            element
        )
        bundleBuildBundle.putString("id", id)
        bundleBuildBundle.putString("category", category)
        sendEvent(bundleBuildBundle, "clicked_select_tags_to_post")
    }

    /**
     * Reports nothing when the device has no network. With a network, it sends the possibly
     * shortened URL, its extension and a length-limited message on top of the base fields.
     */
    override fun trackImageError(url: String?, message: String) {
        if (app.util.CommonUtils.isNetworkConnected(context)) {
            val baseBundle = buildBaseBundle()
            var subUrl = url
            var extension = ""
            if (subUrl != null && subUrl.isNotEmpty()) {
                // keep only the last 100 characters of long urls
                if (subUrl.length > 100) subUrl = subUrl.substring(subUrl.length - 100)
                // The extension is the text after the last dot of the possibly shortened URL:
                // ".../pic.webp" gives webp, "pic.png?w=10" gives png?w=10, and a URL without a
                // dot keeps the empty extension.
                if (subUrl.contains(".")) extension =
                    subUrl.substring(subUrl.lastIndexOf(".") + 1)
            }
            baseBundle.putString("url", subUrl)
            baseBundle.putString("extension", extension)
            // A message longer than 100 characters keeps its first 99. One of exactly 100
            // characters is sent whole.
            baseBundle.putString(
                "error_message",
                if (message.length > 100) message.substring(0, 99) else message
            )
            sendEvent(baseBundle, "glide_image_error")
        }
    }

    /**
     * Sends screen and carousel_name for a carousel that was served.
     */
    override fun trackCarouselServed(screen: String?, carouselName: String?) {
        sendEvent(
            EnumMappers.buildBundle(this, "screen", screen, "carousel_name", carouselName),
            "served_carousel"
        )
    }

    /**
     * popup_type and screen_name are fixed, and only cta and cta_type come from the caller.
     */
    override fun trackVideoUploadCta(cta: String?, ctaType: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "popup_type",
            "upload_a_video",
            "screen_name",
            "user_camera"
        )
        bundleBuildBundle.putString("cta", cta)
        bundleBuildBundle.putString("cta_type", ctaType)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * The screen goes through sendBundleString for the select-week popup click.
     */
    override fun trackSelectWeekPopupClick(screenName: String?) {
        CommonUtils.sendBundleString(this, "screen", screenName, "clicked_select_week_from_popup")
    }

    /**
     * The int id and the source on top of the base fields.
     */
    override fun trackHideLiveSession(id: Int, source: String?) {
        val baseBundle = buildBaseBundle()
        baseBundle.putInt("id", id)
        baseBundle.putString("source", source)
        sendEvent(baseBundle, "hide_live_session_card")
    }

    /**
     * isEmotional is sent as a string. isWithQuestion and questionText go through
     * CommonUtils.putIntAsString.
     */
    override fun trackDailyTipServed(
        element: String?,
        id: String?,
        positionFromBackend: Int,
        isEmotional: Int,
        isWithQuestion: Int,
        questionText: String?,
        isFsowHome: Boolean
    ) {

        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "element",
            element,
            "id",
            id
        )
        bundleBuildBundle.putInt("position_from_backend", positionFromBackend)
        bundleBuildBundle.putBoolean("is_fsow_home", isFsowHome)
        bundleBuildBundle.putString("isEmotional", isEmotional.toString())
        CommonUtils.putIntAsString(
            isWithQuestion,
            bundleBuildBundle,
            "isWithQuestion",
            "question_text",
            questionText
        )
        bundleBuildBundle.putBoolean("is_fsow_home", isFsowHome)
        sendEvent(bundleBuildBundle, "served_dailytip")
    }

    /**
     * screen_name, previous_screen and cta under clicked_cta.
     */
    override fun trackScreenCta(
        screenName: String?,
        previousScreen: String?,
        cta: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("cta", cta)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * previous_screen is an empty string, value is false and parent is toolbar. trackSettingClick
     * sends the same event with caller values.
     */
    override fun trackChangeLanguageClick(screenName: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "previous_screen",
            "",
            "screen_name",
            screenName
        )
        bundleBuildBundle.putString("name", "Change Language")
        bundleBuildBundle.putBoolean("value", false)
        bundleBuildBundle.putString("parent", "toolbar")
        sendEvent(bundleBuildBundle, "clicked_setting")
    }

    /**
     * Base fields only, under home_reach_end.
     */
    override fun trackHomeReachEnd() {
        sendEvent(buildBaseBundle(), "home_reach_end")
    }

    /**
     * notifId is asserted non-null, and source is sent as an empty string. position and post_id go
     * in as ints.
     */
    override fun trackNotificationServed(
        position: Int,
        subtabScreenName: String?,
        postId: Int,
        title: String?,
        sectionName: String?,
        notifId: Int?
    ) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "screen_name",
            "notification_centre",
            "position",
            position
        )
        bundleSendBundleStringAndInt.putString("subtab_screen_name", subtabScreenName)
        bundleSendBundleStringAndInt.putString("source", "")
        bundleSendBundleStringAndInt.putInt("post_id", postId)
        bundleSendBundleStringAndInt.putString("title", title)
        bundleSendBundleStringAndInt.putString("section_name", sectionName)
        bundleSendBundleStringAndInt.putInt("notif_id", notifId!!)
        sendEvent(bundleSendBundleStringAndInt, "served_notif_in_notification_center")
    }

    /**
     * A home top_stage_card CTA with a caller-given state and cta.
     */
    override fun trackHomeCtaClick(
        sectionPosition: String?,
        cta: String?,
        cardName: String?,
        cardId: String?,
        state: String?,
        position: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "home",
            "section_position",
            sectionPosition
        )
        bundleBuildBundle.putString("cta", cta)
        bundleBuildBundle.putString("card_name", cardName)
        bundleBuildBundle.putString("card_id", cardId)
        bundleBuildBundle.putString("section_name", "top_stage_card")
        bundleBuildBundle.putString("state", state)
        bundleBuildBundle.putString("position", position)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * value is a boolean. The other four values are strings from the caller.
     */
    override fun trackSettingClick(
        previousScreen: String?,
        screenName: String?,
        name: String?,
        value: Boolean
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "previous_screen",
            previousScreen,
            "screen_name",
            screenName
        )
        bundleBuildBundle.putString("name", name)
        bundleBuildBundle.putBoolean("value", value)
        sendEvent(bundleBuildBundle, "clicked_setting")
    }

    /**
     * home_type is fixed to homeB and source to code. The served lists arrive as strings.
     */
    override fun trackHomeServedDetails(
        alreadyServed: String?,
        newServed: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "home_type",
            "homeB",
            "already_served",
            alreadyServed
        )
        bundleBuildBundle.putString("new_served", newServed)
        bundleBuildBundle.putString("source", "code")
        sendEvent(bundleBuildBundle, "home_served_details")
    }

    /**
     * extras are copied over the base fields. The product list, type and the fixed screen home
     * then override them. trackProductsServed sends the same event with a caller screen and no
     * extras.
     */
    override fun trackBranchProductsServed(products: StringBuilder, type: String?, extras: Bundle?) {
        val baseBundle = buildBaseBundle()
        baseBundle.putAll(extras)
        baseBundle.putString("prods_served", products.toString())
        baseBundle.putString("type", type)
        baseBundle.putString("screen", "home")
        sendEvent(baseBundle, "served_products_for_you_card")
    }

    /**
     * parent is fixed to Notification and display_type to timer.
     */
    override fun trackNotificationCtaClick(cta: String?, campaignId: String?, title: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "parent",
            "Notification",
            "cta",
            cta
        )
        bundleBuildBundle.putString("campaign_id", campaignId)
        bundleBuildBundle.putString("display_type", "timer")
        bundleBuildBundle.putString("title", title)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * Both values are written through CommonUtils.putIntAsString.
     */
    override fun trackSimilarContentClick(servedOnId: Int, servedId: String?) {
        val baseBundle = buildBaseBundle()
        CommonUtils.putIntAsString(
            servedOnId,
            baseBundle,
            "served_on_id",
            "served_id",
            servedId
        )
        sendEvent(baseBundle, "clicked_similar_content")
    }

    /**
     * The generic name "event" is passed, with the sign under horoscope_sign.
     */
    override fun trackHoroscopeEvent(horoscope: String?) {
        CommonUtils.sendBundleString(this, "horoscope_sign", horoscope, "event")
    }

    /**
     * products is converted with toString at call time, so later edits to the builder do not
     * change what was sent.
     */
    override fun trackProductsServed(products: StringBuilder, type: String?, screen: String?) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("prods_served", products.toString())
        baseBundle.putString("type", type)
        baseBundle.putString("screen", screen)
        sendEvent(baseBundle, "served_products_for_you_card")
    }

    /**
     * Period Tracker screen, with the caller's previous screen, subtab and cta.
     */
    override fun trackPeriodCtaClick(previousScreen: String?, subtab: String?, cta: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "Period Tracker",
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("subtab_screen_name", subtab)
        bundleBuildBundle.putString("cta", cta)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * A stage-selector click with the three exit-deeplink values from AppPreferences.
     * trackStagePregnantClick is its twin.
     */
    override fun trackStageMotherClick() {
        val baseBundle = buildBaseBundle()
        baseBundle.putString(
            "entry_source",
            (appSession as AppPreferences).exitDeeplinkEntrySource
        )
        baseBundle.putInt(
            "exit_deeplink_path",
            (appSession as AppPreferences).exitDeeplinkPath
        )
        baseBundle.putString(
            "exit_deeplink_value",
            (appSession as AppPreferences).exitDeeplinkValue
        )
        baseBundle.putString("screen_name", "stage_selector")
        sendEvent(baseBundle, "clicked_stage_mother")
    }

    /**
     * The same fields and strip rules as trackAdServed, under impression_ad.
     */
    override fun trackAdImpression(
        source: String,
        cardPosition: Int,
        supportVariant: Int,
        stripPosition: String?,
        id: String?
    ) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "source",
            source,
            "card_position",
            cardPosition
        )
        bundleSendBundleStringAndInt.putString("id", id)
        putCardVariant(
            supportVariant,
            source,
            stripPosition,
            bundleSendBundleStringAndInt
        )
        sendEvent(bundleSendBundleStringAndInt, "impression_ad")
    }

    /**
     * screen_name is fixed to HomeNewArticleDetailPage. Content and object ids go in as ints.
     */
    override fun trackSectionServedInDetail(
        contentId: Int,
        objectId: Int,
        contentType: String?,
        sectionName: String?
    ) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "screen_name",
            "HomeNewArticleDetailPage",
            "content_id",
            contentId
        )
        bundleSendBundleStringAndInt.putInt("object_id", objectId)
        bundleSendBundleStringAndInt.putString("content_type", contentType)
        bundleSendBundleStringAndInt.putString("section_name", sectionName)
        sendEvent(bundleSendBundleStringAndInt, "served_section_in_content_detail_page")
    }

    override fun trackAddToCart(itemName: String?, value: String?) {
        try {
            val bundle = Bundle()
            bundle.putString("currency", "INR")
            val item = Bundle()
            item.putString("item_name", itemName)
            bundle.putParcelableArray("items", arrayOf(item))
            if (value != null) {
                bundle.putDouble("value", value.toDouble())
            }
            logEvent("add_to_cart", bundle)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The Period Tracker CTA of trackPeriodCtaClick with section_name added.
     * trackCycleHistoryClick forwards here.
     */
    override fun trackPeriodCtaClickWithSection(
        previousScreen: String?,
        subtab: String?,
        cta: String?,
        sectionName: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "Period Tracker",
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("subtab_screen_name", subtab)
        bundleBuildBundle.putString("cta", cta)
        bundleBuildBundle.putString("section_name", sectionName)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * The pregnant twin of trackStageMotherClick, with the same exit-deeplink values.
     */
    override fun trackStagePregnantClick() {
        val baseBundle = buildBaseBundle()
        baseBundle.putString(
            "entry_source",
            (appSession as AppPreferences).exitDeeplinkEntrySource
        )
        baseBundle.putInt(
            "exit_deeplink_path",
            (appSession as AppPreferences).exitDeeplinkPath
        )
        baseBundle.putString("screen_name", "stage_selector")
        baseBundle.putString(
            "exit_deeplink_value",
            (appSession as AppPreferences).exitDeeplinkValue
        )
        sendEvent(baseBundle, "clicked_stage_pregnant")
    }

    /**
     * Card impression on the article detail page. Ids and position go in as ints.
     */
    override fun trackCardImpressionInDetail(
        contentId: Int,
        objectId: Int,
        contentType: String?,
        sectionName: String?,
        cardName: String?,
        cardId: Int,
        position: Int
    ) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "screen_name",
            "HomeNewArticleDetailPage",
            "content_id",
            contentId
        )
        bundleSendBundleStringAndInt.putInt("object_id", objectId)
        bundleSendBundleStringAndInt.putString("content_type", contentType)
        bundleSendBundleStringAndInt.putString("section_name", sectionName)
        bundleSendBundleStringAndInt.putString("card_name", cardName)
        bundleSendBundleStringAndInt.putInt("position", position)
        bundleSendBundleStringAndInt.putInt("card_id", cardId)
        sendEvent(bundleSendBundleStringAndInt, "impression_card_in_content_detail_page")
    }

    /**
     * Both values go through putIntAsString, and screen is added after.
     */
    override fun trackSimilarContentServed(servedOnId: Int, servedId: String?, screen: String?) {
        val baseBundle = buildBaseBundle()
        CommonUtils.putIntAsString(
            servedOnId,
            baseBundle,
            "served_on_id",
            "served_id",
            servedId
        )
        baseBundle.putString("screen", screen)
        sendEvent(baseBundle, "served_similar_content")
    }

    /**
     * The two usage flags are booleans. The remaining values are strings.
     */
    override fun trackQuestionAnswered(
        questionId: String?,
        anonymous: String?,
        contentType: String?,
        poster: String?,
        emojiSuggestionsUsed: Boolean,
        keyboardUsed: Boolean
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "question_id",
            questionId,
            "anonymous",
            anonymous
        )
        bundleBuildBundle.putBoolean("emoji_suggestions_used", emojiSuggestionsUsed)
        bundleBuildBundle.putBoolean("keyboard_used", keyboardUsed)
        bundleBuildBundle.putString("content_type", contentType)
        bundleBuildBundle.putString("poster", poster)
        sendEvent(bundleBuildBundle, "answered_a_question")
    }

    /**
     * Period Tracker screen, parent fixed to calendar_onboarding_popup.
     */
    override fun trackCalendarPopupCta(
        subtab: String?,
        title: String?,
        cta: String?,
        supportVariable: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "Period Tracker",
            "subtab_screen_name",
            subtab
        )
        bundleBuildBundle.putString("title", title)
        bundleBuildBundle.putString("parent", "calendar_onboarding_popup")
        bundleBuildBundle.putString("cta", cta)
        bundleBuildBundle.putString("support_variable", supportVariable)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * Sends source and entry_source under clicked_start_saving_memories.
     */
    override fun trackMemoriesStart(source: String?, entrySource: String?) {
        sendEvent(
            EnumMappers.buildBundle(this, "source", source, "entry_source", entrySource),
            "clicked_start_saving_memories"
        )
    }

    /**
     * screen is fixed to for_you, and banner_id is added.
     */
    override fun trackCarouselImpression(carouselName: String?, bannerId: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen",
            "for_you",
            "carousel_name",
            carouselName
        )
        bundleBuildBundle.putString("banner_id", bannerId)
        sendEvent(bundleBuildBundle, "impression_carousel")
    }

    /**
     * position is sent as position_from_backend.
     */
    override fun trackTopicsServed(
        position: Int,
        topicsId: String?,
        isFsowHome: Boolean,
        topicsName: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "topics_id",
            topicsId,
            "topics_name",
            topicsName
        )
        bundleBuildBundle.putInt("position_from_backend", position)
        bundleBuildBundle.putBoolean("is_fsow_home", isFsowHome)
        sendEvent(bundleBuildBundle, "served_topics_for_you")
    }

    /**
     * week is weekNumber as text, "0" unless the field was set. trackApiSuccessWithRetry sends the
     * same fields under another name.
     */
    override fun trackApiResponse(
        retryCount: Int,
        apiUrl: String?,
        totalResponseTime: String?,
        backendProcessTime: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "api_url",
            apiUrl,
            "total_response_time",
            totalResponseTime
        )
        bundleBuildBundle.putString("backend_process_time", backendProcessTime)
        bundleBuildBundle.putString("week", weekNumber.toString())
        bundleBuildBundle.putInt("retry_count", retryCount)
        sendEvent(bundleBuildBundle, "api_response")
    }

    /**
     * deeplink and deeplink_value are sent as empty strings.
     */
    override fun trackOnboardingCta(
        parent: String?,
        screenName: String?,
        cta: String?,
        ctaType: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "parent",
            parent,
            "screen_name",
            screenName
        )
        bundleBuildBundle.putString("cta", cta)
        bundleBuildBundle.putString("deeplink", "")
        bundleBuildBundle.putString("deeplink_value", "")
        bundleBuildBundle.putString("cta_type", ctaType)
        sendEvent(bundleBuildBundle, "clicked_cta_onboarding")
    }

    /**
     * The tab name goes through sendBundleString.
     */
    override fun trackContestTabClick(tabName: String?) {
        CommonUtils.sendBundleString(this, "tab_name", tabName, "clicked_tab_contest")
    }

    /**
     * position is asserted non-null. This is the impression twin of trackTopicsContentClick.
     */
    override fun trackTopicsImpression(
        position: Int?,
        subtab: String?,
        contentId: String?,
        displayType: String?
    ) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("screen_name", "View All Topics")
        baseBundle.putInt("position", position!!)
        baseBundle.putString("subtab_screen_name", subtab)
        baseBundle.putString("content_id", contentId)
        baseBundle.putString("content_type", "tags")
        baseBundle.putString("display_type", displayType)
        sendEvent(baseBundle, "impression_content_in_topics_for_you")
    }

    /**
     * The int position and the flag, on top of the base fields.
     */
    override fun trackWeeklyTrackerServed(position: Int, isFsowHome: Boolean) {
        val baseBundle = buildBaseBundle()
        baseBundle.putInt("position", position)
        baseBundle.putBoolean("is_fsow_home", isFsowHome)
        sendEvent(baseBundle, "served_weekly_tracker_card")
    }

    /**
     * Same fields as trackApiResponse, including the week text.
     */
    override fun trackApiSuccessWithRetry(
        retryCount: Int,
        apiUrl: String?,
        totalResponseTime: String?,
        backendProcessTime: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "api_url",
            apiUrl,
            "total_response_time",
            totalResponseTime
        )
        bundleBuildBundle.putString("backend_process_time", backendProcessTime)
        bundleBuildBundle.putString("week", weekNumber.toString())
        bundleBuildBundle.putInt("retry_count", retryCount)
        sendEvent(bundleBuildBundle, "api_success_with_retry")
    }

    /**
     * autoDiscard is sent as the int 1 or 0 rather than as a boolean. trackDiscardPopupCta encodes
     * it the same way.
     */
    override fun trackPopupCta(
        screenName: String?,
        parent: String?,
        displayType: String?,
        autoDiscard: Boolean,
        imageUrl: String?,
        deeplink: String?,
        deeplinkValue: String?,
        crossVisibleTime: Int
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "parent",
            parent
        )
        bundleBuildBundle.putString("display_type", displayType)
        bundleBuildBundle.putInt("auto_discard", (if (autoDiscard) 1 else 0))
        bundleBuildBundle.putString("image_url", imageUrl)
        bundleBuildBundle.putString("deeplink", deeplink)
        bundleBuildBundle.putString("deeplink_value", deeplinkValue)
        bundleBuildBundle.putInt("cross_visible_time", crossVisibleTime)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * The click twin of trackTabViewed: screen_id is 0, display_type is vertical, and query_params
     * is skipped when empty.
     */
    override fun trackAllCategoriesTabClick(subtab: String?, parent: String?, queryParams: String) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "all_categories",
            "subtab_screen_name",
            subtab
        )
        bundleBuildBundle.putInt("screen_id", 0)
        bundleBuildBundle.putString("display_type", "vertical")
        bundleBuildBundle.putString("parent", parent)
        if (!queryParams.isEmpty()) {
            bundleBuildBundle.putString("query_params", queryParams)
        }
        sendEvent(bundleBuildBundle, "clicked_tab_in_general_screen")
    }

    /**
     * Like trackElementClick without element and title: parameters go over the base fields, then
     * the support label and type override them.
     */
    override fun trackBundledEvent(
        eventName: String?,
        isShoppable: Boolean,
        supportVariant: Int,
        type: String?,
        parameters: Bundle?
    ) {
        val baseBundle = buildBaseBundle()
        baseBundle.putAll(parameters)
        if (isShoppable) putSupportVariant(supportVariant, baseBundle)
        if (type != null && type.isNotEmpty()) {
            baseBundle.putString("type", type)
        } else {
            baseBundle.putString("type", "")
        }
        sendEvent(baseBundle, eventName)
    }

    /**
     * section_id and user_week are left out when empty. section_position goes in as a string.
     */
    override fun trackSectionsInTools(previousScreen: String?, subtab: String?, sectionId: String, sectionName: String?, sectionPosition: String?, userWeek: String) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "Period Tracker",
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("subtab_screen_name", subtab)
        if (!sectionId.isEmpty()) {
            bundleBuildBundle.putString("section_id", sectionId)
        }
        bundleBuildBundle.putString("section_name", sectionName)
        bundleBuildBundle.putString("section_position", sectionPosition)
        if (!userWeek.isEmpty()) {
            bundleBuildBundle.putString("user_week", userWeek)
        }
        sendEvent(bundleBuildBundle, "serverd_section_in_tools")
    }

    /**
     * daily_first_open_home is a boolean. The other values are strings.
     */
    override fun trackAppClose(screenId: String?, lastVisited: String?, subScreen: String?, dailyFirstOpenHome: Boolean) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_id",
            screenId,
            "last_visited",
            lastVisited
        )
        bundleBuildBundle.putString("sub_screen", subScreen)
        bundleBuildBundle.putBoolean("daily_first_open_home", dailyFirstOpenHome)
        sendEvent(bundleBuildBundle, "appClose")
    }

    /**
     * Six caller strings under clicked_cta.
     */
    override fun trackCtaClick3(previousScreen: String?, queryParams: String?, screenName: String?, screenType: String?, parent: String?, cta: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("query_params", queryParams)
        bundleBuildBundle.putString("screen_type", screenType)
        bundleBuildBundle.putString("parent", parent)
        bundleBuildBundle.putString("cta", cta)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * The click twin of trackNotificationTabViewed.
     */
    override fun trackNotificationTabClick(subtabScreenName: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "notification_centre",
            "subtab_screen_name",
            subtabScreenName
        )
        sendEvent(bundleBuildBundle, "clicked_tab_in_notification_center")
    }

    /**
     * source is an empty string. position and post_id go in as ints.
     */
    override fun trackNotificationImpression(
        subtab: String?,
        position: Int,
        postId: Int,
        title: String?,
        sectionName: String?
    ) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "screen_name",
            "notification_centre",
            "position",
            position
        )
        bundleSendBundleStringAndInt.putString("subtab_screen_name", subtab)
        bundleSendBundleStringAndInt.putString("source", "")
        bundleSendBundleStringAndInt.putInt("post_id", postId)
        bundleSendBundleStringAndInt.putString("title", title)
        bundleSendBundleStringAndInt.putString("section_name", sectionName)
        sendEvent(bundleSendBundleStringAndInt, "impression_notif_in_notification_center")
    }

    /**
     * Goes straight to FirebaseAnalytics.setCurrentScreen, so the disabled-event filter in
     * sendEvent does not apply.
     */
    override fun setCurrentScreen(activity: Activity, className: String?, screenName: String?) {
        firebaseAnalytics.setCurrentScreen(activity, className, screenName)
    }

    /**
     * Queues an AnalyticsTask on EXECUTOR and returns at once. The task receives isLoggedIn before
     * sessionId, not in this method's parameter order, and runs after anything queued earlier.
     */
    override fun trackAsyncEvent(
        eventName: String?,
        actionType: String?,
        screenId: String?,
        sessionId: String?,
        isLoggedIn: Boolean
    ) {
        EXECUTOR.execute(
            AnalyticsTask(
                this,
                eventName,
                actionType,
                screenId,
                isLoggedIn,
                sessionId
            )
        )
    }

    /**
     * parent and screen_name are fixed, and cta_type is primary.
     */
    override fun trackVideoReviewCta(cta: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "parent",
            "video_review",
            "screen_name",
            "user_Camera"
        )
        bundleBuildBundle.putString("cta", cta)
        bundleBuildBundle.putString("cta_type", "primary")
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * The click twin of trackTopicTabViewed, with the same payload and the same two-way event name
     * choice.
     */
    override fun trackTopicsTabClick(
        screenName: String?,
        subtabScreenName: String?,
        screenId: Int,
        displayType: String?,
        queryParams: String,
        isTopicsForYou: Boolean
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "subtab_screen_name",
            subtabScreenName
        )
        bundleBuildBundle.putInt("screen_id", screenId)
        bundleBuildBundle.putString("display_type", displayType)
        if (!queryParams.isEmpty()) {
            bundleBuildBundle.putString("queryparams", queryParams)
        }
        if (isTopicsForYou) {
            sendEvent(bundleBuildBundle, "clicked_tab_in_topics_for_you")
        } else {
            sendEvent(bundleBuildBundle, "clicked_tab_in_topic_detail_page")
        }
    }

    /**
     * The product list text fills both prods_served and content_id, and type is content.
     */
    override fun trackProductsImpression(
        products: StringBuilder,
        sectionPosition: Int,
        cardId: String?
    ) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("prods_served", products.toString())
        baseBundle.putString("type", "content")
        baseBundle.putInt("section_position", sectionPosition)
        baseBundle.putString("content_id", products.toString())
        baseBundle.putString("card_id", cardId)
        sendEvent(baseBundle, "impression_products_for_you_card")
    }

    /**
     * Does nothing when the account age is negative. Otherwise it stores the recorded date and
     * sets the Dx user property to the age as text. On day 7 of an account with a guid it also
     * sends one stage event.
     */
    override fun trackDaysSinceDx() {
        val preferenceHelper =
            SessionManager2.getInstance(context)
        val accountAgeDays: Int = preferenceHelper.accountAgeDays
        if (accountAgeDays >= 0) {
            // The date is formatted with app.dates.CommonUtils style 3 and written with apply(), so the
            // write is asynchronous and is not awaited.
            val recordedDate: String =
                app.dates.CommonUtils.formatDate(3, Date())
            (appSession as AppPreferences).contextEditor.putString(
                "dx_recorded",
                recordedDate
            )
            (appSession as AppPreferences).contextEditor.apply()
            // Passes through setUserProperty's general branch, so spaces become underscores and
            // the text is cut to 36 characters.
            setUserProperty("Dx", accountAgeDays.toString())
            // Only an age of exactly 7 qualifies, so day 6 or day 8 set the property but send no
            // event. The checks run pregnant, mother, ttc, and the first true one wins. isMale
            // selects the male_ names. A user matching none sends nothing.
            if (accountAgeDays == 7 && preferenceHelper.hasGuid()) {
                val baseBundle = buildBaseBundle()
                if (preferenceHelper.isMale()) {
                    if (preferenceHelper.isPregnant()) {
                        sendEvent(baseBundle, "male_pregnant_d7")
                    } else if (preferenceHelper.isMother()) {
                        sendEvent(baseBundle, "male_mother_d7")
                    } else if (preferenceHelper.isTtc()) {
                        sendEvent(baseBundle, "male_ttc_d7")
                    }
                } else if (preferenceHelper.isPregnant()) {
                    sendEvent(baseBundle, "pregnant_d7")
                } else if (preferenceHelper.isMother()) {
                    sendEvent(baseBundle, "mother_d7")
                } else if (preferenceHelper.isTtc()) {
                    sendEvent(baseBundle, "ttc_d7")
                }
            }
        }
    }

    /**
     * The screen id goes through sendBundleString under the caller's event name.
     */
    override fun trackScreenIdEvent(eventName: String?, screenId: String?) {
        CommonUtils.sendBundleString(this, "screen_id", screenId, eventName)
    }

    /**
     * cta is fixed to View All and subtab_screen_name to All.
     */
    override fun trackViewAllCta(screenName: String?, sectionName: String?, sectionId: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "cta",
            "View All"
        )
        bundleBuildBundle.putString("section_name", sectionName)
        bundleBuildBundle.putString("subtab_screen_name", "All")
        bundleBuildBundle.putString("section_id", sectionId)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * Sends clicked_from and tool_name under clicked_tool.
     */
    override fun trackToolClick(toolName: String?, clickedFrom: String?) {
        sendEvent(
            EnumMappers.buildBundle(this, "clicked_from", clickedFrom, "tool_name", toolName),
            "clicked_tool"
        )
    }

    /**
     * parameters override the base fields. prods_served and type product then override parameters.
     */
    override fun trackProductsImpressionBundle(
        products: StringBuilder,
        parameters: Bundle?
    ) {
        val baseBundle = buildBaseBundle()
        baseBundle.putAll(parameters)
        baseBundle.putString("prods_served", products.toString())
        baseBundle.putString("type", "product")
        sendEvent(baseBundle, "impression_products_for_you_card")
    }

    /**
     * Four date keys are reformatted. Any other name has its spaces turned into underscores and is
     * cut to 36 characters, so "first time mother" becomes "first_time_mother".
     */
    override fun setUserProperty(name: String, value: String?) {
        var value = value
        when (name) {
            "date_of_birth", "due_date", "baby_dob", "first_install_date" -> {
                var newDate: String? = null
                // null, an empty string and the literal text "null" all clear the property by
                // setting it to null.
                if (value != null && !value.isEmpty() && value != "null") {
                    try {
                        // The text is read as year-month-day in the default time zone and written
                        // back as that day at midnight, followed by a literal Z. No time zone
                        // conversion happens. A parse failure is swallowed and leaves newDate
                        // null, which clears the property.
                        val date = SimpleDateFormat("yyyy-MM-dd")
                            .parse(value)
                        newDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            .format(date)
                    } catch (e: Exception) {
                    }
                    firebaseAnalytics.setUserProperty(name, newDate)
                    return
                }
                firebaseAnalytics.setUserProperty(name, null)
            }

            else -> {
                // A null value for a name outside the four date keys throws NullPointerException
                // here.
                value = value!!.replace(" ", "_")
                if (value.length > 36) value = value.substring(0, 36)
                firebaseAnalytics.setUserProperty(name, value)
            }
        }
    }

    /**
     * tags and postID go through CommonUtils.putStringAndIntAsString.
     */
    override fun trackQuestionAsked(postId: Int, screen: String?, tags: String?, numberOfTags: String?, source: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen",
            screen,
            "source",
            source
        )
        CommonUtils.putStringAndIntAsString(bundleBuildBundle, "tags", tags, postId, "postID")
        bundleBuildBundle.putString("number_of_tags", numberOfTags)
        sendEvent(bundleBuildBundle, "asked_question")
    }

    /**
     * section_id is an int, and screen_name is fixed to home.
     */
    override fun trackHomeSectionCta(sectionId: Int, parent: String?, sectionName: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "home",
            "parent",
            parent
        )
        bundleBuildBundle.putInt("section_id", sectionId)
        bundleBuildBundle.putString("section_name", sectionName)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * Same copy rule as trackTooltipViewed, under clicked_tooltip.
     */
    override fun trackTooltipClick(parameters: Bundle?, name: String?) {
        val baseBundle = buildBaseBundle()
        if (parameters != null && !parameters.isEmpty) {
            baseBundle.putAll(parameters)
        }
        baseBundle.putString("tooltip_name", name)
        sendEvent(baseBundle, "clicked_tooltip")
    }

    /**
     * url is the literal text "null" and position is -1.
     */
    override fun trackRecommendedImpression(servedOnId: Int, cameFrom: String?, productId: String?) {
        val baseBundle = buildBaseBundle()
        CommonUtils.putIntAsString(
            servedOnId,
            baseBundle,
            "served_on_id",
            "cameFrom",
            cameFrom
        )
        baseBundle.putString("url", "null")
        baseBundle.putInt("position", -1)
        baseBundle.putString("product_id", productId)
        sendEvent(baseBundle, "impression_recommended_product")
    }

    /**
     * object_id is an int. The content type, position and name are strings.
     */
    override fun trackShareClick(contentId: Int, screenName: String?, contentType: String?, position: String?, objectId: Int, name: String?) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "screen_name",
            screenName,
            "content_id",
            contentId
        )
        bundleSendBundleStringAndInt.putInt("object_id", objectId)
        bundleSendBundleStringAndInt.putString("content_type", contentType)
        bundleSendBundleStringAndInt.putString("position", position)
        bundleSendBundleStringAndInt.putString("name", name)
        sendEvent(bundleSendBundleStringAndInt, "share")
    }

    /**
     * Sends screen_id and action under back_button.
     */
    override fun trackBackButton(screenId: String?, action: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_id",
            screenId,
            "action",
            action
        )
        sendEvent(bundleBuildBundle, "back_button")
    }

    /**
     * isEmotional and isQuestion are sent as strings: 1 becomes "1".
     */
    override fun trackDailyTipClick(title: String?, position: Int, isEmotional: Int, id: String?, isQuestion: Int, contentId: Int, isFsowHome: Boolean) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "title",
            title,
            "id",
            id
        )
        bundleBuildBundle.putInt("content_id", contentId)
        bundleBuildBundle.putInt("position", position)
        bundleBuildBundle.putString("isEmotional", isEmotional.toString())
        bundleBuildBundle.putString("isQuestion", isQuestion.toString())
        bundleBuildBundle.putBoolean("is_fsow_home", isFsowHome)
        sendEvent(bundleBuildBundle, "clicked_dailytip")
    }

    /**
     * The int position, the flag and the card heading.
     */
    override fun trackWeeklyTrackerCardClick(position: Int, status: String?, isFsowHome: Boolean, cardHeading: String?) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "status",
            status,
            "position",
            position
        )
        bundleSendBundleStringAndInt.putBoolean("is_fsow_home", isFsowHome)
        bundleSendBundleStringAndInt.putString("card_heading_string", cardHeading)
        sendEvent(bundleSendBundleStringAndInt, "clicked_weekly_tracker_card")
    }

    /**
     * parent is breast_milk and cta_type is primary.
     */
    override fun trackBreastMilkButtonClick(button: String?, screenName: String?, subtabName: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(this, "parent", "breast_milk", "screen_name", screenName)
        bundleBuildBundle.putString("button", button)
        bundleBuildBundle.putString("subtab_name", subtabName)
        bundleBuildBundle.putString("cta_type", "primary")
        sendEvent(bundleBuildBundle, "clicked_button")
    }

    /**
     * The impression twin of trackSectionServedInDetail.
     */
    override fun trackSectionImpressionInDetail(
        contentId: Int,
        objectId: Int,
        contentType: String?,
        sectionName: String?
    ) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "screen_name",
            "HomeNewArticleDetailPage",
            "content_id",
            contentId
        )
        bundleSendBundleStringAndInt.putInt("object_id", objectId)
        bundleSendBundleStringAndInt.putString("content_type", contentType)
        bundleSendBundleStringAndInt.putString("section_name", sectionName)
        sendEvent(
            bundleSendBundleStringAndInt,
            "impression_section_in_content_detail_page"
        )
    }

    /**
     * content_type is lowercased with the default locale, and spaces in cta become underscores, so
     * "Share on chat" becomes "Share_on_chat". The two int ids go in through
     * putStringAndIntAsString.
     */
    override fun trackShareEvent(
        postId: Int,
        source: String?,
        screen: String?,
        contentType: String,
        contentId: Int,
        cta: String,
        contentAttrib: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "source",
            source,
            "screen",
            screen
        )
        bundleBuildBundle.putString("content_type", contentType.lowercase(Locale.getDefault()))
        CommonUtils.putStringAndIntAsString(
            bundleBuildBundle,
            "cta",
            cta.replace(" ".toRegex(), "_"),
            postId,
            "post_id"
        )
        CommonUtils.putStringAndIntAsString(
            bundleBuildBundle,
            "content_attrib",
            contentAttrib,
            contentId,
            "content_id"
        )
        sendEvent(bundleBuildBundle, "share")
    }

    /**
     * The whole build sits inside try, so a null isCuteNaughty throws NullPointerException that is
     * recorded to Crashlytics, and no event is sent. parent is expert_tip or normal_tip, following
     * isExpertTip. The bundle goes through logEvent.
     */
    override fun trackBrandedDailyTip(
        hasExpertTip: Boolean,
        hasQuestion: Boolean,
        isCuteNaughty: Boolean?,
        contentId: Int,
        cardName: String?,
        isExpertTip: Boolean,
        link: String?
    ) {
        try {
            val baseBundle = buildBaseBundle()
            baseBundle.putBoolean("has_expert_tip", hasExpertTip)
            baseBundle.putBoolean("has_question", hasQuestion)
            baseBundle.putBoolean("is_cute_naughty", isCuteNaughty!!)
            baseBundle.putString("landed_on_tip", "")
            baseBundle.putString("card_name", cardName)
            baseBundle.putInt("content_id", contentId)
            if (isExpertTip) baseBundle.putString(
                "parent",
                "expert_tip"
            ) else baseBundle.putString("parent", "normal_tip")
            baseBundle.putString("link", link)
            logEvent("branded_daily_tip", baseBundle)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sends the option chosen and its text under clicked_dailytip_question.
     */
    override fun trackDailyTipQuestionClick(optionSelected: String?, optionText: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "opetion_selected",
            optionSelected,
            "option_text",
            optionText
        )
        sendEvent(bundleBuildBundle, "clicked_dailytip_question")
    }

    /**
     * Section, card, screen and subtab keys under clicked_cta.
     */
    override fun trackSectionCtaClick(
        sectionName: String?,
        sectionId: String?,
        screenName: String?,
        subtab: String?,
        cardId: String?,
        cta: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "section_name",
            sectionName,
            "section_id",
            sectionId
        )
        bundleBuildBundle.putString("card_id", cardId)
        bundleBuildBundle.putString("cta", cta)
        bundleBuildBundle.putString("screen_name", screenName)
        bundleBuildBundle.putString("subtab_screen_name", subtab)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * source is an empty string, and both campaign ids are included.
     */
    override fun trackNotificationCardImpression(
        position: Int,
        subtab: String?,
        title: String?,
        sectionName: String?,
        postId: Int,
        campaignId: String?,
        campaignId2: String?
    ) {
        val bundleSendBundleStringAndInt: Bundle = CommonUtils.sendBundleStringAndInt(
            this,
            "screen_name",
            "notification_centre",
            "position",
            position
        )
        bundleSendBundleStringAndInt.putString("subtab_screen_name", subtab)
        bundleSendBundleStringAndInt.putString("source", "")
        bundleSendBundleStringAndInt.putInt("post_id", postId)
        bundleSendBundleStringAndInt.putString("title", title)
        bundleSendBundleStringAndInt.putString("campaign_id", campaignId)
        bundleSendBundleStringAndInt.putString("campaign_id2", campaignId2)
        bundleSendBundleStringAndInt.putString("section_name", sectionName)
        sendEvent(bundleSendBundleStringAndInt, "impression_card_in_general_screen")
    }

    /**
     * postId is sent twice: as post_id through putIntAsString and as the int screen_id.
     * screen_name is added only when non-empty. cta is sent without the space replacement that
     * trackShareEvent applies.
     */
    override fun trackShareWithSnippet(
        source: String?,
        screen: String?,
        contentType: String,
        cta: String?,
        postId: Int,
        contentAttrib: String?,
        ctaText: String?,
        icon: String?,
        snippetVariant: String?,
        screenName: String,
        contentId: Int
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "source",
            source,
            "screen",
            screen
        )
        bundleBuildBundle.putString("content_type", contentType.lowercase(Locale.getDefault()))
        bundleBuildBundle.putString("cta", cta)
        CommonUtils.putIntAsString(
            postId,
            bundleBuildBundle,
            "post_id",
            "content_attrib",
            contentAttrib
        )
        bundleBuildBundle.putString("cta_text", ctaText)
        bundleBuildBundle.putString("icon", icon)
        CommonUtils.putStringAndIntAsString(
            bundleBuildBundle,
            "snippet_variant",
            snippetVariant,
            contentId,
            "content_id"
        )
        if (!screenName.isEmpty()) {
            bundleBuildBundle.putString("screen_name", screenName)
        }
        bundleBuildBundle.putInt("screen_id", postId)
        sendEvent(bundleBuildBundle, "share")
    }

    /**
     * content_type is lowercased with the default locale, and screen is fixed to category_detail.
     */
    override fun trackCategoryShare(type: String, name: String?) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("screen", "category_detail")
        baseBundle.putString("content_type", type.lowercase(Locale.getDefault()))
        baseBundle.putString("cta", "na".replace(" ".toRegex(), "_"))
        baseBundle.putString("name", name)
        sendEvent(baseBundle, "share")
    }

    /**
     * Sends screen_id and entry_source under edit_memory.
     */
    override fun trackEditMemory(screenId: String?, entrySource: String?) {
        sendEvent(EnumMappers.buildBundle(this, "screen_id", screenId, "entry_source", entrySource), "edit_memory")
    }

    /**
     * The int lineNumber plus the class, the error text and the content.
     */
    override fun trackCodeError(lineNumber: Int, className: String?, error: String?, content: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "className",
            className,
            "error",
            error
        )
        bundleBuildBundle.putInt("lineNumber", lineNumber)
        bundleBuildBundle.putString("content", content)
        sendEvent(bundleBuildBundle, "code_error")
    }

    /**
     * similar_content_type is fixed to question. A null or empty object id is sent as an empty
     * string, so the key is present on every send.
     */
    override fun trackSimilarContentImpression(similarContentId: String?, similarObjectId: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "similar_content_id",
            similarContentId,
            "similar_content_type",
            "question"
        )
        if (similarObjectId != null && !similarObjectId.isEmpty()) {
            bundleBuildBundle.putString("similar_object_id", similarObjectId)
        } else {
            bundleBuildBundle.putString("similar_object_id", "")
        }
        sendEvent(bundleBuildBundle, "impression_similar_content")
    }

    /**
     * Sends the report's text, ids and content text under spam_reported_successfully.
     */
    override fun trackSpamReported(type: String?, id: String?, text: String?, objectId: String?, contentText: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(this, "text", text, "id", id)
        bundleBuildBundle.putString("type", type)
        bundleBuildBundle.putString("object_id", objectId)
        bundleBuildBundle.putString("contentText", contentText)
        sendEvent(bundleBuildBundle, "spam_reported_successfully")
    }

    /**
     * Both stages, both stage dates and the source.
     */
    override fun trackStageChanged(
        previousStage: String?,
        currentStage: String?,
        previousStageDate: String?,
        currentStageDate: String?,
        source: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "previous_stage",
            previousStage,
            "current_stage",
            currentStage
        )
        bundleBuildBundle.putString("previous_stage_date", previousStageDate)
        bundleBuildBundle.putString("current_stage_date", currentStageDate)
        bundleBuildBundle.putString("source", source)
        sendEvent(bundleBuildBundle, "changed_stage")
    }

    /**
     * The event name comes from the caller. trackClickUnLikeRemoveFromList forwards here.
     */
    override fun trackEventWithId(name: String?, element: String?, id: String?) {
        sendEvent(EnumMappers.buildBundle(this, "element", element, "id", id), name)
    }

    /**
     * The collapse counterpart of trackTopStageCardExpand.
     */
    override fun trackIssueCtaClick(
        sectionPosition: String?,
        cardName: String?,
        cardId: String?,
        position: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "home",
            "section_position",
            sectionPosition
        )
        bundleBuildBundle.putString("state", "collapse")
        bundleBuildBundle.putString("card_name", cardName)
        bundleBuildBundle.putString("card_id", cardId)
        bundleBuildBundle.putString("section_name", "top_stage_card")
        bundleBuildBundle.putString("position", position)
        sendEvent(bundleBuildBundle, "collapse_card_in_home")
    }

    /**
     * parent is fixed to report_issue.
     */
    override fun trackIssueReported(previousScreen: String?, supportVariable: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "Period Tracker",
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("parent", "report_issue")
        bundleBuildBundle.putString("support_variable", supportVariable)
        sendEvent(bundleBuildBundle, "issue_reported")
    }

    /**
     * The element goes through sendBundleString.
     */
    override fun trackStoryFormat(element: String?) {
        CommonUtils.sendBundleString(this, "element", element, "story_format")
    }

    /**
     * Five strings under click2. trackProfileEditClick sends the same keys under click3.
     */
    override fun trackClick2(element: String?, screenId: String?, type: String?, id: String?, subId: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "element",
            element,
            "screenID",
            screenId
        )
        bundleBuildBundle.putString("type", type)
        bundleBuildBundle.putString("id", id)
        bundleBuildBundle.putString("SubID", subId)
        sendEvent(bundleBuildBundle, "click2")
    }

    /**
     * sendEvent turns the trailing space in the event name into an underscore, so the logged name
     * is clicked_ellipse_item_, and a disabled-events entry must use that form.
     */
    override fun trackEllipseItemClick(previousScreen: String?, queryParams: String?, screenName: String?, cta: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("query_params", queryParams)
        bundleBuildBundle.putString("screen_type", "tool")
        bundleBuildBundle.putString("parent", "")
        bundleBuildBundle.putString("cta", cta)
        sendEvent(bundleBuildBundle, "clicked_ellipse_item ")
    }

    /**
     * Sends id and type under the caller's event name.
     */
    override fun trackIdEvent(eventName: String?, id: String?, type: String?) {
        sendEvent(EnumMappers.buildBundle(this, "id", id, "type", type), eventName)
    }

    /**
     * screen_id and contest_id go through putStringAndIntAsString. content_id is sent as a string.
     */
    override fun trackLikedContestEntry(
        contestId: Int,
        contentId: Int,
        screenId: String?
    ) {
        val baseBundle = buildBaseBundle()
        CommonUtils.putStringAndIntAsString(
            baseBundle,
            "screen_id",
            screenId,
            contestId,
            "contest_id"
        )
        baseBundle.putString("content_id", contentId.toString())
        sendEvent(baseBundle, "liked_contests_entry")
    }

    /**
     * contest_id and name go through putIntAsString.
     */
    override fun trackContestSubmit(
        contestId: Int,
        name: String?,
        screenId: String?,
        buttonText: String?
    ) {
        val baseBundle = buildBaseBundle()
        CommonUtils.putIntAsString(
            contestId,
            baseBundle,
            "contest_id",
            "name",
            name
        )
        baseBundle.putString("screen_id", screenId)
        baseBundle.putString("button_text", buttonText)
        sendEvent(baseBundle, "submit_contest_entry")
    }

    /**
     * Sends screen, tag name, tag id and content id under click_tag_to_open.
     */
    override fun trackTagClick(screen: String?, tagName: String?, tagId: String?, contentId: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen",
            screen,
            "tag_name",
            tagName
        )
        bundleBuildBundle.putString("tag_id", tagId)
        bundleBuildBundle.putString("content_id", contentId)
        sendEvent(bundleBuildBundle, "click_tag_to_open")
    }

    /**
     * The same call as trackScreenIdEvent.
     */
    override fun trackScreenEventById(eventName: String?, screenId: String?) {
        CommonUtils.sendBundleString(this, "screen_id", screenId, eventName)
    }

    /**
     * state is fixed to deleted. trackMemoryUpdatedDetail sends the same event name with state
     * updated.
     */
    override fun trackMemoryUpdated(
        selectedMemorySize: Int,
        screenId: String?,
        entrySource: String?,
        contentId: String?,
        screenName: String?
    ) {
        val baseBundle = buildBaseBundle()
        baseBundle.putInt("selected_memory_size", selectedMemorySize)
        baseBundle.putString("screen_id", screenId)
        baseBundle.putString("content_id", contentId)
        baseBundle.putString("entry_source", entrySource)
        baseBundle.putString("state", "deleted")
        baseBundle.putString("screen_name", screenName)
        sendEvent(baseBundle, "updated_memory")
    }

    /**
     * The last step for events built in this class. The name is normalized and checked against the
     * disabled list, and the bundle is logged unchanged.
     */
    override fun sendEvent(bundle: Bundle, eventName: String?) {
        var eventName = eventName
        // A null name throws NullPointerException here. Spaces become underscores, then a name
        // longer than 40 characters keeps its first 40, so a 45-character name loses its last 5.
        eventName = eventName!!.replace(" ", "_")
        if (eventName.length > 40) eventName = eventName.substring(0, 40)
        // events listed as disabled in the stored preferences are not sent
        if (SessionManager2.instance != null) {
            // The filter runs only when a SessionManager2 instance exists; without one the event
            // is logged unfiltered. Matching uses the normalized name, so a list entry needs
            // underscores and at most 40 characters.
            val preferences = SessionManager2.getInstance(context).prefs
            // Missing prefs or a missing list fall back to an empty list, which disables nothing.
            val disabledEvents = (preferences as AppPreferences?)?.firebaseDisabledEvents ?: ArrayList<String>()
            if (!disabledEvents.isEmpty() && disabledEvents.contains(eventName)) return
        }
        firebaseAnalytics.logEvent(eventName, bundle)
        // Debug log of each event that passed the filter, with its parameters.
        Log.d("MyloAnalytics", "$eventName -> $bundle")
    }

    /**
     * Sends tool_name and action under success_action_tool.
     */
    override fun trackToolSuccessAction(toolName: String?, action: String?) {
        sendEvent(
            EnumMappers.buildBundle(this, "tool_name", toolName, "action", action),
            "success_action_tool"
        )
    }

    /**
     * What is being added goes through sendBundleString.
     */
    override fun trackAddTap(whatToAdd: String?) {
        CommonUtils.sendBundleString(this, "what_to_add", whatToAdd, "click_tap_to_add")
    }

    /**
     * The expand counterpart of trackCollapseSection.
     */
    override fun trackExpandSection(index: Int, previousScreen: String?, sectionName: String?) {
        val bundle = ResourceUtil.bundleTwoStrings(
            "screen_name",
            "All Tools Screen",
            "previous_screen",
            previousScreen
        )
        bundle.putString("section_name", sectionName)
        bundle.putInt("section_position", index)
        bundle.putString("state", "expand")
        bundle.putString("screen_type", "Tool")
        sendEvent(bundle, "clicked_expand_section")
    }

    /**
     * content_id is an int here, on top of the base fields.
     */
    override fun trackDeletePost(contentId: Int, contentType: String?) {
        val baseBundle = buildBaseBundle()
        baseBundle.putInt("content_id", contentId)
        baseBundle.putString("content_type", contentType)
        sendEvent(baseBundle, "delete_post")
    }

    /**
     * Notification centre fields with source as an empty string.
     */
    override fun trackMarkAsRead(
        subtab: String?,
        position: Int,
        postId: Int,
        title: String?,
        sectionName: String?
    ) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "screen_name",
            "notification_centre",
            "position",
            position
        )
        bundleSendBundleStringAndInt.putString("subtab_screen_name", subtab)
        bundleSendBundleStringAndInt.putString("source", "")
        bundleSendBundleStringAndInt.putInt("post_id", postId)
        bundleSendBundleStringAndInt.putString("title", title)
        bundleSendBundleStringAndInt.putString("section_name", sectionName)
        sendEvent(bundleSendBundleStringAndInt, "mark_as_read")
    }

    /**
     * ticket_id is an int, and the tag name and id are strings.
     */
    override fun trackTicketRaised(ticketId: Int, source: String?, tagName: String?, tagId: String?) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "source",
            source,
            "ticket_id",
            ticketId
        )
        bundleSendBundleStringAndInt.putString("tag_name", tagName)
        bundleSendBundleStringAndInt.putString("tag_id", tagId)
        sendEvent(bundleSendBundleStringAndInt, "support_ticket_raised")
    }

    /**
     * screenID is fixed to profile_edit, with id and SubID as empty strings, under click3.
     */
    override fun trackProfileEditClick(element: String?, type: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(this, "element", element, "screenID", "profile_edit")
        bundleBuildBundle.putString("type", type)
        bundleBuildBundle.putString("id", "")
        bundleBuildBundle.putString("SubID", "")
        sendEvent(bundleBuildBundle, "click3")
    }

    /**
     * Sends the screen, the previous screen and campaign_name under clicked_fab_button.
     */
    override fun trackFabClick(previousScreen: String?, screenName: String?, campaignName: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("campaign_name", campaignName)
        sendEvent(bundleBuildBundle, "clicked_fab_button")
    }

    /**
     * Shares discard_popup with trackDiscardPopupCta.
     */
    override fun trackDiscardPopup(screenName: String?, previousScreen: String?, parent: String?, title: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("parent", parent)
        bundleBuildBundle.putString("title", title)
        sendEvent(bundleBuildBundle, "discard_popup")
    }

    /**
     * Both ids as ints, under the caller's event name.
     */
    override fun trackCommentSnippet(commentId: Int, snippetContentId: Int, eventName: String?) {
        val baseBundle = buildBaseBundle()
        baseBundle.putInt("comment_id", commentId)
        baseBundle.putInt("snippet_content_id", snippetContentId)
        sendEvent(baseBundle, eventName)
    }

    /**
     * The ticket id goes through sendBundleString.
     */
    override fun trackTicketReopened(ticketId: String?) {
        CommonUtils.sendBundleString(this, "ticket_id", ticketId, "support_ticket_reopened")
    }

    /**
     * Sends element, id, position and category under clicked_recommended_item.
     */
    override fun trackRecommendedItemClick(category: String?, element: String?, id: String?, position: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "element",
            element,
            "id",
            id
        )
        bundleBuildBundle.putString("position", position)
        bundleBuildBundle.putString("category", category)
        sendEvent(bundleBuildBundle, "clicked_recommended_item")
    }

    /**
     * name is fixed to AddImage, and parent is empty.
     */
    override fun trackFabAddImage(previousScreen: String?, queryParams: String?, screenName: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("query_params", queryParams)
        bundleBuildBundle.putString("screen_type", "tool")
        bundleBuildBundle.putString("parent", "")
        bundleBuildBundle.putString("name", "AddImage")
        sendEvent(bundleBuildBundle, "clicked_fab")
    }

    /**
     * autoDiscard becomes 1 or 0, as in trackPopupCta.
     */
    override fun trackDiscardPopupCta(
        screenName: String?,
        parent: String?,
        crossVisibleTime: Int,
        displayType: String?,
        autoDiscard: Boolean,
        imageUrl: String?,
        discardType: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "parent",
            parent
        )
        bundleBuildBundle.putString("display_type", displayType)
        bundleBuildBundle.putInt("auto_discard", (if (autoDiscard) 1 else 0))
        bundleBuildBundle.putString("image_url", imageUrl)
        bundleBuildBundle.putString("discard_type", discardType)
        bundleBuildBundle.putInt("cross_visible_time", crossVisibleTime)
        sendEvent(bundleBuildBundle, "discard_popup")
    }

    /**
     * The two flags are booleans. The rest are strings.
     */
    override fun trackNotificationDismissed(
        campaignId: String?,
        campaignId2: String?,
        notificationType: String?,
        notificationType2: String?,
        source: String?,
        postId: String?,
        postId2: String?,
        isPersistent: Boolean,
        showDismissCta: Boolean
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(this, "campaign_id", campaignId, "campaign_id2", campaignId2)
        bundleBuildBundle.putString("notification_type", notificationType)
        bundleBuildBundle.putString("notification_type2", notificationType2)
        bundleBuildBundle.putString("source", source)
        bundleBuildBundle.putString("post_id", postId)
        bundleBuildBundle.putString("post_id2", postId2)
        bundleBuildBundle.putBoolean("is_persistent", isPersistent)
        bundleBuildBundle.putBoolean("show_dismiss_cta", showDismissCta)
        sendEvent(bundleBuildBundle, "notification_dismissed")
    }

    /**
     * The ticket id goes through sendBundleString.
     */
    override fun trackTicketResolved(ticketId: String?) {
        CommonUtils.sendBundleString(this, "ticket_id", ticketId, "support_ticket_resolved")
    }

    /**
     * Sends element, id, position and category under clicked_trending_community_item.
     */
    override fun trackTrendingCommunityClick(
        category: String?,
        element: String?,
        id: String?,
        position: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "element",
            element,
            "id",
            id
        )
        bundleBuildBundle.putString("position", position)
        bundleBuildBundle.putString("category", category)
        sendEvent(bundleBuildBundle, "clicked_trending_community_item")
    }

    /**
     * Shares clicked_follow with trackFollowCardClick and trackMicrocommunityFollow.
     */
    override fun trackFollowClick(screenId: String?, userWhomFollowed: String?) {
        sendEvent(
            EnumMappers.buildBundle(this, "screen_id", screenId, "userWhomFollowed", userWhomFollowed),
            "clicked_follow"
        )
    }

    /**
     * image_edit is a boolean on top of the base fields.
     */
    override fun trackBabyDetailsEdit(nickname: String?, dateOfBirth: String?, babyGender: String?, imageEdit: Boolean) {
        val baseBundle = buildBaseBundle()
        baseBundle.putBoolean("image_edit", imageEdit)
        baseBundle.putString("nickname", nickname)
        baseBundle.putString("date_of_birth", dateOfBirth)
        baseBundle.putString("baby_gender", babyGender)
        sendEvent(baseBundle, "edit_baby_details")
    }

    /**
     * Returns without sending for the fixed openedFrom value checked on the first line. rating
     * goes in only when positive, and t_id and s_id are skipped at -1. trackNotificationOpenedNew
     * uses the same event name.
     */
    override fun trackNotificationOpened(
        campaignId: String?,
        campaignId2: String?,
        notificationType: String?,
        notificationType2: String?,
        source: String?,
        postId: String?,
        postId2: String?,
        openedFrom: String,
        rating: Int,
        tId: Int,
        sId: Int,
        sourceLogic: String?,
        channelId: String?
    ) {
        if (openedFrom == "mylo_nc") return
        val bundleBuildBundle = EnumMappers.buildBundle(this, "campaign_id", campaignId, "campaign_id2", campaignId2)
        bundleBuildBundle.putString("notification_type", notificationType)
        bundleBuildBundle.putString("notification_type2", notificationType2)
        bundleBuildBundle.putString("source", source)
        bundleBuildBundle.putString("opened_from", openedFrom)
        bundleBuildBundle.putString("post_id", postId)
        bundleBuildBundle.putString("post_id2", postId2)
        if (rating > 0) bundleBuildBundle.putInt("rating", rating)
        if (tId != -1) bundleBuildBundle.putInt("t_id", tId)
        if (sId != -1) bundleBuildBundle.putInt("s_id", sId)
        bundleBuildBundle.putString("source_logic", sourceLogic)
        bundleBuildBundle.putString("channel_id", channelId)
        sendEvent(bundleBuildBundle, "notification_opened_new")
    }

    /**
     * comment_id is an int, and the anonymity flag is a boolean.
     */
    override fun trackSwipeReply(commentId: Int, replyUserName: String?, isAnonymous: Boolean) {
        val baseBundle = buildBaseBundle()
        baseBundle.putInt("comment_id", commentId)
        baseBundle.putString("reply_user_name", replyUserName)
        baseBundle.putBoolean("anonymus_comment", isAnonymous)
        sendEvent(baseBundle, "swipe_right_reply")
    }

    /**
     * For the for_you_community source, the raw strip position is stored first. putCardVariant
     * then replaces it with down or up for "0" or "1", and leaves any other value, such as "2", as
     * sent. Other sources get no strip_position.
     */
    override fun trackAdClick(
        source: String,
        cardPosition: Int,
        supportVariant: Int,
        stripPosition: String?,
        id: String?
    ) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "source",
            source,
            "card_position",
            cardPosition
        )
        if (source.equals("for_you_community", ignoreCase = true)) {
            bundleSendBundleStringAndInt.putString("strip_position", stripPosition)
        }
        bundleSendBundleStringAndInt.putString("id", id)
        putCardVariant(
            supportVariant,
            source,
            stripPosition,
            bundleSendBundleStringAndInt
        )
        sendEvent(bundleSendBundleStringAndInt, "clicked_ad")
    }

    /**
     * Shares clicked_follow with trackFollowClick.
     */
    override fun trackFollowCardClick(
        sectionName: String?,
        sectionId: String?,
        screenName: String?,
        subtab: String?,
        cardId: String?,
        cardName: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(this, "section_name", sectionName, "section_id", sectionId)
        bundleBuildBundle.putString("card_id", cardId)
        bundleBuildBundle.putString("card_name", cardName)
        bundleBuildBundle.putString("screen_name", screenName)
        bundleBuildBundle.putString("subtab_screen_name", subtab)
        sendEvent(bundleBuildBundle, "clicked_follow")
    }

    /**
     * state is fixed to updated.
     */
    override fun trackMemoryUpdatedDetail(
        contentId: String?,
        screenId: String?,
        entrySource: String?,
        screenName: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "content_id",
            contentId,
            "screen_id",
            screenId
        )
        bundleBuildBundle.putString("entry_source", entrySource)
        bundleBuildBundle.putString("screen_name", screenName)
        bundleBuildBundle.putString("state", "updated")
        sendEvent(bundleBuildBundle, "updated_memory")
    }

    /**
     * source is fixed to code.
     */
    override fun trackInAppOpened(campaignId: String?, openedFrom: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "campaign_id",
            campaignId,
            "opened_from",
            openedFrom
        )
        bundleBuildBundle.putString("source", "code")
        sendEvent(bundleBuildBundle, "notification_opened_inapp")
    }

    /**
     * Same keys as trackSavePost under unsave_post.
     */
    override fun trackUnsavePost(contentId: Int, contentType: String?, postId: String?) {
        val bundleBuildBundle =
            EnumMappers.buildBundle(this, "contentType", contentType, "postID", postId)
        bundleBuildBundle.putString("content_id", contentId.toString())
        sendEvent(bundleBuildBundle, "unsave_post")
    }

    /**
     * content_id is added only when positive, so 0 or -1 leaves the key out, and type is an empty
     * string on every send. trackRecommendedVideoClick forwards here.
     */
    override fun trackRecommendedArticleClickLarge(
        supportVariant: Int,
        numberOfImages: Int,
        contentId: Int,
        eventName: String?,
        element: String?,
        objectId: String?,
        position: String?,
        sourceLogic: String?,
        isShoppable: Boolean
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "element",
            element,
            "title",
            element
        )
        bundleBuildBundle.putString("object_id", objectId)
        bundleBuildBundle.putString("position", position)
        bundleBuildBundle.putInt("number_of_images", numberOfImages)
        bundleBuildBundle.putString("source_logic", sourceLogic)
        if (contentId > 0) bundleBuildBundle.putInt("content_id", contentId)
        if (isShoppable) putSupportVariant(supportVariant, bundleBuildBundle)
        bundleBuildBundle.putString("type", "")
        sendEvent(bundleBuildBundle, eventName)
    }

    /**
     * screen_name is prefixed, so "moms" is sent as "microcommunity: moms". sendEvent changes only
     * the event name, not parameter values.
     */
    override fun trackMicrocommunityFollow(
        screenName: String?,
        userWhomFollowed: String?,
    ) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("screen_name", "microcommunity: $screenName")
        baseBundle.putString("userWhomFollowed", userWhomFollowed)
        sendEvent(baseBundle, "clicked_follow")
    }

    /**
     * Same body as trackWeightSaved: support_variable is skipped when empty.
     */
    override fun trackWeightSavedDetail(previousScreen: String?, supportVariable: String) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            "Weight Tracker",
            "previous_screen",
            previousScreen
        )
        if (!supportVariable.isEmpty()) bundleBuildBundle.putString("support_variable", supportVariable)
        sendEvent(bundleBuildBundle, "saved_weight")
    }

    /**
     * notifId is asserted non-null, and t_id and s_id are left out at -1. This shares
     * notification_opened_new with trackNotificationOpened.
     */
    override fun trackNotificationOpenedNew(
        position: Int,
        subtab: String?,
        sourceLogic: String?,
        postId: Int,
        title: String?,
        sectionName: String?,
        notifId: Int?,
        tId: Int,
        sId: Int
    ) {
        val bundleSendBundleStringAndInt: Bundle = CommonUtils.sendBundleStringAndInt(
            this,
            "screen_name",
            "notification_centre",
            "position",
            position
        )
        bundleSendBundleStringAndInt.putString("subtab_screen_name", subtab)
        bundleSendBundleStringAndInt.putString("source_logic", sourceLogic)
        bundleSendBundleStringAndInt.putInt("post_id", postId)
        bundleSendBundleStringAndInt.putString("title", title)
        bundleSendBundleStringAndInt.putString("section_name", sectionName)
        bundleSendBundleStringAndInt.putInt("notif_id", notifId!!)
        if (tId != -1) {
            bundleSendBundleStringAndInt.putInt("t_id", tId)
        }
        if (sId != -1) {
            bundleSendBundleStringAndInt.putInt("s_id", sId)
        }
        sendEvent(bundleSendBundleStringAndInt, "notification_opened_new")
    }

    /**
     * value is a boolean, under updated_setting.
     */
    override fun trackSettingUpdated(previousScreen: String?, screenName: String?, name: String?, value: Boolean) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "previous_screen",
            previousScreen,
            "screen_name",
            screenName
        )
        bundleBuildBundle.putString("name", name)
        bundleBuildBundle.putBoolean("value", value)
        sendEvent(bundleBuildBundle, "updated_setting")
    }

    /**
     * number_of_images is fixed to 0 and type to an empty string. element also fills title.
     */
    override fun trackElementClickWithId(eventName: String?, element: String?, id: String?, position: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "element",
            element,
            "title",
            element
        )
        bundleBuildBundle.putString("id", id)
        bundleBuildBundle.putString("position", position)
        bundleBuildBundle.putInt("number_of_images", 0)
        bundleBuildBundle.putString("type", "")
        sendEvent(bundleBuildBundle, eventName)
    }

    /**
     * screen fills both screen and screen_name, and the event name comes from the caller.
     */
    override fun trackTagScreenView(screenId: Int, eventName: String?, screen: String?, tagName: String?) {
        val bundleBuildBundle: Bundle = EnumMappers.buildBundle(
            this,
            "screen",
            screen,
            "tag_name",
            tagName
        )
        bundleBuildBundle.putString("screen_name", screen)
        bundleBuildBundle.putInt("screen_id", screenId)
        sendEvent(bundleBuildBundle, eventName)
    }

    /**
     * Both duplicate counts are sent as strings.
     */
    override fun trackAskFlowEntered(
        exitAction: String?,
        duplicateQuestionsServed: Int,
        duplicateQuestionsClicked: Int,
        questionBody: String?,
        source: String?
    ) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "source",
            source,
            "exit_action",
            exitAction
        )
        CommonUtils.putIntAsString(
            duplicateQuestionsServed,
            bundleBuildBundle,
            "duplicate_ques_served",
            "question_body",
            questionBody
        )
        bundleBuildBundle.putString("duplicate_ques_clicked", duplicateQuestionsClicked.toString())
        sendEvent(bundleBuildBundle, "entered_ask_flow")
    }

    /**
     * Notifications of type 420 are skipped entirely. Numeric ids and types are sent as strings,
     * image is 1 when the image string is non-empty and 0 otherwise, and type 129 adds
     * display_type timer.
     */
    override fun trackNotificationReceived(data: NotificationData) {
        if (data.notificationType == 420) return
        val baseBundle = buildBaseBundle()
        baseBundle.putString("campaign_id", data.campaignId)
        baseBundle.putString("campaign_id2", data.campaignId2)
        baseBundle.putString("source", data.source)
        baseBundle.putString("notification_type", data.notificationType.toString())
        baseBundle.putString("notification_type2", data.notificationType2.toString())
        baseBundle.putString("post_id", data.postId.toString())
        baseBundle.putString("post_id2", data.postId2.toString())
        baseBundle.putString("s_id", data.s_id.toString())
        baseBundle.putString("t_id", data.t_id.toString())
        baseBundle.putBoolean("notification_enabled", data.isBlocked)
        baseBundle.putBoolean("is_persistent", data.isPersistence)
        // Compares the second action button's text with the localized dismiss string, ignoring
        // case.
        baseBundle.putBoolean(
            "show_dismiss_cta",
            data.action_button2.equals(
                context.getString(R.string.text_dismiss),
                ignoreCase = true
            )
        )
        baseBundle.putString("title", data.title)
        baseBundle.putString("source_logic", data.source_logic)
        if (data.image != null && !data.image.isEmpty()) baseBundle.putInt(
            "image",
            1
        ) else baseBundle.putInt("image", 0)
        if (data.notificationType == 129) baseBundle.putString("display_type", "timer")
        baseBundle.putString("channel_id", data.notificationChannelId)
        sendEvent(baseBundle, "notification_received_new")
    }

    /**
     * The visited user id and the mention flag, on top of the base fields.
     */
    override fun trackUserProfileClick(visitedUserId: String?, onMentionClick: Boolean) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("visited_user_id", visitedUserId)
        baseBundle.putBoolean("on_mention_click", onMentionClick)
        sendEvent(baseBundle, "user_profile_clicked")
    }

    /**
     * display_type is added only when non-empty, and banner_id is an int.
     */
    override fun trackBannerCardClick(bannerId: Int, deeplinkType: String?, title: String?, deeplinkValue: String?, screen: String?, displayType: String) {
        val bundleSendBundleStringAndInt = CommonUtils.sendBundleStringAndInt(
            this,
            "deeplink_type",
            deeplinkType,
            "banner_id",
            bannerId
        )
        bundleSendBundleStringAndInt.putString("title", title)
        bundleSendBundleStringAndInt.putString("deeplink_value", deeplinkValue)
        bundleSendBundleStringAndInt.putString("screen", screen)
        if (!displayType.isEmpty()) {
            bundleSendBundleStringAndInt.putString("display_type", displayType)
        }
        sendEvent(bundleSendBundleStringAndInt, "clicked_banner_card")
    }

    /**
     * Same pair as trackPageNotFound under clicked_go_home_on_404.
     */
    override fun trackGoHomeOn404(feedId: Int, contentType: String?) {
        sendEvent(
            CommonUtils.sendBundleStringAndInt(this, "content_type", contentType, "feed_id", feedId),
            "clicked_go_home_on_404"
        )
    }

    /**
     * Sends the screen, subtab, type and begin time.
     */
    override fun trackFeedTrackerEntry(screenName: String?, subtabName: String?, type: String?, beginTime: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(this, "screen_name", screenName, "subtab_name", subtabName)
        bundleBuildBundle.putString("type", type)
        bundleBuildBundle.putString("begin_time", beginTime)
        sendEvent(bundleBuildBundle, "entered_bgn_time_feed_tracker")
    }

    /**
     * notification_enabled is a boolean.
     */
    override fun trackInAppNotificationReceived(
        campaignId: String?,
        source: String?,
        notificationEnabled: Boolean
    ) {
        val bundleBuildBundle =
            EnumMappers.buildBundle(this, "campaign_id", campaignId, "source", source)
        bundleBuildBundle.putBoolean("notification_enabled", notificationEnabled)
        sendEvent(bundleBuildBundle, "notification_received_inapp")
    }

    /**
     * contest_id is sent as a string.
     */
    override fun trackViewAllContests(contestId: Int) {
        val baseBundle = buildBaseBundle()
        baseBundle.putString("contest_id", contestId.toString())
        sendEvent(baseBundle, "view_all_contests_entries")
    }

    /**
     * Shares clicked_banner_card with trackBannerCardClick and trackHomeBannerClick.
     */
    override fun trackBannerCard(screen: String?, screenName: String?, sectionName: String?, cardName: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(this, "screen", screen, "screen_name", screenName)
        bundleBuildBundle.putString("section_name", sectionName)
        bundleBuildBundle.putString("card_name", cardName)
        sendEvent(bundleBuildBundle, "clicked_banner_card")
    }

    /**
     * Sends the screen, previous screen, parent, title and cta under clicked_cta.
     */
    override fun trackScreenCtaWithTitle(screenName: String?, previousScreen: String?, parent: String?, cta: String?, title: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "screen_name",
            screenName,
            "previous_screen",
            previousScreen
        )
        bundleBuildBundle.putString("parent", parent)
        bundleBuildBundle.putString("title", title)
        bundleBuildBundle.putString("cta", cta)
        sendEvent(bundleBuildBundle, "clicked_cta")
    }

    /**
     * type is fixed to bottle_milk.
     */
    override fun trackDofFeedEntry(screenName: String?, subtabName: String?, date: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(this, "screen_name", screenName, "subtab_name", subtabName)
        bundleBuildBundle.putString("type", "bottle_milk")
        bundleBuildBundle.putString("date", date)
        sendEvent(bundleBuildBundle, "entered_dof_feed_tracker")
    }

    /**
     * The language category and screen, plus the three exit-deeplink values.
     */
    override fun trackSelectLanguage(category: String?, screen: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "category",
            category,
            "screen",
            screen
        )
        bundleBuildBundle.putString(
            "entry_source",
            (appSession as AppPreferences).exitDeeplinkEntrySource
        )
        bundleBuildBundle.putInt(
            "exit_deeplink_path",
            (appSession as AppPreferences).exitDeeplinkPath
        )
        bundleBuildBundle.putString(
            "exit_deeplink_value",
            (appSession as AppPreferences).exitDeeplinkValue
        )
        sendEvent(bundleBuildBundle, "select_language")
    }

    /**
     * Same structure and failure handling as trackAddToCart, under view_item.
     */
    override fun trackViewItem(itemName: String?, value: String?) {
        try {
            val bundle = Bundle()
            bundle.putString("currency", "INR")
            val item = Bundle()
            item.putString("item_name", itemName)
            bundle.putParcelableArray("items", arrayOf(item))
            if (value != null) {
                bundle.putDouble("value", value.toDouble())
            }
            logEvent("view_item", bundle)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * section_name is fixed to home banner, and banner_id is an int.
     */
    override fun trackHomeBannerClick(
        deeplink: String?,
        title: String?,
        deeplinkValue: String?,
        screen: String?,
        cardId: String?,
        bannerId: Int,
        cardName: String?
    ) {
        val bundleSendBundleStringAndInt: Bundle = CommonUtils.sendBundleStringAndInt(
            this,
            "deeplink",
            deeplink,
            "banner_id",
            bannerId
        )
        bundleSendBundleStringAndInt.putString("title", title)
        bundleSendBundleStringAndInt.putString("deeplink_value", deeplinkValue)
        bundleSendBundleStringAndInt.putString("screen", screen)
        bundleSendBundleStringAndInt.putString("card_id", cardId)
        bundleSendBundleStringAndInt.putString("card_name", cardName)
        bundleSendBundleStringAndInt.putString("section_name", "home banner")
        sendEvent(bundleSendBundleStringAndInt, "clicked_banner_card")
    }

    /**
     * screen_name is feeding_tracker and subtab_name is milk_tracker, fixed.
     */
    override fun trackMilkNotificationClick(itemName: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(this, "screen_name", "feeding_tracker", "subtab_name", "milk_tracker")
        bundleBuildBundle.putString("item_name", itemName)
        bundleBuildBundle.getBoolean("notification_enabled", true)
        sendEvent(bundleBuildBundle, "clicked_item_in_notification")
    }

    /**
     * Sends the duration, amount and type as strings.
     */
    override fun trackDurationFeedEntry(screenName: String?, subtabName: String?, type: String?, duration: String?, amount: String?) {
        val bundleBuildBundle = EnumMappers.buildBundle(this, "screen_name", screenName, "subtab_name", subtabName)
        bundleBuildBundle.putString("duration", duration)
        bundleBuildBundle.putString("amount", amount)
        bundleBuildBundle.putString("type", type)
        sendEvent(bundleBuildBundle, "entered_duration_feed_tracker")
    }

    /**
     * Copies known keys from the link parameters onto a base bundle. A lookup or split failure is
     * caught and recorded, and the event is still sent with whatever was copied before the
     * failure.
     */
    override fun trackBranchLinkOpen(latestParams: JSONObject) {
        val baseBundle = buildBaseBundle()
        try {
            if (latestParams.has("referee_device_id")) {
                baseBundle.putString(
                    "referee_device_id",
                    latestParams.getString("referee_device_id")
                )
            }
            if (latestParams.has("referrer_user_id")) {
                baseBundle.putString(
                    "referrer_user_id",
                    latestParams.getString("referrer_user_id")
                )
            }
            // type becomes install when +is_first_session is true and reinstall when false. A
            // shared-content link later replaces it with an int under the same key.
            if (latestParams.has("data") && latestParams.getJSONObject("data")
                    .has("+is_first_session")
            ) {
                if (latestParams.getJSONObject("data").getBoolean("+is_first_session")) {
                    baseBundle.putString("type", "install")
                } else {
                    baseBundle.putString("type", "reinstall")
                }
            }
            // links without a referring link are not reported
            if (!latestParams.has("~referring_link")) {
                // This return is inside try, so nothing is sent, even though device and install
                // fields were already gathered.
                return
            }
            baseBundle.putString(
                "url",
                latestParams.getString("~referring_link")
            )
            if (latestParams.has("ad_language")) {
                baseBundle.putString(
                    "ad_language",
                    latestParams.getString("ad_language")
                )
            }
            if (latestParams.has("ad_stage")) {
                baseBundle.putString(
                    "ad_stage",
                    latestParams.getString("ad_stage")
                )
            }
            if (latestParams.has("highlight")) {
                baseBundle.putString(
                    "highlight",
                    latestParams.getString("highlight")
                )
            }
            if (latestParams.has("id")) {
                baseBundle.putString("id", latestParams.getString("id"))
            }
            if (latestParams.has("en_id")) {
                baseBundle.putString(
                    "en_id",
                    latestParams.getString("en_id")
                )
            }
            if (latestParams.has("hi_id")) {
                baseBundle.putString(
                    "hi_id",
                    latestParams.getString("hi_id")
                )
            }
            // content_id, type and ~feature are read without has checks, so a missing one throws
            // JSONException. It is caught, and the later fields are not added.
            if (latestParams.has("isSharedContent") && latestParams.getBoolean("isSharedContent")) {
                baseBundle.putBoolean("isSharedContent", true)
                baseBundle.putInt(
                    "content_id",
                    latestParams.getInt("content_id")
                )
                baseBundle.putInt(
                    "type",
                    latestParams.getInt("type")
                )
                baseBundle.putString("feature", latestParams.getString("~feature"))
            }
            // Split on underscores: "123_summer" gives id 123 and name summer, and
            // "123_summer_sale" drops sale. A value with no underscore throws at index 1, which is
            // caught and ends the copying.
            if (latestParams.has("campaign")) {
                val campaignData =
                    latestParams.getString("campaign").split("_")
                        .toTypedArray()
                baseBundle.putString("campaign_id", campaignData[0])
                baseBundle.putString("campaign_name", campaignData[1])
            }
            if (latestParams.has("adset")) {
                val adsetData =
                    latestParams.getString("adset").split("_")
                        .toTypedArray()
                baseBundle.putString("adset_id", adsetData[0])
                baseBundle.putString("adset_name", adsetData[1])
            }
            if (latestParams.has("ad")) {
                val adData = latestParams.getString("ad").split("_")
                    .toTypedArray()
                baseBundle.putString("ad_id", adData[0])
                baseBundle.putString("ad_name", adData[1])
            }
            if (latestParams.has("deeplink_value")) {
                baseBundle.putString(
                    "deeplink_value",
                    latestParams.getString("deeplink_value")
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Reached after the try whether or not it failed, unless the early return above was taken.
        sendEvent(baseBundle, "branch_link_open")
    }

    /**
     * The screen id goes through sendBundleString under view.
     */
    override fun trackViewScreenId(screenId: String?) {
        CommonUtils.sendBundleString(this, "screen_id", screenId, "view")
    }

    /**
     * screen_name is added only when non-empty.
     */
    override fun trackPostReaction(postId: String?, contentType: String?, screenId: String?, reactions: String?, screenName: String) {
        val bundleBuildBundle = EnumMappers.buildBundle(
            this,
            "post_id",
            postId,
            "content_type",
            contentType
        )
        bundleBuildBundle.putString("screen_id", screenId)
        bundleBuildBundle.putString("reactions", reactions)
        if (!screenName.isEmpty()) bundleBuildBundle.putString("screen_name", screenName)
        sendEvent(bundleBuildBundle, "clicked_reaction")
    }

    /**
     * Sends type and date under entered_weight_tracker_info.
     */
    override fun trackWeightInfoEntry(type: String?, date: String?) {
        sendEvent(
            EnumMappers.buildBundle(this, "type", type, "date", date),
            "entered_weight_tracker_info"
        )
    }

    /**
     * The source goes through sendBundleString.
     */
    override fun trackPauseSleepMusic(source: String?) {
        CommonUtils.sendBundleString(this, "source", source, "pause_baby_sleep_music")
    }

    /**
     * screen_id is fixed to date_selector.
     */
    override fun trackView3(id: String?) {
        sendEvent(
            EnumMappers.buildBundle(this, "screen_id", "date_selector", "id", id),
            "view3"
        )
    }

    /**
     * The bundle is copied only when non-null and non-empty, and screen_id is set last.
     */
    override fun trackCameraButtonClick(bundle: Bundle?, screenId: String?) {
        val baseBundle = buildBaseBundle()
        if (bundle != null && !bundle.isEmpty) baseBundle.putAll(bundle)
        baseBundle.putString("screen_id", screenId)
        sendEvent(baseBundle, "clicked_camera_button")
    }

    /**
     * The source goes through sendBundleString.
     */
    override fun trackLiveSessionClick(source: String?) {
        CommonUtils.sendBundleString(this, "source", source, "clicked_live_session_card")
    }

    /**
     * exit_screen is fixed to home.
     */
    override fun trackExitNudge(response: String?) {
        sendEvent(
            EnumMappers.buildBundle(this, "exit_screen", "home", "response", response),
            "exit_nudge_responded"
        )
    }

    /**
     * elapsed_time is an int, and the autoplay flag is a boolean.
     */
    override fun trackPauseVideo(elapsedTime: Int, video: String?, doctorDailyAutoPlay: Boolean) {
        val bundleSendBundleStringAndInt: Bundle =
            CommonUtils.sendBundleStringAndInt(this, "video", video, "elapsed_time", elapsedTime)
        bundleSendBundleStringAndInt.putBoolean("doctor_daily_auto_play", doctorDailyAutoPlay)
        sendEvent(bundleSendBundleStringAndInt, "pause_video")
    }

    /**
     * The popup name goes through sendBundleString.
     */
    override fun trackChangeStagePopupViewed(popupName: String?) {
        CommonUtils.sendBundleString(this, "popup_name", popupName, "viewed_change_stage_popup")
    }

    /**
     * Runs after the property initializers above. On any exception it only shows a toast, leaving
     * any lateinit field not yet set unassigned, so later track calls that read it throw.
     */
    init {
        try {
            this.appSession =
                (ServiceLocator.getEntryPoint(context, AppEntryPoint::class.java) as AppEntryPoint as SingletonComponentImpl).session
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // Queued after both fields are set, and run later on the executor thread.
            EXECUTOR.execute(ListenerAction(3, this, context))
        } catch (e: Exception) {
            Toast.makeText(context, "Error while init Firebase Analytics", Toast.LENGTH_LONG).show()
        }
    }

    /** An event that carries only the base fields, as logEvent with no parameters of its own. */
    fun logEvent(name: String?) {
        logEvent(name, Bundle())
    }

    /**
     * A click on the period tracker's cycle-history card (its title or its log button), by the
     * name HistoryCycleViewHolder calls: the same clicked_cta event, with the section name, that
     * its logging-history twin LoggingCycleViewHolder sends through trackPeriodCtaClickWithSection.
     */
    fun trackCycleHistoryClick(previousScreen: String?, subtab: String?, cta: String?, sectionName: String?) {
        trackPeriodCtaClickWithSection(previousScreen, subtab, cta, sectionName)
    }

    /**
     * The expert profile click of a live-session card: the "clicked_profile" event of
     * trackNamedProfileClick (the article holders log the same click with the same arguments).
     */
    fun trackExpertProfileClick(
        name: String?,
        position: Int?,
        profileId: String?,
        screenName: String?,
        parentContentId: String?,
        contentType: String?
    ) {
        trackNamedProfileClick(name, position, profileId, screenName, parentContentId, contentType)
    }

    /**
     * A spam report of a feed card: the report_spam_* event of trackProductsCardImpression (the
     * live-session screen and the question detail report the same way, with the same six values).
     */
    fun trackReportSpam(
        eventName: String?,
        position: String?,
        username: String?,
        id: String?,
        email: String?,
        postText: String?
    ) {
        trackProductsCardImpression(eventName, position, username, id, email, postText)
    }

    /**
     * A recommended video's click on a multi-image article card: the "clicked_recommended_video"
     * event of trackRecommendedArticleClickLarge (ArticleMediumViewHolder's same click sends it so).
     */
    fun trackRecommendedVideoClick(
        supportVariant: Int,
        numberOfImages: Int,
        contentId: Int,
        eventName: String?,
        element: String?,
        objectId: String?,
        position: String?,
        sourceLogic: String?,
        isShoppable: Boolean
    ) {
        trackRecommendedArticleClickLarge(
            supportVariant, numberOfImages, contentId, eventName, element, objectId, position, sourceLogic, isShoppable
        )
    }

    /**
     * A notification image that failed to load: the image error event of trackImageError (the URL
     * and Glide's message, as the tip screen's image listener reports its own).
     */
    fun trackImageLoadFailed(url: String?, message: String?) {
        // A null message becomes an empty string, because trackImageError takes a non-null
        // message.
        trackImageError(url, message.orEmpty())
    }

    /**
     * A comment menu action (edit, shadow ban) with the comment's id: the trackEventWithId event
     * the same menu sends for its delete action.
     */
    fun trackClickUnLikeRemoveFromList(name: String?, element: String?, id: String?) {
        trackEventWithId(name, element, id)
    }

    /**
     * The live-session card's more-options (ellipsis) click: the "clicked_content_ellipsis" event
     * of trackContentEllipsisClick, as the general feed's live-session card sends it.
     */
    fun trackMoreOptionsClick(screenId: String?, type: String?, id: String?) {
        trackContentEllipsisClick(screenId, type, id)
    }

    /**
     * The ask screen's back press: the "entered_ask_flow" event of trackAskFlowEntered, which the
     * discard dialog (CreateContentDialogListener) sends for the same "discarded" exit.
     */
    fun logQuestionBackEvent(
        exitAction: String?,
        duplicateQuestionsServed: Int,
        duplicateQuestionsClicked: Int,
        questionBody: String?,
        source: String?
    ) {
        trackAskFlowEntered(exitAction, duplicateQuestionsServed, duplicateQuestionsClicked, questionBody, source)
    }
}
