/*
 * Acts as a one-argument callback that stores the given mention text view on the post screen: case
 * 0 fills the question field, and any other index fills the poll field.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import `in`.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView

class CreateContentMentionSetter(
    private val post: CreateContentPost,
    private val caseIndex: Int,
) : (SocialAutoCompleteTextView) -> Unit {
    override fun invoke(view: SocialAutoCompleteTextView) {
        when (caseIndex) {
            // Post text field
            0 -> post.questionEditText = view
            // Poll text field
            else -> post.pollEditText = view
        }
    }
}
