/*
 * Shows a refund popup dialog built from a JSON string passed in the fragment arguments under
 * "refundPopup". onCreate parses that JSON with Gson into popupData. onCreateView sets the window
 * background color to 0 and inflates the data-binding layout. onViewCreated sizes the container to
 * the display width and fills the title and call-to-action text from popupData. Tapping the
 * container dismisses the dialog, and tapping the call-to-action text passes the click to a
 * RefundDialogClickListener, so popupData has to be filled in onCreate before onViewCreated reads
 * it.
 */
package app.dialog

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.velnorex.ui.BaseDialogFragment
import app.databinding.LayoutRequestCallbackNewBindingImpl as CallbackPopupBaseBinding
import com.google.gson.Gson
import androidx.databinding.DataBindingUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.RefundPopupData
import app.jobs.ResourceUtil

class RefundPopupFragment : BaseDialogFragment(6) {

    lateinit var binding : CallbackPopupBaseBinding
    var popupJson = ""

    var popupData: RefundPopupData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            arguments?.let {
                // A missing key gives "", and Gson returns null for empty input, so popupData can
                // stay null; every later read goes through ?. for that reason.
                popupJson = it.getString("refundPopup", "")
                val gson = Gson()
                popupData = gson.fromJson(popupJson, RefundPopupData::class.java) as RefundPopupData?
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.also { w ->
            ResourceUtil.setWindowBackgroundColor(0, w)
        }
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, then
        // casts to the concrete binding class; a layout whose generated binding is a different
        // class would throw ClassCastException here.
        binding = DataBindingUtil
            .inflate<androidx.databinding.ViewDataBinding>(layoutInflater, R.layout.layout_request_callback_new, container, false, null) as CallbackPopupBaseBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)

        // Only API R and above read the context's display, and the !! throws if the context has no
        // display; both older ranges fall back to the WindowManager default display.
        val display: Display? = if (Build.VERSION.SDK_INT < 24) {
            val windowmanager: WindowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowmanager.defaultDisplay
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireContext().display!!
        } else {
            val windowmanager: WindowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowmanager.defaultDisplay
        }
        val size = Point()

        // If display is null, getSize is skipped and size stays at 0,0, so the container width
        // below becomes 0.
        display?.getSize(size)
        // Sets the container to the full display width in pixels, which needs layoutParams to be
        // non-null once inflation is done.
        binding.containerLayout.layoutParams.width = size.x

        binding.containerLayout.setOnClickListener{
            dismiss()
        }
        // API N and above pass flags 0 to fromHtml; older versions use the single-argument form.
        binding.titleText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(popupData?.text,0) else Html.fromHtml(popupData?.text)
        binding.subtitleText.text = popupData?.cta?.text
        binding.subtitleText.setOnClickListener{
            popupData?.cta?.deeplink.run {
               popupData?.cta?.analytics?.eventParameters
            }
            // The listener gets this fragment and case 1, and is built anew on each tap.
            RefundDialogClickListener(this, 1).onClick(it)
        }
    }
}
