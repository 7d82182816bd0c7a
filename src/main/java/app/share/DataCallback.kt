/*
 * Routes Firebase Realtime Database value events to one of four handlers chosen by kind, with
 * target and extra holding the object and parameter that handler needs. Kind 0 loads snippet
 * variants into a ShareSnippetSender, sends them and caches them as JSON; kind 1 detaches from a
 * query and forwards to another listener; kind 2 shows a count on a CommentVoicePlayer; any other
 * kind builds a WebView page for WeeklyCareFragment2. Each branch casts target and extra, so a
 * kind paired with other argument types throws ClassCastException when an event arrives, not at
 * construction.
 */
package app.share

import com.google.firebase.database.DataSnapshot
import android.view.View
import app.analytics.AnalyticsTracker
import app.tracker.CacheStore
import app.ui.general.WeeklyCareFragment2
import com.google.gson.Gson
import com.facebook.internal.n0_2
import community.WebChromeHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.Query
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import `in`.landeno.pregnancy.baby.app.data.models.database.firebase.ShareSnippetVariants
import `in`.landeno.pregnancy.baby.app.ui.customviews.CommentVoicePlayer
import `in`.landeno.pregnancy.baby.app.utils.WebAppInterface

class DataCallback(val kind:Int, val target:Any?, val extra: Any?) :
    ValueEventListener {

    /**
     * Kind 1 stores the wrapped listener as target and the query as extra.
     */
    constructor(textView: Query?, callback: ValueEventListener?) : this(kind = 1, callback, textView)

    override fun onCancelled(error: DatabaseError) {
        when(kind){
            0 ->{
                val target2 = target as ShareSnippetSender
                (target2.analyticsUtil as AnalyticsTracker).trackInBackground(404, 0, "" + error.details, "ShareSnippet")
            }
            // Errors are forwarded unchanged, and the listener is not removed from the query here.
            1 ->{
                (target as ValueEventListener).onCancelled(error)
            }
            // Cancellation is ignored for the voice-player kind.
            2 ->{

            }
            else ->{
                val target1 = target as WeeklyCareFragment2
                (target1.analyticsTracker as AnalyticsTracker).trackInBackground(404, 0, "" + error.details, "DietPlan")
            }
        }
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        when(kind) {
            0 ->{
                val target2 = target as ShareSnippetSender
                // A missing node leaves the sender untouched, with nothing sent or cached.
                if (snapshot.exists()){
                    // branchSnippet then chooses which of the sender's two send paths runs.
                    target2.snippetVariants = snapshot.getValue(ShareSnippetVariants::class.java) as ShareSnippetVariants?
                    if (target2.branchSnippet){
                        target2.shareBranchSnippet()
                    }else{
                        target2.sendSnippetMessage()
                    }
                    // The store is initialised with the sender's context before the static
                    // putString, which caches the variants re-serialised by Gson under the key
                    // passed as extra.
                    CacheStore.getInstance(target2.context)
                    CacheStore.putString(extra as String?,
                        Gson().toJson(target2.snippetVariants))
                }
            }
            // The listener removes itself from the query before forwarding, so later changes to
            // that query no longer reach the wrapped listener through it.
            1 ->{
                (extra as Query).removeEventListener(this)
                (target as ValueEventListener).onDataChange(snapshot)
            }
            2 ->{
                val target2 = target as CommentVoicePlayer
                if (snapshot.exists()){
                    // A null value leaves the view as it is. An existing value is shown only when
                    // the node key equals extra as text, for example key "5" with extra 5;
                    // otherwise 0 is shown.
                    val temp = snapshot.getValue(Int::class.java) as Int?
                    temp?.let {
                        if (snapshot.key == (extra as Int).toString()){
                            CommentVoicePlayer.setViewTextFromPlayer(target2, it)
                        }else{
                            CommentVoicePlayer.setViewTextFromPlayer(target2, 0)
                        }
                    }
                }else{
                    CommentVoicePlayer.setViewTextFromPlayer(target2, 0)
                }
            }
            else ->{
                val target1 = target as WeeklyCareFragment2
                if (snapshot.exists()){
                    // loading is set before setup, and the container below is hidden whether the
                    // node exists or setup throws.
                    target1.loading = true
                   try {
                       // The node holds a format template that extra fills; for example
                       // "<p>%s</p>" with extra "Hi" gives "<p>Hi</p>". A malformed template
                       // throws and is caught below.
                       val data = String.format(snapshot.getValue(String::class.java) as String, extra as String?)
                       // JavaScript, DOM storage, geolocation and the JavaScript interface are all
                       // set up before the page loads.
                       target1.binding.mWebView.settings.javaScriptEnabled = true
                       target1.binding.mWebView.settings.domStorageEnabled = true
                       target1.binding.mWebView.settings.setGeolocationEnabled(true)
                       target1.binding.mWebView.webChromeClient = WebChromeHandler (6)
                       target1.binding.mWebView.addJavascriptInterface(WebAppInterface(target1.activity, target1.stripDataRepository, target1.javaClass.simpleName), "mylo_android")
                       target1.binding.mWebView.clearCache(true)
                       target1.binding.mWebView.loadDataWithBaseURL("", data, "text/html", "UTF-8", null)
                       target1.binding.mWebView.webViewClient = n0_2(this, 7)
                   }catch (e:Exception) {
                       // A failure is recorded in Crashlytics and also reported to analytics, and
                       // the WebView may be left only partly configured.
                       FirebaseCrashlytics.getInstance().recordException(e)
                       (target1.analyticsTracker as AnalyticsTracker).trackCodeError(209, "DietPlanFragment", e.localizedMessage, "binding.webView")
                   }
                }
                target1.binding.mWebRoot.container.visibility = View.GONE
            }
        }
    }

}
