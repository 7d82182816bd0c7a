/*
 * Returns one of the comment box's views, or false, chosen by the fixed viewId.
 */
package app.callback3

import `in`.landeno.pregnancy.baby.app.ui.CommentBox
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class CommentBoxViewProvider(
    val commentBox: CommentBox,
    val viewId: Int
): () -> Any {
    override fun invoke(): Any {
        // Case 0 only obtains the session manager, discards it and returns false. Any id other
        // than 0 to 2, for example 5, yields tvPostLock.
        return when (viewId){
            0-> {
                SessionManager2.getInstance(commentBox.context)
                false
            }
            1-> commentBox.binding.etComment
            2-> commentBox.binding.flPost
            else-> commentBox.binding.tvPostLock
        }
    }


}
