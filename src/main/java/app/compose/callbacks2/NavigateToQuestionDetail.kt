/*
 * Navigation event asking to open a question's detail by feed id.
 */
package app.compose.callbacks2

data class NavigateToQuestionDetail(
    val feedId: Int,
    val tags: ArrayList<*>?,
    val isFeedback: Boolean
) : NavigationEvent()
