/*
 * Navigation event that opens a question's detail together with its contest name and description.
 */
package app.compose.callbacks2

data class NavigateToQuestionDetailForContest(
    val feedId: Int,
    val contestName: String?,
    val contestDescription: String?
) : NavigationEvent()
