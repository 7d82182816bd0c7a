/*
 * Shows the page at the "url" argument inside a bottom-sheet WebView, with a JavaScript bridge and
 * a loading card that stays up until the page finishes. onCreateView inflates the binding, and
 * onViewCreated then reads the url, sizes the web view, wires the clients and loads the page. When
 * the host is PdpClinicActivity, opening sends "viewed_form" through its pdpFragment and
 * dismissing forwards "discarded_form", both with the same screen name, title and url. setupDialog
 * sets the sheet's content and stops it from being dragged.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.databinding.DataBindingUtil
import android.content.DialogInterface
import android.app.Dialog
import android.net.http.SslError
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.prefs.SharedPreferencesUtil
import app.databinding.ActivityPaymentPageWebviewBinding
import community.WebChromeHandler
import extensions.makeGone
import extensions.makeVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.landeno.pregnancy.baby.app.R

class BottomWebViewFragment : PdpHiltBaseFragmentF() {

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var binding: ActivityPaymentPageWebviewBinding
    lateinit var viewModel: SharedPreferencesUtil
    var jsBridge: ProductPageWebInterface? = null
    /**
     * Empty until onViewCreated copies the argument, and onDismiss reports whatever it holds at
     * that point.
     */
    var url : String = ""

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ActivityPaymentPageWebviewBinding>(layoutInflater, R.layout.activity_payment_page_webview, container, false)
        return binding.root
    }

    /**
     * Any exception while building or forwarding the bundle is caught and ignored, so dismissal
     * always completes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(activity is PdpClinicActivity) {
            val activity = activity as PdpClinicActivity
            try {
                val bundle = Bundle()
                bundle.putString("screen_name", "CLINIC_USER_ASSESMENT_FORM")
                bundle.putString("title", "CLINIC_USER_ASSESMENT_TYPR_FORM")
                bundle.putString("url", url)
                activity.forwardBundleToFragment("discarded_form", bundle)
            }catch (e : Exception){

            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only onPageFinished hides this card, so it stays visible if no page ever loads.
        binding.contentModel.progressCardView.makeVisible()

        // arguments!! throws if the fragment was created without an arguments bundle.
        if(arguments!!.getString("url")!=null){
            url = arguments!!.getString("url","")
        }

        var height = 0
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // If activity is null, the metrics are never filled and the height stays 0.
        height = displayMetrics.heightPixels

        val margin = activity?.resources?.getDimension(R.dimen.value_60)?.toInt()

        var webParams = binding.webView.layoutParams
        // With a 2000 px screen and value_60 at 160 px, the web view is 1840 px tall; margin!!
        // throws if activity is null.
        webParams.height = height - margin!!
        binding.webView.layoutParams = webParams

        webParams = binding.contentModel.container.layoutParams
        webParams.height = height - margin!!
        binding.contentModel.container.layoutParams = webParams


        binding.backIcon.bringToFront()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        // The bridge gets this fragment and the host activity, and is exposed to page scripts
        // under the name given below.
        jsBridge = ProductPageWebInterface(this, activity)

        binding.webView.webChromeClient = WebChromeHandler(1)
        binding.webView.addJavascriptInterface(jsBridge!!, "mylo_android")
        // With an empty url nothing loads and the progress card is never hidden.
        if(url.length > 0 ) {
            binding.webView.loadUrl(url)
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.contentModel.progressCardView.makeGone()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Any certificate error cancels the load instead of proceeding.
                handler?.cancel()
            }
        }

        // Exceptions from tracking are swallowed so the view setup continues.
        if(activity is PdpClinicActivity) {
            val activity = activity as PdpClinicActivity
            try {
                val bundle = Bundle()
                bundle.putString("screen_name", "CLINIC_USER_ASSESMENT_FORM")
                bundle.putString("title", "CLINIC_USER_ASSESMENT_TYPR_FORM")
                bundle.putString("url", url)
                activity.pdpFragment?.trackEvent("viewed_form", bundle)
            }catch (e : Exception){

            }
        }

        // dismiss() leads to onDismiss, which sends the discarded_form report.
        binding.backIcon.setOnClickListener(View.OnClickListener {
            dismiss()
        })

    }

    public override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.bottom_webview, null)
        dialog.setContentView(contentView)
        val parent = contentView.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        // The casts assume a BottomSheetDialog whose content sits in a CoordinatorLayout; any
        // other dialog throws ClassCastException.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as View


        var height = 0
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        height = displayMetrics.heightPixels


        // Both calls act on the same sheet, setting its state and blocking drag, so the back icon
        // is the in-view way to close it.
        BottomSheetBehavior.from(bottomSheet).setState(3)
        BottomSheetBehavior.from(bottomSheet).isDraggable = false


    }
}
