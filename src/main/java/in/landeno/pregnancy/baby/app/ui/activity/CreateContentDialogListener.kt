/*
 * Answers the two buttons of a dialog for leaving the editor on CreateContentPost. Mode 0 logs a
 * keep-editing click and dismisses the dialog helper passed in as extra. Any other mode reads
 * extra as a string for the dialog exit and logs discard analytics. It then clears the stored
 * group and guid preferences and launches a coroutine on the view model's scope.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import kotlinx.coroutines.launch
import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.compose.callbacks2.PostSuspendLambda
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper

internal class  CreateContentDialogListener(
   private val post: CreateContentPost
, private val tab: String, private val extra: Any
, private val mode: Int, ): DialogInterface.OnClickListener {
   override fun onClick(dialog: DialogInterface?, i: Int) {
      when(mode) {
         0-> {
            // For mode 0 the caller must pass an AlertDialogHelper as extra; for other modes it
            // must pass a String, or the cast throws ClassCastException.
            val dialogHelper = extra as AlertDialogHelper
            post.viewModel.firebaseAnalyticsUtil.trackClick2(
               "keep_editing", "ask_screen", tab, "", ""
            )
            dialogHelper.dismissDialog()
         }

         else -> {
            val dialogExit = extra as String
            val viewModel = post.viewModel
            val prefs = viewModel.sharedPreferencesUtil
            val analytics = viewModel.firebaseAnalyticsUtil
            // Only the question tab reports the poll ids, the exit string and the typed text;
            // every other tab logs a plain poll discard.
            if (tab == "question") {
               val pollGuid = viewModel.pollId
               val shownPollGuid = viewModel.pollOption
               val content = viewModel.formState.text
               analytics.trackAskFlowEntered(
                  "discarded", pollGuid, shownPollGuid, dialogExit, content
               )
               analytics.trackClick2(
                  "discard", "create_post", "question", "", ""
               )
            } else {
               analytics.trackClick2(
                  "discard", "create_post", "poll", "", ""
               )
            }
            prefs.setGroup("")
            prefs.setGuid("")
            viewModel.viewModelScope.launch(block = PostSuspendLambda(viewModel, null, 5))
         }
      }
   }
}
