/*
 * Sets up a dialog when it appears. One listener class serves many screens: the integer kind picks
 * both the concrete type that target is cast to and the setup that runs. Most kinds find the
 * Material bottom-sheet container view, get its BottomSheetBehavior and set its state, height or
 * draggability. Kinds 0, 1, 11, 12, 13 and 21 also store the behavior, dialog or view back on the
 * target, so the target's own code can reach them later. Kind 3 instead recolours the buttons of
 * an activity's exit dialog. Every branch casts target without checking, so the listener only
 * works when kind matches the real type of target.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import androidx.core.view.WindowInsetsCompat

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.StandardPaymentPageActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BogoPopupFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BuyOneGetOneBottomPopup
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CallbackRequestDialogFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ExpertPackagesBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PopUpBundleBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.SelectPackagesBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ServiceFormPopupFragment

import app.bogo.BogoFilterBottomSheet
import app.bogo.BogoPopupSheet
import app.bogo.GiftPopupSheet
import app.bogo.ProductSelectionSheet
import app.lorrefen.LorreFenBottomSheet
import app.lorrefen.ProductWebSheetFragment
import app.badges.InsideSalePaymentSheet
import app.badges.VerticalVideoFragment
import callback.BottomSheetStateCallback
import app.dialog.NpsRatingDialog
import app.dialog.ShipRocketOtpDialog
import app.dialog.VariantSelectionBottomSheet
import app.dialog.VerifyAddressDialog
import app.dialog.VerifyOtpDialog

/**
 * Runs the show-time setup chosen by [kind]: bottom-sheet geometry (expand state and height)
 * or, for the payment page's exit dialog, the button colours.
 * Ctor params: (target, kind).
 */
class BottomSheetShowListener(
    val target: Any,
    val kind: Int,
) : DialogInterface.OnShowListener {

    /**
     * Runs once the dialog is shown, when the sheet's container view exists and its layout params
     * can be changed. Kinds 0, 1, 2, 11, 12, 13 and 21 use the dialog argument directly. The other
     * bottom-sheet kinds look the sheet up through the target's own dialog property, and kind 3
     * ignores the argument.
     */
    override fun onShow(dialog: DialogInterface?) {
        // Any kind outside 0 to 21 falls to the else branch, which treats target as an
        // InsideSalePaymentSheet. A kind whose branch casts to a type other than the real target
        // throws ClassCastException at that cast.
        when (kind) {
            // Needs dialog to be a BottomSheetDialog that contains design_bottom_sheet; otherwise
            // the cast or the !! throws before any setup happens.
            0 -> (target as P2mPopupBottomSheet).let { sheet ->
                val bottomSheetView = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                // Stored on the sheet so its own code later works with the same behavior that is
                // expanded below.
                sheet.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
                val layoutParams = bottomSheetView.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = sheet.windowHeight
                }
                // Bottom inset of the activity's root window insets.
                val bottomInset = WindowInsetsCompat.toWindowInsetsCompat(sheet.requireActivity().window.decorView.rootWindowInsets).getInsets(519).bottom
                if (layoutParams != null) {
                    // The final height leaves room for the bottom inset. For example, windowHeight
                    // 2000 and a bottom inset of 120 px give a sheet 1880 px tall. If the layout
                    // params are null, no height is set at all.
                    layoutParams.height = sheet.windowHeight - bottomInset
                }
                // setLayoutParams requests a new layout, which is how the view picks up the
                // changed height.
                bottomSheetView.layoutParams = layoutParams
                val behavior = sheet.bottomSheetBehavior
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                // When the sheet is hideable, skipCollapsed makes a downward drag hide it instead
                // of stopping at the collapsed peek state.
                sheet.bottomSheetBehavior?.skipCollapsed = true
            }
            // Same steps as kind 0, except the height is windowHeight itself with no inset
            // subtracted.
            1 -> (target as DoctorProfileBottomSheet).let { sheet ->
                val bottomSheetView = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                sheet.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
                val layoutParams = bottomSheetView.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = sheet.windowHeight
                }
                bottomSheetView.layoutParams = layoutParams
                val behavior = sheet.bottomSheetBehavior
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                sheet.bottomSheetBehavior?.skipCollapsed = true
            }
            // Works out the height from the display instead of reading it from the target, and
            // keeps the behavior local instead of storing it on the fragment.
            2 -> (target as FullScreenBottomSheet).let { fragment ->
                val bottomSheetView = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheetView)
                val layoutParams = bottomSheetView.layoutParams
                val metrics = DisplayMetrics()
                // requireActivity throws if the fragment is not attached to an activity at show
                // time.
                fragment.requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
                val heightPixels = metrics.heightPixels
                // Bottom inset of the activity's root window insets.
                val bottomInset = WindowInsetsCompat.toWindowInsetsCompat(fragment.requireActivity().window.decorView.rootWindowInsets).getInsets(519).bottom
                if (layoutParams != null) {
                    // For example, a display 2400 px tall with a 96 px bottom inset gives a sheet
                    // height of 2304 px.
                    layoutParams.height = heightPixels - bottomInset
                }
                bottomSheetView.layoutParams = layoutParams
                // No skipCollapsed or draggability change here, unlike kind 0.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            // This kind is not a bottom sheet. It gives both the negative and positive buttons of
            // the activity's exit dialog the colorPrimary text colour. The safe calls skip the
            // work if exitDialog is null or a button is missing.
            3 -> (target as StandardPaymentPageActivity).let { activity ->
                activity.exitDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
                    ?.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                activity.exitDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                    ?.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            }
            // Kinds 4 to 10, 14 to 20 and the else branch share this lookup. The container view is
            // found through the fragment's dialog with safe casts, so nothing happens if that
            // dialog is not a BottomSheetDialog or lacks the view. Kinds 0 to 2 and 11 to 13 throw
            // in that case instead.
            4 -> (target as ExpertPackagesBottomSheet).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    // Only the state changes here; height, skipCollapsed and draggability are left
                    // as they were.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            // Same expand-only setup as kind 4, applied to a CallbackRequestDialogFragment.
            5 -> (target as CallbackRequestDialogFragment).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            6 -> (target as BogoPopupFragment).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            // Kinds 6 to 10 repeat the kind 4 steps exactly, each for its own fragment type.
            7 -> (target as SelectPackagesBottomSheet).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            8 -> (target as PopUpBundleBottomSheet).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            9 -> (target as BuyOneGetOneBottomPopup).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            10 -> (target as ServiceFormPopupFragment).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            // Same steps as kind 1, but the behavior is stored in the sheet's behavior property
            // instead of bottomSheetBehavior.
            11 -> (target as BogoFilterBottomSheet).let { sheet ->
                val bottomSheetView = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                sheet.behavior = BottomSheetBehavior.from(bottomSheetView)
                val layoutParams = bottomSheetView.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = sheet.windowHeight
                }
                bottomSheetView.layoutParams = layoutParams
                val behavior = sheet.behavior
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                sheet.behavior?.skipCollapsed = true
            }
            // Stores the behavior and sets the height to windowHeight, but sets no state and no
            // skipCollapsed. The sheet therefore opens in whatever state the behavior already has.
            12 -> (target as BogoPopupSheet).let { sheet ->
                val bottomSheetView = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                sheet.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
                val layoutParams = bottomSheetView.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = sheet.windowHeight
                }
                bottomSheetView.layoutParams = layoutParams
            }
            // Same as kind 12, except the behavior goes into the behavior property.
            13 -> (target as ProductSelectionSheet).let { sheet ->
                val bottomSheetView = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                sheet.behavior = BottomSheetBehavior.from(bottomSheetView)
                val layoutParams = bottomSheetView.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = sheet.windowHeight
                }
                bottomSheetView.layoutParams = layoutParams
            }
            14 -> (target as GiftPopupSheet).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    // BottomSheetBehavior.from returns the behavior already attached to the view.
                    // This turns off dragging on the same behavior that was just expanded, so the
                    // user cannot drag the sheet out of the expanded state.
                    BottomSheetBehavior.from(sheet).isDraggable = false
                }
            }
            15 -> (target as NpsRatingDialog).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.isDraggable = false
                    // Dragging is turned off first, then the sheet is set to half-expanded, so it
                    // rests at that height instead of fully expanded.
                    BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                }
            }
            16 -> (target as VariantSelectionBottomSheet).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    // Dragging is switched on explicitly before expanding, whatever it was set to
                    // before.
                    behavior.isDraggable = true
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            17 -> (target as VerifyAddressDialog).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            18 -> (target as VerifyOtpDialog).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            19 -> (target as ShipRocketOtpDialog).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    // Same draggable-then-expand order as kind 16.
                    behavior.isDraggable = true
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            20 -> (target as LorreFenBottomSheet).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    // Same expand-then-lock steps as kind 14.
                    BottomSheetBehavior.from(sheet).isDraggable = false
                }
            }
            // Needs dialog to be a BottomSheetDialog containing design_bottom_sheet, because the
            // cast and the !! throw otherwise.
            21 -> (target as ProductWebSheetFragment).let { sheet ->
                sheet.bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheetView = sheet.bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)!!
                // The container view is kept on the sheet. The expand call below works through the
                // view returned by getBottomSheet.
                sheet.bottomSheetInternal = bottomSheetView
                BottomSheetBehavior.from(sheet.getBottomSheet()).setState(BottomSheetBehavior.STATE_EXPANDED)
                sheet.bottomSheetDialog?.show()
                // Only when a viewModel is present: its target must be a VerticalVideoFragment. If
                // that fragment reports its sheet as shown, the sheet's dialog is hidden and
                // dismissed; otherwise expandAndShow is called on it.
                if (sheet.viewModel != null) {
                    val videoFragment = sheet.viewModel!!.target as VerticalVideoFragment
                    if (videoFragment.isSheetShown) {
                        videoFragment.bottomSheet.bottomSheetDialog?.hide()
                        videoFragment.bottomSheet.bottomSheetDialog?.dismiss()
                    } else {
                        videoFragment.bottomSheet.expandAndShow()
                    }
                }
                val bottomSheetBehavior = BottomSheetBehavior.from(sheet.getBottomSheet())
                bottomSheetBehavior.i(BottomSheetStateCallback(sheet, 5))
            }
            else -> (target as InsideSalePaymentSheet).let { fragment ->
                val bottomSheet = (fragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                // Fallback for every kind not matched above. It expands the
                // InsideSalePaymentSheet's container view with the same safe lookup as kind 4.
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
    }

}
