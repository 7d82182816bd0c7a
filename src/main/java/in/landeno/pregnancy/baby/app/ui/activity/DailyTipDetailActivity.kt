/*
 * Shows the daily tip screen. It builds one or two tip cards, either from JSON cached in
 * preferences or from a network fetch, and fills every section from them: the tip text with an
 * inline link and icon, the expert block, a question with two answer cards, product carousels,
 * utility banners, a general section list, P2M nudges, a claim card with an offer countdown, and
 * three ad slots. onCreate picks the path from the launch extras, and the cached path calls
 * bindTip directly. bindTip then runs setupHeadings and bindBanners once per load, gated by
 * headingsSet. State shared across methods lives in fields: the two cards, one-shot impression
 * flags, the ad maps freed in onDestroy, and the midnight and offer timers. Preference keys
 * written here (previousDate, tipContentId/tip2ContentId, lastCardViewedDate,
 * show_daily_tip_expert_tooltip) are read back on later visits to decide read state, feedback
 * thanks and tooltip display.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipAdListener as AdListenerCallback
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipCountdown as TipCountDownTimer
import `in`.landeno.pregnancy.baby.app.ui.activity.ActivityInjector as InjectionContextListener
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipShareClickListener as TipActionClickListener
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipCallbacks as NestedScrollListener
import `in`.landeno.pregnancy.baby.app.ui.activity.BearImageRequestListener as BearImageListener
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipScrollListener as ScrollListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ArticleScrollListener as ScrollListener2
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipScrollListener2 as ScrollListener3
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipTimerTask as SectionVisibilityTask
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipLinkSpan as LinkSpan
import `in`.landeno.pregnancy.baby.app.ui.activity.AppBarOffsetListener as ExclusiveBannerListener
import app.support.SupportUtils
import app.storage.PreferenceWriter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callbacks.ActivityCallbacks
import app.ui.clicks.ClickDispatcher
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.Gson
import com.landeno.dalnolor.calendar.ui.logDetail.DispatchingClickListener
import app.dispatch9.TaskDispatcher as ConfigHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityDailyTipDetailNewBinding
import app.dates.CommonUtils as DateUtils
import app.comments.dpToPx
import app.notification.NotificationDispatcher
import app.payload.EmptyCommand as ExitEvent
import app.helpers3.CommonHelpers as FeedIdJoiner
import fetch.FetchCallback
import androidx.core.content.res.ResourcesCompat
import app.helpers3.CommonHelpers
import app.handlers2.MultiTaskHandler
import preferences.PreferenceHelper as AppHelpers
import preferences.PreferenceHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.AdditionalData
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.DoctorProfileDailyTipData
import `in`.landeno.pregnancy.baby.app.data.models.DoctorProfileData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.P2MClaimData
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.data.models.P2MResidentModel
import `in`.landeno.pregnancy.baby.app.data.models.Question
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestHandleFeedback
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestHomeCardDetail
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.CommonHelper
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils as ComposeUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DelayedUiTask as DelayedUiTask2
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.MultiClickListener
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M
import `in`.landeno.pregnancy.baby.app.ui.adapter.BannerPagerAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.MappedProductAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AdManagerLoader
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.ContentTrackingManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.utils.helpers.AppUiUtils as AppHelper
import network.ClientCallback
import app.callbacks5.NotificationPermissionManager
import community.ScrollPager
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.jobs.ResourceUtil
import app.share.ShareContent
import app.share.ShareSnippetSender
import app.cart.listeners.DelayedUiTask
import articledetail.AppUtils as TextUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.babymusic.AdViewLoadedListener
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipGravity
import app.tooltip.TooltipListener
import app.tooltip.TooltipPosition
import app.tooltip.TooltipView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.util.EnumMappers
import views.ViewUtils
import app.analytics.params.HomeCardUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import app.util2.CommonUtils

/**
 * Implements several callback interfaces. The item-selection, tab-position and geo-popup callbacks
 * are empty on this screen. The tooltip callbacks record analytics and turn off the expert tooltip
 * preference.
 */
open class DailyTipDetailActivity : BaseInjectedActivity(1), ActivityCallbacks, AdapterView.OnItemSelectedListener,
    TooltipListener, GeoPopupLoader, TabPositionListener {

    /**
     * addOnContextAvailableListener callbacks fire when the Activity first gets a context, inside
     * the base onCreate, so the registered listener runs before the code in onCreate below reads
     * preferences or analytics.
     */
    init {
        injected = false
        addOnContextAvailableListener(InjectionContextListener(this, 4))
    }

    /**
     * The main tip card. It is parsed from cached JSON in onCreate and read with !! by
     * bindBanners, setupHeadings, the shareTip fallback and trackBannerVisibility, so it must be
     * set before any of them runs.
     */
    @JvmField
    var firstCard: CommonFeedV2Outer? = null
    /**
     * Optional second tip. When its content is non-null, the two-tab layout is used, its feed id
     * joins the share ids, and setupHeadings shows its text last, so its text replaces the first
     * card's.
     */
    @JvmField
    var secondCard: CommonFeedV2Outer? = null
    /**
     * Remote config snapshot taken in onCreate. bindBanners, bindP2mNudge and
     * trackBannerVisibility read it with !!, so none of them may run before onCreate assigns it.
     */
    var firebaseConfig3: FirebaseConfig? = null
    /**
     * One page dot per banner. It is rebuilt by bindBanners only when there are two or more
     * banners, and stays null for a single banner.
     */
    var pageIndicators: Array<ImageView?>? = null
    /**
     * Set by bindP2mNudge. trackBannerVisibility checks the nudge impression only while this is
     * non-null.
     */
    @JvmField
    var p2mNudge: P2MResidentModel? = null
    /**
     * Adapter for firstList. It is created in bindBanners after the ad section is inserted, so its
     * list already holds that entry; the ad maps are handed to it when they are non-empty.
     */
    @JvmField
    var generalAdapter: GeneralMainAdapter? = null
    /**
     * The last DAILY_TIP_EXCLUSIVE_BANNER item found in generalItems. Its non-null fields fill the
     * exclusive banner impression event.
     */
    var exclusiveBannerData: ResponseGeneralData? = null
    /**
     * Milliseconds until midnight, as computed by startNextTipTimer. The live countdown is created
     * from this value.
     */
    var millisToNextTip = 0L
    @JvmField
    var mappedProductAdapter: MappedProductAdapter? = null
    lateinit var analytics: FirebaseAnalyticsUtil
    lateinit var preferences: SharedPreferencesUtil
    lateinit var binding: ActivityDailyTipDetailNewBinding
    /**
     * Guards the P2M feature rows, so a later bindTip call does not inflate them into featuresLL a
     * second time.
     */
    var featuresAdded: Boolean = false
    /**
     * One-shot analytics guards: the utility banner impression, the P2M nudge impression and the
     * product carousel impression. Each flips to true once its event is logged and nothing here
     * resets it, so each event fires at most once per Activity instance.
     */
    var impressionSent: Boolean = false
    var p2mImpressionSent: Boolean = false
    var productImpressionSent: Boolean = false
    /**
     * Set while binding (bindExpertTip and the question block in bindTip) and passed to the tip
     * tracking events. Each holds whatever the most recent bind that reached it decided.
     */
    var hasExpert: Boolean = false
    var hasQuestion: Boolean = false
    /**
     * Copied from notification extras in onCreate. The actions arrive as the strings "true" or
     * "false" and go through parseBoolean, so any other text reads as false.
     */
    var firstAction: Boolean = false
    var secondAction: Boolean = false
    var firstTag: String? = ""
    var secondTag: String? = ""
    /**
     * Tip id used by fetchCard and refreshFromCache. It comes from the card_id extra on a
     * notification launch, or from the cached card's dailyTipId otherwise.
     */
    var cardId: String? = ""
    /**
     * Comma-separated feed ids from a share launch, passed to fetchSharedCards and reused by
     * refreshFromCache when cardId is empty.
     */
    var sharedIds: String? = ""
    /**
     * Last built share payload. shareFeedIds joins the feed ids with a comma, for example
     * "101,202" for two cards, and shareText is the text sent with it.
     */
    var shareFeedIds: String = ""
    var shareText: String = ""
    /**
     * Applied as the minimum line count of secondValueText at the end of setupHeadings.
     */
    @JvmField
    var titleMinLines: Int = 4
    /**
     * Gates setupHeadings and bindBanners inside bindTip so they run once per load. onResume
     * clears it before a forced re-fetch so they run again for the new card.
     */
    var headingsSet: Boolean = false
    var bannerPosition: Int = 0
    /**
     * One Bundle shared by the P2M nudge events. bindP2mNudge fills and logs it,
     * trackBannerVisibility logs it again as the impression, and the CTA handlers add keys to it.
     * Every later event therefore carries all the keys added before it.
     */
    val screenBundle = Bundle()
    /**
     * Countdown to the next tip. It is created only when midnight is within the hour; onPause
     * cancels it and onResume restarts it if it was ever created.
     */
    @JvmField
    var midnightTimer: TipCountDownTimer? = null
    /**
     * Set in onPause so onResume knows the midnight countdown was cancelled and must be restarted.
     */
    var paused = false
    var pendingRefresh: Boolean = false
    @JvmField
    var adsRequested = false
    /**
     * Loaded ads keyed by slot, held as the same map objects that bindBanners hands to
     * generalAdapter. onDestroy destroys every entry in both maps.
     */
    @JvmField
    val nativeAds = HashMap<String?, NativeAd?>()
    @JvmField
    val adManagerViews = HashMap<String?, AdManagerAdView?>()
    /**
     * Offer time left, as found by bindP2mClaim. When less than a whole day remains,
     * offerMillisLeft holds the milliseconds and a live timer runs; otherwise offerDaysLeft holds
     * the whole days and only a day label shows.
     */
    var offerMillisLeft: Long = 0L
    /**
     * The running offer countdown. It is cancelled before a new one starts and again in onDestroy.
     */
    var offerTimer: CountDownTimer? = null
    var offerDaysLeft: Long = 0L
    /** The screen as an Activity: the base class keeps it as currentActivity. */
    val activity: Activity get() = currentActivity

    /**
     * Static entry points shared by all instances: the intent builders used to open this screen,
     * and the ad event logger used by the ad loads below.
     */
    companion object {
        /**
         * A single worker thread shared by every instance, so tasks submitted to it run one at a
         * time in submission order.
         */
        @JvmField
        val executor: ExecutorService = Executors.newSingleThreadExecutor()

        /**
         * Intent for opening a shared tip. isShare is true and ids carries the id string, which
         * onCreate passes to fetchSharedCards when it is non-empty.
         */
        @JvmStatic
        fun createShareIntent(
            context: Context?,
            id: String?
        ): Intent {
            val bundle = Bundle()
            bundle.putBoolean("isShare", true)
            bundle.putString("ids", id)
            return ComposeUtils.createIntentWithExtras(context, DailyTipDetailActivity::class.java, bundle)
        }

        /**
         * Plain launch with both flags false. comingfromNotif is stored as a Boolean, while
         * onCreate reads it with getString. Bundle.getString returns the default for a value that
         * is not a String, so this launch never takes the notification path.
         */
        @JvmStatic
        fun start2(context: Context?) {
            val bundle = Bundle()
            bundle.putBoolean("comingfromNotif", false)
            bundle.putBoolean("isShare", false)
            EnumMappers.startActivityWithExtras(context, DailyTipDetailActivity::class.java, bundle)
        }

        /**
         * Trims leading and trailing whitespace from a Spannable and returns
         * the remaining subsequence with its spans.
         */
        @JvmStatic
        fun trimSpannable(builder: SpannableStringBuilder): CharSequence {
            // Example: for "  ab \n", start moves to 2 and end to 4, giving "ab". An
            // all-whitespace builder gives an empty sequence. subSequence on a
            // SpannableStringBuilder keeps the spans that fall inside the range, so the link,
            // colour and icon spans survive trimming.
            var end = builder.length
            var start = 0

            // Trim start
            while (start < end && Character.isWhitespace(builder[start])) {
                start++
            }

            // Trim end
            while (end > start && Character.isWhitespace(builder[end - 1])) {
                end--
            }

            return builder.subSequence(start, end)
        }

        /**
         * Logs an ad lifecycle event with source "google". "parent" holds the slot path without
         * its leading numeric segment, so "/23129527962/android_dailyTip_bottom" becomes
         * "android_dailyTip_bottom". card_id is that same fixed segment for every slot, and
         * error_message may be empty. analytics must be non-null, because a Kotlin cast of null to
         * AnalyticsTracker throws.
         */
        @JvmStatic
        fun logAdEvent(
            eventName: String?,
            adUnitId: String,
            errorMessage: String?,
            analytics: FirebaseAnalyticsUtil?
        ) {
            val bundle = com.google.protobuf.StaticHelpers.bundleWithString("source", "google")
            bundle.putString("parent", adUnitId.replace("/23129527962/", ""))
            bundle.putString("card_id", "23129527962")
            bundle.putString("error_message", errorMessage)
            (analytics as AnalyticsTracker).logEvent(eventName, bundle)
        }

        /**
         * Builds the launch intent for a tip notification. comingfromNotif, both action flags and
         * card_id are all stored as Strings (the booleans become "true" or "false", the id its
         * decimal text), because onCreate reads them back with getString and parseBoolean.
         */
        @JvmStatic
        fun createNotificationIntent(
            context: Context?,
            ft: String?,
            st: String?,
            fba: Boolean,
            sba: Boolean,
            card_id: Int,
            cta1: String?,
            cta2: String?,
            campaign_id: String?,
            title: String?
        ): Intent {
            val bundle = com.google.protobuf.StaticHelpers.bundleWithString("comingfromNotif", "true")
            bundle.putString("firstAction", "" + fba)
            bundle.putString("secondAction", "" + sba)
            bundle.putString("firstTag", ft)
            bundle.putString("secondTag", st)
            bundle.putBoolean("isShare", false)
            bundle.putString("card_id", "" + card_id)
            bundle.putString("cta1", cta1)
            bundle.putString("cta2", cta2)
            bundle.putString("campaign_id", campaign_id)
            bundle.putString("title", title)
            return ComposeUtils.createIntentWithExtras(context, DailyTipDetailActivity::class.java, bundle)
        }
    }

    /**
     * Locks the question once it has an answer. Both answer cards stop taking clicks, the chosen
     * one stays at full opacity and the other is dimmed to 0.38. A stored dailyTipAnswer matching
     * "A" keeps sixthCard bright and puts the done icon in callIcon; any other stored value keeps
     * seventhCard bright and uses chatIcon.
     */
    fun updateAnswerButtons() {
        binding.sixthCard.isClickable = false
        binding.seventhCard.isClickable = false
        if (app.util2.CommonUtils.isPreferenceEqual(preferences as AppPreferences, "dailyTipAnswer", "", "A")) {
            binding.callIcon.setImageDrawable(resources.getDrawable(R.drawable.dailytip_done))
            binding.seventhCard.alpha = 0.38f
            binding.sixthCard.alpha = 1.0f
            return
        }
        binding.chatIcon.setImageDrawable(resources.getDrawable(R.drawable.dailytip_done))
        binding.sixthCard.alpha = 0.38f
        binding.seventhCard.alpha = 1.0f
    }

    /**
     * Wraps the int deeplink type, as text, and its value in a banner-details object so
     * DeeplinkHandler can resolve it. A null intent means nothing starts, and any exception is
     * only recorded, never shown to the user.
     */
    fun openDeeplink(value: Int, deeplink_value: String?) {
        try {
            val data = ResponseListHomeBannerCardsDetails()
            data.deeplink = "" + value
            data.deeplink_value = deeplink_value
            val intent = DeeplinkHandler(this).getDeeplinkIntent(data)
            if (intent != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Fills the expert block from the expert tip card: name, the "qualification-specialization"
     * line, the body with its first anchor made tappable, an optional title, the avatar, the
     * profile button and the CTA row. contentId is the main tip's feed id. A missing card, content
     * or expert entry, or any exception thrown on the way, hides both thirdSectionLayout and
     * frameContainer and sets hasExpert to false.
     */
    fun bindExpertTip(commonFeedV2Outer: CommonFeedV2Outer?, contentId: Int?) {
        try {
            if (commonFeedV2Outer != null && commonFeedV2Outer.content != null) {
                val expertData: DoctorProfileData? = commonFeedV2Outer.content.expertData
                if (expertData != null) {
                    hasExpert = true
                    binding.eighthCaptionText.text = expertData.name
                    // The middle ad is requested as soon as an expert is present. It fills
                    // frameContainer, which every failure path in this method hides.
                    updateCountdown2()
                    // Built by string concatenation, so a null qualification or specialization
                    // shows as the text "null" in the line.
                    binding.seventhCaptionText.text = expertData.qualification + "-" + expertData.specialization
                    val link = commonFeedV2Outer.content.body

                    //This pattern will match the text between the href attribute inside the double quotes
                    val hrefRegex: String = "<a\\s+href\\s*=\\s*\"([^\"]+)\">"
                    //This pattern will match the text inside the anchor tags
                    val textRegex: String = "<a\\s+href\\s*=\\s*\"([^\"]+)\">([^<]+)</a>"
                    // Group 1 of the first match is the href URL. The pattern needs "<a" followed
                    // directly by whitespace and href in double quotes. An anchor with other
                    // attributes before href, or with single quotes, leaves url empty, and the
                    // body is then shown as plain HTML.
                    var pattern: Pattern = Pattern.compile(hrefRegex)
                    var matcher: Matcher = pattern.matcher(link)
                    var url = ""
                    if (matcher.find()) {
                        url = matcher.group(1)
                    }

                    val link2 = commonFeedV2Outer.content.body
                    pattern = Pattern.compile(textRegex)
                    // The second pattern also needs anchor text with no '<' in it. A link whose
                    // text contains markup leaves linkText empty, and the plain rendering is used.
                    matcher = pattern.matcher(link2.toString())
                    var linkText = ""

                    if (matcher.find()) {
                        linkText = matcher.group(2)
                    }

                    if (url.isNotEmpty() && linkText.isNotEmpty()) {
                        // Create a span from the original HTML text
                        val spannable = SpannableStringBuilder(Html.fromHtml(commonFeedV2Outer.content.body))

                        // Get starting and ending index of the anchor text
                        val start = spannable.toString().indexOf(linkText)
                        // indexOf finds the first occurrence in the rendered text. Example: for
                        // rendered "See tips here" and linkText "tips", start is 4 and end is 8.
                        val end = linkText.length + start

                        // contentId must be non-null on this path. The !! throws otherwise, and
                        // the outer catch then hides the whole expert block.
                        val intValue: Int = contentId!!
                        (analytics as AnalyticsTracker).trackBrandedDailyTip(
                            hasExpert, hasQuestion, false, intValue, linkText, true, url
                        )
                        // Apply the LinkSpan to the anchor text exact indices
                        spannable.setSpan(
                            LinkSpan(this, url, linkText, 0),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The colour span shares the link span's range, so exactly the anchor text
                        // is tinted with link_color_text.
                        spannable.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.link_color_text)),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Add the external link icon at the exact end of the anchor text
                        Log.d("fatal::span", "setData: $end")
                        // One placeholder character is inserted at end, so the ImageSpan below has
                        // a character to replace. The two spans above are EXCLUSIVE_EXCLUSIVE, so
                        // text inserted at their end falls outside them and they stay on the
                        // anchor text only.
                        spannable.insert(end, "m")

                        val iconDrawable: Drawable? =
                            androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_external_icon)

                        // Icon is sized from the text size
                        val textSize = binding.fifthCaptionText.textSize.toInt()
                        // Icon bounds scale with the caption's text size. Example: 40px text gives
                        // iconSize 20 and bounds of left 5, top -20, right 40, bottom 20. The icon
                        // is then 35px wide and reaches 20px above and 20px below the baseline.
                        val iconSize = textSize / 2

                        iconDrawable!!.setBounds(
                            iconSize / 4,
                            -iconSize,
                            textSize,
                            iconSize
                        )

                        // The image span covers exactly the inserted placeholder, from end to end
                        // + 1.
                        val drawableSpan = ImageSpan(iconDrawable, ImageSpan.ALIGN_BASELINE)
                        spannable.setSpan(
                            drawableSpan,
                            end,
                            end + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Whitespace left at either end by the HTML rendering is dropped. The
                        // spans move with the text.
                        binding.fifthCaptionText.text = trimSpannable(spannable)

                        // Apply custom movement method to handle clicks on linkified text
                        binding.fifthCaptionText.movementMethod =
                            TipLinkMovementMethod(this, linkText, url, contentId, 2)
                    } else {
                        // If no link found, just set the text normally
                        binding.fifthCaptionText.text = Html.fromHtml(commonFeedV2Outer.content.body)
                    }

                    // An empty title hides the subtitle line; otherwise the title is rendered from
                    // HTML and shown.
                    if (!commonFeedV2Outer.content.title.isEmpty()) {
                        binding.sixthCaptionText.text = Html.fromHtml(commonFeedV2Outer.content.title)
                        binding.sixthCaptionText.visibility = View.VISIBLE
                    } else {
                        binding.sixthCaptionText.visibility = View.GONE
                    }
                    if (!this.activity.isFinishing) {
                        `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(binding.avatarImage, expertData.image)
                    }
                    binding.thirdSectionLayout.visibility = View.VISIBLE
                    try {
                        // Integer.valueOf throws NumberFormatException when experience is not a
                        // plain integer. This inner catch then leaves the profile button without a
                        // listener, while the rest of the expert block stays bound.
                        val doctorProfileData = DoctorProfileDailyTipData(
                            expertData.name,
                            expertData.image,
                            expertData.qualification,
                            expertData.specialization,
                            Integer.valueOf(expertData.experience),
                            "daily_tip"
                        )
                        val doctorProfileString = Gson().toJson(doctorProfileData)
                        // The screen height in pixels is passed to the profile listener together
                        // with the profile JSON, whose source tag is "daily_tip".
                        val displayMetrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val byWeekHeight = displayMetrics.heightPixels
                        binding.expertProfileButton.setOnClickListener(
                            DispatchingClickListener(
                                this, doctorProfileString,
                                byWeekHeight, 15
                            )
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    // CTA row: the text follows the app language (text for English, textHi
                    // otherwise) and the icon comes from data.icon. Without CTA data the row is
                    // hidden.
                    if (commonFeedV2Outer.ctaData != null) {
                        val data: CTAData = commonFeedV2Outer.ctaData
                        binding.tenthCaptionText.text = if (SessionManager2.cache.getHelperInstance(this).isEnglish()) {
                            data.text
                        } else {
                            data.textHi
                        }
                        if (!this.activity.isFinishing) {
                            `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(binding.actionImage, data.icon)
                        }

                        // The expert tooltip shows only while show_daily_tip_expert_tooltip is
                        // true (true by default) and the expert has a non-zero user_id.
                        // onTooltipShown writes false, so it appears at most once. It is anchored
                        // below secondRow with offset 10 and duration 90000 ms, and this Activity
                        // is set as its listener.
                        val tooltipTitle = resources.getString(R.string.dailytip_expert_tooltip)
                        if ((preferences as AppPreferences).getSharedPreferences()
                                .getBoolean("show_daily_tip_expert_tooltip", true)
                            && commonFeedV2Outer.content.expertData != null
                            && commonFeedV2Outer.content.expertData.user_id != 0
                        ) {
                            val tooltip = TooltipBuilder(23)
                            tooltip.ensureNotBuilt()
                            tooltip.ensureNotBuilt()
                            tooltip.offset = 10
                            tooltip.duration = 90000L
                            tooltip.ensureNotBuilt()
                            tooltip.text = tooltipTitle
                            tooltip.applyText()
                            tooltip.style(R.style.ToolTipLayoutDefaultStyle_Custom1)
                            val position = TooltipPosition.DEFAULT
                            tooltip.ensureNotBuilt()
                            tooltip.position = position
                            tooltip.ensureNotBuilt()
                            tooltip.listener = this
                            tooltip.ensureNotBuilt()
                            tooltip.cancelable = false
                            tooltip.attachTo(binding.secondRow, TooltipGravity.BOTTOM)
                            tooltip.build()
                            app.tooltip.Tooltip.make(this, tooltip).show()
                        }

                        // The CTA row becomes clickable only when deeplink is zero or more and
                        // deeplinkValue is non-empty; it is shown either way.
                        if (data.deeplink > -1 && !data.deeplinkValue.isEmpty()) {
                            binding.secondRow.setOnClickListener(MultiClickListener(11, this, data))
                        }

                        binding.secondRow.visibility = View.VISIBLE
                    } else {
                        binding.secondRow.visibility = View.GONE
                    }
                } else {
                    // Expert tip without expert data: the section and its ad container are hidden
                    // and hasExpert is false.
                    binding.thirdSectionLayout.visibility = View.GONE
                    binding.frameContainer.visibility = View.GONE
                    hasExpert = false
                }
            } else {
                binding.thirdSectionLayout.visibility = View.GONE
                binding.frameContainer.visibility = View.GONE
                hasExpert = false
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            binding.thirdSectionLayout.visibility = View.GONE
            binding.frameContainer.visibility = View.GONE
            hasExpert = false
        }
    }

    /**
     * Sets the share caption and wires the like, share and comment buttons. All three get the same
     * cards and name and differ only in the last argument. bindTip chooses name from the tip's
     * tags and passes secondCard or null as innerCard.
     */
    fun bindTipActions(name: String, outerFitle: CommonFeedV2Outer?, innerCard: CommonFeedV2Outer?) {
        TextUtils.setShareTextWithIcon(binding.sixthHintText, name)
        binding.likeButton.setOnClickListener(TipActionClickListener(this, outerFitle, name, innerCard, 0))
        binding.shareButton.setOnClickListener(TipActionClickListener(this, outerFitle, name, innerCard, 1))
        binding.commentButton.setOnClickListener(TipActionClickListener(this, outerFitle, name, innerCard, 2))
    }

    /**
     * Shares the tip through ShareSnippetSender with the title, the date text shown on screen and
     * the joined feed ids. When the expert tip has expert data, its name, specialization and body
     * are added. If anything throws, a plain text share is built from the firstCard and secondCard
     * fields (not the arguments) with a deep link, and the exception is recorded. A null
     * outerFitle does nothing.
     */
    fun shareTip(name: String, outerFitle: CommonFeedV2Outer?, innerCard: CommonFeedV2Outer?) {
        if (outerFitle != null) {
            try {
                val data = ShareContent()
                data.title = outerFitle.content.title
                data.date = binding.secondValueText.text.toString()
                if (innerCard != null && innerCard.content != null) {
                    // With an inner card that has content, the ids become "outer,inner", for
                    // example "101,202"; without one, just "101". The text lists each card's title
                    // between the titletip and readTip strings.
                    shareFeedIds = outerFitle.feedId.toString() + "," + innerCard.feedId
                    shareText = (getString(R.string.titletip) + "\n"
                            + outerFitle.content.title + "\n"
                            + innerCard.content.title + "\n"
                            + getString(R.string.readTip))
                } else {
                    shareFeedIds = outerFitle.feedId.toString()
                    shareText = (getString(R.string.titletip) + "\n"
                            + outerFitle.content.title + "\n"
                            + getString(R.string.readTip))
                }
                data.id = shareFeedIds
                outerFitle.content.feedId
                AppHelper.logEvent("DailyTip", "" + outerFitle.content.feedId)
                if (outerFitle.expertTipObject != null && (outerFitle.expertTipObject.content != null
                            && outerFitle.expertTipObject.content.expertData != null)
                ) {
                    val outer = outerFitle.expertTipObject
                    // The username is "name(specialization)", or just the name when specialization
                    // is null or empty. A null or empty name gives "" or "(specialization)".
                    val first: String? = if (outer.content.expertData.name != null
                        && !outer.content.expertData.name.isEmpty()
                    ) {
                        outer.content.expertData.name
                    } else {
                        ""
                    }
                    data.username = if (outer.content.expertData.specialization != null
                        && !outer.content.expertData.specialization.isEmpty()
                    ) {
                        first + "(" + outer.content.expertData.specialization + ")"
                    } else {
                        first
                    }
                    data.body = outer.content.body
                }
                val analytics = this.analytics
                ShareSnippetSender(this, name, analytics, true, data).send()
                return
            } catch (e: Exception) {
                // Fallback share. share holds the download text, which is appended after the deep
                // link at the end of the message.
                val share = getString(R.string.downlaodText)
                val outer2 = secondCard
                if (outer2 != null && outer2.content != null && firstCard != null) {
                    val builder = StringBuilder().append(firstCard!!.feedId).append(",")
                    // The two-card id list starts as "firstId,"; appendOuterFeedId completes it
                    // from the second card.
                    shareFeedIds = FeedIdJoiner.appendOuterFeedId(outer2, builder)
                    shareText = (getString(R.string.titletip) + "\n"
                            + firstCard!!.content.title + "\n"
                            + secondCard!!.content.title + "\n"
                            + getString(R.string.readTip))
                } else {
                    shareFeedIds = firstCard!!.feedId.toString()
                    shareText = (getString(R.string.titletip) + "\n"
                            + firstCard!!.content.title + "\n"
                            + getString(R.string.readTip))
                }
                firstCard!!.content
                val feedId = shareFeedIds
                val card_id = firstCard!!.feedId
                val shareExecutor = ShareHelper.executor
                // The referral content id, the content type "dailytip" and the feedback-dialog
                // flag are stored before the share runs.
                AppPreferences(this).setReferralContentId("" + card_id)
                AppPreferences(this).setShareContentType("dailytip")
                // The deep link is built from the joined ids with "dailyTip" as its source.
                val shareText2 = ShareHelper.getDeepLink(feedId, "dailyTip")
                AppPreferences(this).setShowFeedbackDialog(true)
                val message = shareText
                val shareHelper = ShareHelper()
                shareHelper.isPoll = false
                shareHelper.isImageShare = false
                shareHelper.imageUrl = "na"
                shareHelper.activity = this
                shareHelper.shareText = message
                shareHelper.shareTarget = 4
                shareHelper.source = "dailyTip"
                shareHelper.link = shareText2
                shareHelper.isFromDeeplink = false
                // createDialog runs only when no dialog exists yet. The dialog is then dismissed
                // before the text is shared through GlideAndShareUtils.shareText.
                if (shareHelper.dialog == null) {
                    shareHelper.createDialog()
                }
                val dialog: Dialog? = shareHelper.dialog
                dialog?.dismiss()
                if (shareHelper.isPoll && shareText2 != null && !shareText2.isEmpty()) {
                    val voteText = getString(R.string.text_click_here_to_vote) + shareText2
                    val builder = StringBuilder()
                    builder.append(shareHelper.shareText).append(" ").append(shareText2).append(" ")
                    `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.shareText(this, builder.append(voteText).toString(), null)
                } else {
                    // The text sent is the composed share text, a space, the deep link, a space,
                    // and the download text.
                    val builder = StringBuilder()
                    builder.append(shareHelper.shareText).append(" ").append(shareText2).append(" ")
                    shareHelper.shareText = builder.append(share).toString()
                    `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.shareText(this, shareHelper.shareText, null)
                }
                AppPreferences(this).setShowFeedbackDialog(true)
                FirebaseCrashlytics.getInstance().recordException(e)
                return
            }
        }
    }

    /**
     * Decides whether the new-tip dot and subtitle show. previousDate, written by bindTip while
     * the tip is unread, is parsed alongside the current time, and the first ten characters of
     * each parsed value's string form serve as the day. A newDailyTip flag first marks the tip
     * unread. Then the same day with tabClicked marks it read, while a later current date marks it
     * unread. Parse errors are recorded and the stored tipRead value is used as it is.
     */
    fun updateReadState() {
        try {
            val previousDate = (preferences as AppPreferences).getSharedPreferences().getString("previousDate", "")
            if (!previousDate!!.isEmpty()) {
                val difDate = DateUtils.parseDate(4, previousDate)
                val currentDate1 = DateUtils.parseDate(4, Calendar.getInstance().time.toString())
                val header = difDate.toString().substring(0, 10)
                val header2 = currentDate1.toString().substring(0, 10)
                if ((preferences as AppPreferences).getSharedPreferences().getBoolean("newDailyTip", false)) {
                    (preferences as AppPreferences).setTipRead(false)
                }
                if (header == header2 && (preferences as AppPreferences).getSharedPreferences()
                        .getBoolean("tabClicked", false)
                ) {
                    (preferences as AppPreferences).setTipRead(true)
                } else if (currentDate1.compareTo(difDate) > 0) {
                    (preferences as AppPreferences).setTipRead(false)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // When tipRead is true both are hidden. The dot uses INVISIBLE rather than GONE, so it
        // keeps its space in the layout.
        if ((preferences as AppPreferences).getSharedPreferences().getBoolean("tipRead", false)) {
            binding.secondaryText.visibility = View.GONE
            binding.newTipDot.visibility = View.INVISIBLE
        } else {
            binding.secondaryText.visibility = View.VISIBLE
            binding.newTipDot.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the reaction locally and sends it. The first feedback fills
     * tipContentId/tipFeedBackYes. Once tipContentId is non-zero, every later feedback overwrites
     * tip2ContentId/tip2FeedBackYes. bindTip reads both slots back and shows thanks when a stored
     * id equals the card's content_id with a reaction of "1" or "0". contentId must be numeric, or
     * Integer.parseInt throws before anything is stored or sent.
     */
    fun sendFeedback(contentId: String, reaction: String) {
        val feedback = RequestHandleFeedback()
        feedback.content_id = contentId
        feedback.reaction = reaction

        if ((preferences as AppPreferences).getSharedPreferences().getInt("tipContentId", 0) == 0) {
            val parseInt = Integer.parseInt(contentId)
            PreferenceWriter.putInt(preferences as AppPreferences, "tipContentId", parseInt)
            com.google.protobuf.StaticHelpers.putString(preferences as AppPreferences, "tipFeedBackYes", reaction)
        } else {
            val parseInt = Integer.parseInt(contentId)
            PreferenceWriter.putInt(preferences as AppPreferences, "tip2ContentId", parseInt)
            com.google.protobuf.StaticHelpers.putString(preferences as AppPreferences, "tip2FeedBackYes", reaction)
        }
        notificationRepository.handleFeedback(ClientCallback(19), feedback)
    }

    /**
     * Builds everything below the tip that comes from firstCard: the utility banner pager, the
     * general section list with an ad section inserted, the exclusive banner header, section
     * impression events and visibility tracking. firstCard and firebaseConfig3 must be non-null.
     * With no general items it only applies the plain header state and hides firstList.
     */
    fun bindBanners() {
        // The banner section starts collapsed (height 0 and GONE). It expands only when the first
        // card's additional data has type "banner", in any case, and at least one banner entry.
        binding.sectionBinding.root.layoutParams.height = 0
        binding.sectionBinding.root.visibility = View.GONE
        if (firstCard!!.additionalData != null && firstCard!!.additionalData.type != null) {
            val additionalData: AdditionalData = firstCard!!.additionalData
            if (additionalData.type.equals("banner", ignoreCase = true)) {
                val bannerData: ArrayList<ResponseListHomeBannerCardsDetails>? = additionalData.bannerData
                if (bannerData != null && bannerData.size != 0) {
                    binding.sectionBinding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.sectionBinding.root.visibility = View.VISIBLE
                    // The loop body runs once and then breaks. It logs a single
                    // served_utility_banner event whose banner_ids is the list of every banner id
                    // in order, for example "[5, 9]".
                    for (i in 0 until bannerData.size) {
                        val idList = ArrayList<Int>()
                        for (k in 0 until bannerData.size) {
                            idList.add(Integer.valueOf(bannerData[k].id))
                        }
                        val bundle = com.google.protobuf.StaticHelpers.bundleWithString("screen", "daily_tip")
                        bundle.putBoolean("is_fsow_home", (preferences as AppPreferences).isFirstSessionOfWeekOfHome())
                        bundle.putString("banner_ids", idList.toString())
                        bundle.putString("display_type", firebaseConfig3!!.dailyTipBannerOrientation)
                        (analytics as AnalyticsTracker).logEvent("served_utility_banner", bundle)
                        break
                    }

                    val bannerParams = binding.sectionBinding.pager.layoutParams
                    // The pager height is 40% of a width. With one banner the width is the screen
                    // width minus two margin_12_dp, so (1080 − 72) × 0.4 = 403px. With several
                    // banners it is 84% of the screen width, so 0.84 × 1080 × 0.4 = 362px.
                    if (bannerData.size == 1) {
                        bannerParams.height =
                            ((com.google.protobuf.StaticHelpers.displaySize(windowManager.defaultDisplay).x
                                    - resources.getDimension(R.dimen.margin_12_dp) * 2.0f) * 0.4).toInt()
                    } else {
                        bannerParams.height =
                            (0.84f * com.google.protobuf.StaticHelpers.displaySize(windowManager.defaultDisplay).x * 0.4).toInt()
                    }
                    binding.sectionBinding.pager.layoutParams = bannerParams
                    val adapter = BannerPagerAdapter(this, bannerData)
                    binding.sectionBinding.pager.adapter = adapter
                    val count = bannerData.size
                    // Page dots are built only for two or more banners. Each dot starts with the
                    // unselected drawable and the first is switched to the selected drawable. The
                    // row is cleared first, so a rebuild does not stack old dots.
                    if (count > 1) {
                        binding.sectionBinding.leftTab.visibility = View.VISIBLE
                        pageIndicators = arrayOfNulls(count)
                        binding.sectionBinding.leftTab.removeAllViews()
                        for (i in pageIndicators!!.indices) {
                            pageIndicators!![i] = ImageView(this)
                            val params: ViewGroup.MarginLayoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            // These margins are raw pixels, 5 on each side, not dp.
                            params.setMargins(5, 0, 5, 0)
                            pageIndicators!![i]!!.layoutParams = params
                            pageIndicators!![i]!!.setImageResource(R.drawable.page_indicator_unselector)
                            pageIndicators!![i]!!.setOnClickListener(ClickDispatcher(19))
                            if (pageIndicators!!.isNotEmpty()) {
                                pageIndicators!![0]!!.setImageResource(R.drawable.page_indicator_selector)
                            }
                            binding.sectionBinding.leftTab.addView(pageIndicators!![i])
                            binding.sectionBinding.leftTab.bringToFront()
                        }
                    } else {
                        binding.sectionBinding.leftTab.visibility = View.GONE
                    }
                    adapter.bannerClickListener = MultiTaskHandler(12, this, bannerData)
                    binding.sectionBinding.pager.addOnPageChangeListener(
                        PagerPageChangeListener(
                            this,
                            bannerData
                        )
                    )

                    // The first banner impression check runs 3000 ms after binding on a
                    // java.util.Timer, and again on every scroll of contentScroll. The scroll
                    // view's hit rect is the starting bounds.
                    val scrollBounds = Rect()
                    binding.contentScroll.getHitRect(scrollBounds)
                    Timer().schedule(DelayedUiTask(this, scrollBounds, 2), 3000L)
                    binding.contentScroll.setOnScrollChangeListener(ScrollListener(this, scrollBounds))
                } else {
                    binding.sectionBinding.root.layoutParams.height = 0
                    binding.sectionBinding.root.visibility = View.GONE
                }
            }
        }

        binding.badgeImage.setOnClickListener(DailyTipClickListener(this, 6))

        // Frequency cap for spin banners. The scan finds the first BANNER item with spin true
        // whose stored impression count for its id has reached maxImpression, removes it and
        // stops, so at most one item is dropped per call. A null or negative maxImpression becomes
        // 0, which turns the cap off for that item.
        if (firstCard!!.generalItems != null && firstCard!!.generalItems.size > 0) {
            val generalItems = firstCard!!.generalItems
            if (generalItems != null) {
                try {
                    if (generalItems.size > 0) {
                        var k = 0
                        while (k < generalItems.size) {
                            val item = generalItems[k]
                            if (item.itemType != null && item.itemType == "BANNER"
                                && item.spin != null && item.spin!!
                            ) {
                                val maxImpression =
                                    if (item.maxImpression != null) Math.max(
                                        item.maxImpression!!.toInt(),
                                        0
                                    ) else 0
                                // The stored count is cast to Int. An id with no stored count
                                // makes the cast throw, and the catch records it and leaves the
                                // list as it stands at that point.
                                if (maxImpression > 0 && (preferences as AppPreferences).getSpinDailyTipImpCount() != null
                                    && (preferences as AppPreferences).getSpinDailyTipImpCount().size > 0
                                    && ((preferences as AppPreferences).getSpinDailyTipImpCount()
                                        .get(item.id) as Int) >= maxImpression
                                ) {
                                    generalItems.removeAt(k)
                                    break
                                }
                            }
                            k++
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            val generalLayoutManager = WrapContentLinearLayoutManager(1)
            val eventsData = EventsData()
            eventsData.screenName = "daily_tip"
            // These locals refer to the field maps themselves, not copies, so they see whatever
            // the ad callbacks have put there.
            val adsFallBackForDailyTip: HashMap<String?, NativeAd?> = nativeAds

            try {
                val activity: Activity? = this.activity
                // The bottom ad is requested only while the Activity is not finishing and
                // isTrackedAdSlot accepts the slot. The request accepts either a native ad or a
                // 300×250 Ad Manager banner, and ad_served is logged first.
                if (activity != null && !activity.isFinishing && context != null
                    && SupportUtils.isTrackedAdSlot("/23129527962/android_dailyTip_bottom", preferences)
                ) {
                    logAdEvent("ad_served", "/23129527962/android_dailyTip_bottom", "", analytics)
                    val adLoader = AdLoader.Builder(
                        this.activity,
                        "/23129527962/android_dailyTip_bottom"
                    ).forNativeAd(NestedScrollListener(this, 2))
                        .forAdManagerAdView(NestedScrollListener(this, 3), AdSize.MEDIUM_RECTANGLE)
                        .withAdListener(AdListenerCallback(this))
                        .withAdManagerAdViewOptions(
                            AdManagerAdViewOptions.Builder()
                                .build()
                        )
                        .build()
                    adLoader.loadAd(AdManagerAdRequest.Builder().build())
                    val adManagerDailyTip: HashMap<String?, AdManagerAdView?> = adManagerViews
                    // loadAd returns before any new ad arrives. Only ads already in the maps from
                    // an earlier load are handed to the adapter at this point.
                    if (adsFallBackForDailyTip.size > 0 || adManagerDailyTip.size > 0) {
                        generalAdapter!!.adsData(adsFallBackForDailyTip, adManagerDailyTip)
                        generalAdapter!!.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            val tempSectionList = firstCard!!.generalItems
            // An AD_MANAGER_SECTION entry for the bottom slot is added under the same slot check.
            // With two or more items it goes at index 2; otherwise it goes at the end. Example:
            // three items put it third, and one item puts it second.
            if (SupportUtils.isTrackedAdSlot("/23129527962/android_dailyTip_bottom", preferences)) {
                val data = ResponseGeneralData()
                data.itemType = "AD_MANAGER_SECTION"
                data.sectionId = "/23129527962/android_dailyTip_bottom"
                if (tempSectionList.size > 1) {
                    tempSectionList.add(2, data)
                } else {
                    tempSectionList.add(data)
                }
            }
            firstCard!!.generalItems = tempSectionList

            // The adapter is built after the insert, so the list it gets already holds the ad
            // section. The impression loop below walks that same list.
            generalAdapter = GeneralMainAdapter(
                firstCard!!.generalItems,
                "daily_tip",
                false,
                false,
                "",
                "",
                0,
                true,
                false,
                false,
                false,
                eventsData,
                this,
                preferences,
                false,
                this,
                "",
                supportFragmentManager, null, null, false, false,
                this.activity.javaClass.simpleName
            )

            // The loop does not stop at a match, so when several items are exclusive banners the
            // last one wins.
            var exclusiveBannerUrl: String? = ""
            if (firstCard!!.showExclusiveBanner) {
                for (item in firstCard!!.generalItems) {
                    if (item.itemType != null && item.itemType == "DAILY_TIP_EXCLUSIVE_BANNER") {
                        exclusiveBannerUrl = item.image
                        exclusiveBannerData = item
                    }
                }
            }

            // Showing the exclusive banner records today as lastCardViewedDate in yyyy-MM-dd form
            // with English digits. fetchCard sends this value with the next request.
            if (firstCard!!.showExclusiveBanner && !exclusiveBannerUrl!!.isEmpty()) {
                val date =
                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().time)
                CommonUtils.putPreferenceString(preferences as AppPreferences, "lastCardViewedDate", date)
                binding.fourthSectionLayout.visibility = View.VISIBLE
                binding.iconImage.visibility = View.VISIBLE
                binding.firstDivider.visibility = View.VISIBLE
                if (!this.activity.isFinishing) {
                    `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(binding.iconImage, exclusiveBannerUrl)
                }
                val bundle = com.google.protobuf.StaticHelpers.bundleWithString("screen_name", "daily_tip")
                // Each key is added only when its field is non-null, so a missing field is absent
                // from the event rather than empty.
                if (exclusiveBannerData!!.itemName != null) bundle.putString(
                    "section_name", exclusiveBannerData!!.itemName
                )
                if (exclusiveBannerData!!.itemType != null) bundle.putString(
                    "shape", exclusiveBannerData!!.itemType
                )
                if (exclusiveBannerData!!.name != null) bundle.putString(
                    "card_name", exclusiveBannerData!!.name
                )
                if (exclusiveBannerData!!.id != null) bundle.putString(
                    "card_id", exclusiveBannerData!!.id
                )
                if (exclusiveBannerData!!.deeplink != null) bundle.putInt(
                    "deeplink", exclusiveBannerData!!.deeplink!!
                )
                if (exclusiveBannerData!!.deeplinkValue != null) bundle.putString(
                    "deeplink_value", exclusiveBannerData!!.deeplinkValue
                )
                if (exclusiveBannerData!!.sectionId != null) bundle.putString(
                    "section_id", exclusiveBannerData!!.sectionId
                )
                (analytics as AnalyticsTracker).logEvent("impression_section_in_general_screen", bundle)
                // The app bar is expanded without animation before the offset listener is
                // attached.
                binding.appBarLayout.setExpanded(true, false)
                binding.appBarLayout.addOnOffsetChangedListener(ExclusiveBannerListener(this, 0))
                binding.thumbnailImage.setOnClickListener(DailyTipClickListener(this, 8))
            } else {
                // No exclusive banner: the header falls back to the badge and the two hint texts,
                // and the summary card loses its corner radius.
                binding.fourthSectionLayout.visibility = View.GONE
                binding.iconImage.visibility = View.GONE
                binding.badgeImage.visibility = View.VISIBLE
                binding.thumbnailImage.visibility = View.GONE
                binding.tenthHintText.visibility = View.VISIBLE
                binding.thirdHintText.visibility = View.VISIBLE
                binding.firstDivider.visibility = View.GONE
                binding.summaryCard.radius = 0.0f
            }

            binding.firstList.layoutManager = generalLayoutManager
            binding.firstList.adapter = generalAdapter
            binding.firstList.visibility = View.VISIBLE

            // One impression_section_in_daily_tip event is logged per list entry, including the
            // inserted ad section, on every call.
            val sectionList = firstCard!!.generalItems
            var i = 0
            val sectionSize = sectionList.size
            while (i < sectionSize) {
                val sectionItem = sectionList[i]
                val bundle = com.google.protobuf.StaticHelpers.bundleWithString("screen_name", "daily_tip")
                if (sectionItem.itemName != null) bundle.putString(
                    "section_name", sectionItem.itemName
                )
                bundle.putString("section_id", sectionItem.id)
                if (sectionItem.itemType != null) bundle.putString(
                    "section_display_style", sectionItem.itemType
                )
                if (sectionItem.viewType != null) bundle.putString(
                    "section_card_ui", sectionItem.viewType
                )
                if (sectionItem.itemType != null) bundle.putString(
                    "shape", sectionItem.itemType
                )
                if (sectionItem.heading != null) bundle.putString(
                    "section_title", sectionItem.heading
                )
                (analytics as AnalyticsTracker).logEvent("impression_section_in_daily_tip", bundle)
                i++
            }

            // Section visibility is checked 3000 ms after binding and on each contentScroll
            // scroll, with the same EventsData passed to the adapter. detailScroll gets a new
            // listener, replacing the one set in onCreate.
            val scrollBounds = Rect()
            binding.contentScroll.getHitRect(scrollBounds)
            Timer().schedule(SectionVisibilityTask(this, scrollBounds, eventsData), 3000L)
            binding.contentScroll.setOnScrollChangeListener(ScrollListener2(this, scrollBounds, eventsData))
            binding.detailScroll.setOnScrollChangeListener(NestedScrollListener(this, 1))
            return
        }
        // Reached when firstCard has no general items. The header gets the same fallback as above,
        // and the section list is hidden.
        binding.fourthSectionLayout.visibility = View.GONE
        binding.iconImage.visibility = View.GONE
        binding.badgeImage.visibility = View.VISIBLE
        binding.thumbnailImage.visibility = View.GONE
        binding.tenthHintText.visibility = View.VISIBLE
        binding.thirdHintText.visibility = View.VISIBLE
        binding.firstDivider.visibility = View.GONE
        binding.summaryCard.radius = 0.0f
        binding.firstList.visibility = View.GONE
    }

    /**
     * Requests the middle ad into frameContainer inside thirdCard and logs AD_SERVED first. The
     * loader callbacks receive the container and card. The request returns before any ad arrives,
     * and nothing happens when isTrackedAdSlot rejects the slot.
     */
    fun updateCountdown2() {
        if (SupportUtils.isTrackedAdSlot("/23129527962/android_dailyTip_middle", this.preferences)) {
            val binding = this.binding
            val adLayout: FrameLayout = binding.frameContainer
            val analytics = this.analytics
            val preferences = this.preferences
            val adCard: CardView = binding.thirdCard
            if (SupportUtils.isTrackedAdSlot("/23129527962/android_dailyTip_middle", preferences)) {
                logAdEvent("AD_SERVED", "/23129527962/android_dailyTip_middle", "", analytics)
                val adLoader = AdLoader.Builder(this, "/23129527962/android_dailyTip_middle")
                    .forNativeAd(MultiTaskHandler(this, this, adLayout, adCard, 2))
                    .forAdManagerAdView(AdViewLoadedListener(adLayout, 0), AdSize.MEDIUM_RECTANGLE)
                    .withAdListener(com.google.ads.mediation.e_2(this, analytics, adLayout))
                    .withAdManagerAdViewOptions(AdManagerAdViewOptions.Builder().build())
                    .build()
                adLoader.loadAd(AdManagerAdRequest.Builder().build())
                return
            }
        }
    }

    /**
     * Sets the root background from the stored baby gender: "male" gives blue_light, "female"
     * gives pale_pink, and anything else, including no value, gives white. The match is exact and
     * case-sensitive.
     */
    fun applyBabyGenderBackground() {
        val gender = SessionManager2.cache.getHelperInstance(this).getProfileField(AppConfigKeys.BABY_GENDER)
        if (gender == "male") {
            binding.rootLayout.setBackgroundColor(resources.getColor(R.color.blue_light))
            return
        }
        if (gender == "female") {
            binding.rootLayout.setBackgroundColor(resources.getColor(R.color.pale_pink))
            return
        }
        binding.rootLayout.setBackgroundColor(resources.getColor(R.color.white))
    }

    /**
     * Main binder for one tip card. The order matters: previousDate is stored before setupHeadings
     * and bindBanners, which run only while headingsSet is false. The body link is built before
     * bindExpertTip. startNextTipTimer, the P2M sections, the share actions and the top ad come
     * last. content must be non-null.
     */
    fun bindTip(commonFeedV2Outer: CommonFeedV2Outer) {
        binding.tabName.text = commonFeedV2Outer.content.tabName
        // The new UI style gives a flat card (elevation 1, no corner radius, 8dp bottom margin),
        // hides the header layout and shows titleBaby in its own row only when it is non-empty.
        if (commonFeedV2Outer.dailyTipNewUi) {
            binding.secondCard.cardElevation = 1.0f
            binding.secondCard.radius = 0.0f
            val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, dpToPx(8))
            binding.secondCard.layoutParams = layoutParams

            if (commonFeedV2Outer.content != null && !commonFeedV2Outer.content.titleBaby.isEmpty()) {
                binding.firstRow.visibility = View.VISIBLE
                binding.firstValueText.text = commonFeedV2Outer.content.titleBaby
            } else {
                binding.firstRow.visibility = View.GONE
            }
            binding.headerLayout.visibility = View.GONE

            binding.tipBackground.setBackgroundColor(Color.parseColor("#ffffff"))

            binding.eleventhCaptionText.backgroundTintList =
                androidx.core.content.ContextCompat.getColorStateList(applicationContext, R.color.daily_tip_blue)
            binding.thirdCaptionText.setText(R.string.text_doctor_says)
        }
        //make daily tip tool strip clickabale
        if (commonFeedV2Outer.toolStripData != null) {
            binding.eighthCard.visibility = View.VISIBLE
            binding.eleventhHintText.text = commonFeedV2Outer.toolStripData.heading
            // impression_card_in_general_screen is logged on every bind that has a tool strip.
            // content_id and profile_id are added only when their objects exist.
            val map = Bundle()
            map.putString("screen_name", "dailytip")
            map.putString("shape", "strip")
            map.putString("card_name", commonFeedV2Outer.toolStripData.heading)
            if (commonFeedV2Outer.content != null) map.putInt(
                "content_id",
                commonFeedV2Outer.content.feedId
            )
            if (commonFeedV2Outer.expertTipObject != null && commonFeedV2Outer.expertTipObject.content != null
                && commonFeedV2Outer.expertTipObject.content.expertData != null
            ) map.putInt(
                "profile_id", commonFeedV2Outer.expertTipObject.content.expertData.user_id
            )
            map.putInt("deeplink", commonFeedV2Outer.toolStripData.deeplink)
            map.putString("deeplink_value", commonFeedV2Outer.toolStripData.deeplinkValue)
            (analytics as AnalyticsTracker).logEvent("impression_card_in_general_screen", map)
            binding.eighthCard.setOnClickListener(DailyTipClickListener2(this, commonFeedV2Outer, 2))
        } else {
            binding.eighthCard.visibility = View.GONE
        }

        val todayDate: Date = Calendar.getInstance().time
        // While the tip is unread, today's date is stored as previousDate in yyyy-MM-dd form with
        // the time fields cleared. updateReadState later compares it with the current day.
        if (!(preferences as AppPreferences).getSharedPreferences().getBoolean("tipRead", false)) {
            val tipReadTime: Calendar = Calendar.getInstance()
            tipReadTime.clear(Calendar.HOUR_OF_DAY)
            tipReadTime.clear(Calendar.MINUTE)
            tipReadTime.clear(Calendar.SECOND)
            tipReadTime.clear(Calendar.MILLISECOND)
            val tipReadDate: Date = tipReadTime.time
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(tipReadDate)
            com.google.protobuf.StaticHelpers.putString(preferences as AppPreferences, "previousDate", date)
        }

        // Both date labels get today's date as short weekday, two-digit day and short month, in
        // English whatever the app language is.
        val locale = Locale.ENGLISH
        binding.seventhValueText.text =
            SimpleDateFormat("EE, dd MMM", locale).format(java.lang.Long.valueOf(todayDate.time))
        binding.eighthValueText.text =
            SimpleDateFormat("EE, dd MMM", locale).format(java.lang.Long.valueOf(todayDate.time))

        binding.tenthHintText.text = getString(R.string.text_today_tip_)
        // Headings and banners are built only while headingsSet is false. An exception in either
        // is recorded and the rest of the bind continues.
        if (!headingsSet) {
            try {
                setupHeadings()
                bindBanners()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        val profileHelper = SessionManager2.cache
        // Pregnant with days_to_go: the same "coming in N days" text goes to three labels, and
        // both bars show (273 − days_to_go) / 273 as a truncated percentage. Example: 100 days to
        // go gives 173 / 273 = 0.634, so progress 63. ProgressBar clamps values outside its range.
        if (profileHelper.getHelperInstance(this).isPregnant() && commonFeedV2Outer.days_to_go != null) {
            binding.eleventhCaptionText.text =
                String.format(getString(R.string.text_coming_in_value_days), "" + commonFeedV2Outer.days_to_go)
            binding.twelfthCaptionText.text = CommonHelpers.styleText(
                0,
                String.format(getString(R.string.text_coming_in_value_days), "" + commonFeedV2Outer.days_to_go)
            )
            binding.firstHintText.text = CommonHelpers.styleText(
                0,
                String.format(getString(R.string.text_coming_in_value_days), "" + commonFeedV2Outer.days_to_go)
            )
            binding.eleventhCaptionText.visibility = View.VISIBLE
            binding.twelfthCaptionText.visibility = View.VISIBLE
            binding.firstHintText.visibility = View.VISIBLE
            val totalValue = (273.0f - commonFeedV2Outer.days_to_go.toFloat()) / 273.0f
            val bar: ProgressBar = binding.firstProgress
            val progress = (totalValue * 100.0f).toInt()
            bar.progress = progress
            binding.firstProgress.visibility = View.VISIBLE
            binding.secondProgress.progress = progress
            binding.secondProgress.visibility = View.VISIBLE
        } else if (profileHelper.getHelperInstance(this).isMother()) {
            if (CommonHelper.getBabyAge(this) == "0") {
                binding.eleventhCaptionText.visibility = View.GONE
                binding.twelfthCaptionText.visibility = View.GONE
                binding.firstHintText.visibility = View.GONE
            } else if (profileHelper.getHelperInstance(this).isEnglish()) {
                binding.eleventhCaptionText.text = String.format(
                    getString(R.string.growth_tracker_mother_age_text_boy),
                    CommonHelper.getBabyAge(this)
                )
                binding.twelfthCaptionText.text = String.format(
                    getString(R.string.growth_tracker_mother_age_text_boy),
                    CommonHelper.getBabyAge(this)
                )
                binding.firstHintText.text = String.format(
                    getString(R.string.growth_tracker_mother_age_text_boy),
                    CommonHelper.getBabyAge(this)
                )
            } else if (profileHelper.getHelperInstance(this).getProfileField(AppConfigKeys.BABY_GENDER) == "male") {
                binding.eleventhCaptionText.text = String.format(
                    getString(R.string.growth_tracker_mother_age_text_boy),
                    CommonHelper.getBabyAge(this)
                )
                binding.twelfthCaptionText.text = String.format(
                    getString(R.string.growth_tracker_mother_age_text_boy),
                    CommonHelper.getBabyAge(this)
                )
                binding.firstHintText.text = String.format(
                    getString(R.string.growth_tracker_mother_age_text_boy),
                    CommonHelper.getBabyAge(this)
                )
            } else {
                binding.eleventhCaptionText.text = String.format(
                    getString(R.string.growth_tracker_mother_age_text_girl),
                    CommonHelper.getBabyAge(this)
                )
                binding.twelfthCaptionText.text = String.format(
                    getString(R.string.growth_tracker_mother_age_text_girl),
                    CommonHelper.getBabyAge(this)
                )
                binding.firstHintText.text = String.format(
                    getString(R.string.growth_tracker_mother_age_text_girl),
                    CommonHelper.getBabyAge(this)
                )
            }
        } else {
            binding.eleventhCaptionText.visibility = View.GONE
            binding.twelfthCaptionText.visibility = View.GONE
            binding.firstHintText.visibility = View.GONE
        }

        binding.tenthValueText.text = commonFeedV2Outer.content.title
        binding.eleventhValueText.text = commonFeedV2Outer.content.title

        // A Hindi UI switches the title and message lines to the Poppins fonts and sets their
        // sizes in sp.
        if (profileHelper.getHelperInstance(this).getLangObj().language_term == Language.HINDI) {
            val typeFonts: Typeface? = ResourcesCompat.getFont(this, R.font.poppins_semibold)
            binding.ninthCaptionText.typeface = typeFonts
            binding.ninthCaptionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)

            binding.secondValueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
            val typeFontsMessage: Typeface? = ResourcesCompat.getFont(this, R.font.poppins_regular)
            binding.secondValueText.typeface = typeFontsMessage
            binding.tipSubheading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
            binding.tipSubheading.typeface = typeFontsMessage
            binding.sixthHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        }

        // A body that is exactly empty falls back to heading for both captions.
        if (commonFeedV2Outer.content.body == "") {
            binding.firstCaptionText.text = Html.fromHtml(commonFeedV2Outer.content.heading)
            binding.secondCaptionText.text = Html.fromHtml(commonFeedV2Outer.content.heading)
        } else {
            val link = commonFeedV2Outer.content.body

            //This pattern will match the text between the href attribute inside the double quotes
            val hrefRegex: String = "<a\\s+href\\s*=\\s*\"([^\"]+)\">"
            //This pattern will match the text inside the anchor tags
            val textRegex: String = "<a\\s+href\\s*=\\s*\"([^\"]+)\">([^<]+)</a>"
            var pattern: Pattern = Pattern.compile(hrefRegex)
            var matcher: Matcher = pattern.matcher(link)
            var url = ""
            if (matcher.find()) {
                url = matcher.group(1)
            }

            val link2 = commonFeedV2Outer.content.body
            pattern = Pattern.compile(textRegex)
            matcher = pattern.matcher(link2.toString())
            var linkText = ""

            if (matcher.find()) {
                linkText = matcher.group(2)
            }
            // The anchor text must also appear in the rendered body. If HTML entities change it,
            // linkText is cleared and the plain rendering is used, so the indexOf below always
            // finds it.
            if (!Html.fromHtml(commonFeedV2Outer.content.body).toString().contains(linkText)) {
                linkText = ""
            }

            if (url.isNotEmpty() && linkText.isNotEmpty()) {
                // Create a span from the original HTML text
                val spannable = SpannableStringBuilder(Html.fromHtml(commonFeedV2Outer.content.body))

                // Get starting and ending index of the anchor text
                val start = spannable.toString().indexOf(linkText)
                val end = linkText.length + start

                // trackBrandedDailyTip gets the current hasExpert and hasQuestion values, whether
                // secondCard has content, the feed id, the link text and the URL.
                val outer1 = secondCard
                val hasSecondCard = outer1 != null && outer1.content != null
                (analytics as AnalyticsTracker).trackBrandedDailyTip(
                    hasExpert, hasQuestion, hasSecondCard,
                    commonFeedV2Outer.content.feedId, linkText, false, url
                )

                // Apply the LinkSpan to the anchor text exact indices
                spannable.setSpan(
                    LinkSpan(this, url, linkText, 1),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannable.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.link_color_text)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Add the external link icon at the exact end of the anchor text
                Log.d("fatal::span", "setData: $end")
                // Same placeholder insertion as in bindExpertTip. The link spans stay off it
                // because they are EXCLUSIVE_EXCLUSIVE.
                spannable.insert(end, "m")

                val iconDrawable: Drawable? =
                    androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_external_icon)

                // Icon is sized from the text size
                val textSize = binding.firstCaptionText.textSize.toInt()
                // Sized from firstCaptionText. secondCaptionText is given the same spannable, so
                // it shows the icon at this size too.
                val iconSize = textSize / 2

                iconDrawable!!.setBounds(
                    iconSize / 4,
                    -iconSize,
                    textSize,
                    iconSize
                )

                val drawableSpan = ImageSpan(iconDrawable, ImageSpan.ALIGN_BASELINE)
                spannable.setSpan(
                    drawableSpan,
                    end,
                    end + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The same trimmed text goes to both captions. Each caption gets its own movement
                // method that differs only in the last argument.
                binding.firstCaptionText.text = trimSpannable(spannable)

                // Apply custom movement method to handle clicks on linkified text
                binding.firstCaptionText.movementMethod =
                    TipLinkMovementMethod(this, linkText, url, commonFeedV2Outer, 0)
                binding.secondCaptionText.text = trimSpannable(spannable)
                binding.secondCaptionText.movementMethod =
                    TipLinkMovementMethod(this, linkText, url, commonFeedV2Outer, 1)
            } else {
                // If no link found, just set the text normally
                binding.firstCaptionText.text = Html.fromHtml(commonFeedV2Outer.content.body)
                binding.secondCaptionText.text = Html.fromHtml(commonFeedV2Outer.content.body)
            }
        }

        // The product carousel is built twice, for secondList and thirdList, each with its own
        // adapter, so mappedProductAdapter ends up holding the thirdList one.
        // productImpressionSent lets only the first of the two log the carousel impression.
        if (commonFeedV2Outer.content.mappedProductData != null && !commonFeedV2Outer.content.mappedProductData.isEmpty()) {
            binding.secondList.visibility = View.VISIBLE
            val productListLayoutManager = WrapContentLinearLayoutManager(0)
            binding.secondList.layoutManager = productListLayoutManager
            mappedProductAdapter = MappedProductAdapter(
                this.activity,
                context,
                this.analytics,
                preferences!!,
                commonFeedV2Outer.content.mappedProductData,
                "daily_tip",
                commonFeedV2Outer.content.feedId
            )
            binding.secondList.adapter = mappedProductAdapter
            try {
                val snapHelper: androidx.recyclerview.widget.SnapHelper = androidx.recyclerview.widget.LinearSnapHelper()
                // Any existing fling listener is cleared before ScrollPager attaches to the list.
                binding.secondList.onFlingListener = null
                snapHelper.attachToRecyclerView(null)
                ScrollPager().attach(binding.secondList)

                val bundle = Bundle()
                bundle.putString("screen_name", "daily_tip")
                bundle.putInt("content_id", commonFeedV2Outer.content.feedId)
                val analytics = this.analytics
                if (analytics != null && !productImpressionSent) {
                    productImpressionSent = true
                    (analytics as AnalyticsTracker).logEvent("impression_product_carousel_section", bundle)
                }

                binding.secondList.addOnScrollListener(ScrollListener3(this, productListLayoutManager, 0))

                binding.secondList.smoothScrollBy(2, 0)
                HomeCardUtils.scrollToTopDelayed(binding.secondList)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            binding.secondList.visibility = View.GONE
        }

        if (commonFeedV2Outer.content.mappedProductData != null && !commonFeedV2Outer.content.mappedProductData.isEmpty()) {
            binding.thirdList.visibility = View.VISIBLE
            val productListLayoutManager = WrapContentLinearLayoutManager(0)
            binding.thirdList.layoutManager = productListLayoutManager
            mappedProductAdapter = MappedProductAdapter(
                this.activity,
                context,
                this.analytics,
                preferences!!,
                commonFeedV2Outer.content.mappedProductData,
                "daily_tip",
                commonFeedV2Outer.content.feedId
            )
            binding.thirdList.adapter = mappedProductAdapter
            try {
                val snapHelper: androidx.recyclerview.widget.SnapHelper = androidx.recyclerview.widget.LinearSnapHelper()
                binding.thirdList.onFlingListener = null
                snapHelper.attachToRecyclerView(null)
                ScrollPager().attach(binding.thirdList)
                val bundle = Bundle()
                bundle.putString("screen_name", "daily_tip")
                bundle.putInt("content_id", commonFeedV2Outer.content.feedId)
                val analytics = this.analytics
                if (analytics != null && !productImpressionSent) {
                    productImpressionSent = true
                    (analytics as AnalyticsTracker).logEvent("impression_product_carousel_section", bundle)
                }

                binding.thirdList.addOnScrollListener(ScrollListener3(this, productListLayoutManager, 1))

                binding.thirdList.smoothScrollBy(2, 0)
                HomeCardUtils.scrollToTopDelayed(binding.thirdList)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            binding.thirdList.visibility = View.GONE
        }

        // The bear image loads twice, into leftIcon and rightIcon, with RESOURCE disk caching.
        // Each load gets its own listener, tagged 0 or 1. Loads are skipped once the Activity is
        // finishing.
        val bearImage = commonFeedV2Outer.content.bearImage
        val cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE
        if (bearImage != null && !commonFeedV2Outer.content.bearImage.isEmpty()) {
            val activity: Activity? = this.activity
            if (activity != null && !activity.isFinishing) {
                com.bumptech.glide.Glide.with(context).load(commonFeedV2Outer.content.bearImage).diskCacheStrategy(cacheStrategy).listener(BearImageListener(this, commonFeedV2Outer, 0)).into(binding.leftIcon)
            }
        }

        if (commonFeedV2Outer.content.bearImage != null && !commonFeedV2Outer.content.bearImage.isEmpty()) {
            val activity: Activity? = this.activity
            if (activity != null && !activity.isFinishing) {
                com.bumptech.glide.Glide.with(context).load(commonFeedV2Outer.content.bearImage).diskCacheStrategy(cacheStrategy).listener(BearImageListener(this, commonFeedV2Outer, 1)).into(binding.rightIcon)
            }
        }

        // The notification toggle and its label follow a remote config flag read here at bind
        // time, through ConfigHolder rather than the firebaseConfig3 field.
        if ((ConfigHolder.getInstance().config as FirebaseConfig).isShow_toggle_notif_daily_tip) {
            binding.notificationToggle.visibility = View.VISIBLE
            binding.notificationToggleLabel.visibility = View.VISIBLE
        } else {
            binding.notificationToggle.visibility = View.GONE
            binding.notificationToggleLabel.visibility = View.GONE
        }

        // The question block appears only with a non-empty question, and each answer card only
        // with its own CTA text. When no dailyTipAnswer is stored (the value matches ""), both
        // cards get click listeners; otherwise updateAnswerButtons locks them.
        val quest: Question? = commonFeedV2Outer.question
        if (quest != null && quest.question != null && !quest.question.isEmpty()) {
            hasQuestion = true
            binding.questionText.text = quest.question
            if (quest.cta1_text != null && !quest.cta1_text.isEmpty()) {
                binding.fourthHintText.text = quest.cta1_text
                binding.sixthCard.visibility = View.VISIBLE
            } else {
                binding.sixthCard.visibility = View.GONE
            }

            if (quest.cta2_text != null && !quest.cta2_text.isEmpty()) {
                binding.fifthHintText.text = quest.cta2_text
                binding.seventhCard.visibility = View.VISIBLE
            } else {
                binding.seventhCard.visibility = View.GONE
            }

            if (app.util2.CommonUtils.isPreferenceEqual(preferences as AppPreferences, "dailyTipAnswer", "", "")) {
                binding.sixthCard.setOnClickListener(DailyTipAnswerClickListener(this, quest, 0))
                binding.seventhCard.setOnClickListener(DailyTipAnswerClickListener(this, quest, 1))
            } else {
                updateAnswerButtons()
            }
            binding.eighthSectionLayout.visibility = View.VISIBLE
            // Pregnant users get the star icon; others keep the layout's icon.
            if (profileHelper.getHelperInstance(this).isPregnant()) {
                binding.searchIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.star_style_1))
            }
        } else {
            hasQuestion = false
            binding.eighthSectionLayout.visibility = View.GONE
        }

        // bindExpertTip runs after the body link above, with the main card's feed id as contentId.
        if (commonFeedV2Outer.expertTipObject != null) {
            bindExpertTip(commonFeedV2Outer.expertTipObject, commonFeedV2Outer.content.feedId)
        }

        val repost: GenericRepost? = commonFeedV2Outer.generic_repost

        // A repost whose type is "product", in any case, uses productRepostView with the main
        // card's tags. Any other type uses customPostView, and no repost hides both. Both click
        // listeners are set even when their views are hidden.
        if (repost != null && repost.type.equals("product", ignoreCase = true)) {
            binding.productRepostView.visibility = View.VISIBLE
            binding.customPostView.visibility = View.GONE
            binding.productRepostView.setProductRepost(
                repost,
                firstCard!!.content.tagsWithId
            )
        } else if (repost != null) {
            binding.customPostView.visibility = View.VISIBLE
            binding.productRepostView.visibility = View.GONE
            binding.customPostView.setViews(repost)
        } else {
            binding.productRepostView.visibility = View.GONE
            binding.customPostView.visibility = View.GONE
        }
        binding.productRepostView.setOnClickListener(
            MultiClickListener(
                10,
                this,
                repost
            )
        )
        binding.customPostView.setOnClickListener(DailyTipClickListener(this, 0))

        (binding.listSection.clHelpful10 as ConstraintLayout).visibility = View.VISIBLE
        (binding.listSection.tvHelpfulText as TextView).text = String.format(
            getString(R.string.was_this_value_helpful), getString(
                R.string.text_tip_new
            )
        )
        (binding.listSection.clThanksFeedback as ConstraintLayout).visibility = View.GONE

        // Feedback area. If a stored slot (see sendFeedback) holds this card's content_id with
        // reaction "1" or "0", thanks text replaces the prompt. Any other stored reaction leaves
        // the prompt set above. tipContentId is checked first, so a card held in both slots shows
        // the first slot's reaction.
        if ((preferences as AppPreferences).getSharedPreferences().getInt("tipContentId", 0) == commonFeedV2Outer.content_id) {
            if (app.util2.CommonUtils.isPreferenceEqual(preferences as AppPreferences, "tipFeedBackYes", "", "1")) {
                (binding.listSection.clThanksFeedback as ConstraintLayout).visibility = View.VISIBLE
                (binding.listSection.clHelpful10 as ConstraintLayout).visibility = View.GONE
                (binding.listSection.thanksText as TextView).text =
                    resources.getString(R.string.text_thanks_feedback_yes_tip)
            } else if (app.util2.CommonUtils.isPreferenceEqual(preferences as AppPreferences, "tipFeedBackYes", "", "0")) {
                (binding.listSection.clThanksFeedback as ConstraintLayout).visibility = View.VISIBLE
                (binding.listSection.clHelpful10 as ConstraintLayout).visibility = View.GONE
                (binding.listSection.thanksText as TextView).text =
                    resources.getString(R.string.text_thanks_feedback_no_tip)
            }
        } else if ((preferences as AppPreferences).getSharedPreferences().getInt("tip2ContentId", 0) == commonFeedV2Outer.content_id) {
            if (app.util2.CommonUtils.isPreferenceEqual(preferences as AppPreferences, "tip2FeedBackYes", "", "1")) {
                (binding.listSection.clThanksFeedback as ConstraintLayout).visibility = View.VISIBLE
                (binding.listSection.clHelpful10 as ConstraintLayout).visibility = View.GONE
                (binding.listSection.thanksText as TextView).text =
                    resources.getString(R.string.text_thanks_feedback_yes_tip)
            } else if (app.util2.CommonUtils.isPreferenceEqual(preferences as AppPreferences, "tip2FeedBackYes", "", "0")) {
                (binding.listSection.clThanksFeedback as ConstraintLayout).visibility = View.VISIBLE
                (binding.listSection.clHelpful10 as ConstraintLayout).visibility = View.GONE
                (binding.listSection.thanksText as TextView).text =
                    resources.getString(R.string.text_thanks_feedback_no_tip)
            }
        } else {
            (binding.listSection.clThanksFeedback as ConstraintLayout).visibility = View.GONE
            (binding.listSection.clHelpful10 as ConstraintLayout).visibility = View.VISIBLE
            (binding.listSection.tvHelpfulText as TextView).text = String.format(
                getString(R.string.was_this_value_helpful), getString(
                    R.string.text_tip_new
                )
            )
        }
        (binding.listSection.tvYes as TextView).setOnClickListener(
            DailyTipClickListener2(
                this,
                commonFeedV2Outer,
                0
            )
        )

        (binding.listSection.tvNo as TextView).setOnClickListener(
            DailyTipClickListener2(
                this,
                commonFeedV2Outer,
                1
            )
        )

        // Runs on every bind, so the next-tip text or countdown reflects the time of this bind.
        startNextTipTimer()

        // The P2M sections are only for users not in the mother stage, and each needs its own data
        // object on the card.
        if (!(preferences as AppPreferences).isMotherStage()) {
            if (commonFeedV2Outer.p2mNudge != null) {
                bindP2mNudge(commonFeedV2Outer)
            }
            if (commonFeedV2Outer.p2MNewData != null) {
                val data: P2MNewData = commonFeedV2Outer.p2MNewData
                binding.bannerLayout.visibility = View.VISIBLE
                // A radial gradient replaces the body background only when gradient colours are
                // present.
                if (data.gradientList.size > 0) {
                    binding.emptySection.bodyOne.background = ViewUtils.createRadialGradient(data.gradientList)
                }
                // Heading and subheading use FROM_HTML_MODE_COMPACT, which exists from API 24.
                // Below that, these two texts keep what the layout had.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 24) {
                    binding.emptySection.footerText.text = Html.fromHtml(data.heading, Html.FROM_HTML_MODE_COMPACT)
                }
                if (sdk >= 24) {
                    binding.emptySection.titleOne.text = Html.fromHtml(data.subheading, Html.FROM_HTML_MODE_COMPACT)
                }
                binding.emptySection.titleTwo.text = data.subtext
                // The P2MNewData must carry both girl and boy entries.
                binding.emptySection.subtitleTwo.text = data.girl!!.text
                binding.emptySection.subtitleOne.text = data.boy!!.text
                // Feature rows are inflated into featuresLL once per Activity, and featuresAdded
                // stops a later bind from adding them again. Each row's text is the list entry
                // cast to CharSequence.
                if (data.tools_list != null && data.tools_list.size > 0 && !featuresAdded) {
                    val li = LayoutInflater.from(this.activity)
                    val listviewll = findViewById<ViewGroup>(R.id.featuresLL)
                    for (i in 0 until data.tools_list.size) {
                        val child = li.inflate(
                            R.layout.item_p2m_features_view,
                            listviewll,
                            false
                        )
                        listviewll.addView(child)
                        child.findViewById<TextView>(R.id.featureTv).text = data.tools_list[i] as CharSequence
                    }
                    featuresAdded = true
                }
                binding.emptySection.iconTwo.setOnClickListener(DailyTipClickListener(this, 10))
                binding.emptySection.cardOne.setOnClickListener(GenderChoiceClickListener(this, data, 0))
                binding.emptySection.cardTwo.setOnClickListener(GenderChoiceClickListener(this, data, 1))
                // The footer icon restarts the ic_pendulum animation on every bind.
                val pendulumAnimation: Animation = AnimationUtils.loadAnimation(this.activity, R.anim.ic_pendulum)
                binding.emptySection.footerIcon.startAnimation(pendulumAnimation)
            }
        }

        if (commonFeedV2Outer.p2MClaimData != null) {
            bindP2mClaim(commonFeedV2Outer.p2MClaimData)
        }

        // Share actions depend on the tags, checked in the order cute, naughty, normalTip. The
        // first two pass secondCard as the inner card, normalTip passes null, and a tip with none
        // of these tags gets no action listeners.
        if (commonFeedV2Outer.content.tags.contains("cute")) {
            bindTipActions("cute_daily_tip_detail1", commonFeedV2Outer, secondCard)
        } else if (commonFeedV2Outer.content.tags.contains("naughty")) {
            bindTipActions("naughty_daily_tip_detail1", commonFeedV2Outer, secondCard)
        } else if (commonFeedV2Outer.content.tags.contains("normalTip")) {
            bindTipActions("daily_tip_detail1", commonFeedV2Outer, null)
        }

        // A DailyTipRunnable is posted to the main thread to run 1000 ms after this bind.
        Handler(Looper.getMainLooper()).postDelayed(
            DailyTipRunnable(this, 3), 1000L
        )

        // The top banner ad loads into listSectionBinding.container only when its slot is tracked.
        if (SupportUtils.isTrackedAdSlot("/23129527962/android_dailyTip_top", preferences!!)) {
            AdManagerLoader.loadBanner(
                this,
                binding.listSectionBinding.container,
                "/23129527962/android_dailyTip_top",
                this.analytics,
                preferences
            )
        }
    }

    /**
     * Renders the HTML into thirdValueText, then posts a runnable to that view's queue so it runs
     * after the current binding work.
     */
    fun setHtmlText(text: String?) {
        binding.thirdValueText.text = Html.fromHtml(text)
        binding.thirdValueText.post(DailyTipRunnable(this, 0))
    }

    /**
     * Shows the notification-permission card in bannerSection with the daily tip heading, body and
     * screen name. It is called from onCreate and on every onResume.
     */
    fun setupNotificationCard() {
        val manager = NotificationPermissionManager(
            preferences,
            analytics
        )
        val heading = getString(R.string.notification_card_heading, getString(R.string.daily_tip))
        val body = getString(R.string.notification_card_body, getString(R.string.daily_tip_notification_body))
        val screenName = getString(R.string.daily_tip_screen)
        manager.showPermissionCard(this, binding.bannerSection, heading, body, screenName)
    }

    /**
     * Shows the P2M nudge. When dailyTipP2MPosition is "top", it uses thirdOverlay with the
     * actionSection views; otherwise it uses secondOverlay with the productSection views. The
     * background, main, boy and girl images load with listener tags 0–3 or 4–7. screenBundle is
     * then filled and logged as served_p2m_resident_nudge.
     */
    fun bindP2mNudge(commonFeedV2Outer: CommonFeedV2Outer) {
        if (commonFeedV2Outer.p2mNudge != null) {
            p2mNudge = commonFeedV2Outer.p2mNudge
            val top = "top"
            val isTop = firebaseConfig3!!.dailyTipP2MPosition == "top"
            val cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE
            if (isTop) {
                binding.thirdOverlay.visibility = View.VISIBLE
                binding.secondOverlay.visibility = View.GONE
                val activity: Activity? = this.activity
                if (activity != null && !activity.isFinishing) {
                    com.bumptech.glide.Glide.with(context).load(p2mNudge!!.background).diskCacheStrategy(cacheStrategy).listener(ImageLoadListener2(this, 0)).into(binding.actionSection.firstImage)
                    com.bumptech.glide.Glide.with(context).load(p2mNudge!!.image).diskCacheStrategy(cacheStrategy).listener(ImageLoadListener2(this, 1)).into(binding.actionSection.fifthImage)
                    com.bumptech.glide.Glide.with(context).load(p2mNudge!!.boy.image).diskCacheStrategy(cacheStrategy).listener(ImageLoadListener2(this, 2)).into(binding.actionSection.secondImage)
                    com.bumptech.glide.Glide.with(context).load(p2mNudge!!.girl.image).diskCacheStrategy(cacheStrategy).listener(ImageLoadListener2(this, 3)).into(binding.actionSection.fourthImage)
                }
                binding.actionSection.fourthLabel.text = p2mNudge!!.title
                binding.actionSection.thirdLabel.text = p2mNudge!!.description
                binding.actionSection.firstLabel.text = p2mNudge!!.boy.text
                binding.actionSection.secondLabel.text = p2mNudge!!.girl.text

                binding.actionSection.firstCard.setOnClickListener(
                    DailyTipClickListener(this, 1)
                )
                binding.actionSection.secondCard.setOnClickListener(
                    DailyTipClickListener(this, 2)
                )
            } else {
                binding.secondOverlay.visibility = View.VISIBLE
                binding.thirdOverlay.visibility = View.GONE
                val activity: Activity? = this.activity
                if (activity != null && !activity.isFinishing) {
                    com.bumptech.glide.Glide.with(context).load(p2mNudge!!.background).diskCacheStrategy(cacheStrategy).listener(ImageLoadListener2(this, 4))
                        .into(binding.productSection.ivBgImage as AppCompatImageView)
                    com.bumptech.glide.Glide.with(context).load(p2mNudge!!.image).diskCacheStrategy(cacheStrategy).listener(ImageLoadListener2(this, 5))
                        .into(binding.productSection.ivImg as AppCompatImageView)
                    com.bumptech.glide.Glide.with(context).load(p2mNudge!!.boy.image).diskCacheStrategy(cacheStrategy).listener(ImageLoadListener2(this, 6))
                        .into(binding.productSection.ivBoy as AppCompatImageView)
                    com.bumptech.glide.Glide.with(context).load(p2mNudge!!.girl.image).diskCacheStrategy(cacheStrategy).listener(ImageLoadListener2(this, 7))
                        .into(binding.productSection.ivGirl as AppCompatImageView)
                }
                (binding.productSection.tvTitle as TextView).text = p2mNudge!!.title
                (binding.productSection.tvSubtitle as TextView).text = p2mNudge!!.description
                (binding.productSection.tvBoy as TextView).text = p2mNudge!!.boy.text
                (binding.productSection.tvGirl as TextView).text = p2mNudge!!.girl.text

                (binding.productSection.cvBoy as CardView).setOnClickListener(
                    DailyTipClickListener(this, 4)
                )
                (binding.productSection.cvGirl as CardView).setOnClickListener(
                    DailyTipClickListener(this, 5)
                )
            }

            // These keys stay in screenBundle for the impression and CTA events that reuse it.
            // position is "top" or "bottom" to match the branch taken above.
            screenBundle.putString("screen_name", "daily_tip")
            screenBundle.putString("title", p2mNudge!!.title)
            screenBundle.putInt(
                "user_week",
                SessionManager2.cache.getUserWeekDay(applicationContext).week
            )
            screenBundle.putInt("content_id", commonFeedV2Outer.content.feedId)
            screenBundle.putString(
                "position",
                if (firebaseConfig3!!.dailyTipP2MPosition != "top") "bottom" else top
            )
            (analytics as AnalyticsTracker).logEvent(
                "served_p2m_resident_nudge",
                screenBundle
            )
        }
    }

    /**
     * Fills the claim card. A stored free gift image selects the product layout with giftTitle,
     * giftDescription and giftCtaText; otherwise the gradient layout with title, description and
     * ctaText is used. Both branches then work out the offer time left and make topCard open
     * ClaimWrapper with 0 or 1.
     */
    fun bindP2mClaim(commonFeedV2Outer: P2MClaimData) {
        if (!(preferences as AppPreferences).getFreeGiftImg().isEmpty()) {
            binding.toolbarSection.footerText.text = commonFeedV2Outer.giftTitle
            binding.toolbarSection.titleText.text = commonFeedV2Outer.giftDescription
            binding.toolbarSection.subtitleText.text = commonFeedV2Outer.giftCtaText

            val activity: Activity? = this.activity
            if (activity != null && !activity.isFinishing) {
                com.bumptech.glide.Glide.with(context).load((preferences as AppPreferences).getFreeGiftImg())
                    .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).listener(ImageLoadListener2(this, 9))
                    .into(binding.toolbarSection.prdImg)
            }
            binding.toolbarSection.leftLayout.visibility = View.GONE
            binding.toolbarSection.prdCl.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.VISIBLE
            binding.toolbarSection.freeToImg.visibility = View.VISIBLE
            try {
                // The current time is formatted and then parsed with the same pattern, so both
                // sides read 'Z' as a literal in the default time zone. toDays truncates. An end 2
                // days 5 hours away gives "2 Days". An end 5 hours away gives 0 days, so
                // offerMillisLeft = 18,000,000 and a live timer runs. A past end gives a negative
                // value, which hides the timer card. A parse failure leaves both fields unchanged.
                if (commonFeedV2Outer.offerEndDate != null && !commonFeedV2Outer.offerEndDate.isEmpty()) {
                    try {
                        val dateFormat: DateFormat =
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                Locale.getDefault()
                            )
                        val currentDate =
                            dateFormat.parse(dateFormat.format(Calendar.getInstance().time))
                        val diff = dateFormat.parse(commonFeedV2Outer.offerEndDate).time - currentDate.time
                        val days = TimeUnit.MILLISECONDS.toDays(diff)
                        if (days > 0L) {
                            offerDaysLeft = days
                        } else {
                            offerMillisLeft = diff
                            offerDaysLeft = 0L
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    binding.toolbarSection.cvTimer.visibility = View.GONE
                }

                // Any earlier offer timer is cancelled first, so two timers never write the same
                // views.
                val timer = offerTimer
                timer?.cancel()

                if (offerMillisLeft > 0L) {
                    binding.toolbarSection.cvTimer.visibility = View.VISIBLE
                    offerTimer = TipCountDownTimer(this, offerMillisLeft, 1).start()
                } else if (offerDaysLeft > 0L) {
                    binding.toolbarSection.cvTimer.visibility = View.VISIBLE
                    binding.toolbarSection.dayCl.visibility = View.VISIBLE
                    binding.toolbarSection.dayTv1.visibility = View.VISIBLE
                    // Exactly one day reads "1 Day"; more read "N Days". Only the first day box
                    // stays visible, and the hour, minute and second boxes are hidden.
                    binding.toolbarSection.dayTv1.text =
                        if (offerDaysLeft > 1L) "$offerDaysLeft Days" else "$offerDaysLeft Day"
                    binding.toolbarSection.dayTv2.visibility = View.GONE
                    binding.toolbarSection.dotTv1.visibility = View.GONE
                    binding.toolbarSection.hourCl.visibility = View.GONE
                    binding.toolbarSection.minCl.visibility = View.GONE
                    binding.toolbarSection.secCl.visibility = View.GONE
                } else {
                    binding.toolbarSection.cvTimer.visibility = View.GONE
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            binding.toolbarSection.topCard.setOnClickListener(ClaimWrapper(this, commonFeedV2Outer, 0))
        } else {
            // No free gift image: the gradient background is used when colours exist, the text
            // comes from the claim data, and the product image area is hidden. The time-left logic
            // below is the same as above, with timer tag 2.
            if (commonFeedV2Outer.gradientList != null && commonFeedV2Outer.gradientList.size > 0) {
                binding.toolbarSection.footerLayout.background =
                    ViewUtils.createRadialGradient(commonFeedV2Outer.gradientList)
            }
            binding.toolbarSection.footerText.text = commonFeedV2Outer.title
            binding.toolbarSection.titleText.text = commonFeedV2Outer.description
            binding.toolbarSection.subtitleText.text = commonFeedV2Outer.ctaText
            binding.emptyLayout.visibility = View.VISIBLE

            binding.toolbarSection.leftLayout.visibility = View.VISIBLE
            binding.toolbarSection.prdCl.visibility = View.GONE
            binding.toolbarSection.freeToImg.visibility = View.GONE

            try {
                if (commonFeedV2Outer.offerEndDate != null && !commonFeedV2Outer.offerEndDate.isEmpty()) {
                    try {
                        val dateFormat: DateFormat =
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                Locale.getDefault()
                            )
                        val currentDate =
                            dateFormat.parse(dateFormat.format(Calendar.getInstance().time))
                        val diff = dateFormat.parse(commonFeedV2Outer.offerEndDate).time - currentDate.time
                        val days = TimeUnit.MILLISECONDS.toDays(diff)
                        if (days > 0L) {
                            offerDaysLeft = days
                        } else {
                            offerMillisLeft = diff
                            offerDaysLeft = 0L
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    binding.toolbarSection.cvTimer.visibility = View.GONE
                }

                val timer = offerTimer
                timer?.cancel()

                if (offerMillisLeft > 0L) {
                    binding.toolbarSection.cvTimer.visibility = View.VISIBLE
                    offerTimer = TipCountDownTimer(this, offerMillisLeft, 2).start()
                } else if (offerDaysLeft > 0L) {
                    binding.toolbarSection.cvTimer.visibility = View.VISIBLE
                    binding.toolbarSection.dayCl.visibility = View.VISIBLE
                    binding.toolbarSection.dayTv1.visibility = View.VISIBLE
                    binding.toolbarSection.dayTv1.text =
                        if (offerDaysLeft > 1L) "$offerDaysLeft Days" else "$offerDaysLeft Day"
                    binding.toolbarSection.dayTv2.visibility = View.GONE
                    binding.toolbarSection.dotTv1.visibility = View.GONE
                    binding.toolbarSection.hourCl.visibility = View.GONE
                    binding.toolbarSection.minCl.visibility = View.GONE
                    binding.toolbarSection.secCl.visibility = View.GONE
                } else {
                    binding.toolbarSection.cvTimer.visibility = View.GONE
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            binding.toolbarSection.topCard.setOnClickListener(ClaimWrapper(this, commonFeedV2Outer, 1))
        }
    }

    /**
     * Online: shows the refresh spinner and re-fetches by cardId, or by sharedIds when cardId is
     * empty; with neither, no fetch starts. Offline: enables pull-to-refresh and shows the refresh
     * layout so the user can try again.
     */
    fun refreshFromCache() {
        if (app.util.CommonUtils.isNetworkConnected(context)) {
            val layout: SwipeRefreshLayout? = binding.refreshLayout
            if (layout != null) {
                layout.isRefreshing = true
            }
            if (!cardId!!.isEmpty()) {
                fetchCard(cardId, false)
                return
            }
            if (!sharedIds!!.isEmpty()) {
                fetchSharedCards(sharedIds)
                return
            }
        } else {
            val layout: SwipeRefreshLayout? = binding.refreshLayout
            if (layout != null) {
                layout.isEnabled = true
                binding.refreshLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Coarse next-tip label that uses the largest non-zero unit, truncated. 5,400,000 ms gives 1
     * hour, 1,800,000 gives 30 minutes and 45,000 gives 45 seconds. An hour and 59 minutes still
     * reads 1 hour.
     */
    fun updateNextTipText(timeInMillis: Long) {
        val ts = timeInMillis / 1000L
        val hours = ts / 3600L
        val minutes = (ts % 3600L) / 60L
        val seconds = (ts % 3600L) % 60L
        val time = if (hours > 0L) {
            String.format(getString(R.string.text_next_tip), hours)
        } else if (minutes > 0L) {
            String.format(getString(R.string.text_next_tip_minutes), minutes)
        } else {
            String.format(getString(R.string.text_next_tip_seconds), seconds)
        }
        binding.thirdHintText.text = time
    }

    /**
     * Splits the time left into days, hours, minutes and seconds, each written to two single-digit
     * boxes with a leading "0" for a single digit. Example: 93,784,000 ms is 1 day, 2 h, 3 min and
     * 4 s, giving days "0","1", hours "0","2" and minutes "0","3". Seconds and the last separator
     * show only when no whole day is left, and a day count of three or more digits shows only its
     * first two digits.
     */
    fun updateCountdown(millisUntilFinished: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val daysMillis = TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished - daysMillis)
        val hoursMillis = TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - daysMillis - hoursMillis)
        val minutesMillis = TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - daysMillis - hoursMillis - minutesMillis)
        val dayCount = days.toInt()
        if (dayCount > 0) {
            val dayChar = days.toString().toCharArray()
            if (dayChar.size > 1) {
                binding.toolbarSection.dayTv1.text = Character.toString(dayChar[0])
                binding.toolbarSection.dayTv2.text = Character.toString(dayChar[1])
            } else {
                binding.toolbarSection.dayTv1.text = "0"
                binding.toolbarSection.dayTv2.text = Character.toString(dayChar[0])
            }
            binding.toolbarSection.dayCl.visibility = View.VISIBLE
        } else {
            binding.toolbarSection.dayCl.visibility = View.GONE
        }
        val hourChar = hours.toString().toCharArray()
        if (hourChar.size > 1) {
            binding.toolbarSection.bannerText.text = Character.toString(hourChar[0])
            binding.toolbarSection.bannerSubText.text = Character.toString(hourChar[1])
        } else {
            binding.toolbarSection.bannerText.text = "0"
            binding.toolbarSection.bannerSubText.text = Character.toString(hourChar[0])
        }
        binding.toolbarSection.hourCl.visibility = View.VISIBLE
        val minuteChar = minutes.toString().toCharArray()
        if (minuteChar.size > 1) {
            binding.toolbarSection.actionText.text = Character.toString(minuteChar[0])
            binding.toolbarSection.actionSubText.text = Character.toString(minuteChar[1])
        } else {
            binding.toolbarSection.actionText.text = "0"
            binding.toolbarSection.actionSubText.text = Character.toString(minuteChar[0])
        }
        binding.toolbarSection.minCl.visibility = View.VISIBLE
        binding.toolbarSection.dotTv3.visibility = View.VISIBLE
        if (dayCount == 0) {
            val secondChar = seconds.toString().toCharArray()
            if (secondChar.size > 1) {
                binding.toolbarSection.extraText.text = Character.toString(secondChar[0])
                binding.toolbarSection.extraSubText.text = Character.toString(secondChar[1])
            } else {
                binding.toolbarSection.extraText.text = "0"
                binding.toolbarSection.extraSubText.text = Character.toString(secondChar[0])
            }
            binding.toolbarSection.secCl.visibility = View.VISIBLE
            return
        }
        binding.toolbarSection.secCl.visibility = View.GONE
        binding.toolbarSection.dotTv3.visibility = View.GONE
    }

    /**
     * Posts an ExitEvent on the default EventBus when the exit interstitial slot is tracked.
     */
    final override fun initViews() {
        if (SupportUtils.isTrackedAdSlot("/23129527962/android_exit_detail_interstital_pop", preferences)) {
            val event3 = ExitEvent()
            org.greenrobot.eventbus.EventBus.getDefault().post(event3)
        }
    }

    /**
     * Strip data named after this screen, with preferences attached and fromlogin set to false.
     */
    final override fun getStripData(): StripData {
        val data = AppHelpers.createStripData("DailyTipDetailActivity")
        data.setSharedPreferences(preferences)
        data.setFromlogin(false)
        return data
    }

    /**
     * Empty: tab position changes need no action on this screen.
     */
    final override fun getTabPos(pos: Int, ClickFromWhere: String?) {}

    /**
     * Empty: this screen loads no geo popup.
     */
    final override fun loadGeoPopUp(
        slider_id: Int,
        screen_id: Int,
        force_fetch: Boolean
    ) {
    }

    /**
     * The flag is written before super.onBackPressed, which may close the screen, so it is stored
     * before the Activity goes away.
     */
    final override fun onBackPressed() {
        PreferenceHelper.putBoolean(preferences as AppPreferences, "coming_back_from_daily_tip", true)
        super.onBackPressed()
    }

    /**
     * Sets presenter and screenLayoutEnabled before super.onCreate, and reads binding from
     * screenLayout only after it. It records that the tip screen was opened, then routes on the
     * extras: notification, share, forced refresh, or cached cards. The click listeners, refresh
     * setup and notification card are set on every path, but with no extras no card is loaded.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        // This TRUE is reused as screenLayoutEnabled and as the refresh value passed to fetchCard
        // and trackDailyTipViewed below.
        val refresh = java.lang.Boolean.TRUE
        screenLayoutEnabled = refresh
        super.onCreate(savedInstanceState)
        this.binding = screenLayout as ActivityDailyTipDetailNewBinding
        firebaseConfig3 = ConfigHolder.getInstance().config as FirebaseConfig
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.show()
        // Initial scroll listener for detailScroll. bindBanners replaces it when it builds the
        // section list.
        binding.detailScroll.setOnScrollChangeListener(NestedScrollListener(this, 0))
        // Opening the screen turns off the shake animation, marks daily_tip_nux complete, records
        // that the tip was opened and clears the badge.
        PreferenceHelper.putBoolean(preferences as AppPreferences, "ShakeDailyTipAnimation", false)
        com.google.protobuf.StaticHelpers.putString(preferences as AppPreferences, "daily_tip_nux", "complete")
        PreferenceHelper.putBoolean(preferences as AppPreferences, "isDailyTipOpened", true)
        (preferences as AppPreferences).setShowDailyTipBadge(false)
        (analytics as AnalyticsTracker).setCurrentScreen(this, "DailyTipDetailActivity", null)

        val extras: BaseBundle? = intent.extras
        if (extras != null) {
            // Notification launch: the action flags are parsed from strings, the card is fetched
            // by card_id when one is given, and the CTA click is tracked with cta1, campaign_id
            // and title.
            if (extras.getString("comingfromNotif", "false") == "true") {
                firstAction = java.lang.Boolean.parseBoolean(extras.getString("firstAction", "false"))
                secondAction = java.lang.Boolean.parseBoolean(extras.getString("secondAction", "false"))
                firstTag = extras.getString("firstTag")
                secondTag = extras.getString("secondTag")
                cardId = extras.getString("card_id")

                //analytics
                val cta1 = extras.getString("cta1", "")
                val campaign_id = extras.getString("campaign_id", "")
                val title = extras.getString("title", "")

                binding.ninthSectionLayout.visibility = View.VISIBLE
                if (!cardId!!.isEmpty()) {
                    fetchCard(cardId, false)
                }

                (analytics as AnalyticsTracker).trackNotificationCtaClick(cta1, campaign_id, title)
            } else if (extras.getBoolean("isShare", false)) {
                // Share launch: the ids string written by createShareIntent.
                sharedIds = extras.getString("ids", "")
                if (!sharedIds!!.isEmpty()) {
                    fetchSharedCards(sharedIds)
                }
            } else if ((preferences as AppPreferences).getSharedPreferences()
                    .getBoolean("RefreshDailyTipPageAfterSpinDoneByUser", false)
                || (preferences as AppPreferences).getSharedPreferences()
                    .getBoolean("BuyOneGetOneAvailRefreshDailyTip", false)
                || android.text.TextUtils.isEmpty(
                    SessionManager2.cache.getHelperInstance(applicationContext).getDailyTipState()
                )
            ) {
                // Forced refresh, taken after a spin, on the buy-one-get-one flag, or when no tip
                // state is stored. The cached card supplies dailyTipId, the card is fetched with
                // refresh true, and both flags are cleared so the next open can use the cache.
                val bottomSheetDailyTipOuterObject =
                    (preferences as AppPreferences).getSharedPreferences()
                        .getString("setDailyTipOuterCardData", "")
                if (bottomSheetDailyTipOuterObject != null && !bottomSheetDailyTipOuterObject.isEmpty()) {
                    this.firstCard = app.util2.CommonUtils.fromJson(
                        CommonFeedV2Outer::class.java,
                        bottomSheetDailyTipOuterObject
                    ) as CommonFeedV2Outer
                    cardId = firstCard!!.dailyTipId
                }
                binding.ninthSectionLayout.visibility = View.VISIBLE
                if (!cardId!!.isEmpty()) {
                    fetchCard(cardId, refresh)
                }
                (preferences as AppPreferences).setRefreshDailyTipAfterSpin(false)
                AppHelpers.saveBoolean(preferences as AppPreferences, "BuyOneGetOneAvailRefreshDailyTip", false)
            } else {
                // Cached path: the first card and an optional second card come from preferences
                // and are bound at once, with no network call.
                val profileHelper = SessionManager2.cache
                binding.contentScroll.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE

                val bottomSheetDailyTipOuterObject =
                    (preferences as AppPreferences).getSharedPreferences()
                        .getString("setDailyTipOuterCardData", "")
                if (bottomSheetDailyTipOuterObject != null && !bottomSheetDailyTipOuterObject.isEmpty()) {
                    this.firstCard = app.util2.CommonUtils.fromJson(
                        CommonFeedV2Outer::class.java,
                        bottomSheetDailyTipOuterObject
                    ) as CommonFeedV2Outer
                    cardId = firstCard!!.dailyTipId
                }

                val bottomSheetDailyTipOuterObject2 =
                    (preferences as AppPreferences).getSharedPreferences()
                        .getString("setDailyTipSecondCardData", "")
                if (bottomSheetDailyTipOuterObject2 != null && !bottomSheetDailyTipOuterObject2.isEmpty()) {
                    this.secondCard = app.util2.CommonUtils.fromJson(
                        CommonFeedV2Outer::class.java,
                        bottomSheetDailyTipOuterObject2
                    ) as CommonFeedV2Outer
                    // A second card with content switches to the two-tab layout, applies the
                    // gender background and read state, and logs the view with refresh true and
                    // the first tab name. Otherwise the single layout is used, and its left icon,
                    // share icon and hint are hidden for isTtc() users.
                    if (secondCard!!.content != null) {
                        binding.twoTipsLayout.visibility = View.VISIBLE
                        binding.singleTipLayout.visibility = View.GONE
                        binding.secondTabName.text = secondCard!!.content.tabName
                        binding.firstTabName.text = firstCard!!.content.tabName
                        applyBabyGenderBackground()
                        updateReadState()
                        (analytics as AnalyticsTracker).trackDailyTipViewed(
                            hasExpert, hasQuestion,
                            refresh,
                            firstCard!!.content.tabName,
                            firstCard!!.content.feedId
                        )
                    } else {
                        binding.twoTipsLayout.visibility = View.GONE
                        binding.singleTipLayout.visibility = View.VISIBLE
                        if (profileHelper.getHelperInstance(context).isTtc()) {
                            binding.leftIcon.visibility = View.GONE
                            binding.shareIcon.visibility = View.GONE
                            binding.firstHintText.visibility = View.GONE
                        } else {
                            binding.leftIcon.visibility = View.VISIBLE
                            binding.shareIcon.visibility = View.VISIBLE
                            binding.firstHintText.visibility = View.VISIBLE
                        }
                        (analytics as AnalyticsTracker).trackDailyTipViewed(
                            hasExpert, hasQuestion,
                            java.lang.Boolean.FALSE,
                            "",
                            firstCard!!.content.feedId
                        )
                    }
                } else {
                    // No second card is cached: the single layout on a white background, with the
                    // same isTtc() rule for the icons and hint.
                    binding.twoTipsLayout.visibility = View.GONE
                    binding.singleTipLayout.visibility = View.VISIBLE
                    if (profileHelper.getHelperInstance(context).isTtc()) {
                        binding.leftIcon.visibility = View.GONE
                        binding.shareIcon.visibility = View.GONE
                        binding.firstHintText.visibility = View.GONE
                    } else {
                        binding.leftIcon.visibility = View.VISIBLE
                        binding.shareIcon.visibility = View.VISIBLE
                        binding.firstHintText.visibility = View.VISIBLE
                    }
                    binding.rootLayout.setBackgroundColor(
                        resources.getColor(R.color.white)
                    )
                }
                bindTip(firstCard!!)
            }
        }

        binding.backButton.setOnClickListener(DailyTipClickListener(this, 3))

        binding.headerShareButton.setOnClickListener(DailyTipClickListener(this, 7))

        // Pull-to-refresh starts disabled; refreshFromCache enables it when there is no network.
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.setOnRefreshListener(NestedScrollListener(this, 4))

        binding.iconImage.setOnClickListener(DailyTipClickListener(this, 9))

        binding.firstList.setPadding(0, 0, 0, 50)

        setupNotificationCard()
    }

    /**
     * Frees what outlives the views: the offer timer and every stored native ad and ad view. The
     * midnight timer is cancelled in onPause, which runs before this.
     */
    final override fun onDestroy() {
        super.onDestroy()
        offerTimer?.cancel()
        val adsFallBackForDailyTip: HashMap<String?, NativeAd?> = nativeAds
        if (adsFallBackForDailyTip.size > 0) {
            for ((_, nativeAd) in adsFallBackForDailyTip) {
                nativeAd!!.destroy()
            }
        }

        val adManagerDailyTip: HashMap<String?, AdManagerAdView?> = adManagerViews
        if (adManagerDailyTip.size > 0) {
            for ((_, adManagerAdView) in adManagerDailyTip) {
                adManagerAdView!!.destroy()
            }
        }
    }

    final override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    final override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * The toolbar Up button goes through onBackPressed, so coming_back_from_daily_tip is written
     * just as it is for the back key.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the time left until the next tip, which comes at midnight: a live countdown in the
     * last hour, else a fixed text.
     */
    private fun startNextTipTimer() {
        // milliseconds left until midnight
        val cal = Calendar.getInstance()
        val hours = cal.get(Calendar.HOUR_OF_DAY)
        val minutes = cal.get(Calendar.MINUTE)
        // Example at 23:15:30: 83,730,000 ms have passed, leaving 2,670,000 ms, which is under
        // 3,600,000, so the live timer starts. At 20:00:00, 14,400,000 ms are left, so the fixed
        // text shows 4 hours. The milliseconds of the current second are ignored.
        val midNightMilis = 86400000L - (cal.get(Calendar.SECOND) * 1000 + (minutes * 60000 + hours * 3600000))
        millisToNextTip = midNightMilis
        if (midNightMilis <= 3600000L) {
            midnightTimer = TipCountDownTimer(this, millisToNextTip, 0)
            midnightTimer!!.start()
        } else {
            updateNextTipText(midNightMilis)
        }
    }

    /**
     * Only the midnight countdown is cancelled here; the offer timer keeps running until
     * onDestroy.
     */
    final override fun onPause() {
        super.onPause()
        paused = true
        val timer: CountDownTimer? = midnightTimer
        timer?.cancel()
    }

    /**
     * Only request code 1001 is handled. A grant hides the permission card and logs cta "allow", a
     * denial logs "deny", and an empty result (an interrupted request) logs "dismiss". The
     * notification status is then synced, and any failure there is ignored.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.bannerSection.clAllowNotificationCard.visibility = View.GONE
                val bundle = Bundle()
                bundle.putString("parent", "notification_permission_android")
                bundle.putString("screen_name", "daily_tip")
                bundle.putString("cta", "allow")
                (analytics as AnalyticsTracker).logEvent("native_notif_permission", bundle)
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                val bundle = ResourceUtil.bundleTwoStrings(
                    "parent",
                    "notification_permission_android",
                    "screen_name",
                    "daily_tip"
                )
                bundle.putString("cta", "deny")
                (analytics as AnalyticsTracker).logEvent("native_notif_permission", bundle)
            } else {
                val bundle = ResourceUtil.bundleTwoStrings(
                    "parent",
                    "notification_permission_android",
                    "screen_name",
                    "daily_tip"
                )
                bundle.putString("cta", "dismiss")
                (analytics as AnalyticsTracker).logEvent("native_notif_permission", bundle)
            }

            try {
                NotificationDispatcher(
                    this.activity
                ).syncNotificationStatus()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * After a spin refresh, headingsSet is cleared so the re-fetched card rebuilds its headings
     * and banners, and a delayed task runs after 200 ms.
     */
    final override fun onResume() {
        super.onResume()
        if ((preferences as AppPreferences).getSharedPreferences()
                .getBoolean("RefreshDailyTipPageAfterSpinDoneByUser", false)
        ) {
            if (!cardId!!.isEmpty()) {
                headingsSet = false
                fetchCard(cardId, true)
            }
            Timer().schedule(DelayedUiTask2(this, 1), 200L)
        }
        // The countdown restarts only if one was created earlier. startNextTipTimer then chooses
        // the live timer or the fixed text from the current time.
        if (paused) {
            paused = false
            // onPause cancelled the countdown; it starts again from the time now.
            if (midnightTimer != null) startNextTipTimer()
        }
        // The permission state and its card are refreshed on every resume, so a change made
        // outside the app shows up when the user returns.
        NotificationPermissionManager(
            preferences!!,
            analytics
        ).checkPermission(this)
        setupNotificationCard()
    }

    /**
     * Every close of the expert tooltip is tracked as a CTA click; the two flags are not used.
     */
    final override fun onTooltipClose(tooltipView: TooltipView?, z: Boolean, z2: Boolean) {
        (analytics as AnalyticsTracker).trackTooltipClick(null, "clicked_daily_tip_expert_cta")
    }

    final override fun onTooltipFailed(tooltipView: TooltipView?) {}

    final override fun onTooltipHidden(tooltipView: TooltipView?) {}

    /**
     * Writing false here makes bindExpertTip skip the tooltip on later binds, so it shows only
     * once.
     */
    final override fun onTooltipShown(tooltipView: TooltipView?) {
        (analytics as AnalyticsTracker).trackTooltipViewed(null, "daily_tip_expert")
        PreferenceHelper.putBoolean(preferences as AppPreferences, "show_daily_tip_expert_tooltip", false)
    }

    /**
     * Nudge CTA. It adds "parent" to the shared screenBundle, so the event also carries the
     * served-nudge keys. It then stores a mother-stage onboarding profile with the chosen gender
     * and the exit entry source, and opens GetBabyInfo.
     */
    fun onP2mCtaClicked(genderStr: String?) {
        screenBundle.putString("parent", "P2M_nudge_section")
        (analytics as AnalyticsTracker).logEvent("clicked_cta", screenBundle)
        val tempOnboardingData = TempOnboardingData()
        tempOnboardingData.stage = "mother"
        tempOnboardingData.gender = genderStr
        (preferences as AppPreferences).setOnboardingProfile(tempOnboardingData)
        (preferences as AppPreferences).setExitDeeplinkEntrySource("daily_tip_page")
        GetBabyInfo.startFromP2m(this)
    }

    /**
     * "male", in any case, picks the boy CTA text; anything else picks the girl text. p2mNewData
     * must be non-null with both entries. The data goes to GetBabyInfoP2M as JSON under
     * dataForP2M, with pageType DOB and the stage-change and P2M flags, in a new task with no
     * animation.
     */
    fun onP2mNewCtaClicked(genderStr: String, p2mNewData: P2MNewData?) {
        screenBundle.putString("parent", "P2M_nudge_section")
        screenBundle.putString("screen_name", "daily_tip")
        screenBundle.putString("support_variable", "p2m_new")
        if (genderStr.equals("male", ignoreCase = true)) {
            screenBundle.putString("cta_text", p2mNewData!!.boy!!.text)
        } else {
            screenBundle.putString("cta_text", p2mNewData!!.girl!!.text)
        }
        (analytics as AnalyticsTracker).logEvent("clicked_cta", screenBundle)
        val tempOnboardingData = TempOnboardingData()
        tempOnboardingData.stage = "mother"
        tempOnboardingData.gender = genderStr
        (preferences as AppPreferences).setOnboardingProfile(tempOnboardingData)
        (preferences as AppPreferences).setExitDeeplinkEntrySource("daily_tip_page")

        val json = Gson().toJson(p2mNewData)
        val bundle = ResourceUtil.bundleStringBool("pageType", "DOB", "FOR_STAGE_CHANGE", true)
        bundle.putBoolean("IS_FROM_P2M", true)
        bundle.putString("dataForP2M", json)
        bundle.putString("SCREEN_NAME", "daily_tip")
        val intent = Intent(
            this,
            GetBabyInfoP2M::class.java
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Impression checks run by the delayed task and the scroll listener. A view counts as seen
     * when getLocalVisibleRect reports it on screen and the visible height is at least 80% of its
     * height: 330 of 400 px (0.825) passes, 300 of 400 (0.75) does not. getLocalVisibleRect
     * overwrites scrollBounds with the view's visible part, so each check uses the Rect as output.
     */
    fun trackBannerVisibility(scrollBounds: Rect) {
        try {
            if (this.activity != null) {
                // The nudge impression fires once, for whichever overlay the position config
                // selects, with the shared screenBundle.
                if (p2mNudge != null && !p2mImpressionSent) {
                    val nudgeView: View = if (firebaseConfig3!!.dailyTipP2MPosition == "top") {
                        binding.thirdOverlay
                    } else {
                        binding.secondOverlay
                    }
                    if (nudgeView.getLocalVisibleRect(scrollBounds) && scrollBounds.height().toFloat() / nudgeView.height >= 0.8) {
                        (analytics as AnalyticsTracker).logEvent(
                            "impression_p2m_resident_nudge",
                            screenBundle
                        )
                        p2mImpressionSent = true
                    }
                }
                val pager: View? = binding.sectionBinding.pager
                if (pager != null && pager.getLocalVisibleRect(scrollBounds)
                    && scrollBounds.height().toFloat() / binding.sectionBinding.pager.height >= 0.8
                ) {
                    // The single-banner and multi-banner branches log the same
                    // impression_utility_banner event for the first banner and mark that banner as
                    // fired. impressionSent keeps it to one event per Activity.
                    if (!impressionSent && binding.sectionBinding.pager.adapter != null
                        && binding.sectionBinding.pager.adapter!!.count == 1
                    ) {
                        val outer = firstCard
                        if (outer != null && outer.additionalData != null && firstCard!!.additionalData.bannerData != null) {
                            val bannerdata = firstCard!!.additionalData.bannerData
                            val map = Bundle()
                            map.putBoolean("is_fsow_home", (preferences as AppPreferences).isFirstSessionOfWeekOfHome())
                            map.putInt("banner_id", bannerdata[0].id)
                            map.putString("screen", "daily_tip")
                            map.putString("display_type", firebaseConfig3!!.dailyTipBannerOrientation)
                            (analytics as AnalyticsTracker).logEvent("impression_utility_banner", map)
                            firstCard!!.additionalData.bannerData[0].setImpressionEventFired(true)
                            impressionSent = true
                            return
                        }
                    }
                    if (!impressionSent && binding.sectionBinding.pager.adapter != null
                        && binding.sectionBinding.pager.adapter!!.count > 1
                    ) {
                        val outer = firstCard
                        if (outer != null && outer.additionalData != null && firstCard!!.additionalData.bannerData != null) {
                            val bannerdata = firstCard!!.additionalData.bannerData
                            val map = Bundle()
                            map.putBoolean("is_fsow_home", (preferences as AppPreferences).isFirstSessionOfWeekOfHome())
                            map.putInt("banner_id", bannerdata[0].id)
                            map.putString("screen", "daily_tip")
                            map.putString("display_type", firebaseConfig3!!.dailyTipBannerOrientation)
                            (analytics as AnalyticsTracker).logEvent("impression_utility_banner", map)
                            firstCard!!.additionalData.bannerData[0].setImpressionEventFired(true)
                            impressionSent = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * When firstList is at least 80% visible, every index from 0 to sectionList size − 1 is passed
     * to handleVisibleSection together with the user stage. sectionList and adapter must be
     * non-null, and any error is recorded.
     */
    fun trackSectionVisibility(
        scrollBounds: Rect,
        sectionList: ArrayList<*>?,
        adapter: GeneralMainAdapter?,
        eventsData: EventsData?
    ) {
        try {
            val recycler: View? = binding.firstList
            if (recycler != null && recycler.getLocalVisibleRect(scrollBounds)
                && scrollBounds.height().toFloat() / binding.firstList.height >= 0.8
            ) {
                val visibleIndices = ArrayList<Int>()
                for (i in 0 until sectionList!!.size) {
                    visibleIndices.add(Integer.valueOf(i))
                }
                adapter!!.handleVisibleSection(
                    visibleIndices,
                    eventsData,
                    false,
                    false,
                    false,
                    false,
                    true,
                    SessionManager2.cache.getHelperInstance(context).getUserStage(context)
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Layout for the base class to inflate. onCreate casts the result to
     * ActivityDailyTipDetailNewBinding.
     */
    final override fun getLayoutId(): Int {
        return R.layout.activity_daily_tip_detail_new
    }

    /**
     * Passes setHtmlText the body, or the heading when the body is exactly empty, first for the
     * first card and then for the second card if it has content; the second call replaces the
     * first text. It then sets headingsSet and applies titleMinLines.
     */
    fun setupHeadings() {
        if (firstCard!!.content.body == "") {
            setHtmlText(firstCard!!.content.heading)
        } else {
            setHtmlText(firstCard!!.content.body)
        }

        val outer = secondCard
        if (outer != null && outer.content != null) {
            if (secondCard!!.content.body == "") {
                setHtmlText(secondCard!!.content.heading)
            } else {
                setHtmlText(secondCard!!.content.body)
            }
        }

        headingsSet = true
        binding.secondValueText.minLines = titleMinLines
    }

    /**
     * Requests the card by id, with the clicked-content map in the request body and
     * lastCardViewedDate ("" if never written by bindBanners). The refresh value is passed into
     * the FetchCallback.
     */
    fun fetchCard(cardId: String?, refresh: Boolean?) {
        val paramsMap = ContentTrackingManager.getInstance(currentActivity.applicationContext).getClickedContent("Daily Tip")
        val bodyParams = RequestHomeCardDetail()
        bodyParams.setContent(paramsMap)
        notificationRepository.fetchHomeCardDetail(
            FetchCallback(
                9,
                this,
                refresh,
                false
            ), cardId, bodyParams,
            (preferences as AppPreferences).getSharedPreferences().getString("lastCardViewedDate", "")
        )
    }

    /**
     * Requests the shared cards by the ids string, with the response going to CallbackDispatcher.
     */
    fun fetchSharedCards(cardId: String?) {
        val paramsMap = ContentTrackingManager.getInstance(currentActivity.applicationContext).getClickedContent("Daily Tip")
        RequestHomeCardDetail().setContent(paramsMap)
        notificationRepository.getSharedCards(CallbackDispatcher(this, 6), cardId)
    }

    /** The middle ad of the tip page, the "android_dailyTip_middle" slot that updateCountdown2 requests. */
    fun loadMiddleAd() {
        updateCountdown2()
    }
}
