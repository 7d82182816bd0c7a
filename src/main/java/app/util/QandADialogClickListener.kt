/*
 * Handles a dialog button click for QandAFeedDetailActivity. Kind 0 logs a keep_editing click. Any
 * other kind launches a ViewModelCoroutine for the feed with 11, observes the result and logs a
 * delete-post event. Both paths then dismiss the dialog through the given AlertDialogHelper.
 */
package app.util

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.suspend.ViewModelCoroutine
import kotlinx.coroutines.launch
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper

class QandADialogClickListener(val activity: QandAFeedDetailActivity,val dismissCallback: AlertDialogHelper,
                               val kind: Int
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(kind) {
            0 -> {
                activity.firebaseAnalyticsUtil.trackClick2("keep_editing","detail_page","question",
                    "${activity.questionId}","")
                dismissCallback.dismissDialog()
            }
            else -> {
                val viewModel = activity.viewModel
                val feedId = activity.feedId
                // A new, empty MutableLiveData replaces the old one before observing, so
                // commentObserver gets nothing held from earlier. LiveData still hands a value set
                // by the launched coroutine to this newly added observer.
                viewModel.reviewLiveData = MutableLiveData()
                viewModel.viewModelScope.launch(block = ViewModelCoroutine(viewModel, feedId, null, 11))
                viewModel.reviewLiveData!!.observe(activity, activity.commentObserver)
                activity.firebaseAnalyticsUtil.trackDeletePost(activity.feedOuter?.feedId ?: 0,"question")
                dismissCallback.dismissDialog()
            }
        }
    }
}
