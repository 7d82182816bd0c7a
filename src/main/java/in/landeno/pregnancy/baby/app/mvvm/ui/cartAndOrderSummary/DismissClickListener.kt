/*
 * Closes the WelcomeOfferPopupFragment. Kind 0 only dismisses it. Any other kind first reports
 * clicked_cta to CartAndOrderSummaryActivity when that activity is the base context of the
 * fragment's context.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.view.View

import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Dismisses the sheet; for kinds other than 0 it first reports "clicked_cta"
 * to the hosting [CartAndOrderSummaryActivity].
 */
class DismissClickListener(
    val sheet: WelcomeOfferPopupFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> sheet.dismiss()
            else -> {}
        }
        when (kind) {
            0 -> {}
            else -> with(sheet) {
                // The unchecked cast needs the fragment's context to be a Hilt
                // FragmentContextWrapper. Any other or missing context throws before dismiss runs.
                if ((context as ViewComponentManager.FragmentContextWrapper).baseContext is CartAndOrderSummaryActivity) {
                    ((context as ViewComponentManager.FragmentContextWrapper).baseContext as CartAndOrderSummaryActivity)
                        .trackWelcomeGiftEvent("clicked_cta")
                }
                dismiss()
                return
            }
        }
    }

}
