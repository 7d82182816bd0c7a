/*
 * Handles values emitted to the spin dialog, and caseIndex chooses the behaviour. Case 0 handles a
 * spin result that carries a coupon. It logs spin_completed with the first coupon and its first
 * offer, sets refresh flags in shared preferences, shows a congratulation dialog with that coupon
 * as JSON, and reloads the host activity's content. Case 1 passes page data to the dialog's static
 * UI updater. Every other index observes spin status again on true and always records that the
 * spin succeeded.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.d_2
import com.google.gson.Gson
import `in`.dortarix.hypersdk.analytics.e_2
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralWebActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

// Observer callbacks of the spin dialog; caseIndex selects which one runs.
class SpinResultObserver(
  val fragment: AfterPurchaseSpinDialog,
  val caseIndex: Int
) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (this.caseIndex) {
      0 -> {
        val spinData = p0 as SpinPageData?
        val couponData = spinData?.coupon
        // A null result, a null coupon list or an empty one does nothing. Only the first coupon
        // and its first offer are used, so an empty offer list throws here, outside the try.
        if (couponData != null && couponData.size > 0) {
          val bundle = fragment.buildAnalyticsBundle()
          bundle.putString("term_id", couponData[0].offer[0].term_id.toString())
          bundle.putString("offer_id", couponData[0].offer[0].offer_id.toString())
          bundle.putString("coupon_id", couponData[0].coupon_id.toString())
          bundle.putString("offer_name", couponData[0].offer[0].name)
          fragment.firebaseAnalyticsUtil.logEvent("spin_completed", bundle)
          // These flags and the two booleans below are written before the dialog is shown, so they
          // are kept even if showing the dialog fails.
          fragment.sharedPreferencesUtil.refreshTabAfterSpin = "true"
          fragment.sharedPreferencesUtil.refreshDailyTipAfterSpin = true
          fragment.sharedPreferencesUtil.refreshQuestionAfterSpin = true
          fragment.sharedPreferencesUtil.refreshQuickToolAfterSpin = true
          fragment.sharedPreferencesUtil.refreshOrderSuccessData = "true"
          val editor = fragment.sharedPreferencesUtil.contextEditor
          editor.putBoolean("RefreshFabHomeSpinDoneByUser", true).apply()
          val communityEditor = fragment.sharedPreferencesUtil.contextEditor
          communityEditor.putBoolean("RefreshFabCommunitySpinDoneByUser", true).apply()
          d_2.A(fragment.requireContext())
          // Only creating and showing the dialog is guarded. A failure is reported to Crashlytics,
          // and the host reload below still runs.
          try {
            val dialog = SpinCongratulationDialog()
            val args = Bundle()
            args.putInt("order_id", fragment.parentOrderId)
            args.putString("screen_name", fragment.screenName)
            args.putString("query_params", fragment.queryParams)
            val gson = Gson()
            args.putString("offerData", gson.toJson(couponData[0]))
            dialog.arguments = args
            dialog.show(fragment.childFragmentManager, "spin_won_offer_popup")
            // A task built from the dialog and the fragment is posted to the main looper and runs
            // after 5000 ms, which is 5 seconds.
            Handler(Looper.getMainLooper()).postDelayed(e_2(4, dialog, fragment), 5000L)
          } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
          }
          // Only these two host types are reloaded; any other host activity gets no refresh.
          when (fragment.requireActivity()) {
            is OrderSuccessOrFailureActivity -> {
              (fragment.requireActivity() as OrderSuccessOrFailureActivity).reloadOrderData()
            }
            is GeneralWebActivity -> {
              (fragment.requireActivity() as GeneralWebActivity).mainWebView?.reload()
            }
          }
        }
      }
      1 -> AfterPurchaseSpinDialog.updateSpinUi(fragment, p0 as SpinPageData?)
      // Case 2 and the else branch do the same thing. Status is observed again only on true, but
      // pdpSpinAndWinSuccessful is set to true on false as well.
      2 -> {
        val it = p0 as Boolean
        if (it) {
          fragment.observeSpinStatus()
        }
        fragment.sharedPreferencesUtil.pdpSpinAndWinSuccessful = true
      }
      else -> {
        val it = p0 as Boolean
        if (it) {
          fragment.observeSpinStatus()
        }
        fragment.sharedPreferencesUtil.pdpSpinAndWinSuccessful = true
      }
    }
    return Unit
  }
}
