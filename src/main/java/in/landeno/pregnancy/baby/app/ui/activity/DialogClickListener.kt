/*
 * One dialog button listener shared by three screens, with the type code choosing the branch. The
 * type code also sets what first and second must be: 0 expects a GeneralWebActivity and a Bundle,
 * 1 a LiveVideoSessionActivity and an AlertDialogHelper, and any other value a CreateStoryFragment
 * and an AlertDialogHelper. A mismatched pair fails with a ClassCastException on the first cast.
 * Each branch ends by dismissing its dialog.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.AnalyticsTracker
import android.content.DialogInterface
import android.os.Bundle
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper
import app.editor.CreateStoryFragment as StoryFragment

class DialogClickListener(
    private val type: Int,
    private val first: Any,
    private val second: Any,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                val activity = first as GeneralWebActivity
                val bundle = second as Bundle
                // The flag is set before the web view steps back, so it is already true for
                // anything that runs on that navigation.
                activity.hasPendingRequest = true
                activity.mainWebView!!.goBack()
                (activity.chatClient as AnalyticsTracker)
                    .logEvent("clicked_cancel_transaction", bundle)
                dialog.dismiss()
            }
            1 -> {
                val activity = first as LiveVideoSessionActivity
                val dialogHelper = second as AlertDialogHelper
                val analyticsTracker3 = activity.analyticsHelper3 as AnalyticsTracker
                // Concatenating with an empty string turns the post id into the text value the
                // tracker expects.
                val postId = "" + activity.postId
                analyticsTracker3.trackClick2(
                    "keep_editing",
                    "detail_page",
                    "ArticleVideo",
                    postId,
                    "",
                )
                dialogHelper.dismissDialog()
            }
            else -> {
                val fragment = first as StoryFragment
                val dialogHelper = second as AlertDialogHelper
                (fragment.analyticsTracker as AnalyticsTracker)
                    .trackClick2("save_as_draft", "ask_screen", "story", "", "")
                // The story is published before the host activity is finished; activity!! throws
                // if the fragment is no longer attached.
                fragment.publishStory()
                fragment.activity!!.finish()
                dialogHelper.dismissDialog()
            }
        }
    }
}
