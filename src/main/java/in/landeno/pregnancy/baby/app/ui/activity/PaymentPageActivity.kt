/*
 * Opens a payment URL from the url extra in a Chrome Custom Tab and closes itself when that tab
 * returns. An empty URL hides the progress card and shows an error toast instead. Back presses are
 * ignored, and the back icon gets its own DispatchClickListener.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityPaymentPageWebviewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import app.prefs.AppPreferences
import androidx.browser.customtabs.CustomTabsIntent.Builder

class PaymentPageActivity : BaseActivity(),
    ActivityCallbacks {
    private lateinit var webView: WebView
    lateinit var binding: ActivityPaymentPageWebviewBinding
    private var url = ""

    override fun getStripData(): StripData = StripData().apply { screenName = "PaymentPageActivity" }.apply {
            setSharedPreferences(preferenceManager)
            setFromlogin(false)
        }

    override fun initViews() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        binding = screenLayout as ActivityPaymentPageWebviewBinding

        val bundle = intent.extras

        if (bundle!!.getString("url") != null)
            url = bundle.getString("url")!!
        webView = findViewById(R.id.webView)
        // The web view is set up with JavaScript and DOM storage, although the URL itself is
        // opened in the tab.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        try {
            if (url.isNotEmpty()) {
                val tabIntentHolder = Builder().build()
                val uri = Uri.parse(url)
                val tabIntent = tabIntentHolder.intent
                // The intent is pinned to the Chrome package; if nothing handles it,
                // startActivityForResult throws and the catch below records the exception to
                // Crashlytics.
                tabIntent.setPackage("com.android.chrome")
                tabIntent.data = uri
                // Request code 1001 links the tab's return to onActivityResult, which finishes on
                // any result code; the stored native store deeplink is cleared once the tab is
                // launched.
                startActivityForResult(tabIntent, 1001)
                (preferenceManager as AppPreferences).clearNativeStoreDeeplink()
            } else {
                binding.contentModel.progressCardView!!.visibility = View.GONE
                Toast.makeText(this, "Sorry, we encountered an error", Toast.LENGTH_LONG).show()
            }
        } catch (ignored: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ignored)
        }

        binding.backIcon.setOnClickListener(
            DispatchClickListener(this, 9)
        )

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_page_webview
    }

    override fun onBackPressed() {
        // Back presses are ignored on the payment page
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            finish()
        }
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
