/*
 * Click handler for WelcomeDialog buttons. Action 0 only dismisses. Any other action dismisses and
 * then posts the dialog's link through ApiService with an AppLinkDispatcher. The key string sent
 * with it depends on whether the link contains "test-app".
 */
package app.dialog

import android.content.Context
import android.view.View
import app.gesture.AppLinkDispatcher
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.R

public final class DialogButtonListener(val dialog: WelcomeDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismiss();
                return;
            }
        }
        dialog.dismiss();
        // activity!! and link!! throw if either is null; WelcomeDialog.onCreate sets link before
        // the buttons can be tapped.
        val context: Context = dialog.activity!!;
        val link: String = dialog.link!!;
        val companion: ApiService = dialog.dataManager;

        val appLink: String;
        // The false flag makes the match case-sensitive.
        val isTest = link.contains("test-app", false);
        if (isTest) {
            appLink = context.getString(R.string.branch_key_test);
        } else {
            appLink = context.getString(R.string.branch_key_live);
        }
        val appLinkDispatcher = AppLinkDispatcher(context, 2, false);
        companion.postStringPair(appLinkDispatcher, link, appLink);
    }
}
