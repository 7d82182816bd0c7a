/*
 * Submits the content composed in CreateContentPost when notified. Mode 0 hides the keyboard and
 * posts a question with the cached text and map, and any other mode publishes a poll with the
 * cached label and extras.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.view.inputmethod.InputMethodManager
import listeners.Callback

internal class  CreateContentPostCallback(
   private val post: CreateContentPost
, private val mode: Int): Callback {
   override fun onUpdate() {
      when(mode) {
         0-> {
            val methodInputMethodManager = post.getSystemService("input_method") as InputMethodManager
            val windowToken = post.questionEditText?.windowToken
            if (windowToken != null) {
               methodInputMethodManager
                  .hideSoftInputFromWindow(windowToken, 0)
            }
            post.viewModel.postQuestion(post.cachedString ?: "", post.cachedMap)
         }

         else -> {
            post.viewModel.publishPoll(post.cachedLabel ?: "", post.cachedExtras)
         }
      }
   }
}
