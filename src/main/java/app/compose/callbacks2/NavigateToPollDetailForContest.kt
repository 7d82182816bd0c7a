package app.compose.callbacks2

/**
 * Navigate to Poll Detail for Contest
 */
data class NavigateToPollDetailForContest(
    val feedId: Int,
    val contestName: String?,
    val contestDescription: String?
) : NavigationEvent()
