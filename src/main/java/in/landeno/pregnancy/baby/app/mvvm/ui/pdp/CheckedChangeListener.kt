/*
 * A single checkbox listener serves four different hosts, and the integer `type` chosen at
 * construction decides how `target` is cast and what happens on each toggle. Type 0 stores the
 * buy-one-get-one popup choice in preferences and, inside the cart screen, also logs a checkbox
 * event. Type 1 logs a form field value, and type 2 handles the "also post in community" box on
 * the memory screen. Every other type saves the answer flag of a comment box.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.analytics.FirebaseAnalyticsUtil
import android.os.Bundle
import android.widget.CompoundButton
import dagger.hilt.android.internal.managers.ViewComponentManager
import preferences.PreferenceHelper
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.ui.CommentBox
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity
import app.tooltip.Tooltip
import app.prefs.AppPreferences

/**
 * `target` must be the class that `type` expects; otherwise the cast in the matching branch throws
 * ClassCastException.
 */
class CheckedChangeListener(
  val target: Any,
  val type: Int
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
    when(type)   {
      0 -> {
        val bottomPopup = target as BuyOneGetOneBottomPopup
        if(b){
          // The event is logged only when the popup's Hilt fragment context wraps a
          // CartAndOrderSummaryActivity, while the preference below is written in every case.
          if((bottomPopup.context as ViewComponentManager.FragmentContextWrapper).baseContext is CartAndOrderSummaryActivity) {
            val activity = (bottomPopup.context as ViewComponentManager.FragmentContextWrapper).baseContext as CartAndOrderSummaryActivity
            val bundle = Bundle()
            bundle.putString("is_check", "true")
            bundle.putString("term_id",  activity.bogoBackPressData?.termId.toString())
            bundle.putString("parent", "clicked_back_popup")
            // `savingAmount` is force-unwrapped, so `bogoBackPressData` and its saving amount must
            // be set whenever this branch runs.
            bundle.putInt("saving_price",  activity.bogoBackPressData?.savingAmount!!)
            activity.trackEvent("clicked_checkbox", bundle, false)
          }
          (bottomPopup.sharedPreferencesUtil as AppPreferences).setBogoBottomPopup(true)
        }else{
          // This mirrors the checked branch and differs only in sending "false" and storing false.
          if((bottomPopup.context as ViewComponentManager.FragmentContextWrapper).baseContext is CartAndOrderSummaryActivity) {
            val activity = (bottomPopup.context as ViewComponentManager.FragmentContextWrapper).baseContext as CartAndOrderSummaryActivity
            val bundle = Bundle()
            bundle.putString("is_check", "false")
            bundle.putString("term_id",  activity.bogoBackPressData?.termId.toString())
            bundle.putString("parent", "clicked_back_popup")
            bundle.putInt("saving_price",  activity.bogoBackPressData?.savingAmount!!)
            activity.trackEvent("clicked_checkbox", bundle, false)
          }
          (bottomPopup.sharedPreferencesUtil as AppPreferences).setBogoBottomPopup(false)}
      }
      1 -> {
        val customFormFieldsView = target as CustomFormFieldsView
        val DEFAULT_INDEX : Int = 0
        // The value is read from the view's own `checkBox` and not from `b`; a null `checkBox`
        // makes the logged string "null".
        customFormFieldsView.logFieldValue(DEFAULT_INDEX,(customFormFieldsView.item.question_text),(customFormFieldsView.checkBox?.isChecked().toString()))
      }
      2 -> {
        val activity = target as SaveMemoryActivity
        // The tooltip preference becomes true on any toggle, whether checking or unchecking.
        PreferenceHelper.putBoolean(activity.preferenceManager as AppPreferences, "post_to_community_tooltip", true)
        val firebaseAnalyticsUtil = activity.chatClient as FirebaseAnalyticsUtil
        val bundle = firebaseAnalyticsUtil.buildBaseBundle()
        bundle.putBoolean("checked", b)
        bundle.putString("entry_source", activity.entrySource)
        firebaseAnalyticsUtil.sendEvent(bundle, "clicked_also_post_in_community")
        // The submit button text is refreshed after the event so it reflects the new checkbox
        // state.
        activity.updateSubmitButtonText()
        // Clearing `alsoPostTooltipShown` after removal means the tooltip click is logged and
        // removed only once.
        if(activity.alsoPostTooltipShown) {
          (activity.chatClient as FirebaseAnalyticsUtil).trackTooltipClick(null, "also_post_memory")
          Tooltip.remove(activity, 300)
          activity.alsoPostTooltipShown = false
        }
      }
      else -> {
        // This branch catches any `type` other than 0, 1 or 2.
        val commentBox = target as CommentBox
        (commentBox.sharedPreferencesUtil as AppPreferences).setAnswer(b)
      }
    }
  }

}
