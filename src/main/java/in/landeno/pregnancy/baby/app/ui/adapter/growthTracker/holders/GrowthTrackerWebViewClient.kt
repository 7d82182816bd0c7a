/*
 * Routes every link tapped inside the web page to an app destination instead of letting the
 * WebView load it. Play Store links open through an ACTION_VIEW intent, and links on the two
 * deep-link hosts go to ActivityIntents.handleDeepLink. Links on the two home hosts are split into
 * path and query, then fetched through the holder's data manager. Everything else opens in
 * WebActivity. Whichever branch ran, one clicked_hyperlink event is then logged and the holder's
 * click flag is set.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import app.analytics.FirebaseAnalyticsUtil
import com.bumptech.glide.c_2
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.ui.activity.WebActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.WeeklyTrackerInfantActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import navigation.ActivityIntents

/**
 * The holder supplies the activity, data manager, analytics object and click flag; the feed and
 * week are read only for the analytics bundle.
 */
class GrowthTrackerWebViewClient(
    private val mHolder: GrowthTrackerViewHolder,
    private val mFeed: CommonFeedV2Outer,
    private val week: Int
) : WebViewClient() {

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.contains(mHolder.activity.getString(R.string.play_store_link))) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            mHolder.activity.startActivity(intent)
        } else if (url.contains("https://links.example/") || url.contains("https://links-test.example/")) {
            ActivityIntents.handleDeepLink(
                mHolder.activity,
                url,
                mHolder.dataManager
            )
        } else if (url.contains("https://home.example/") || url.contains("https://app.home.example/")) {
            val context = mHolder.activity
            val apiService = mHolder.dataManager
            val hasParameter = url.contains("?")
            // Example: a URL ending in page?x=1 gives path …page and parameters x=1. A URL ending
            // in a bare ? gives null parameters, and dropLastWhile removes the empty piece after
            // the ?, so index 0 is still the path.
            val parameters =
                if (url.endsWith("?")) null else
                if (hasParameter) url.split("[?]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1] else null
            val url2 = if (hasParameter) url.split("[?]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            else url
            // The query passed on always carries the in-app flag
            val url3: String = if (parameters == null) {
                "inApp=true"
            } else if (!parameters.contains("inApp=true")) {
                "inApp=true&$parameters"
            } else {
                // A query that already holds inApp=true, such as x=1&inApp=true, passes unchanged,
                // while x=1 alone becomes inApp=true&x=1.
                parameters
            }
            // The path is empty only when nothing comes before the first ?, and then a toast is
            // shown instead of a fetch.
            if (url2.isNotEmpty()) {
                apiService.fetchByStringH(
                    DeeplinkHandler(
                        url3,
                        context,
                        1
                    ), url2
                )
            } else {
                Toast.makeText(
                    context,
                    "Something Went Wrong Please Try Again", Toast.LENGTH_LONG
                ).show()
            }
        } else {
            val intent = Intent(mHolder.activity, WebActivity::class.java)
            intent.putExtra("url", c_2.J(mHolder.activity, url))
            intent.putExtra("article_type", "")
            mHolder.activity.startActivity(intent)
        }
        // Logged for every branch, including the toast case, after navigation has been started.
        val analyticsParams = Bundle()
        analyticsParams.putString(
            "screen_name",
            if (mHolder.activity is WeeklyTrackerInfantActivity) "weekly_tracker"
            else "growth_tracker"
        )
        analyticsParams.putString("page_url", url)
        analyticsParams.putInt("content_id", mFeed.feedId)
        analyticsParams.putInt("object_id", mFeed.content.feedId)
        analyticsParams.putInt("week", week)
        (mHolder.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent(
            "clicked_hyperlink",
            analyticsParams
        )
        // Set on every handled URL, so the holder can tell that a link tap happened.
        mHolder.isHyperLinkClicked = true
        return true
    }
}
