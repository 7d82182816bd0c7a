/*
 * Binds one article card in a RecyclerView: title, comment count, image, share footer and a
 * WebView that renders the article body as HTML. The HTML is built from a head with a
 * language-dependent font and, when preferences hold more than two ad slots, ad tag scripts and
 * slot divs. One slot div goes before the body and divideP splices the other two into it. Taps on
 * the web view, image, tags layout and card all call openSectionCardDefaults with the same
 * arguments, and the footer hands a ShareContent to ShareSnippetSender. fingerState is the only
 * state kept between touch events and across rebinds, and errors in setup and click handling are
 * recorded to Crashlytics rather than thrown.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.helpers3.CommonHelpers
import app.utils.helpers.AppUiUtils
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.share.ShareContent
import app.share.ShareSnippetSender
import app.databinding.ViewGeneralArticleBinding
import com.google.android.gms.ads.MobileAds
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.PostType
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.WebAppInterface
import java.util.regex.Pattern
import org.jsoup.Jsoup
import articledetail.AppUtils

/**
 * The holder is reused by the RecyclerView, so everything set in bindDataView replaces the
 * previous binding, and any view it leaves untouched keeps its old content.
 */
class GeneralArticleViewHolder(val binding: ViewGeneralArticleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds one of the four FINGER_ constants and is advanced only by the web view's touch
     * listener. It lives on the holder, not the binding, so it carries over when the view is
     * recycled.
     */
    private var fingerState = FINGER_RELEASED


    /**
     * Every listener set here captures this call's arguments, so a recycled holder opens and
     * shares the newly bound item rather than the old one.
     */
    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        sectionName: String,
        sectionId: String,
        position: Int,
        numItems: Int,
        showTopMargin: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        val context = itemView.context
        binding.mAuthorView.setText(responseGeneralData.title ?: "")

        // Null or empty stays 0. A non-numeric string makes toInt throw NumberFormatException, and
        // since this is outside the try block it leaves the method.
        var comments = 0
        if (responseGeneralData.comments != null && responseGeneralData.comments!!.isNotEmpty()) {
            comments = responseGeneralData.comments!!.toInt()
        }

        // Any exception in web view setup or HTML building is recorded here and skips the rest of
        // the block, including the touch listener, so a reused view keeps the listener from its
        // last successful bind.
        try {
            val webSettings: WebSettings = binding.mContentWebView.settings
            webSettings.builtInZoomControls = false
            webSettings.javaScriptEnabled = true
            binding.mContentWebView.settings.domStorageEnabled = true
            binding.mContentWebView.settings.setGeolocationEnabled(true)
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.allowFileAccess = false
            webSettings.setDomStorageEnabled(true)
            webSettings.mediaPlaybackRequiresUserGesture = false
            binding.mContentWebView.isHorizontalScrollBarEnabled = false
            binding.mContentWebView.isVerticalScrollBarEnabled = false
            // Third-party cookies are accepted only for this web view, which the ad scripts loaded
            // below can rely on.
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(binding.mContentWebView, true)
            MobileAds.registerWebView(binding.mContentWebView)
            // The bridge is left out (and taken off a reused view) when the page carries the
            // third-party ad scripts below
            if (sharedPreferencesUtil.adSlots.size <= 2) {
                // The bridge is built with the Activity resolved from the item's context and the
                // current screenName.
                binding.mContentWebView.addJavascriptInterface(
                    WebAppInterface(HomeCardUtils.getActivityFromContext(itemView.context), sharedPreferencesUtil, screenName),
                    "mylo_android"
                )
            } else {
                binding.mContentWebView.removeJavascriptInterface("mylo_android")
            }
            var head: String? = ""
            var adContent = ""
            // The cast throws ClassCastException if the preferences object is not an
            // AppPreferences, which the surrounding catch records.
            if((sharedPreferencesUtil as AppPreferences).adSlots.size > 2){
                // Defines three 300x250 slots, each pushed through its own googletag.cmd call and
                // displayed into the div whose id matches; those divs come from adContent and
                // divideP.
                head = "<script async src=\"https://securepubads.g.doubleclick.net/tag/js/gpt.js\"></script>\n" +
                        "<script>\n" +
                        "  window.googletag = window.googletag || {cmd: []};\n" +
                        "  googletag.cmd.push(function() {\n" +
                        "    googletag.defineSlot('/AD_NETWORK_CODE/android_generalArticle_slot1', [300, 250], 'div-gpt-ad-1715320193105-0').addService(googletag.pubads());\n" +
                        "    googletag.pubads().enableSingleRequest();\n" +
                        "    googletag.pubads().collapseEmptyDivs();\n" +
                        "    googletag.enableServices();\n" +
                        "  });\n" +
                        "   googletag.cmd.push(function() { googletag.display('div-gpt-ad-1715320193105-0'); });\n" +
                        "</script>" +
                        "<script>\n" +
                        "  window.googletag = window.googletag || {cmd: []};\n" +
                        "  googletag.cmd.push(function() {\n" +
                        "    googletag.defineSlot('/AD_NETWORK_CODE/android_generalArticle_slot2', [300, 250], 'div-gpt-ad-1715320355781-0').addService(googletag.pubads());\n" +
                        "    googletag.pubads().enableSingleRequest();\n" +
                        "    googletag.pubads().collapseEmptyDivs();\n" +
                        "    googletag.enableServices();\n" +
                        "  });\n" +
                        "   googletag.cmd.push(function() { googletag.display('div-gpt-ad-1715320355781-0'); });\n" +
                        "</script>" +
                        "<script>\n" +
                        "  window.googletag = window.googletag || {cmd: []};\n" +
                        "  googletag.cmd.push(function() {\n" +
                        "    googletag.defineSlot('/AD_NETWORK_CODE/android_generalArticle_slot3', [300, 250], 'div-gpt-ad-1715320555880-0').addService(googletag.pubads());\n" +
                        "    googletag.pubads().enableSingleRequest();\n" +
                        "    googletag.pubads().collapseEmptyDivs();\n" +
                        "    googletag.enableServices();\n" +
                        "  });\n" +
                        "   googletag.cmd.push(function() { googletag.display('div-gpt-ad-1715320555880-0'); });\n" +
                        "</script>"


                // Only the first slot's div is placed here, ahead of the body; the second and
                // third are inserted inside the body by divideP.
                adContent = "<!-- /AD_NETWORK_CODE/android_generalArticle_slot1 -->\n" +
                        "                                <div id='div-gpt-ad-1715320193105-0' style='min-width: 300px; min-height: 250px;'>\n" +
                        "                                </div>";
            }
            // Hindi uses the poppins font and every other language uses fsaldrin, both loaded from
            // app resources. head is appended inside <head>, and it is the empty string when ads
            // are off.
            val hStyleString: String =
                if (SessionManager2.getInstance(context)
                        .language == Language.HINDI
                ) "<head>" + "<style>" + "@font-face {" + "font-family: 'poppins';" + "src: url('file:///android_res/font/poppins_regular.ttf');" + "}" + "body {" + "font-family: 'poppins';" + "}" + "</style>" + " \n " + head + " </head>"
                else "<head>" + "<style>" + "@font-face {" + "font-family: 'fsaldrin';" + "src: url('file:///android_res/font/fsaldrin_regular.otf');" + "}" + "body {" + "font-family: 'fsaldrin';" + "}" + "</style>" + " \n " + head + "</head>"
            // A null or empty body still loads a page with the head, but with no body text and no
            // ad div.
            if (responseGeneralData.body != null && responseGeneralData.body!!.isNotEmpty()) {
                var body: String? = responseGeneralData.body
                if (body != null) {
                    // Empty paragraphs are removed before bare &nbsp; entities. In the other
                    // order, "<p>&nbsp;</p>" would become "<p></p>", which the first pattern no
                    // longer matches.
                    body = Pattern.compile("<p>&nbsp;</p>").matcher(body).replaceAll("")
                }
                if (body != null) {
                    body = Pattern.compile("&nbsp;").matcher(body).replaceAll("")
                }
                if (sharedPreferencesUtil.adSlots.size > 2) {
                    body = divideP(body!!)
                }
                // With ads on, this produces "<html><head>…</head><body> \n <slot1 div> <body with
                // slot2/slot3 divs>  </body></html>". With ads off, adContent is empty and the
                // body is unchanged.
                val html = "<html>" + hStyleString + "<body>" + " \n " + adContent + " " + body + "  </body></html>"
                // The base URL makes relative links and resources in the body resolve against that
                // host.
                binding.mContentWebView.loadDataWithBaseURL(
                    "https://parenting-app.example/",
                    html,
                    "text/html",
                    "charset=UTF-8",
                    ""
                )
            } else binding.mContentWebView.loadDataWithBaseURL(
                "https://parenting-app.example/", "<html>" + hStyleString + "<body>" + "</body></html>",
                "text/html",
                "charset=UTF-8",
                ""
            )
            binding.mContentWebView.isVerticalScrollBarEnabled = false
            // A tap without dragging on the web view opens the article like a card click
            binding.mContentWebView.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Only a DOWN from released counts as the start of a tap. A DOWN in any
                        // other state gives undefined.
                        fingerState = if (fingerState == FINGER_RELEASED) FINGER_TOUCHED else FINGER_UNDEFINED
                        return@setOnTouchListener true
                    }

                    // Any UP not preceded by a drag opens the card, including from undefined. For
                    // example, DOWN gives touched and UP opens the card, while DOWN, MOVE gives
                    // dragging and UP only resets to released. Both paths end in released, ready
                    // for the next DOWN.
                    MotionEvent.ACTION_UP -> if (fingerState != FINGER_DRAGGING) {
                        fingerState = FINGER_RELEASED
                        try {
                            val deeplink = responseGeneralData.deeplink ?: 0
                            openSectionCardDefaults(
                                context,
                                deeplink,
                                responseGeneralData.deeplinkValue ?: "",
                                responseGeneralData.queryParam ?: "",
                                responseGeneralData,
                                numItems,
                                screenName,
                                sectionName,
                                sectionId,
                                position,
                                showTopMargin,
                                eventsData,
                                viewPagerListener,
                                parentKey
                            )
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                        return@setOnTouchListener true
                    } else if (fingerState == FINGER_DRAGGING) {
                        fingerState = FINGER_RELEASED
                        return@setOnTouchListener true
                    } else {
                        fingerState = FINGER_UNDEFINED
                        return@setOnTouchListener true
                    }

                    // A MOVE after DOWN or after another MOVE keeps dragging. A MOVE with no
                    // preceding DOWN gives undefined.
                    MotionEvent.ACTION_MOVE -> {
                        fingerState =
                            if (fingerState == FINGER_TOUCHED || fingerState == FINGER_DRAGGING) FINGER_DRAGGING else FINGER_UNDEFINED
                        return@setOnTouchListener true
                    }

                    else -> {
                        // CANCEL and other actions give undefined. A following UP then still opens
                        // the card, because undefined is not dragging.
                        fingerState = FINGER_UNDEFINED
                        return@setOnTouchListener true
                    }
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }


        binding.mTitleView.text =
            """${responseGeneralData.comments}${context.resources.getString(R.string.comments)}"""
        // Both branches overwrite the text set just above: 0 shows text_comment, exactly 1 uses
        // the singular format, and any other value, e.g. 5 or a negative number, uses the plural
        // format with that count.
        if (comments != 0) {
            if (comments != 1) binding.mTitleView.text = String.format(
                context.getString(R.string.text_value_comments),
                comments
            ) else binding.mTitleView.text = String.format(
                context.getString(R.string.text_value_comment),
                comments
            )
        } else {
            binding.mTitleView.text = context.getString(R.string.text_comment)
        }

        // With no image, mIcon is left as it was, so a recycled view can still show the previous
        // item's picture.
        if (responseGeneralData.image != null && responseGeneralData.image!!.isNotEmpty())
            HomeCardUtils.loadImageAny(binding.mIcon, responseGeneralData.image)

        binding.mIcon.setOnClickListener {
            try {
                openSectionCardDefaults(
                    context,
                    responseGeneralData.deeplink ?: 0,
                    responseGeneralData.deeplinkValue ?: "",
                    responseGeneralData.queryParam ?: "",
                    responseGeneralData,
                    numItems,
                    screenName,
                    sectionName,
                    sectionId,
                    position,
                    showTopMargin,
                    eventsData,
                    viewPagerListener,
                    parentKey
                )
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
        // This check ignores case, while the share branch below compares exactly against "videos".
        if (responseGeneralData.contentType.equals("videos", true)) {
            AppUtils.setShareTextWithIcon(binding.mDateView, "growth_tracker_videos")
            binding.mThumbnail.visibility = View.VISIBLE
            AppUiUtils.loadImageInto("" + responseGeneralData.objectId, "VideoArticle", binding.mDateView)
        } else{
            binding.mThumbnail.visibility = View.GONE
            AppUiUtils.loadImageInto("" + responseGeneralData.objectId, "OwnArticle", binding.mDateView)
        }
        AppUtils.setShareTextWithIcon(binding.mDateView, "growth_tracker_videos")
        // Shared by the footer and tags-layout listeners, each of which sets it before use, so the
        // footer's source!! sees a non-null value.
        var source: String? = null
        // Logs the share under a video or article label, then sends the snippet. The cast requires
        // the item's context to be an Activity, and nothing here catches a failure.
        binding.mFooterLayout.setOnClickListener {
            source = "whatsapp_share"
            if (responseGeneralData.contentType.equals("videos", true)) {
                AppUiUtils.logEvent("VideoArticle", "" + responseGeneralData.objectId)
            } else{
                AppUiUtils.logEvent("OwnArticle", "" + responseGeneralData.objectId)
            }
            val shareContent = ShareContent()
            shareContent.title = responseGeneralData.title ?: ""
            shareContent.body = responseGeneralData.body ?: ""
            shareContent.id = "" + responseGeneralData.objectId
            shareContent.imageUrl = responseGeneralData.image
            shareContent.url = ""
            // Only an exact "videos" maps to "video"; anything else, including null, is shared as
            // PostType.ARTICLE_OWN.
            if ((responseGeneralData.contentType ?: "") == "videos")
                shareContent.contentType = "video" else shareContent.contentType =
                PostType.ARTICLE_OWN.toString() + ""
            val shareSnippetSender = ShareSnippetSender(
                context as Activity, "article_detail",
                firebaseAnalyticsUtil, true,
                shareContent
            )
            shareSnippetSender.loadSnippet()
            // Tracking happens only when deeplinkValue is non-null, and it must parse as an Int. A
            // null contentId is sent as -1.
            if (responseGeneralData.deeplinkValue != null) (firebaseAnalyticsUtil as AnalyticsTracker).trackShareEvent(
                responseGeneralData.deeplinkValue!!.toInt(),
                "feedingTacker",
                "why_track",
                "article_detail",
                responseGeneralData.contentId ?: -1,
                source!!,
                ""
            )
        }

        // Opens the card first and then tracks with source "comment_all". Inside the try, a bad
        // deeplinkValue is recorded rather than thrown.
        binding.mTagsLayout.setOnClickListener {
            try {
                source = "comment_all"
                val deeplink = responseGeneralData.deeplink ?: 0
                openSectionCardDefaults(
                    context,
                    deeplink,
                    responseGeneralData.deeplinkValue ?: "",
                    responseGeneralData.queryParam ?: "",
                    responseGeneralData,
                    numItems,
                    screenName,
                    sectionName,
                    sectionId,
                    position,
                    showTopMargin,
                    eventsData,
                    viewPagerListener,
                    parentKey
                )
                if (responseGeneralData.deeplinkValue != null) (firebaseAnalyticsUtil as AnalyticsTracker).trackShareEvent(
                    responseGeneralData.deeplinkValue!!.toInt(),
                    "feedingTacker",
                    "why_track",
                    "article_detail",
                    responseGeneralData.contentId ?: -1,
                    source,
                    ""
                )
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        binding.mCard.setOnClickListener {
            try {
                openSectionCardDefaults(
                    context,
                    responseGeneralData.deeplink ?: 0,
                    responseGeneralData.deeplinkValue ?: "",
                    responseGeneralData.queryParam ?: "",
                    responseGeneralData,
                    numItems,
                    screenName,
                    sectionName,
                    sectionId,
                    position,
                    showTopMargin,
                    eventsData,
                    viewPagerListener,
                    parentKey
                )
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    // Inserts the second and third ad slots after the text of the second and fourth paragraphs
    private fun divideP(html:String): String {
        try {
            // Without a "<p" substring the html is returned as given, with no parsing.
            if(html.contains("<p",false)){
                val document = Jsoup.parse(html)
                val elements = document.select("p")

                // The size check admits three paragraphs, but elements[3] needs four. With exactly
                // three, the index throws, the catch records it and the original html is returned.
                if(elements.size > 2){
                    // Each marker is the first child node of the second or fourth paragraph,
                    // serialized as HTML. A paragraph with no children throws and falls back the
                    // same way.
                    val p1 = elements[1].childNode(0).toString()
                    val p2 = elements[3].childNode(0).toString()
                    // Matches against the raw html string, once each for a plain <p>, a
                    // justify-aligned one and a left-aligned one. For example, "<p>Hello" becomes
                    // "<p> Hello\n<!-- … -->\n<div …></div>". The inserted space stops later
                    // replaces from matching the same spot again, and String.replace changes every
                    // occurrence of the text.
                    var result = html.replace("p>"+p1,
                        "p> "+p1+"\n<!-- /AD_NETWORK_CODE/android_generalArticle_slot2 -->\n<div id='div-gpt-ad-1715320355781-0' style='min-width: 300px; min-height: 250px;'>\n</div>")
                    result = result.replace(
                        "p style=\"text-align:justify\">"+p1,
                        "p style=\"text-align:justify\"> "+p1+"\n<!-- /AD_NETWORK_CODE/android_generalArticle_slot2 -->\n<div id='div-gpt-ad-1715320355781-0' style='min-width: 300px; min-height: 250px;'>\n</div>")
                    result = result.replace(
                        "p style=\"text-align:left\">"+p1,
                        "p style=\"text-align:left\"> "+p1+"\n<!-- /AD_NETWORK_CODE/android_generalArticle_slot2 -->\n<div id='div-gpt-ad-1715320355781-0' style='min-width: 300px; min-height: 250px;'>\n</div>")
                    result = result.replace("p>"+p2,
                        "p> "+p2+"\n<!-- /AD_NETWORK_CODE/android_generalArticle_slot3 -->\n<div id='div-gpt-ad-1715320555880-0' style='min-width: 300px; min-height: 250px;'>\n</div>")
                    result = result.replace(
                        "p style=\"text-align:justify\">"+p2,
                        "p style=\"text-align:justify\"> "+p2+"\n<!-- /AD_NETWORK_CODE/android_generalArticle_slot3 -->\n<div id='div-gpt-ad-1715320555880-0' style='min-width: 300px; min-height: 250px;'>\n</div>")
                    result = result.replace(
                        "p style=\"text-align:left\">"+p2,
                        "p style=\"text-align:left\"> "+p2+"\n<!-- /AD_NETWORK_CODE/android_generalArticle_slot3 -->\n<div id='div-gpt-ad-1715320555880-0' style='min-width: 300px; min-height: 250px;'>\n</div>")
                    // If no variant matched, result is identical to the input html.
                    return result
                }
            }
        }
        catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return html
    }

    /**
     * States for the web view's tap-versus-drag tracking.
     */
    companion object {
        private const val FINGER_RELEASED = 0
        private const val FINGER_TOUCHED = 1
        private const val FINGER_DRAGGING = 2
        private const val FINGER_UNDEFINED = 3
    }
}
