/*
 * Builds and sends a share message for one piece of content, using a message template chosen by
 * share type, user language and profile. loadSnippet builds a cache key and, on a cache hit,
 * parses the cached template into snippetVariants. It then passes control to sendSnippetMessage
 * (plain text through GlideAndShareUtils) or shareBranchSnippet (a ShareHelper with a deep link),
 * depending on the useBranch flag. On a cache miss it registers a Firebase Realtime Database
 * listener on the language/type/variant path instead. Both share methods fill {{...}} placeholders
 * from snippetData and return without sharing when snippetVariants is null, and the link field
 * keeps the last ShareHelper created.
 */
package app.share

import android.content.Context
import android.content.pm.PackageManager
import app.analytics.FirebaseAnalyticsUtil
import branch.BranchData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.prefs.AppPreferences
import app.tracker.CacheStore
import app.util2.CommonUtils
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import com.google.firebase.database.FirebaseDatabase
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.database.firebase.ShareSnippetVariants
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import articledetail.AppUtils

/**
 * @property context
 * @property shareType
 * @property branchSnippet
 * @property snippetData
 *
 * Responsible for loading the snippets
 * */
class ShareSnippetSender {
    /**
     * Parsed template for the current share, filled by loadSnippet from the cache. It is a public
     * var, so it can also be set from outside before a share method runs. Both share methods do
     * nothing while it is null.
     */
    var snippetVariants: ShareSnippetVariants? = null
    /**
     * Holds the ShareHelper built by the latest shareBranchSnippet or shareMemorySnippet call;
     * each share type reassigns it and then reads it back with !! right away.
     */
    var link: ShareHelper? = null
    /**
     * When true, shareBranchSnippet skips the installed-app test and uses item type 4;
     * sendSnippetMessage never reads this flag.
     */
    var skipWhatsAppCheck = false
    val context: Context
    val shareType: String
    val analyticsUtil: FirebaseAnalyticsUtil

    /**
     * whether the snippet is shared with a branch link
     */
    val branchSnippet: Boolean

    /**
     * Source of the content placeholders and ids: title, body, username, videoUrl, the expert tip
     * fields, imageUrl, id, topicId, contentType and deeplink.
     */
    val snippetData: ShareContent
    /**
     * Realtime Database instance for the fixed URL given here; loadSnippet reads templates from it
     * under language, share type and variant nodes.
     */
    val database: FirebaseDatabase

    /**
     * @param context
     * @param shareType
     * @param firebaseAnalyticsUtil
     * @param useBranch
     * @param snippetData
     *
     * Accept these parameters as constructor
     * */
    constructor(context: Context, shareType: String, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, useBranch: Boolean, snippetData: ShareContent) {
        this.context = context
        this.shareType = shareType
        this.analyticsUtil = firebaseAnalyticsUtil
        // Chooses where loadSnippet goes after a cache hit: true leads to shareBranchSnippet,
        // false to sendSnippetMessage.
        branchSnippet = useBranch
        this.snippetData = snippetData
        database = FirebaseDatabase.getInstance("https://share-snippets.example/")
    }

    /**
     * Load the snippets from the cache, or from firebase when nothing is cached
     * */
    fun loadSnippet() {
        // The variant name comes from the share type. Male users read a separate
        // "father_"-prefixed variant, so their templates and cache entries are kept apart from
        // everyone else's.
        var appVersionForShareUtil = AppUtils.getSnippetVariantForType(shareType)
        if (SessionManager2.getInstance(context).isMale()) {
            appVersionForShareUtil = "father_" + appVersionForShareUtil
        }
        val userLang: String
        // Only Hindi has its own node; every other language falls back to the "english" templates.
        userLang = if (SessionManager2.getInstance(context).getLanguage() == Language.HINDI) {
            "hindi"
        } else {
            "english"
        }
        // The key joins language, share type and variant with underscores. For example, an
        // English-speaking male user sharing a poll whose variant is V gets
        // "english_poll_father_V".
        val cacheKey = userLang + "_" + shareType + "_" + appVersionForShareUtil
        val cachedSnippet = CacheStore.getInstance(context).getString(cacheKey)
        // A non-empty cached string counts as a hit, and the share then happens at once with no
        // database read.
        if (cachedSnippet.length > 0) {
            // If parsing yields null, the share method chosen next finds snippetVariants null and
            // shares nothing.
            snippetVariants = CommonUtils.fromJson(ShareSnippetVariants::class.java, cachedSnippet) as ShareSnippetVariants?
            if (branchSnippet) shareBranchSnippet() else sendSnippetMessage()
        } else {
            var shareTypeForVersion = shareType
            // Reels read the "video" node in the database, while the cache key built above still
            // contains "reels_video".
            if (shareType == "reels_video") {
                shareTypeForVersion = "video"
            }
            // The read path is language/type/variant, for example english/video/father_V. The
            // listener receives this sender and the cache key; on a miss, this method itself
            // shares nothing.
            database.getReference(userLang).child(shareTypeForVersion).child(appVersionForShareUtil)
                    .addValueEventListener(DataCallback(0, this, cacheKey))
        }
    }

    /**
     * prepare a message string and send
     */
    fun sendSnippetMessage() {
        // Starts as the com.whatsapp package name. It ends up null unless the template's
        // share_intent is "whatsapp" and that package is installed, and null is what shareText
        // then receives.
        var whatsAppPackage: String? = "com.whatsapp"
        if (snippetVariants != null) {
            var msgString: String = snippetVariants!!.message_text.toString()
            // Title, body and the 100-character excerpt are substituted only when the working
            // template is non-empty.
            if (msgString != null && msgString.length > 0) {
                val title = snippetData.title
                val content = snippetData.body
                // A null title becomes an empty string, while the body is inserted as is.
                msgString = msgString.replace("{{title}}", title ?: "")
                msgString = msgString.replace("{{body}}", content)
                if (msgString.contains("{{body_upto_100_characters}}")) {
                    // The excerpt is filled only when the body is longer than 100 characters. A
                    // 150-character body gives its first 100 characters plus "...", while an
                    // 80-character body makes the placeholder vanish.
                    if (content.length > 0 && content.length > 100) {
                        val firstcharacters = content.substring(0, Math.min(content.length, 100))
                        msgString = msgString.replace("{{body_upto_100_characters}}", "$firstcharacters...")
                    } else {
                        msgString = msgString.replace("{{body_upto_100_characters}}", "")
                    }
                } else {
                    msgString = msgString.replace("{{body_upto_100_characters}}", "")
                }
            }
            if (snippetVariants!!.share_intent != null) {
                if (snippetVariants!!.share_intent == "whatsapp") {
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // and that exception is how installation is detected; the returned info is
                        // not used.
                        context.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                    } catch (e: PackageManager.NameNotFoundException) {
                        // WhatsApp is not installed
                        whatsAppPackage = null
                    }
                } else {
                    whatsAppPackage = null
                }
            } else {
                whatsAppPackage = null
            }
            // Only the listed share types produce a share; for any other type this method ends
            // without sharing.
            when (shareType) {
                "infant_weekly_tip" -> {
                    // For mothers with a non-empty nickname profile field, the nickname fills the
                    // baby name. Otherwise the localized R.string.baby text is used.
                    if (msgString.contains("{{baby_name}}")) {
                        if (SessionManager2.getInstance(context).isMother()) {
                            if (SessionManager2.getInstance(context).getProfileField(AppConfigKeys.BABY_NICKNAME).length > 0) {
                                msgString = msgString.replace("{{baby_name}}", SessionManager2.getInstance(context).getProfileField(AppConfigKeys.BABY_NICKNAME))
                            } else {
                                val babyFallBackName: String = context.getString(R.string.baby)
                                msgString = msgString.replace("{{baby_name}}", babyFallBackName)
                                // In this fallback path the {{branch_link}} placeholder is removed
                                // as well, whereas with a real nickname it stays in the text.
                                msgString = msgString.replace("{{branch_link}}", "")
                            }
                        } else {
                            val babyFallBackName: String = context.getString(R.string.baby)
                            msgString = msgString.replace("{{baby_name}}", babyFallBackName)
                            msgString = msgString.replace("{{branch_link}}", "")
                        }
                    }
                    // Plain-text share, with the package chosen above passed as the target or
                    // null.
                    GlideAndShareUtils.shareText(context, msgString, whatsAppPackage)
                }
                "daily_tip_feed", "daily_tip_detail1", "daily_tip_detail2" -> {
                    // Same baby-name rule as the infant tip, except that {{branch_link}} is left
                    // untouched here.
                    if (msgString.contains("{{baby_name}}")) {
                        if (SessionManager2.getInstance(context).isMother()) {
                            if (SessionManager2.getInstance(context).getProfileField(AppConfigKeys.BABY_NICKNAME).length > 0) {
                                msgString = msgString.replace("{{baby_name}}", SessionManager2.getInstance(context).getProfileField(AppConfigKeys.BABY_NICKNAME))
                            } else {
                                val babyFallBackName: String = context.getString(R.string.baby)
                                msgString = msgString.replace("{{baby_name}}", babyFallBackName)
                            }
                        } else {
                            val babyFallBackName: String = context.getString(R.string.baby)
                            msgString = msgString.replace("{{baby_name}}", babyFallBackName)
                        }
                    }
                    // The expert tip body and then the doctor are substituted; a null or empty
                    // field simply removes its placeholder.
                    var body = snippetData.expert_tip_body
                    msgString = if (body != null && body.length > 0) {
                        msgString.replace("{{expert_tip_body}}", body)
                    } else {
                        msgString.replace("{{expert_tip_body}}", "")
                    }
                    body = snippetData.expert_tip_doctor
                    msgString = if (body != null && body.length > 0) {
                        msgString.replace("{{expert_tip_doctor}}", body)
                    } else {
                        msgString.replace("{{expert_tip_doctor}}", "")
                    }
                    GlideAndShareUtils.shareText(context, msgString, whatsAppPackage)
                }
            }
        }
    }

    /**
     * preparing for branch share
     */
    fun shareBranchSnippet() {
        val data = snippetData
        if (snippetVariants != null) {
            // item type 1 shares straight to WhatsApp when it is installed
            var item_type: Int
            // Item type is 1 only when skipWhatsAppCheck is false, share_intent is "whatsapp" and
            // the com.whatsapp package is installed. Every other combination gives 4.
            if (!skipWhatsAppCheck && snippetVariants!!.share_intent != null) {
                if (snippetVariants!!.share_intent == "whatsapp") {
                    try {
                        context.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                        item_type = 1
                    } catch (e: PackageManager.NameNotFoundException) {
                        item_type = 4
                    }
                } else {
                    item_type = 4
                }
            } else {
                item_type = 4
            }
            // BranchData is filled with the content id and type and is then handed to the
            // ShareHelper link builders or read for the deep links and preferences below.
            val branchData = BranchData()
            // shareContentType ends as data.contentType. An exception in either assignment is
            // recorded to Crashlytics, and sharing continues with whatever value was set.
            try {
                branchData.shareContentType = AppUtils.getSnippetVariantForType(shareType)
                branchData.shareContentType = data.contentType
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            var mBranchTitle = snippetVariants!!.branch_snippet_title
            var mBranchDesc = snippetVariants!!.branch_snippet_description
            var msgString = snippetVariants!!.message_text

            if (mBranchTitle != null && mBranchTitle.length > 0) {
                mBranchTitle = mBranchTitle.replace("{{title}}", data.title ?: "")
                mBranchTitle = mBranchTitle.replace("{{body}}", data.body)
                mBranchTitle = mBranchTitle.replace("{{username of created_by}}", data.username ?: "")
            }
            if (mBranchDesc != null && mBranchDesc.length > 0) {
                mBranchDesc = mBranchDesc.replace("{{title}}", data.title ?: "")
                mBranchDesc = mBranchDesc.replace("{{body}}", data.body)
                mBranchDesc = mBranchDesc.replace("{{username of created_by}}", data.username ?: "")
            }
            // Besides title, body and excerpt, this path also fills the creator's username and the
            // video URL. A null or empty template becomes an empty message for ShareHelper.
            if (msgString != null && msgString.length > 0) {
                msgString = msgString.replace("{{title}}", data.title ?: "")
                msgString = msgString.replace("{{body}}", data.body)
                msgString = msgString.replace("{{username of created_by}}", data.username ?: "")
                msgString = msgString.replace("{{video_url}}", data.videoUrl ?: "")
                if (msgString.contains("{{body_upto_100_characters}}")) {
                    // Same 100-character excerpt rule as in sendSnippetMessage.
                    if (data.body.length > 0 && data.body.length > 100) {
                        val firstcharacters = data.body.substring(0, Math.min(data.body.length, 100))
                        msgString = msgString.replace("{{body_upto_100_characters}}", "$firstcharacters...")
                    } else {
                        msgString = msgString.replace("{{body_upto_100_characters}}", "")
                    }
                } else {
                    msgString = msgString.replace("{{body_upto_100_characters}}", "")
                }
            } else {
                msgString = ""
            }
            if (data.imageUrl != null && data.imageUrl.length > 0) {
                if (snippetVariants!!.branch_snippet_image != null) {
                    if (snippetVariants!!.branch_snippet_image != "content_image") {
                        snippetVariants!!.branch_snippet_image
                    }
                } else {
                    snippetVariants!!.branch_snippet_image
                }
            } else {
                snippetVariants!!.branch_snippet_image
            }
            // The content id drives the deep links and the referral ids stored for each share type
            // below.
            branchData.id = data.id
            val subtitle = data.subtitle
            if (subtitle != null && subtitle.length > 0) {
                (mBranchTitle + " " + subtitle).length
            }
            // Each share type picks a deep link builder and the label passed to ShareHelper; types
            // not listed here create no ShareHelper and share nothing.
            when (shareType) {
                "l2_category" -> {
                    val feedPrefs = AppPreferences(context)
                    // The referral id drops the "category_tab_" prefix, so "category_tab_42" is
                    // stored as "42", while the deep link below still uses the full id.
                    feedPrefs.setReferralContentId(branchData.id.replace("category_tab_", ""))
                    feedPrefs.setShareContentType(branchData.shareContentType)
                    val mbranchLinkFeedHomeArt = ShareHelper.getDeepLink(branchData.id, "l2_category")
                    // The feedback dialog flag is set before sharing. growth_tracker_videos,
                    // video, poll, media, non-question contest entries and the article types at
                    // the end do not set it.
                    AppPreferences(context).setShowFeedbackDialog(true)
                    link = ShareHelper(context, mbranchLinkFeedHomeArt, msgString, item_type, "l2_category")
                    // Image choice used by most types: with a non-empty content image, media
                    // "content_image" loads that image and any other media value is passed as the
                    // image source. With no content image, a text-only shareContent runs.
                    if (data.imageUrl != null && data.imageUrl.length > 0) {
                        if (snippetVariants!!.media == "content_image") {
                            link!!.loadImageAndShare(data.imageUrl)
                        } else {
                            link!!.loadImageAndShare(snippetVariants!!.media)
                        }
                    } else {
                        link!!.shareContent()
                    }
                }
                "l1_category" -> {
                    val feedPrefs = AppPreferences(context)
                    // Unlike l2_category, the id is stored unchanged as the referral id.
                    feedPrefs.setReferralContentId(branchData.id)
                    feedPrefs.setShareContentType(branchData.shareContentType)
                    val mbranchLinkFeedHomeArt = ShareHelper.getDeepLink(branchData.id, "l1_category")
                    AppPreferences(context).setShowFeedbackDialog(true)
                    link = ShareHelper(context, mbranchLinkFeedHomeArt, msgString, item_type, "l1_category")
                    if (data.imageUrl != null && data.imageUrl.length > 0) {
                        if (snippetVariants!!.media == "content_image") {
                            link!!.loadImageAndShare(data.imageUrl)
                        } else {
                            link!!.loadImageAndShare(snippetVariants!!.media)
                        }
                    } else {
                        link!!.shareContent()
                    }
                }
                "growth_tracker_videos" -> {
                    // The video link is built from branchData. This case has no imageUrl check, so
                    // it calls loadImageAndShare either way, passing data.imageUrl as it is for
                    // "content_image".
                    val mbranchLinkVideo = ShareHelper.getVideoLinkFromItem(branchData, context)
                    link = ShareHelper(context, mbranchLinkVideo, msgString, item_type, "feedvideoart")
                    if (snippetVariants!!.media == "content_image") {
                        link!!.loadImageAndShare(data.imageUrl)
                    } else {
                        link!!.loadImageAndShare(snippetVariants!!.media)
                    }
                }
                "video" -> {
                    // Same link builder and label as growth_tracker_videos, but with the usual
                    // imageUrl check and a text-only fallback.
                    val mbranchLinkVideo = ShareHelper.getVideoLinkFromItem(branchData, context)
                    link = ShareHelper(context, mbranchLinkVideo, msgString, item_type, "feedvideoart")
                    if (data.imageUrl != null && data.imageUrl.length > 0) {
                        if (snippetVariants!!.media == "content_image") {
                            link!!.loadImageAndShare(data.imageUrl)
                        } else {
                            link!!.loadImageAndShare(snippetVariants!!.media)
                        }
                    } else {
                        link!!.shareContent()
                    }
                }
                "memory" -> {
                    // Memory shares go through shareMemorySnippet, where the flag picks the label
                    // ShareHelper receives.
                    shareMemorySnippet(branchData, msgString, item_type, false)
                }
                "memory_community" -> {
                    shareMemorySnippet(branchData, msgString, item_type, true)
                }
                "poll" -> {
                    // Polls share text only and never load an image.
                    val mbranchLinkPoll = ShareHelper.getPollLinkFromItem(branchData, context)
                    link = ShareHelper(context, mbranchLinkPoll, msgString, item_type, "poll")
                    link!!.shareContent()
                }
                "media" -> {
                    val mbranchLinkMedia = ShareHelper.getMediaLinkFromItem(branchData, context)
                    link = ShareHelper(context, mbranchLinkMedia, msgString, item_type, "media")
                    if (data.imageUrl != null && data.imageUrl.length > 0) {
                        if (snippetVariants!!.media == "content_image") {
                            link!!.loadImageAndShare(data.imageUrl)
                        } else {
                            link!!.loadImageAndShare(snippetVariants!!.media)
                        }
                    } else {
                        link!!.shareContent()
                    }
                }
                "topic" -> {
                    // Topics key the referral id and deep link on topicId, turned into a string,
                    // rather than on id.
                    branchData.topicId = data.topicId
                    val feedPrefs = AppPreferences(context)
                    feedPrefs.setReferralContentId("" + branchData.topicId)
                    feedPrefs.setShareContentType(branchData.shareContentType)
                    val mbranchLinkRelatedTag = ShareHelper.getDeepLink("" + branchData.topicId, "Topic")
                    AppPreferences(context).setShowFeedbackDialog(true)
                    link = ShareHelper(context, mbranchLinkRelatedTag, msgString, item_type, "topicdetail")
                    if (data.imageUrl != null && data.imageUrl.length > 0) {
                        if (snippetVariants!!.media == "content_image") {
                            link!!.loadImageAndShare(data.imageUrl)
                        } else {
                            link!!.loadImageAndShare(snippetVariants!!.media)
                        }
                    } else {
                        link!!.shareContent()
                    }
                }
                "contest_entry" -> {
                    // The content's deeplink value picks the link builder and label. With any
                    // other value, link is not reassigned here, so the link!! below needs an
                    // earlier ShareHelper or throws.
                    when (data.deeplink) {
                        "question" -> {
                            AppPreferences(context).setReferralContentId(branchData.id)
                            val mbranchLinkPost = ShareHelper.getDeepLink(branchData.id, "Question")
                            AppPreferences(context).setShowFeedbackDialog(true)
                            link = ShareHelper(context, mbranchLinkPost, msgString, item_type, "post")
                        }
                        "poll" -> {
                            val mbranchLinkRelatedPost = ShareHelper.getPollLinkFromItem(branchData, context)
                            link = ShareHelper(context, mbranchLinkRelatedPost, msgString, item_type, "poll")
                        }
                        "media" -> {
                            val mbranchLinkMedia = ShareHelper.getMediaLinkFromItem(branchData, context)
                            link = ShareHelper(context, mbranchLinkMedia, msgString, item_type, "media")
                        }
                        "feedownart" -> {
                            val mbranchLinkArticle = ShareHelper.getArticleLinkFromItem(branchData, context)
                            link = ShareHelper(context, mbranchLinkArticle, msgString, item_type, "feedownart")
                        }
                    }
                    // Contest entries are the only shares here that set useTemplate.
                    link!!.useTemplate = true
                    // Same image choice as the other types, applied to whichever ShareHelper the
                    // deeplink picked.
                    if (data.imageUrl != null && data.imageUrl.length > 0) {
                        if (snippetVariants!!.media == "content_image") {
                            link!!.loadImageAndShare(data.imageUrl)
                        } else {
                            link!!.loadImageAndShare(snippetVariants!!.media)
                        }
                    } else {
                        link!!.shareContent()
                    }
                }
                "infographic" -> {
                    val feedPrefs = AppPreferences(context)
                    feedPrefs.setReferralContentId(branchData.id)
                    feedPrefs.setShareContentType(branchData.shareContentType)
                    // Same steps as l1_category, with the "Infographic" deep link and label.
                    val mbranchLinkInfographic = ShareHelper.getDeepLink(branchData.id, "Infographic")
                    AppPreferences(context).setShowFeedbackDialog(true)
                    link = ShareHelper(context, mbranchLinkInfographic, msgString, item_type, "infographic")
                    if (data.imageUrl != null && data.imageUrl.length > 0) {
                        if (snippetVariants!!.media == "content_image") {
                            link!!.loadImageAndShare(data.imageUrl)
                        } else {
                            link!!.loadImageAndShare(snippetVariants!!.media)
                        }
                    } else {
                        link!!.shareContent()
                    }
                }
                "question_detail" -> {
                    // Question detail stores a referral id but no share content type, and shares
                    // text only.
                    val feedPrefs = AppPreferences(context)
                    feedPrefs.setReferralContentId(branchData.id)
                    val mbranchLinkPost = ShareHelper.getDeepLink(branchData.id, "Question")
                    AppPreferences(context).setShowFeedbackDialog(true)
                    link = ShareHelper(context, mbranchLinkPost, msgString, item_type, "post")
                    link!!.shareContent()
                }
                "reels_video" -> {
                    val feedPrefs = AppPreferences(context)
                    feedPrefs.setReferralContentId(branchData.id)
                    // The content type is fixed to "reels_video" rather than taken from
                    // branchData.shareContentType.
                    feedPrefs.setShareContentType("reels_video")
                    // The deep link and the ShareHelper label both use "reels_video"; the image
                    // choice is the usual one.
                    val mbranchLinkReelsVideo = ShareHelper.getDeepLink(branchData.id, "reels_video")
                    AppPreferences(context).setShowFeedbackDialog(true)
                    link = ShareHelper(context, mbranchLinkReelsVideo, msgString, item_type, "reels_video")
                    if (data.imageUrl != null && data.imageUrl.length > 0) {
                        if (snippetVariants!!.media == "content_image") {
                            link!!.loadImageAndShare(data.imageUrl)
                        } else {
                            link!!.loadImageAndShare(snippetVariants!!.media)
                        }
                    } else {
                        link!!.shareContent()
                    }
                }
                "article_detail_new" -> {
                    val feedPrefs = AppPreferences(context)
                    feedPrefs.setReferralContentId(branchData.id)
                    feedPrefs.setShareContentType(branchData.shareContentType)
                    // Article detail uses the "Home_article" deep link with label "feedhomeart",
                    // unlike the article types at the end, which use getArticleLinkFromItem.
                    val mbranchLinkFeedHomeArt = ShareHelper.getDeepLink(branchData.id, "Home_article")
                    AppPreferences(context).setShowFeedbackDialog(true)
                    link = ShareHelper(context, mbranchLinkFeedHomeArt, msgString, item_type, "feedhomeart")
                    if (data.imageUrl != null && data.imageUrl.length > 0) {
                        if (snippetVariants!!.media == "content_image") {
                            link!!.loadImageAndShare(data.imageUrl)
                        } else {
                            link!!.loadImageAndShare(snippetVariants!!.media)
                        }
                    } else {
                        link!!.shareContent()
                    }
                }
                "naughty_daily_tip_detail1", "naughty_daily_tip_detail2", "cute_daily_tip_detail1", "cute_daily_tip_detail2", "daily_tip_detail1", "daily_tip_detail2" -> {
                    // Daily tips shared with a link repeat the baby-name and expert-tip
                    // substitutions from sendSnippetMessage before the link is built; which of the
                    // two paths runs depends on branchSnippet.
                    if (msgString.contains("{{baby_name}}")) {
                        if (SessionManager2.getInstance(context).isMother()) {
                            if (SessionManager2.getInstance(context).getProfileField(AppConfigKeys.BABY_NICKNAME).length > 0) {
                                msgString = msgString.replace("{{baby_name}}", SessionManager2.getInstance(context).getProfileField(AppConfigKeys.BABY_NICKNAME))
                            } else {
                                val babyFallBackName: String = context.getString(R.string.baby)
                                msgString = msgString.replace("{{baby_name}}", babyFallBackName)
                            }
                        } else {
                            val babyFallBackName: String = context.getString(R.string.baby)
                            msgString = msgString.replace("{{baby_name}}", babyFallBackName)
                        }
                    }
                    var body = data.expert_tip_body
                    msgString = if (body != null && body.length > 0) {
                        msgString.replace("{{expert_tip_body}}", body)
                    } else {
                        msgString.replace("{{expert_tip_body}}", "")
                    }
                    body = data.expert_tip_doctor
                    msgString = if (body != null && body.length > 0) {
                        msgString.replace("{{expert_tip_doctor}}", body)
                    } else {
                        msgString.replace("{{expert_tip_doctor}}", "")
                    }
                    // The content type is stored as "dailytip" whatever
                    // branchData.shareContentType holds, and no referral id is written for daily
                    // tips.
                    AppPreferences(context).setShareContentType("dailytip")
                    val mbranchLinkDL = ShareHelper.getDeepLink(branchData.id, "DailyTip")
                    AppPreferences(context).setShowFeedbackDialog(true)
                    link = ShareHelper(context, mbranchLinkDL, msgString, item_type, "dailyTip")
                    if (data.imageUrl != null && data.imageUrl.length > 0) {
                        if (snippetVariants!!.media == "content_image") {
                            link!!.loadImageAndShare(data.imageUrl)
                        } else {
                            link!!.loadImageAndShare(snippetVariants!!.media)
                        }
                    } else {
                        link!!.shareContent()
                    }
                }
                "article_detail", "article_feed", "story", "growth_tracker_articles" -> {
                    // Article types build the link from branchData with label "feedownart", and no
                    // preferences are written for them.
                    val mbranchLinkFeedOwnArt = ShareHelper.getArticleLinkFromItem(branchData, context)
                    link = ShareHelper(context, mbranchLinkFeedOwnArt, msgString, item_type, "feedownart")
                    if (data.imageUrl != null && data.imageUrl.length > 0) {
                        if (snippetVariants!!.media == "content_image") {
                            link!!.loadImageAndShare(data.imageUrl)
                        } else {
                            link!!.loadImageAndShare(snippetVariants!!.media)
                        }
                    } else {
                        link!!.shareContent()
                    }
                }
            }
        }
    }

    /**
     * @param branchData
     * @param msgString
     * @param Item_type
     * @param isMemComm
     *
     * share a memory snippet, as community media when isMemComm is set
     * */
    fun shareMemorySnippet(branchData: BranchData, msgString: String, Item_type: Int, isMemComm: Boolean) {
        // Stores the referral id and content type, builds the "memory" deep link and sets the
        // feedback flag, in the same way as the category cases.
        val feedPrefs = AppPreferences(context)
        feedPrefs.setReferralContentId(branchData.id)
        feedPrefs.setShareContentType(branchData.shareContentType)
        val mbranchLinkMemory = ShareHelper.getDeepLink(branchData.id, "memory")
        AppPreferences(context).setShowFeedbackDialog(true)
        // Community memories get the "media" label; other memories pass the string "57".
        link = if (isMemComm) {
            ShareHelper(context, mbranchLinkMemory, msgString, Item_type, "media")
        } else {
            ShareHelper(context, mbranchLinkMemory, msgString, Item_type, "57")
        }
        // snippetVariants!! holds when this is reached from shareBranchSnippet, which checks it
        // first; a direct call while it is null throws here.
        if (snippetData.imageUrl != null && snippetData.imageUrl.length > 0) {
            if (snippetVariants!!.media == "content_image") {
                link!!.loadImageAndShare(snippetData.imageUrl)
            } else {
                link!!.loadImageAndShare(snippetVariants!!.media)
            }
        } else {
            link!!.shareContent()
        }
    }

    /** loadSnippet under the name DailyTipDetailActivity, ImageGifFeedDetailActivity and TagCommunityFragment call. */
    fun send() = loadSnippet()
}
