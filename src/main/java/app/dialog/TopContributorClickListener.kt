/*
 * Handles the clicks on TopContributorDialog. Code 0 closes the dialog. Any other code follows all
 * the not-yet-followed contributors at once, using the id list the dialog built in onCreate.
 */
package app.dialog

import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter

class TopContributorClickListener(
    private val dialog: TopContributorDialog,
    private val action: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                val d = dialog
                // When the list is empty, the click does nothing. Otherwise each id is logged as a
                // follow under the dialog's tag, and then one request covers every id.
                if (d.followedUserIds.size > 0) {
                    for (userId in d.followedUserIds) {
                        (d.firebaseAnalyticsUtil).trackMicrocommunityFollow(
                            d.tagName,
                            userId
                        )
                    }
                    d.dataManager.toggleFollowUser(
                        RequestFollowUnfollowUSer().apply {
                            setUserIds(d.followedUserIds)
                            // The status is sent as the string "1". The response goes to a
                            // DueDateListenerAdapter built with this dialog and code 15.
                            setStatus(1.toString())
                        }, DueDateListenerAdapter(
                            d, 15
                        ))
                }
            }
        }
    }
}
