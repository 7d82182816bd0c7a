/*
 * Routes clicks on a GeneralFragment's controls by the action code given at construction: 0 opens
 * notifications, 1 opens product search, 2 goes back through GeneralActivity, 3 shows a
 * full-screen dialog, 4 builds a share model for the current category and loads a snippet, and any
 * other code opens the profile. Analytics events are logged before navigation in branches 0, 1 and
 * 4, and after it in the profile branch.
 */
package app.ui.general

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

import app.navigation.ProfileNavigator as RedirectUtils
import app.share.ShareSnippetSender as FilterDialog
import app.share.ShareContent as ProductSearchModelNew
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.NotificationActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import app.dialog.NpsThankYouDialog as CustomUsernameDialog

import app.databinding.DialogCustomUsernameBinding as DialogCustomUsernameBinding
import app.analytics.AnalyticsTracker as AnalyticsTrackerImpl

class GeneralClickListener(val fragment: GeneralFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.analytics.trackNotificationCenterClick("toolbar", "general_" + fragment.tabKey)
                NotificationActivity.launch(fragment.activity)
            }
            1 -> {
                val sourceBundle = Bundle()
                sourceBundle.putString("support_variable", "top")
                fragment.analytics.trackWithPageType(sourceBundle, "clicked_search_shop")
                val bundle = Bundle()
                // The same query string goes to both the analytics event and SearchActivity, so
                // both see identical parameters for this tab.
                val url = AnalyticsTrackerImpl.buildQueryParams(fragment.tabKey, "")
                bundle.putString("screen", fragment.tabKey)
                bundle.putString("screen_name", fragment.tabKey)
                bundle.putString("query_param", url)
                fragment.analytics.logEvent("clicked_search_button", bundle)
                // context!! throws if the fragment is detached when the click arrives.
                SearchActivity.startSearchWithTab(fragment.context!!, "Products", url)
            }
            2 -> {
                // The cast throws if the fragment is hosted by any activity other than
                // GeneralActivity.
                val generalActivity = fragment.activity as GeneralActivity
                generalActivity.handleBack()
            }
            3 -> {
                // Skipped when the fragment is detached or its activity is finishing, so no dialog
                // is attached to a window that is going away.
                if (fragment.activity != null && !fragment.requireActivity().isFinishing) {
                    val layoutInflater = fragment.layoutInflater
                    val dialogCustomUsernameBinding: DialogCustomUsernameBinding
                    dialogCustomUsernameBinding = DialogCustomUsernameBinding.inflate(layoutInflater)
                    val dialog = CustomUsernameDialog(fragment.requireContext(), fragment.requireActivity(), fragment.tabKey, dialogCustomUsernameBinding)
                    dialog.setCancelable(true)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(dialogCustomUsernameBinding.root)
                    // A transparent window background plus a MATCH_PARENT layout lets the inflated
                    // layout fill the screen and draw its own background.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    dialog.show()
                }
            }
            4 -> {
                val productSearchModelNew = ProductSearchModelNew()
                productSearchModelNew.text = fragment.binding.tvTitle.text.toString()
                productSearchModelNew.subtitle = ""
                productSearchModelNew.tabKey = fragment.tabKey
                // A non-empty GeneralFragment.pendingTabKey wins as the image; otherwise
                // desktopIcon is used when it is non-null and non-empty; if neither applies,
                // imageUrl keeps whatever ProductSearchModelNew starts with.
                if (GeneralFragment.pendingTabKey.length > 0) {
                    productSearchModelNew.imageUrl = GeneralFragment.pendingTabKey
                } else {
                    if (fragment.responseGeneralList.desktopIcon != null && fragment.responseGeneralList.desktopIcon.length > 0) {
                        productSearchModelNew.imageUrl = fragment.responseGeneralList.desktopIcon
                    }
                }
                productSearchModelNew.category = "Shop_category"
                val filterDialog =
                    FilterDialog(fragment.requireActivity(), "l2_category", fragment.analytics, true, productSearchModelNew)
                fragment.analytics.trackCategoryShare("category_l2", fragment.tabKey)
                // Sharing starts only here, after the share event has been tracked.
                filterDialog.loadSnippet()
            }
            else -> {
                // Navigation happens before the analytics null check, so the profile opens even
                // when analytics is null.
                RedirectUtils.openProfile(fragment.requireActivity())
                if (fragment.analytics != null) {
                    val sourceBundle = Bundle()
                    sourceBundle.putString("screen", "general")
                    fragment.analytics.logEvent("clicked_profile_top", sourceBundle)
                }
            }
        }
    }
}
