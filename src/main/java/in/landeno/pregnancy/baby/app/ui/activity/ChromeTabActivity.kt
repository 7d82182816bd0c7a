/*
 * Opens the URL from the "url" extra in Chrome as a custom tab and keeps this activity underneath
 * only until that tab returns. onCreate launches the tab for result with request code 1001, and
 * onActivityResult closes this screen when that code comes back. An empty URL or any launch error
 * closes the screen at once.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.Toast
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import helpers.PreferenceHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import app.prefs.AppPreferences
import tabs.TabIntentBuilder

class ChromeTabActivity : BaseActivity(), ActivityCallbacks {
    private lateinit var webView: WebView
    private var url = ""

    override fun onViewReady() {
    }

    override fun createStripData(): StripData? {
        // Reuses the strip data saved under the payment page's key rather than building new data,
        // then points it at this activity's preferences and marks it as not coming from login.
        val stripData = PreferenceHelper.getStripData("PaymentPageActivity")
        stripData.sharedPreferences = preferenceManager
        stripData.isFromlogin = false
        return stripData
    }

    override fun onBackPressed() {
        // Back presses are ignored on this screen.
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1001 matches the custom tab launch in onCreate, so returning from the
            // tab finishes this screen; other codes are ignored.
            1001 -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // The intent must carry extras; a missing or null "url" leaves url empty and takes the
        // error branch below.
        if (extras!!.getString("url") != null) {
            url = extras.getString("url")!!
        }
        webView = findViewById(R.id.webViewNew)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        try {
            if (url.length > 0) {
                val builder = TabIntentBuilder()
                val customIntent = builder.build()

                val uri = Uri.parse(url)

                // Because the intent is pinned to Chrome, startActivityForResult throws on a
                // device without Chrome; the catch records that exception and finishes.
                customIntent.intent.setPackage("com.android.chrome")

                customIntent.intent.data = uri
                startActivityForResult(customIntent.intent, 1001)
                (preferenceManager as AppPreferences).clearNativeStoreDeeplink()

            } else {
                Toast.makeText(this@ChromeTabActivity, "Sorry, we encountered an error", Toast.LENGTH_LONG).show()
                finish()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            finish()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chrome_tab_webview
    }

    companion object {
        const val defaultIndex = 0
    }
}
