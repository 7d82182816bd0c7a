/*
 * Shows an address confirmation bottom sheet with the address and heading from its arguments, and
 * hands taps on four views to AddressSheetClickListener with types 0 to 3. The binding lives from
 * onCreateView until onDestroyView, and each !! access relies on running inside that span.
 * Dismissing the sheet also reports to the host activity when that activity is an
 * AddEditAddressActivityStatic.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutVerifyAddressPopupDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.jobs.ResourceUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressActivityStatic

class VerifyAddressDialog : HiltFragmentBase4() {
    private var binding : LayoutVerifyAddressPopupDialogBinding? = null

    override fun dismiss() {
        (activity as? AddEditAddressActivityStatic)?.dismissConfirmPopup(2)
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_verify_address_popup_dialog,
            container,
            false
        )
        dialog?.window?.let { ResourceUtil.setWindowBackgroundColor(0, it) }
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // On show, the sheet opens fully expanded, skips the collapsed state and cannot be hidden
        // by dragging.
        dialog?.setOnShowListener { dialogInterface ->
            if (dialogInterface != null) {
                val dialog = (dialogInterface as Dialog)
                val bottomSheet =
                    dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                    behavior.isHideable = false
                    behavior.isDraggable = true
                }
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once the view is destroyed, while the
        // fragment itself may live on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = arguments

        // If arguments exist but hold no address key, the default empty string is shown. If there
        // are no arguments at all, the text is left unchanged.
        data?.getString("address", "")?.let {
            binding!!.titleText.text = it
        }

        binding!!.titleText.setOnClickListener(
            AddressSheetClickListener(
                this,
                0
            )
        )

        data?.getString("heading", "")?.let {
            binding!!.linkText.text = it
        }
        binding!!.actionButton.setOnClickListener(
            AddressSheetClickListener(
                this,
                1
            )
        )

        binding!!.bodyText.setOnClickListener(
            AddressSheetClickListener(
                this,
                2
            )
        )

        binding!!.iconImage.setOnClickListener(
            AddressSheetClickListener(
                this,
                3
            )
        )
    }
}
