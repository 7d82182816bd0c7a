package app.compose.callbacks2

/**
 * Navigate to Poll Detail page
 */
data class NavigateToPollDetail(
    val feedId: Int,
    val tags: ArrayList<String>?
) : NavigationEvent()
