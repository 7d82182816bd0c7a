/*
 * Binds one feeding-history entry: an icon, the feeding start time as a readable date, and the
 * entry's HTML message in a WebView, plus an overflow menu for editing or deleting the entry.
 * bindDataView stores the screen names, analytics helper and ApiService in fields because the menu
 * is built later, when iconRight is tapped, and showPopup reads them at that point. Editing is
 * handed to editListener, which the owner assigns separately, and deleting goes through ApiService
 * with a TaggedCallback bound to this holder. Each rendering step sits in its own try block, so a
 * failure is recorded to Crashlytics without stopping the later steps.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFeedingHistoryBinding
import app.network2.ApiService
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.Language
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class FeedingHistoryViewholder internal constructor(
        val binding: ItemFeedingHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set on each bindDataView. showPopup needs it non-null when delete is chosen.
     */
    var dataManager: ApiService? = null
    /**
     * Not set in this class. When it is null, choosing edit only sends the analytics event.
     */
    var editListener: EditFeedingListener? = null
    var screenName = ""
    var subTabName = ""
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    fun bindDataView(responseGeneralData: ResponseGeneralData, screenName: String, eventsData: EventsData,
                     firebaseAnalyticsUtil: FirebaseAnalyticsUtil?, dataManager: ApiService?) {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
        this.dataManager = dataManager
        subTabName = eventsData.subTabScreenName
        try {
            HomeCardUtils.loadImageAny(binding.iconLeft, responseGeneralData.image)
            // The listener captures this bind's responseGeneralData, so a reused holder acts on
            // the entry it most recently bound.
            binding.iconRight.setOnClickListener {
                try {
                    showPopup(binding.iconRight, itemView.context, responseGeneralData)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // An empty or null feedingStartTime gives a blank title instead of a parse attempt.
            binding.titleView.text =
                    if (responseGeneralData.feedingStartTime.orEmpty().isNotEmpty()) getInDateTimeFormat(responseGeneralData.feedingStartTime.orEmpty()) else ""
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        try {
            val webSettings = binding.webView.settings
            webSettings.defaultFontSize = 18
            var doc = ""
            val fontEn = "<head><style>@font-face {font-family: 'fsaldrin';src: url('file:///android_res/font/fsaldrin_regular.otf');}" + "body {font-family: 'fsaldrin';}</style></head>"
            val fontHi = "<head><style>@font-face {font-family: 'poppins';src: url('file:///android_res/font/poppins_regular.ttf');}" + "body {font-family: 'poppins';}</style></head>"
            // Both branches wrap the message in <small> under the chosen font face, and only the
            // font differs by language. With a null message, doc stays empty and is still loaded,
            // which replaces any earlier message in this reused WebView.
            if (SessionManager2.getInstance(itemView.context).language == Language.HINDI) {
                if (responseGeneralData.message != null) {
                    doc = "<html>" + fontHi + "<body><small>" + responseGeneralData.message + "</small></body>" +
                            "</html>"
                }
            } else if (responseGeneralData.message != null) {
                doc = "<html>" + fontEn + "<body><small>" + responseGeneralData.message + "</small></body>" +
                        "</html>"
            }
            binding.webView.loadDataWithBaseURL("file:///android_assets/", doc, "text/html", "charset=UTF-8", "")
            binding.webView.isVerticalScrollBarEnabled = false
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Turns a timestamp such as ...T14:05:00 into day, full month name, year and a 12-hour time
     * with marker, so 14:05 shows as 02:05 PM. Both formats use the default locale and time zone.
     * If parsing fails, the exception is recorded and cal keeps the current time, so the current
     * moment is shown instead.
     */
    private fun getInDateTimeFormat(inputDateString: String): String {
        val inputDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val cal = Calendar.getInstance()
        try {
            cal.time = inputDateFormat.parse(inputDateString)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        val outputFormat = SimpleDateFormat("dd MMMM yyyy hh:mm a")
        return outputFormat.format(cal.time)
    }

    /**
     * Converts HTML to a Spanned, using the mode-taking overload on API 24 and above and the
     * single-argument overload on older versions.
     */
    fun fromHtml(html: String?): Spanned {
        val result: Spanned
        result = if (html == null) {
            // return an empty spannable if the html is null
            SpannableString("")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
        return result
    }

    /**
     * firebaseAnalyticsUtil must be non-null and a AnalyticsTracker, or the casts throw.
     */
    private fun showPopup(view: View, context: Context, data: ResponseGeneralData) {
        val popup = PopupMenu(context, view)
        popup.inflate(R.menu.menu_feed_tracker)
        // Returning true marks every menu click as handled.
        popup.setOnMenuItemClickListener {
            val id = it.itemId
            if (id == R.id.editFeed) {
                val analyticsUtil = firebaseAnalyticsUtil!! as AnalyticsTracker
                val bundle = analyticsUtil.buildBaseBundle()
                bundle.putString("screen_name", screenName)
                bundle.putString("subtab_name", subTabName)
                bundle.putString("item_name", "edit_feeding_tracker")
                analyticsUtil.sendEvent(bundle, "clicked_item_in_ellipses")
                if (editListener != null) {
                    editListener!!.onEditFeedingClicked(data)
                }
            } else if (id == R.id.deleteFeed) {
                try {
                    // The delete request is sent before the analytics event. If dataManager is
                    // null, the !! throws, the exception is recorded and no event is sent.
                    dataManager!!.fetchClothDiaperB(TaggedCallback(this, 9), data.id)
                    val analyticsUtil = firebaseAnalyticsUtil!! as AnalyticsTracker
                    val bundle = analyticsUtil.buildBaseBundle()
                    bundle.putString("screen_name", screenName)
                    bundle.putString("subtab_name", subTabName)
                    bundle.putString("item_name", "delete_feeding_tracker")
                    analyticsUtil.sendEvent(bundle, "clicked_item_in_ellipses")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            true
        }
        popup.show()
        // This event fires every time the menu opens, after it is shown, separately from the edit
        // or delete events sent on an item click.
        val analyticsUtil = firebaseAnalyticsUtil!! as AnalyticsTracker
        val bundle = analyticsUtil.buildBaseBundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("subtab_name", subTabName)
        analyticsUtil.sendEvent(bundle, "clicked_feeding_history_ellipsis")

    }

}
