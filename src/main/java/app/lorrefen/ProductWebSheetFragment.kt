/*
 * Shows a product's deeplink page in a WebView that this fragment builds in code and places inside
 * its bottom-sheet layout. onCreateView inflates the binding. onViewCreated then reads the product
 * from the arguments, hides the header container, calls setupWebView and wires the dialog's show,
 * scroll and back-key listeners. onDestroyView takes the WebView setup apart again. setupWebView
 * needs both binding and productModel to be set first. Exceptions in these steps are recorded to
 * Crashlytics instead of being thrown, so a failed step leaves the sheet partly set up rather than
 * crashing.
 */
package app.lorrefen

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ServiceWorkerController
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.callbacks7.TaggedCallback
import app.prefs.SharedPreferencesUtil

import app.databinding.FragmentBottomViewBinding

import com.facebook.internal.n0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

import community.WebChromeHandler

import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddressScrollChangeListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BackKeyListener
import `in`.landeno.pregnancy.baby.app.ui.activity.NoOpServiceWorkerClient

class ProductWebSheetFragment : ProductWebSheetBase() {

    /**
     * Lateinit and not assigned anywhere in this class, so getBottomSheet and expandAndShow throw
     * UninitializedPropertyAccessException until another caller sets it.
     */
    lateinit var bottomSheetInternal: View
    /**
     * Stays unset when the arguments carry no product. setupWebView then throws on its first read
     * of it, after the WebView is already added, so the sheet keeps an empty WebView with no
     * client, chrome client or bridge.
     */
    lateinit var productModel: GenericRepost
    lateinit var binding: FragmentBottomViewBinding
    var viewModel: TaggedCallback? = null
    var javascriptBridge: LorreFenJsBridge? = null

    var bottomSheetDialog: BottomSheetDialog? = null
    var hostActivity: FragmentActivity? = null
    var tracker: SharedPreferencesUtil? = null
    var index = -1
    var webView: WebView? = null
    var offset = -1
    var counter = 0

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bottom_view, parent, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the page and detaches the bridge before destroy, so no page script call reaches
        // the fragment while its view is being torn down.
        webView?.let { webView ->
            webView.stopLoading()
            webView.removeJavascriptInterface("mylo_android")
            // Swapping in a default client means the n0_2 instance built with this fragment stops
            // receiving callbacks from the dying WebView.
            webView.webViewClient = WebViewClient()
            webView.removeAllViews()
            webView.destroy()
        }
        // Clearing both references lets the destroyed WebView and the bridge be released while the
        // fragment instance itself lives on. The bridge holds this fragment and its activity.
        webView = null
        javascriptBridge = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or activity throws here and is recorded, and the rest of the
        // block is skipped. webView may then stay null, which the safe call on the scroll listener
        // below tolerates.
        try {
            if (arguments!!.getParcelable<GenericRepost>("product") != null) {
                productModel = arguments!!.getParcelable("product")!!
            }
            arguments!!.getInt("ID")
            arguments!!.getInt("ID")
            val headerView = binding.mRootLayout.container!!
            headerView.visibility = View.GONE
            setupWebView()
            hostActivity = activity!!
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // This sits outside any try, so it throws if the fragment is not showing as a dialog.
        dialog!!.setOnShowListener(BottomSheetShowListener(this, 21))

        try {
            webView?.setOnScrollChangeListener(
                AddressScrollChangeListener(
                    this,
                    2
                )
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        dialog?.setOnKeyListener(BackKeyListener(this, 2))
    }


    fun getBottomSheet(): View {
        return bottomSheetInternal
    }


    fun setupWebView() {
        try {
            // Does nothing while the fragment is detached, because requireContext would throw.
            if (context != null) {
                webView = WebView(requireContext())
                binding.mFrameContainer?.addView(webView)
                val webViewSettings = webView!!.settings
                webViewSettings.javaScriptEnabled = true
                webViewSettings.domStorageEnabled = true
                // ServiceWorkerController exists only from API 24. The client it sets applies to
                // service workers of every WebView in the app, not only this one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ServiceWorkerController.getInstance()
                        .setServiceWorkerClient(NoOpServiceWorkerClient(1))
                }
                productModel.deeplink_value = productModel.deeplink_value
                webView!!.loadUrl(productModel.deeplink_value)
                webView!!.webViewClient = n0_2(this, 10)
                javascriptBridge = LorreFenJsBridge(this, requireActivity())
                webView!!.webChromeClient = WebChromeHandler(8)
                // The interface name given here must match the one removed in onDestroyView.
                webView!!.addJavascriptInterface(javascriptBridge, "mylo_android")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun expandAndShow() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a child of a
        // CoordinatorLayout with a BottomSheetBehavior. The dialog is shown only if
        // bottomSheetDialog was set.
        BottomSheetBehavior.from(getBottomSheet()).setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetDialog?.show()
    }
}
